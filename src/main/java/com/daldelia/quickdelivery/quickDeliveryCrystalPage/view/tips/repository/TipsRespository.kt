/*
 * Extends BaseApiRepository for QuickDeliveryApiService and TipsCartResponse, but both overrides
 * return fixed results that do not depend on their arguments.
 */
package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.repository

import com.calvizo.calvizoCommonsKit.base.api.BaseApiRepository
import com.calvizo.calvizoCommonsKit.base.api.interfaces.CuratedData
import com.calvizo.calvizoCommonsKit.models.ApiParams
import com.calvizo.calvizoCommonsKit.models.tips.TipsCartResponse
import com.daldelia.quickdelivery.service.api.QuickDeliveryApiService
import com.daldelia.quickdelivery.ui.widgets.CuratedDataHolder

class TipsRespository : BaseApiRepository<QuickDeliveryApiService, TipsCartResponse>(QuickDeliveryApiService::class.java) {

    // No request is made here; callers always get null.
    override suspend fun requestTips(params: ApiParams): TipsCartResponse? {
        return null
    }
    /**
     * The given response is never read: each call builds a CuratedDataHolder over a new empty
     * list, so the curated output is empty whatever the cart holds.
     */
    override fun toCuratedData(data: TipsCartResponse): CuratedData {
        return CuratedDataHolder(arrayListOf())
    }
}
