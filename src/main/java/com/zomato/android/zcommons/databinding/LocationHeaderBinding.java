package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

/**
 * Binding whose rootView and container fields refer to the same ConstraintLayout, because bind
 * passes the root in both positions.
 */
public final class LocationHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView closeButton;

    @NonNull
    public final NitroZSeparator locationHeaderSeparator;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ZTextView title;

    public LocationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView closeButton,
            @NonNull NitroZSeparator locationHeaderSeparator, @NonNull ConstraintLayout container,
            @NonNull ZTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.locationHeaderSeparator = locationHeaderSeparator;
        this.container = container;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Succeeds only when all ten IDs below return non-null. Only closeButton, the separator and
     * title are kept; the rest are checked and not stored. The first null aborts with a
     * NullPointerException naming that ID.
     */
    @NonNull
    public static LocationHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.backButton;
        missingId: {
            ZIconFontTextView backButton = (ZIconFontTextView) kotlin.reflect.p.o(R.id.backButton, rootView);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.bg_image;
            ZRoundedImageView bgImage = (ZRoundedImageView) kotlin.reflect.p.o(R.id.bg_image, rootView);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ZIconFontTextView closeButton = (ZIconFontTextView) kotlin.reflect.p.o(R.id.closeButton, rootView);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.generic_header_container;
            FrameLayout genericHeaderContainer = (FrameLayout) kotlin.reflect.p.o(R.id.generic_header_container, rootView);
            if (genericHeaderContainer == null) {
                break missingId;
            }
            id = R.id.left_image;
            ZRoundedImageView leftImage = (ZRoundedImageView) kotlin.reflect.p.o(R.id.left_image, rootView);
            if (leftImage == null) {
                break missingId;
            }
            // The ID spelling locationHeaderSeperator must match the layout resource. Its view
            // ends up in the locationHeaderSeparator field.
            id = R.id.locationHeaderSeperator;
            NitroZSeparator locationHeaderSeperator = (NitroZSeparator) kotlin.reflect.p.o(R.id.locationHeaderSeperator, rootView);
            if (locationHeaderSeperator == null) {
                break missingId;
            }
            id = R.id.right_button;
            ZButton rightButton = (ZButton) kotlin.reflect.p.o(R.id.right_button, rootView);
            if (rightButton == null) {
                break missingId;
            }
            // The cast runs before the subtitle lookup. A root that is not a ConstraintLayout
            // throws a ClassCastException here, after the earlier IDs were already checked by
            // name.
            final ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.subtitle;
            ZTextView subtitle = (ZTextView) kotlin.reflect.p.o(R.id.subtitle, rootView);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            ZTextView title = (ZTextView) kotlin.reflect.p.o(R.id.title, rootView);
            if (title == null) {
                break missingId;
            }
            id = R.id.titleSubtitleContainer;
            LinearLayout titleSubtitleContainer = (LinearLayout) kotlin.reflect.p.o(R.id.titleSubtitleContainer, rootView);
            if (titleSubtitleContainer == null) {
                break missingId;
            }
            // The cast is repeated on the same object, so rootView and container end up identical.
            return new LocationHeaderBinding((ConstraintLayout) rootView, closeButton, locationHeaderSeperator,
                    container, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
