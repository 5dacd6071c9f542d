package com.library.zomato.ordering.home.repo

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.data.interfaces.SnippetInteractionProvider as SnippetInteractionHandler

/**
 * Handles the taps of the snippets shown on [activity]; [interactionSource] tells the screens
 * that host them apart in tracking.
 */
open class SnippetInteractionProvider(
    override val activity: FragmentActivity?,
    val interactionSource: String
) : BaseCommonsSnippetInteraction, SnippetInteractionHandler
