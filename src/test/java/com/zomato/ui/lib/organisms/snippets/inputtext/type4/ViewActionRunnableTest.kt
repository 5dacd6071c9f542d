/*
 * Binds a SnackbarSnippetType3 with two state texts and 1f, and checks that the title first shows
 * the first state's text. After the main looper advances 1500 ms, the title must show the second
 * state's text.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.app.Activity
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewActionRunnableTest {

    @Test
    fun aSnackbarCollapsesToItsCollapsedTitleAfterItsDelay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val snackbar = SnackbarSnippetType3(activity)
        activity.setContentView(snackbar)
        snackbar.setData(
            SnackbarSnippetDataType3(
                SnackbarSnippetDataType3.StateData(TextData("Added to cart")),
                SnackbarSnippetDataType3.StateData(TextData("In cart")),
                1f
            )
        )
        // requireViewById throws if the title is missing, and the same view is read again after
        // the delay, so no second lookup is needed.
        val title = snackbar.requireViewById<TextView>(R.id.snackbar_type3_title)
        assertEquals("Added to cart", title.text.toString())

        // Advancing the main looper by 1500 ms lets the delayed collapse work run; without this
        // the title would still read Added to cart.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals("In cart", title.text.toString())
    }
}
