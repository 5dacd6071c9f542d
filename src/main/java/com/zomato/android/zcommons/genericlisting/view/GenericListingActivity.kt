/*
 * Opens a listing page as its own screen. The static opener puts the url, header text, background
 * colour and kit tag into the intent. onCreate sets the window title and background from these
 * extras, then adds a GenericListingFragment with the url as its argument. The fragment finds this
 * activity as its ActionHandler, so every action the page raises comes back to handle and goes to
 * the commons resolver with the stored kit tag.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.resolveActionItemByType
import com.zomato.android.zcommons.utils.startActivitySafely
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * Hosts a [GenericListingFragment] under the header title; the page's actions go through the
 * commons resolver with the kit tag it was opened for.
 */
class GenericListingActivity : AppCompatActivity(), GenericListingFragment.ActionHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not TextData, leaves the title null.
        title = (intent.getSerializableExtra(EXTRA_HEADER) as? TextData)?.text
        // The background is set only when the colour data resolves to a colour; otherwise the
        // theme background stays.
        ContextActivityUtils.getColorFromData(this, intent.getSerializableExtra(EXTRA_BG_COLOR) as? ColorData)?.let {
            window.decorView.setBackgroundColor(it)
        }
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would stack a second listing over the first.
        if (savedInstanceState == null) {
            val fragment = GenericListingFragment().apply {
                // The url extra is copied under ARG_URL, which the fragment reads to build its
                // view model factory.
                arguments = Bundle().apply { putString(GenericListingFragment.ARG_URL, intent.getStringExtra(EXTRA_URL)) }
            }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    override fun handle(action: ActionItemData?) {
        // A missing tag extra is passed as an empty string, and the result callback does nothing.
        resolveActionItemByType(
            intent.getStringExtra(EXTRA_TAG).orEmpty(), action, this, null, null, { _, _, _ -> }, this,
            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_HEADER = "header"
        private const val EXTRA_BG_COLOR = "bg_color"
        private const val EXTRA_TAG = "commons_kit_tag"

        /**
         * The listing loads with a GET of [url]; it reads none of postParams, postBody and
         * isFullPage.
         */
        @JvmStatic
        fun openGenericListingActivity(
            context: Context?,
            url: String?,
            postParams: String?,
            headerData: TextData?,
            postBody: String?,
            bgColorData: ColorData?,
            commonsKitTag: String,
            isFullPage: Boolean,
        ) {
            // With no context nothing is built or started.
            context ?: return
            val intent = Intent(context, GenericListingActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_HEADER, headerData)
                .putExtra(EXTRA_BG_COLOR, bgColorData)
                .putExtra(EXTRA_TAG, commonsKitTag)
            startActivitySafely(context, intent)
        }
    }
}
