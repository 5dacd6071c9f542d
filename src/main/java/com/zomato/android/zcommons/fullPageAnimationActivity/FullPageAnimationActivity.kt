/*
 * Activity reading its FullPageAnimationData from a Serializable intent extra and finishing at
 * once without it; it resolves action items through the shared atomic-lib provider and closes with
 * a fade-out.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A full-screen animation page; when it is dismissed its data's dismiss actions are carried out.
 */
class FullPageAnimationActivity : AppCompatActivity() {

    var animationData: FullPageAnimationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        animationData = intent.getSerializableExtra(EXTRA_ANIMATION_DATA) as? FullPageAnimationData
        if (animationData == null) {
            finish()
        }
    }

    fun handleActionItem(actionItemData: ActionItemData) {
        // Does nothing while no provider is set.
        AtomicLibProviderHolder.atomicLibProvider?.resolveClickAction(this, actionItemData)
    }

    fun closeScreen() {
        // Guards against a second finish; the next screen gets no enter animation while this one
        // fades out.
        if (!isFinishing && !isDestroyed) {
            finish()
            @Suppress("DEPRECATION")
            overridePendingTransition(0, android.R.anim.fade_out)
        }
    }

    companion object {
        const val EXTRA_ANIMATION_DATA = "animation_data"
    }
}
