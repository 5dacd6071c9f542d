/*
 * View binding for the generic bottom sheet layout. inflate builds the view tree and hands it to
 * bind, which looks up the title, subtitle and button container by id and wraps the container in
 * its own LayoutGenericBottomSheetButtonBinding. Any missing view makes bind throw, so a returned
 * binding holds no null view.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class FragmentGenericBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final TextView sheetSubtitle;

    @NonNull
    public final LayoutGenericBottomSheetButtonBinding bottomButtonLayout;

    private FragmentGenericBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView sheetTitle,
            @NonNull TextView sheetSubtitle, @NonNull LayoutGenericBottomSheetButtonBinding bottomButtonLayout) {
        this.rootView = rootView;
        this.sheetTitle = sheetTitle;
        this.sheetSubtitle = sheetSubtitle;
        this.bottomButtonLayout = bottomButtonLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching, so the parent is used only to
        // build the root's layout params; the root is then added by hand.
        View root = inflater.inflate(R.layout.fragment_generic_bottom_sheet, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenericBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a failed lookup it names the first
        // missing view. For example, a found title with a missing subtitle reports sheet_subtitle.
        int id = R.id.sheet_title;
        TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
        if (sheetTitle != null) {
            id = R.id.sheet_subtitle;
            TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetSubtitle != null) {
                id = R.id.bottom_button_layout;
                View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
                if (bottomButtonLayout != null) {
                    // The cast throws if the layout's root is not a LinearLayout, and the nested
                    // bind throws its own error if the button is missing.
                    return new FragmentGenericBottomSheetBinding((LinearLayout) rootView, sheetTitle, sheetSubtitle,
                            LayoutGenericBottomSheetButtonBinding.bind(bottomButtonLayout));
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
