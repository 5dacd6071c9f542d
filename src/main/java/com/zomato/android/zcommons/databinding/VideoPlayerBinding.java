/*
 * Groups the views of a video player screen under a ConstraintLayout root. These are a media3
 * PlayerView with its container, loading and progress indicators, a thumbnail container, back,
 * close and mute icons, a retry button, a title, an image, and overlay, divider and shade views.
 * The constructor stores all eighteen references without checks and there is no bind method, so
 * callers must supply views already found in the inflated layout.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final FrameLayout frame;

    /**
     * Typed as PlayerControlsBinding rather than as a View, so the player controls arrive as an
     * object of that type.
     */
    @NonNull
    public final PlayerControlsBinding playerControls;

    /**
     * overlay, divider and shade are plain View fields, so any widget class is accepted for them.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final ZButton retryButton;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final View shade;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final PlayerView playerView;

    /**
     * Two progress indicators are kept: this platform ProgressBar and the ZProgressBar in
     * progressBar, passed as separate parameters.
     */
    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final FrameLayout thumbnailContainer;

    @NonNull
    public final ZProgressBar progressBar;

    @NonNull
    public final ZIconFontTextView muteIcon;

    /**
     * Arguments are assigned by position, and several share a type, such as backIcon, closeIcon
     * and muteIcon. Passing them in the wrong order still compiles and goes unnoticed.
     */
    public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ZTextView title,
            @NonNull ZRoundedImageView image, @NonNull FrameLayout frame, @NonNull PlayerControlsBinding playerControls,
            @NonNull View overlay, @NonNull ZButton retryButton, @NonNull ZIconFontTextView backIcon,
            @NonNull ZIconFontTextView closeIcon, @NonNull View divider, @NonNull ConstraintLayout infoContainer,
            @NonNull View shade, @NonNull FrameLayout playerContainer, @NonNull PlayerView playerView,
            @NonNull ProgressBar loadingProgress, @NonNull FrameLayout thumbnailContainer,
            @NonNull ZProgressBar progressBar, @NonNull ZIconFontTextView muteIcon) {
        this.rootView = rootView;
        this.title = title;
        this.image = image;
        this.frame = frame;
        this.playerControls = playerControls;
        this.overlay = overlay;
        this.retryButton = retryButton;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.infoContainer = infoContainer;
        this.shade = shade;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.loadingProgress = loadingProgress;
        this.thumbnailContainer = thumbnailContainer;
        this.progressBar = progressBar;
        this.muteIcon = muteIcon;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
