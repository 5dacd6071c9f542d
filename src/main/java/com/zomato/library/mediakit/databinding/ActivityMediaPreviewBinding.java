/*
 * View binding for the media preview layout: it holds the root FrameLayout and three required
 * children, which are the photo list, the upload button and the overlay. inflate inflates the
 * layout without a parent and passes it to bind. bind looks up each child by id in turn and builds
 * the binding only when all three are found.
 */
package com.zomato.library.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewOverlay;

public final class ActivityMediaPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView photosRecyclerView;

    @NonNull
    public final Button uploadButton;

    @NonNull
    public final MediaPreviewOverlay overlay;

    public ActivityMediaPreviewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView photosRecyclerView,
            @NonNull Button uploadButton, @NonNull MediaPreviewOverlay overlay) {
        this.rootView = rootView;
        this.photosRecyclerView = photosRecyclerView;
        this.uploadButton = uploadButton;
        this.overlay = overlay;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params until the caller attaches it,
        // as setContentView does.
        return bind(inflater.inflate(R.layout.activity_media_preview, null, false));
    }

    @NonNull
    public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one fails it names the missing view in the
        // exception message.
        int id = R.id.media_preview_photos;
        RecyclerView photosRecyclerView = rootView.findViewById(id);
        if (photosRecyclerView != null) {
            id = R.id.media_preview_upload;
            Button uploadButton = rootView.findViewById(id);
            if (uploadButton != null) {
                id = R.id.media_preview_overlay;
                MediaPreviewOverlay overlay = rootView.findViewById(id);
                if (overlay != null) {
                    // The cast requires the layout's root to be a FrameLayout; any other root type
                    // throws ClassCastException.
                    return new ActivityMediaPreviewBinding((FrameLayout) rootView, photosRecyclerView, uploadButton,
                            overlay);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
