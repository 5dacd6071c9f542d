/*
 * Reads a SneakPeakInitModel from the starting intent and fills the title, image and bottom tag
 * from its data. On a tag tap it tracks the tag, plays a key-tap haptic and passes the tag's click
 * action to handleClickActions.
 */
package com.zomato.dining.sneakpeek

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A full-screen sneak peek of a restaurant; its bottom tag runs the tag's click action.
 */
class SneakPeakActivity : AppCompatActivity() {

    var initModel: SneakPeakInitModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sneak_peak)
        // A missing extra, or one of another type, leaves initModel null, and every view below is
        // then filled from null data.
        initModel = intent.getSerializableExtra(INIT_MODEL) as? SneakPeakInitModel
        val data = initModel?.data
        ContextActivityUtils.setTextData(
            ActivityCompat.requireViewById<TextView>(this, R.id.sneak_peak_title),
            ZTextData.create(33, data?.title)
        )
        ContextActivityUtils.setImageData(ActivityCompat.requireViewById<ImageView>(this, R.id.sneak_peak_image), data?.image)
        val bottomTag = ActivityCompat.requireViewById<TextView>(this, R.id.sneak_peak_bottom_tag)
        ContextActivityUtils.setTextData(bottomTag, ZTextData.create(23, data?.bottomTagData?.tagText))
        // The listener reads initModel at tap time instead of capturing it here.
        bottomTag.setOnClickListener { v ->
            AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(initModel?.data?.bottomTagData)
            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            handleClickActions(initModel?.data?.bottomTagData?.clickAction)
        }
    }

    /**
     * Hands the action to the app's click action resolver.
     */
    fun handleClickActions(clickAction: ActionItemData?) {
        // A tag without a click action still gets the tracking and haptic from the listener above.
        clickAction ?: return
        // When no atomic lib provider is set, nothing resolves the action.
        AtomicLibProviderHolder.atomicLibProvider?.resolveClickAction(this, clickAction)
    }

    companion object {
        const val INIT_MODEL = "init_model"
    }
}
