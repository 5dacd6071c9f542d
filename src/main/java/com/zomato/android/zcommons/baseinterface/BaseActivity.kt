package com.zomato.android.zcommons.baseinterface

import androidx.appcompat.app.AppCompatActivity
import com.zomato.commons.events.Event
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The kits' base screen: an event published to it that carries a click action runs that action.
 */
open class BaseActivity : AppCompatActivity() {

    fun handleEvent(event: Event) {
        val action = event.payload as? ActionItemData ?: return
        if (!isFinishing && !isDestroyed) {
            AtomicLibProviderHolder.atomicLibProvider?.resolveClickAction(this, action)
        }
    }
}
