package com.calvizo.calvizoCommonsKit.base.api

import com.calvizo.calvizoCommonsKit.base.api.interfaces.CuratedData
import com.calvizo.calvizoCommonsKit.models.ApiParams

/**
 * Base of the quick delivery repositories, typed on their Retrofit service S: a subclass requests
 * its response R and curates it into list data.
 */
abstract class BaseApiRepository<S, R>(protected val serviceClass: Class<S>) {

    abstract suspend fun requestTips(params: ApiParams): R?

    abstract fun toCuratedData(data: R): CuratedData
}
