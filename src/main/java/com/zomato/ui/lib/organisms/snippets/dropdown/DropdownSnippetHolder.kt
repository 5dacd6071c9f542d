package com.zomato.ui.lib.organisms.snippets.dropdown

import android.widget.ScrollView

/**
 * A dropdown snippet's options, shown in [scrollView].
 */
class DropdownSnippetHolder(val scrollView: ScrollView?)
