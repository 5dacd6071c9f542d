/*
 * Tests two views whose effects are checked after a main looper idle. PaymentSnippetType4Layout
 * should show its bottom shadow and triangle when its data is expanded and hide both when it is
 * not. TagInputLayout should open the soft keyboard when its edit text takes focus.
 */
package com.google.android.exoplayer2.audio

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Layout

@RunWith(RobolectricTestRunner::class)
class RunnableTaskTest {

    /**
     * JUnit makes a new test class instance for each test method, so each test gets its own
     * freshly built AppCompatActivity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun paymentOptionOpensWithItsTriangleAndCloses() {
        val layout = PaymentSnippetType4Layout(activity)
        activity.setContentView(layout)
        val data = PaymentSnippetType4Data("upi", isExpanded = true)
        layout.setData(data)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, layout.bottomShadow.visibility)
        assertEquals(View.VISIBLE, layout.findViewById<View>(R.id.triangle)!!.visibility)

        // copy gives a new data object with isExpanded false, so setData receives a different
        // value, not the same instance changed in place.
        layout.setData(data.copy(isExpanded = false))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, layout.bottomShadow.visibility)
        assertEquals(View.GONE, layout.findViewById<View>(R.id.triangle)!!.visibility)
    }

    @Test
    fun tagInputOpensTheKeyboardWhileFocused() {
        val tagInput = TagInputLayout(activity)
        activity.setContentView(tagInput)
        val imm = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        tagInput.inputField!!.editText!!.requestFocus()
        ShadowLooper.idleMainLooper()
        assertTrue(imm.isSoftInputVisible)
    }
}
