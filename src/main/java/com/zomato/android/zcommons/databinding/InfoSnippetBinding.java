/*
 * Checks that an inflated info snippet layout holds its full set of required child views, and
 * wraps its ConstraintLayout root. bind walks 49 lookups in a fixed order and casts each found
 * view to its expected widget class. The first lookup that returns null breaks out of a labeled
 * block to a single throw that names that view's resource. The binding is built only when every
 * lookup succeeds, and it stores the root alone, so the walk works as a presence and type check on
 * the layout.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Holds nothing but the root view; the child views that bind verifies are not kept as fields.
 */
public final class InfoSnippetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the root without any lookup, so building the binding directly skips all the checks
     * that bind performs.
     */
    public InfoSnippetBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor, typed as a plain View as
     * ViewBinding requires.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException rather than returning null when any required child is absent. A
     * view that is found but has the wrong class throws ClassCastException at its cast instead.
     */
    @NonNull
    public static InfoSnippetBinding bind(@NonNull View rootView) {
        // id is updated just before each lookup, so at every break it names the view that was not
        // found. Seeding it with the first lookup's ID covers a failure on that very first step.
        int id = R.id.bottom_sticky_snippet_separator;
        // Every path out of this labeled block is either the return at its end or a break to the
        // throw after it, so bind never falls through with a partial result.
        missingId: {
            // Kept as a plain View with no cast, so any widget class under this ID is accepted.
            // Every later lookup casts, so it also fixes the view's class.
            View bottomStickySnippetSeparator = ViewBindings.findChildViewById(rootView, R.id.bottom_sticky_snippet_separator);
            if (bottomStickySnippetSeparator == null) {
                break missingId;
            }
            id = R.id.button;
            ZButton button = (ZButton) ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                break missingId;
            }
            // The root is cast after two lookups rather than first. If the root is not a
            // ConstraintLayout but the first two children exist, bind fails here with
            // ClassCastException; if either child is missing, the NullPointerException is raised
            // instead.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // checkbox and checkbox_lottie are checked as two separate views, a CheckBox and a
            // Lottie animation view. The same pairing comes up again for subtitle5 further down.
            id = R.id.checkbox;
            ZCheckBox checkbox = (ZCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.checkbox_lottie;
            ZLottieAnimationView checkboxLottie = (ZLottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.checkbox_lottie);
            if (checkboxLottie == null) {
                break missingId;
            }
            // end_barrier and endBarrier, checked here and next, are two distinct resource IDs and
            // both must be present. A layout holding only one of them fails on the other.
            id = R.id.end_barrier;
            Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.end_barrier);
            if (endBarrier == null) {
                break missingId;
            }
            id = R.id.endBarrier;
            Barrier endBarrier2 = (Barrier) ViewBindings.findChildViewById(rootView, R.id.endBarrier);
            if (endBarrier2 == null) {
                break missingId;
            }
            // The pill row must be a HorizontalPillView. A different view class under filter_pills
            // throws ClassCastException.
            id = R.id.filter_pills;
            HorizontalPillView filterPills = (HorizontalPillView) ViewBindings.findChildViewById(rootView, R.id.filter_pills);
            if (filterPills == null) {
                break missingId;
            }
            id = R.id.iconfont;
            ZIconFontTextView iconfont = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.iconfont);
            if (iconfont == null) {
                break missingId;
            }
            // iconfont_2 is a separate ID from iconfont, so two icon views are required, not one.
            id = R.id.iconfont_2;
            ZIconFontTextView iconfont2 = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.iconfont_2);
            if (iconfont2 == null) {
                break missingId;
            }
            // Three groups follow: info_container, info_container_v2 and info_selection_container,
            // each checked with its own children. Lookup by ID ignores visibility, so every group
            // must exist in the layout even when it is hidden.
            id = R.id.info_container;
            ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.info_container);
            if (infoContainer == null) {
                break missingId;
            }
            id = R.id.info_container_bottom_separator;
            ZSeparator infoContainerBottomSeparator = (ZSeparator) ViewBindings.findChildViewById(rootView, R.id.info_container_bottom_separator);
            if (infoContainerBottomSeparator == null) {
                break missingId;
            }
            id = R.id.info_container_left_image;
            ZRoundedImageView infoContainerLeftImage = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.info_container_left_image);
            if (infoContainerLeftImage == null) {
                break missingId;
            }
            id = R.id.info_container_title;
            ZTextView infoContainerTitle = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.info_container_title);
            if (infoContainerTitle == null) {
                break missingId;
            }
            // The v2 group has the container, bottom separator, left image and title of the first
            // group, and adds a subtitle, a right icon, a checkbox with its frame, and an end
            // barrier.
            id = R.id.info_container_v2;
            ConstraintLayout infoContainerV2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.info_container_v2);
            if (infoContainerV2 == null) {
                break missingId;
            }
            id = R.id.info_container_v2_bottom_separator;
            ZSeparator infoContainerV2BottomSeparator = (ZSeparator) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_bottom_separator);
            if (infoContainerV2BottomSeparator == null) {
                break missingId;
            }
            id = R.id.info_container_v2_checkbox;
            ZCheckBox infoContainerV2Checkbox = (ZCheckBox) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_checkbox);
            if (infoContainerV2Checkbox == null) {
                break missingId;
            }
            id = R.id.info_container_v2_checkbox_frame;
            FrameLayout infoContainerV2CheckboxFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_checkbox_frame);
            if (infoContainerV2CheckboxFrame == null) {
                break missingId;
            }
            id = R.id.info_container_v2_end_barrier;
            Barrier infoContainerV2EndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_end_barrier);
            if (infoContainerV2EndBarrier == null) {
                break missingId;
            }
            id = R.id.info_container_v2_left_image;
            ZRoundedImageView infoContainerV2LeftImage = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_left_image);
            if (infoContainerV2LeftImage == null) {
                break missingId;
            }
            id = R.id.info_container_v2_right_icon;
            ZIconFontTextView infoContainerV2RightIcon = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_right_icon);
            if (infoContainerV2RightIcon == null) {
                break missingId;
            }
            id = R.id.info_container_v2_subtitle;
            ZTextView infoContainerV2Subtitle = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_subtitle);
            if (infoContainerV2Subtitle == null) {
                break missingId;
            }
            id = R.id.info_container_v2_title;
            ZTextView infoContainerV2Title = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.info_container_v2_title);
            if (infoContainerV2Title == null) {
                break missingId;
            }
            // The selection group's checkbox and its frame are looked up before the container
            // itself. So if both the checkbox and the container are missing, the error names the
            // checkbox.
            id = R.id.info_selection_checkbox;
            ZCheckBox infoSelectionCheckbox = (ZCheckBox) ViewBindings.findChildViewById(rootView, R.id.info_selection_checkbox);
            if (infoSelectionCheckbox == null) {
                break missingId;
            }
            id = R.id.info_selection_checkbox_frame;
            FrameLayout infoSelectionCheckboxFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.info_selection_checkbox_frame);
            if (infoSelectionCheckboxFrame == null) {
                break missingId;
            }
            id = R.id.info_selection_container;
            ConstraintLayout infoSelectionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.info_selection_container);
            if (infoSelectionContainer == null) {
                break missingId;
            }
            id = R.id.info_selection_container_bottom_separator;
            ZSeparator infoSelectionContainerBottomSeparator = (ZSeparator) ViewBindings.findChildViewById(rootView, R.id.info_selection_container_bottom_separator);
            if (infoSelectionContainerBottomSeparator == null) {
                break missingId;
            }
            id = R.id.info_selection_container_left_image;
            ZRoundedImageView infoSelectionContainerLeftImage = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.info_selection_container_left_image);
            if (infoSelectionContainerLeftImage == null) {
                break missingId;
            }
            id = R.id.info_selection_container_right_icon;
            ZIconFontTextView infoSelectionContainerRightIcon = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.info_selection_container_right_icon);
            if (infoSelectionContainerRightIcon == null) {
                break missingId;
            }
            id = R.id.info_selection_container_subtitle;
            ZTextView infoSelectionContainerSubtitle = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.info_selection_container_subtitle);
            if (infoSelectionContainerSubtitle == null) {
                break missingId;
            }
            id = R.id.info_selection_container_title;
            ZTextView infoSelectionContainerTitle = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.info_selection_container_title);
            if (infoSelectionContainerTitle == null) {
                break missingId;
            }
            // Ends the checks for the selection group; the remaining lookups cover IDs that carry
            // none of the three group prefixes.
            id = R.id.info_selection_container_title_suffix_image;
            ZRoundedImageView infoSelectionContainerTitleSuffixImage = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.info_selection_container_title_suffix_image);
            if (infoSelectionContainerTitleSuffixImage == null) {
                break missingId;
            }
            // leftImage is a different ID from the left_image views of the three groups, and each
            // one is checked on its own.
            id = R.id.leftImage;
            ZRoundedImageView leftImage = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.leftImage);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.left_media_container;
            FrameLayout leftMediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.left_media_container);
            if (leftMediaContainer == null) {
                break missingId;
            }
            // separator is a ZSeparator with its own ID, apart from the group bottom separators
            // and from bottom_sticky_snippet_separator, which was accepted as any View.
            id = R.id.separator;
            ZSeparator separator = (ZSeparator) ViewBindings.findChildViewById(rootView, R.id.separator);
            if (separator == null) {
                break missingId;
            }
            // Barrier is a ConstraintLayout helper but is still a View, so it is found and cast
            // like any other child.
            id = R.id.startBarrier;
            Barrier startBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.startBarrier);
            if (startBarrier == null) {
                break missingId;
            }
            // The subtitle series runs from subtitle through subtitle2 to subtitle6. subtitle2,
            // subtitle3 and subtitle5 each have an image view, while subtitle4 and subtitle6 have
            // text views only.
            id = R.id.subtitle;
            ZTextView subtitle = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.subtitle2;
            ZTextView subtitle2 = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle2);
            if (subtitle2 == null) {
                break missingId;
            }
            id = R.id.subtitle2_image;
            ZRoundedImageView subtitle2Image = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.subtitle2_image);
            if (subtitle2Image == null) {
                break missingId;
            }
            id = R.id.subtitle3;
            ZTextView subtitle3 = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle3);
            if (subtitle3 == null) {
                break missingId;
            }
            id = R.id.subtitle3_image;
            ZRoundedImageView subtitle3Image = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.subtitle3_image);
            if (subtitle3Image == null) {
                break missingId;
            }
            id = R.id.subtitle4;
            ZTextView subtitle4 = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle4);
            if (subtitle4 == null) {
                break missingId;
            }
            // subtitle5 has the most companions: a checkbox, its Lottie view, a ConstraintLayout
            // container, an image and a top separator, each checked right after it.
            id = R.id.subtitle5;
            ZTextView subtitle5 = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle5);
            if (subtitle5 == null) {
                break missingId;
            }
            id = R.id.subtitle5_checkbox;
            ZCheckBox subtitle5Checkbox = (ZCheckBox) ViewBindings.findChildViewById(rootView, R.id.subtitle5_checkbox);
            if (subtitle5Checkbox == null) {
                break missingId;
            }
            id = R.id.subtitle5_checkbox_lottie;
            ZLottieAnimationView subtitle5CheckboxLottie = (ZLottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.subtitle5_checkbox_lottie);
            if (subtitle5CheckboxLottie == null) {
                break missingId;
            }
            id = R.id.subtitle5_container;
            ConstraintLayout subtitle5Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.subtitle5_container);
            if (subtitle5Container == null) {
                break missingId;
            }
            id = R.id.subtitle5_image;
            ZRoundedImageView subtitle5Image = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.subtitle5_image);
            if (subtitle5Image == null) {
                break missingId;
            }
            id = R.id.subtitle5_top_separator;
            ZSeparator subtitle5TopSeparator = (ZSeparator) ViewBindings.findChildViewById(rootView, R.id.subtitle5_top_separator);
            if (subtitle5TopSeparator == null) {
                break missingId;
            }
            id = R.id.subtitle6;
            ZTextView subtitle6 = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle6);
            if (subtitle6 == null) {
                break missingId;
            }
            // title is the last check. Example: if both subtitle3 and title are missing, the walk
            // stops at subtitle3, so the message names subtitle3 and title is never looked up.
            id = R.id.title;
            ZTextView title = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }
            // The 49 located views are locals only and go out of scope here; the binding receives
            // just the root that was cast above.
            return new InfoSnippetBinding(rootLayout);
        }
        // Reached only through a break. getResourceName turns the failing int ID into a name of
        // the form package:id/entry, so a missing title gives a message ending in id/title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
