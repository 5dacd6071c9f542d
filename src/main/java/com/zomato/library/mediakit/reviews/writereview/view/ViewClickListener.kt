package com.zomato.library.mediakit.reviews.writereview.view

import android.view.View
import com.zomato.ui.lib.molecules.AudioFab

/**
 * A tap on a review screen's view. The tree builds it with kind 25 on an [AudioFab]: the tap goes
 * to the fab's interaction with the player's status.
 */
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fab = target as AudioFab
        fab.interaction?.onAudioFabClicked(fab.mediaPlayerStatus)
    }
}
