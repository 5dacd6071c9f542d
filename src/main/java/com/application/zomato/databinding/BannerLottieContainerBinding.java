/*
 * View binding for a layout whose FrameLayout root holds a rounded banner image and a Lottie
 * animation. It only wraps a view that already exists through bind; it has no inflate method of
 * its own.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class BannerLottieContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZRoundedImageView bannerImage;

    @NonNull
    public final ZLottieAnimationView bannerLottie;

    private BannerLottieContainerBinding(@NonNull FrameLayout rootView, @NonNull ZRoundedImageView bannerImage,
            @NonNull ZLottieAnimationView bannerLottie) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.bannerLottie = bannerLottie;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerLottieContainerBinding bind(@NonNull View rootView) {
        // The image is looked up first, then the animation. id always names the view whose lookup
        // failed, so the exception points at the first one missing.
        int id = R.id.banner_image;
        ZRoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
        if (bannerImage != null) {
            id = R.id.banner_lottie;
            ZLottieAnimationView bannerLottie = ViewBindings.findChildViewById(rootView, id);
            if (bannerLottie != null) {
                // The root is cast to FrameLayout, so a different root type throws
                // ClassCastException instead of the missing-view error.
                return new BannerLottieContainerBinding((FrameLayout) rootView, bannerImage, bannerLottie);
            }
        }
        // Builds the message from the resource name of the first missing id, for example the
        // banner_lottie id when only the image was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
