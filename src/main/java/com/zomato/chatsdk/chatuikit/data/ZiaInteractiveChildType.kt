package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * The kinds of option a bot message can hold.
 */
interface ZiaInteractiveChildType : Serializable
