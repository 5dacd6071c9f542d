package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

/**
 * Crystal snippet v2 type 1; its button's tap goes to [listener].
 */
class CrystalSnippetV2Type1(context: Context, var listener: Listener? = null) : FrameLayout(context) {

    interface Listener {
        fun onSnippetButtonClicked(action: ActionItemData?, data: CrystalSnippetDataType1)
    }
}
