package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity

/**
 * What every snippet interaction offers: the activity whose snippets it handles.
 */
interface BaseCommonsSnippetInteraction {
    val activity: FragmentActivity?
}
