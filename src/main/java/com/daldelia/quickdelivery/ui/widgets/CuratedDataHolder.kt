/*
 * Wraps a list of recycler rows as a CuratedData value.
 */
package com.daldelia.quickdelivery.ui.widgets

import com.calvizo.calvizoCommonsKit.base.api.interfaces.CuratedData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class CuratedDataHolder(val items: ArrayList<UniversalRvData>) : CuratedData
