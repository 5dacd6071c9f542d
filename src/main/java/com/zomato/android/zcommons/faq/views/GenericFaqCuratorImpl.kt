package com.zomato.android.zcommons.faq.views

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Curates a FAQ page's snippets into list items.
 */
class GenericFaqCuratorImpl

/**
 * The spacing under a FAQ section's title: a base gap below it.
 */
fun `GenericFaqCuratorImpl$addGenericSnippet$1$1`(): SpacingConfiguration =
    SpacingConfiguration(bottom = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base))
