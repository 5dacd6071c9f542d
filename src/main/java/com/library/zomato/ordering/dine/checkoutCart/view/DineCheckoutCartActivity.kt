/*
 * Hosts the dine checkout cart: it reads a serializable init model from the launching intent, puts
 * it into a DineCheckoutCartFragment's arguments under the same key and adds that fragment once by
 * tag, finishing when no model arrives. It fills the toolbar title and subtitle for the fragment,
 * routes back requests through its own back handling, and hands itself out through
 * ComponentProvider for those two listener roles.
 */
package com.library.zomato.ordering.dine.checkoutCart.view

import android.os.Bundle
import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.utils.HeaderTextListener
import com.zomato.lifecycle.ComponentProvider
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

class DineCheckoutCartActivity : ZToolBarActivity(), ComponentProvider, HeaderTextListener,
    DineCheckoutCartFragment.CartListener {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.attributes.windowAnimations = R.style.SlideUpActivityTransition
        setContentView(R.layout.activity_dine_checkout_cart)
        findViewById<View>(R.id.backButton)?.setOnClickListener { onBackPressed() }

        // 1. Retrieve the Init Model from the Intent safely
        val serializable = intent.getSerializableExtra("init_model")
        // The safe cast yields null both when the extra is absent and when it holds another type,
        // and either case ends in finish below.
        val model = serializable as? DineCheckoutCartInitModel

        if (model != null) {
            // 2. Pass it to the Fragment to complete the chain
            val fragment = DineCheckoutCartFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable("init_model", model)
                }
            }

            // On recreation the FragmentManager restores the earlier fragment under this tag, so
            // the freshly built one is dropped rather than added a second time.
            if (supportFragmentManager.findFragmentByTag("DineCheckoutCartFragment") == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment, "DineCheckoutCartFragment")
                    .commitAllowingStateLoss()
            }
        } else {
            // No init model: nothing to show
            finish()
        }
    }

    // HeaderTextListener implementation
    override fun setHeaderTexts(titleData: ZTextData, subtitleData: ZTextData) {
        findViewById<ZTextView>(R.id.pageTitle)?.let { ContextActivityUtils.setTextData(it, titleData) }
        findViewById<ZTextView>(R.id.pageSubtitle)?.let { ContextActivityUtils.setTextData(it, subtitleData) }
    }

    // CartListener Implementation
    override fun onBackRequested(identifier: String) {
        // The identifier is ignored; every back request takes the same path as the system back
        // button.
        onBackPressed()
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentByTag("DineCheckoutCartFragment")
        val cartFragment = currentFragment as? DineCheckoutCartFragment

        cartFragment?.let {
            // A visible overlay absorbs the press: the first back hides it and returns, and only a
            // later press with the overlay gone closes the screen.
            if (it.overlayView?.visibility == View.VISIBLE) {
                it.overlayView?.visibility = View.GONE
                return
            }
        }
        finishAfterTransition()
    }

    // ComponentProvider implementation
    override fun <T> get(clazz: Class<T>): T? {
        // isAssignableFrom is true for the interface itself or any supertype, so
        // get(Any::class.java) also returns this, while get(ZToolBarActivity::class.java) matches
        // neither check and gets null.
        if (clazz.isAssignableFrom(HeaderTextListener::class.java)) return this as T
        if (clazz.isAssignableFrom(DineCheckoutCartFragment.CartListener::class.java)) return this as T
        return null
    }
}
