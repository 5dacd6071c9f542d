/*
 * Shows a Snackbar whose content is a custom ZSnackBarView filled from the given data. The parent
 * view comes from the provider, or else the activity's content view. The bar gets side margins and
 * a bottom margin, the latter from the provider or a default. It is shown only for a live
 * activity, and a null context or parent shows nothing.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.google.android.material.snackbar.Snackbar
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.lib.utils.SnackBarDataProvider
import com.zomato.ui.lib.utils.ZSnackBarView

object SnackBarUtils{
    @JvmStatic
    fun showSnackBar(snackBarData: ZSnackBarData?, context: Context?, dataProvider: SnackBarDataProvider?) {
        val snackBarParentView = (context as? Activity)?.findViewById<View>(android.R.id.content)
        val parentView = dataProvider?.getSnackBarParentView() ?: snackBarParentView
        val snackBar = parentView?.let {
            Snackbar.make(it, "", Snackbar.LENGTH_LONG)
        }
        val snackBarView = context?.let { ZSnackBarView(it, null, 0, dataProvider) }
        snackBarView?.setData(snackBarData)
        val snackBarLayout = snackBar?.view
        // Clearing the background and padding, then inserting the custom view at index 0, lets it
        // fill the bar ahead of the default children.
        snackBarLayout?.setBackground(null)
        (snackBar?.view as? ViewGroup)?.setPadding(0, 0, 0, 0)
        (snackBar?.view as? ViewGroup)?.addView(snackBarView, 0)
        context?.let {
            val layoutParams = snackBar?.view?.layoutParams
            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
            // The provider's bottom margin takes precedence over the base spacing dimension.
            val bottomNavBarHeight = dataProvider?.getSnackBarBottomMargin() ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // A non-activity context, or an activity that is finishing or destroyed, never shows
            // the bar.
            if (context is Activity && !(context.isFinishing || context.isDestroyed)) {
                marginLayoutParams?.setMargins(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    0,
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    bottomNavBarHeight
                )
                snackBar?.view?.setLayoutParams(marginLayoutParams)
                snackBar?.show()
            }
        }
    }
}
