package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

/**
 * A pill of the second quick nav strip.
 */
class V2QuickNavStripData : BaseQuickNavStripData()
