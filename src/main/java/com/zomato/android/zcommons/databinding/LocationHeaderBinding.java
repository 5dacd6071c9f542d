/*
 * Binds a location header under a ConstraintLayout root and exposes the close icon, a separator,
 * the title and the root, with the root held under two fields. bind checks ten child IDs in a
 * fixed order and tracks the current ID, so the first missing one is named in a
 * NullPointerException. It then builds the binding from a subset of the views it found.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public final class LocationHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView closeButton;

    /**
     * Holds the view found under the R.id.locationHeaderSeperator ID.
     */
    @NonNull
    public final NitroZSeparator locationHeaderSeparator;

    /**
     * When built by bind, this refers to the root view itself, not a child, because bind passes
     * the cast root as both rootView and container.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ZTextView title;

    /**
     * Stores its arguments as given and checks nothing, so container need not be the root when the
     * binding is built this way.
     */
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

    @NonNull
    public static LocationHeaderBinding bind(@NonNull View rootView) {
        // Seeded with the first lookup's ID so that a failure there is reported under backButton.
        // Each later step overwrites it before its own lookup.
        int id = R.id.backButton;
        missingId: {
            // Views that the constructor does not take, such as this one, still have to exist and
            // match their cast type for bind to succeed.
            ZIconFontTextView backButton = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.backButton);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.bg_image;
            ZRoundedImageView bgImage = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.bg_image);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ZIconFontTextView closeButton = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.generic_header_container;
            FrameLayout genericHeaderContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.generic_header_container);
            if (genericHeaderContainer == null) {
                break missingId;
            }
            id = R.id.left_image;
            ZRoundedImageView leftImage = (ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.left_image);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.locationHeaderSeperator;
            NitroZSeparator locationHeaderSeperator = (NitroZSeparator) ViewBindings.findChildViewById(rootView, R.id.locationHeaderSeperator);
            if (locationHeaderSeperator == null) {
                break missingId;
            }
            id = R.id.right_button;
            ZButton rightButton = (ZButton) ViewBindings.findChildViewById(rootView, R.id.right_button);
            if (rightButton == null) {
                break missingId;
            }
            // The root is cast here, between the right_button and subtitle checks. A root that is
            // not a ConstraintLayout therefore throws ClassCastException only once the first seven
            // lookups have passed.
            final ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.subtitle;
            ZTextView subtitle = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            ZTextView title = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }
            id = R.id.titleSubtitleContainer;
            LinearLayout titleSubtitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.titleSubtitleContainer);
            if (titleSubtitleContainer == null) {
                break missingId;
            }
            // The root is cast a second time for rootView. Both casts give the same object, so
            // rootView and container are identical.
            return new LocationHeaderBinding((ConstraintLayout) rootView, closeButton, locationHeaderSeperator,
                    container, title);
        }
        // Example: if title is absent, id still holds R.id.title from the step that failed, and
        // the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
