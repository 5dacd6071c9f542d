/*
 * View binding for the activity_zomato layout. Its root FrameLayout also serves as the content
 * container, and it holds a title, a progress bar and a login button. inflate builds the view tree
 * and hands it to bind. bind looks up each required child in turn and builds the binding only when
 * all three are found; otherwise it throws.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class ActivityZomatoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView loginTitle;

    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final Button loginButton;

    private ActivityZomatoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer,
            @NonNull TextView loginTitle, @NonNull ProgressBar loginProgress, @NonNull Button loginButton) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.loginTitle = loginTitle;
        this.loginProgress = loginProgress;
        this.loginButton = loginButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZomatoBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the root's layout_
        // attributes are not turned into LayoutParams. The caller adds the root itself, for
        // example through setContentView.
        return bind(inflater.inflate(R.layout.activity_zomato, null, false));
    }

    @NonNull
    public static ActivityZomatoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it holds the first missing id. For
        // example, if login_title exists but login_progress does not, id ends as
        // R.id.login_progress.
        int id = R.id.login_title;
        TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
        if (loginTitle != null) {
            id = R.id.login_progress;
            ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
            if (loginProgress != null) {
                id = R.id.login_button;
                Button loginButton = ViewBindings.findChildViewById(rootView, id);
                if (loginButton != null) {
                    // The cast assumes the layout root is a FrameLayout; any other root type
                    // throws ClassCastException here.
                    FrameLayout root = (FrameLayout) rootView;
                    return new ActivityZomatoBinding(root, root, loginTitle, loginProgress, loginButton);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
