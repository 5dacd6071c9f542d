/*
 * Parses a TextSnippetType3Data from JSON with plain Gson and checks that each field lands in the
 * shared models. Snake_case keys such as vertical_subtitles, click_action,
 * secondary_click_actions, bg_color and corner_radius must map to their Kotlin properties. Nested
 * lists of texts and actions keep their order.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TextSnippetType3DataTest {

    @Test
    fun snippetParsesIntoTheSharedModels() {
        val json = """
            {"id": "s-1",
             "title": {"text": "Rate your order", "color": {"type": "grey", "tint": "900"}},
             "vertical_subtitles": [{"text": "Tap to rate"}, {"text": "It takes a second"}],
             "click_action": {"type": "deeplink"},
             "secondary_click_actions": [{"type": "dismiss"}],
             "right_icon": {"code": "e873"},
             "bg_color": {"type": "white", "tint": "500", "alpha": 0.5},
             "corner_radius": 12}
        """.trimIndent()

        val data = Gson().fromJson(json, TextSnippetType3Data::class.java)

        assertEquals("s-1", data.id)
        assertEquals("Rate your order", data.titleData?.text)
        // The JSON key is tint, but the property read is shade, so the colour model maps that key
        // to the shade property.
        assertEquals("900", data.titleData?.color?.shade)
        assertEquals(listOf("Tap to rate", "It takes a second"), data.verticalSubtitles?.map { it.text })
        assertEquals("deeplink", data.clickAction?.actionType)
        // single() fails unless exactly one secondary click action was parsed.
        assertEquals("dismiss", data.secondaryClickActions?.single()?.actionType)
        assertEquals("e873", data.rightIcon?.code)
        assertEquals(0.5, data.bgColor?.alpha)
        assertEquals(12, data.cornerRadius)
    }
}
