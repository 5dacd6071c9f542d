package com.zomato.dining.zomatoPayV3.view

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel

/**
 * Shows the pay-bill page of an "open_zomato_pay_v3" action's data ({"res_id": ...}) over the
 * activity's content; back closes it again.
 */
fun ZomatoPayV3CartFragment.Companion.show(activity: FragmentActivity, actionData: Any?) {
    val json = Gson().toJsonTree(actionData).takeIf { it.isJsonObject }?.asJsonObject
    val initModel = ZomatoPayV3InitModel(resId = json?.get("res_id")?.takeIf { it.isJsonPrimitive }?.asString)
    val fragment = ZomatoPayV3CartFragment().apply { arguments = bundleOf("init_model" to initModel) }
    FragmentUtils.showOverContent(activity, fragment)
}
