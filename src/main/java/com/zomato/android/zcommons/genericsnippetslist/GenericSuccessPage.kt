/*
 * Plays a short success screen. The init model comes through the intent and gives the start texts,
 * the end texts and the action. The two texts share one bind, and two chained postDelayed calls on
 * the title set the timing: start texts at 0 ms, end texts at 1500 ms, and the action and finish
 * at 3000 ms. Each step first checks that the activity is still alive.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.resolveActionItemByType
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.lib.data.action.OpenGenericSuccessPageData

/**
 * Shows the start texts, then after [END_DELAY_MS] the end texts, and then runs the success
 * action and closes.
 */
class GenericSuccessPage : AppCompatActivity() {

    private lateinit var title: TextView
    private lateinit var subtitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_success_page)
        title = requireViewById<TextView>(R.id.success_page_title)
        subtitle = requireViewById<TextView>(R.id.success_page_subtitle)
        // A missing model, or one of another type, closes the page before anything is shown.
        val model = intent.getSerializableExtra(EXTRA_INIT_MODEL) as? GenericSuccessPageInitModel ?: return finish()
        bind(model.startUIConfig)
        // This runs on every onCreate, so a recreated activity sends the impression again and
        // restarts the timeline.
        model.trackingDataList?.let { AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackImpression(it) }
        title.postDelayed({
            // Callbacks posted earlier still run after the activity closes, so each step returns
            // early once it is finishing or destroyed.
            if (isFinishing || isDestroyed) return@postDelayed
            bind(model.endUIConfig)
            title.postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                // With no success action, the page just closes after the end texts.
                model.successActionItemData?.let {
                    resolveActionItemByType(
                        intent.getStringExtra(EXTRA_TAG).orEmpty(), it, this, null, null, { _, _, _ -> }, this,
                        FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
                finish()
            }, END_DELAY_MS)
        }, END_DELAY_MS)
    }

    /**
     * A null config, or a config missing a field, blanks that text.
     */
    private fun bind(config: OpenGenericSuccessPageData.UIConfig?) {
        title.text = config?.title?.text
        subtitle.text = config?.subtitle?.text
    }

    companion object {
        private const val EXTRA_INIT_MODEL = "init_model"
        private const val EXTRA_TAG = "commons_kit_tag"
        const val END_DELAY_MS = 1500L

        @JvmStatic
        fun newIntent(context: Context, initModel: GenericSuccessPageInitModel, commonsKitTag: String): Intent =
            Intent(context, GenericSuccessPage::class.java)
                .putExtra(EXTRA_INIT_MODEL, initModel)
                .putExtra(EXTRA_TAG, commonsKitTag)
    }
}
