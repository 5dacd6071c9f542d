/*
 * View binding for crystal_snippet_v2_type2, a LinearLayout card with a background, a left image
 * with gradient and overlay icon, text and rating rows, a right image and two button rows. Only
 * inflate can build it, since the constructor is private. Every view property is looked up by id
 * once, while the binding is built, so later lookups cost nothing.
 */
package com.calvizo.calvizoCommonsKit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.RatingSnippetsView

/**
 * The binding of crystal_snippet_v2_type2.xml.
 */
class CrystalSnippetV2Type2Binding private constructor(private val rootView: LinearLayout) : ViewBinding {

    /** An included button row. */
    class ButtonLayout(val root: LinearLayout)

    /**
     * These run in declaration order during construction, against the root passed to the
     * constructor.
     */
    val bgImage: ImageView = rootView.findViewById(R.id.bg_image)
    val llContainer: LinearLayout = rootView.findViewById(R.id.ll_container)
    val leftImageContainer: FrameLayout = rootView.findViewById(R.id.left_image_container)
    val image: ZRoundedImageView = rootView.findViewById(R.id.image)
    val imageGradient: View = rootView.findViewById(R.id.image_gradient)
    val overlayIcon: View = rootView.findViewById(R.id.overlay_icon)
    val textLayout: LinearLayout = rootView.findViewById(R.id.text_layout)
    val title: ZTextView = rootView.findViewById(R.id.title)
    val subtitle: ZTextView = rootView.findViewById(R.id.subtitle)
    val subtitleRatingContainer: LinearLayout = rootView.findViewById(R.id.subtitle_rating_container)
    val subtitle2: ZTextView = rootView.findViewById(R.id.subtitle2)
    val ratingView: RatingSnippetsView = rootView.findViewById(R.id.rating_view)
    val rightImage: ImageView = rootView.findViewById(R.id.right_image)
    val buttonSeparator: View = rootView.findViewById(R.id.button_separator)
    /**
     * Each included button row is wrapped in ButtonLayout, which only holds the row's root
     * LinearLayout.
     */
    val buttonLayout1 = ButtonLayout(rootView.findViewById(R.id.button_layout_1))
    val buttonLayout2 = ButtonLayout(rootView.findViewById(R.id.button_layout_2))

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CrystalSnippetV2Type2Binding {
            val root = inflater.inflate(R.layout.crystal_snippet_v2_type2, parent, false)
            // With a null parent, asking to attach is silently skipped.
            if (attachToParent) parent?.addView(root)
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return CrystalSnippetV2Type2Binding(root as LinearLayout)
        }
    }
}
