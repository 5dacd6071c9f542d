package com.zomato.android.locationkit.data

/**
 * A message that the address screen shows (an error or a note).
 */
class MessageData
