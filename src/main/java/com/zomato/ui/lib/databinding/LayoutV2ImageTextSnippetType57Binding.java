/*
 * Holds typed references to the views of an image-and-text snippet layout, so callers skip
 * repeated lookups. bind looks up ten child ids under a root that is already inflated, stops at
 * the first id it cannot find with the resource name of that id, and casts each found view to its
 * field's type. The view at outer_right_action_container is wrapped in its own
 * LayoutV2Type57OuterRightActionBinding rather than stored as a plain view. Instances come only
 * from bind, because the constructor is private.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem;

public final class LayoutV2ImageTextSnippetType57Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ViewStub mediaStub;

    @NonNull
    public final View gradientView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final ZTextView imageTagText;

    @NonNull
    public final View tagTriangleView;

    @NonNull
    public final ZTextView tvTitle;

    @NonNull
    public final ZTextView tvSubtitle;

    @NonNull
    public final RatingSnippetItem ratingSnippet;

    @NonNull
    public final LayoutV2Type57OuterRightActionBinding outerRightActionContainer;

    private LayoutV2ImageTextSnippetType57Binding(@NonNull View rootView, @NonNull ZRoundedImageView image,
            @NonNull ViewStub mediaStub, @NonNull View gradientView, @NonNull LinearLayout tagLayout,
            @NonNull ZTextView imageTagText, @NonNull View tagTriangleView, @NonNull ZTextView tvTitle,
            @NonNull ZTextView tvSubtitle, @NonNull RatingSnippetItem ratingSnippet,
            @NonNull LayoutV2Type57OuterRightActionBinding outerRightActionContainer) {
        this.rootView = rootView;
        this.image = image;
        this.mediaStub = mediaStub;
        this.gradientView = gradientView;
        this.tagLayout = tagLayout;
        this.imageTagText = imageTagText;
        this.tagTriangleView = tagTriangleView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ratingSnippet = ratingSnippet;
        this.outerRightActionContainer = outerRightActionContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutV2ImageTextSnippetType57Binding bind(@NonNull View rootView) {
        // The order of this array matters, because the constructor call below reads the views by
        // index, so adding or moving an id means changing both places.
        int[] ids = {R.id.image, R.id.media_stub, R.id.gradient_view, R.id.tag_layout, R.id.image_tag_text,
                R.id.tag_triangle_view, R.id.tv_title, R.id.tv_subtitle, R.id.rating_snippet,
                R.id.outer_right_action_container};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below rootView, not rootView itself, so none of these ids
            // may sit on the root.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package-qualified name, e.g. one ending in
                // "id/tv_subtitle", which makes the failure readable.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A view of the wrong class at any id fails here with a ClassCastException, not the
        // NullPointerException above.
        return new LayoutV2ImageTextSnippetType57Binding(rootView, (ZRoundedImageView) views[0],
                (ViewStub) views[1], views[2], (LinearLayout) views[3], (ZTextView) views[4], views[5],
                (ZTextView) views[6], (ZTextView) views[7], (RatingSnippetItem) views[8],
                LayoutV2Type57OuterRightActionBinding.bind(views[9]));
    }
}
