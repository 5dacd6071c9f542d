package com.zomato.ui.atomiclib.data.text

import android.text.TextUtils
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData

/**
 * Text ready to bind: the server text merged with the client's text type and fallback colour.
 * A colour attr or resource of 0 and a maxLines of Int.MIN_VALUE mean "not set".
 */
data class ZTextData(
    val type: Int,
    val text: String?,
    val colorData: ColorData?,
    @AttrRes val textColorAttr: Int,
    @ColorRes val textColorRes: Int,
    val maxLines: Int,
    val truncateAt: TextUtils.TruncateAt?,
    val alignment: String?,
    val prefixIcon: IconData?,
    val suffixIcon: IconData?,
) {
    companion object {
        fun create(
            dataTypeConstant: Int,
            textData: TextData? = null,
            text: String? = null,
            @AttrRes textColorAttr: Int = 0,
            @ColorRes textColorRes: Int = 0,
            maxLines: Int = Int.MIN_VALUE,
            truncateAt: TextUtils.TruncateAt? = null,
        ): ZTextData = ZTextData(
            type = dataTypeConstant,
            text = textData?.text ?: text,
            colorData = textData?.color,
            textColorAttr = if (textColorAttr > 0) textColorAttr else 0,
            textColorRes = if (textColorRes > 0) textColorRes else 0,
            maxLines = if (maxLines > 0) maxLines else Int.MIN_VALUE,
            truncateAt = truncateAt,
            alignment = textData?.alignment,
            prefixIcon = textData?.prefixIcon,
            suffixIcon = textData?.suffixIcon,
        )
    }
}
