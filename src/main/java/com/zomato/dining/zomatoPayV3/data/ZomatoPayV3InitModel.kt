package com.zomato.dining.zomatoPayV3.data

import java.io.Serializable

/**
 * What the pay-bill page is opened with: the restaurant whose bill is paid.
 */
data class ZomatoPayV3InitModel(
    val resId: String? = null,
) : Serializable
