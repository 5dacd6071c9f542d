package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Rebinds a media row with the sound switched on or off.
 */
data class SoundChangedPayload(val isSoundEnabled: Boolean)
