package com.zomato.android.zcommons.legacyViews

import android.view.View

/**
 * An icon-font text view with a count badge over it.
 */
class IconFontTextViewWithCountBadgeVH(val itemView: View, val badgeView: View)
