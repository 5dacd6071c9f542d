package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZV3ImageTextSnippetType34VRTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theTopContainerCollapsesAndExpandsTheRowAndTheLabelTicksTheBox() {
        val renderer = ZV3ImageTextSnippetType34VR()
        val holder = renderer.createViewHolder(FrameLayout(activity))
        val data = V3ImageTextSnippetType34Data(
            titleData = TextData("Pure veg fleet"),
            checkBoxData = CheckBoxData(isChecked = false, text = TextData("Send a veg-only rider")),
            expandCollapseConfig = V3Type34ExpandCollapseConfig(
                isCollapsed = false,
                collapsedStateTitle = TextData("Show details"),
                expandStateTitle = TextData("Hide details")
            )
        )
        renderer.bindView(data, holder)
        val snippet = holder.view
        assertEquals(View.VISIBLE, snippet.mainContainer.visibility)

        snippet.topContainer.performClick()
        assertEquals(View.GONE, snippet.mainContainer.visibility)
        assertEquals("Show details", snippet.topContainerTitle.text.toString())

        snippet.topContainer.performClick()
        assertEquals(View.VISIBLE, snippet.mainContainer.visibility)
        assertEquals("Hide details", snippet.topContainerTitle.text.toString())

        snippet.checkboxTitle.performClick()
        assertEquals(true, data.checkBoxData?.isChecked)
    }
}
