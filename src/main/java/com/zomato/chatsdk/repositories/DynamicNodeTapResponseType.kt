/*
 * Lets Gson parse DynamicNodeTapResponse through a TypeToken that keeps its full type.
 */
package com.zomato.chatsdk.repositories

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeTapResponse

class DynamicNodeTapResponseType: TypeToken<DynamicNodeTapResponse>()
