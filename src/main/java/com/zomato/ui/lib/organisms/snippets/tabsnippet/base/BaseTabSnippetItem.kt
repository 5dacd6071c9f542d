/*
 * Base for tab items; isSelected is mutable, parsed from "is_selected", and null when the key is
 * absent.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseTabSnippetItem(
    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
) : Serializable
