/*
 * Holds typed references to the views of a user profile cover header and builds them from an
 * already inflated root. bind looks up each required child by id in a fixed order and stores the
 * id it is about to look up in i. The first lookup that returns null ends the chain, and the
 * method throws a NullPointerException naming that id's resource. Only when every lookup succeeds
 * does bind call the constructor, which just stores the references. Two children are wrapped as
 * IncludedTextBinding objects, and four more must be present but are not kept.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZCircularImageView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;

import androidx.viewbinding.ViewBindings;

public final class UserProfileCoverBinding implements ViewBinding {
    /**
     * Built in bind from the view with id add_photo, which is cast to ZTextView and passed as both
     * arguments of IncludedTextBinding.
     */
    @NonNull
    public final IncludedTextBinding addPhoto;
    /**
     * Filled from the view with id add_photo_text_view; the field name drops the "_view" part of
     * the id.
     */
    @NonNull
    public final ZTextView addPhotoText;
    @NonNull
    public final FlexboxLayout areaExpertise;
    /**
     * Filled from area_expertise_text_view, looked up right after the area_expertise
     * FlexboxLayout.
     */
    @NonNull
    public final ZTextView areaExpertiseText;
    @NonNull
    public final FlexboxLayout businessActions;
    /**
     * Filled from the view with id cover_photo_image, not from cover_image. cover_image is only
     * checked for presence.
     */
    @NonNull
    public final AppCompatImageView coverPhoto;
    @NonNull
    public final ZButton editCoverPhotoButton;
    /**
     * Built from the view with id edit_details in the same way as addPhoto: one ZTextView cast
     * once and passed twice.
     */
    @NonNull
    public final IncludedTextBinding editDetails;
    @NonNull
    public final FrameLayout editDetailsContainer;
    @NonNull
    public final ZTextView followedBy;
    @NonNull
    public final LinearLayout followerContainer;
    @NonNull
    public final ZTextView followerCount;
    @NonNull
    public final ZTextView followerInfo;
    @NonNull
    public final LinearLayout followingContainer;
    @NonNull
    public final ZTextView followingCount;
    @NonNull
    public final ZRoundedImageView infoviewOverlayImage;
    @NonNull
    public final ZCircularImageView infoviewUserImage;
    @NonNull
    public final ZTextView infoviewUserTextIcon;
    @NonNull
    public final ZUKToggleButton reviewFollowButton;
    /**
     * This is the view handed to bind. It is not looked up itself and is what getRoot returns.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ZTextView userBio;
    @NonNull
    public final ZTextView userHandle;
    @NonNull
    public final ZTag userLevelTag;
    @NonNull
    public final ZTextView userLocation;
    @NonNull
    public final ZTextView userName;
    @NonNull
    public final ZTextView website;

    public UserProfileCoverBinding(@NonNull View rootView2, @NonNull IncludedTextBinding addPhoto2, @NonNull ZTextView addPhotoText2, @NonNull FlexboxLayout areaExpertise2, @NonNull ZTextView areaExpertiseText2, @NonNull FlexboxLayout businessActions2, @NonNull AppCompatImageView coverPhoto2, @NonNull ZButton editCoverPhotoButton2, @NonNull IncludedTextBinding editDetails2, @NonNull FrameLayout editDetailsContainer2, @NonNull ZTextView followedBy2, @NonNull LinearLayout followerContainer2, @NonNull ZTextView followerCount2, @NonNull ZTextView followerInfo2, @NonNull LinearLayout followingContainer2, @NonNull ZTextView followingCount2, @NonNull ZRoundedImageView infoviewOverlayImage2, @NonNull ZCircularImageView infoviewUserImage2, @NonNull ZTextView infoviewUserTextIcon2, @NonNull ZUKToggleButton reviewFollowButton2, @NonNull Toolbar toolbar2, @NonNull ZTextView userBio2, @NonNull ZTextView userHandle2, @NonNull ZTag userLevelTag2, @NonNull ZTextView userLocation2, @NonNull ZTextView userName2, @NonNull ZTextView website2) {
        this.rootView = rootView2;
        this.addPhoto = addPhoto2;
        this.addPhotoText = addPhotoText2;
        this.areaExpertise = areaExpertise2;
        this.areaExpertiseText = areaExpertiseText2;
        this.businessActions = businessActions2;
        this.coverPhoto = coverPhoto2;
        this.editCoverPhotoButton = editCoverPhotoButton2;
        this.editDetails = editDetails2;
        this.editDetailsContainer = editDetailsContainer2;
        this.followedBy = followedBy2;
        this.followerContainer = followerContainer2;
        this.followerCount = followerCount2;
        this.followerInfo = followerInfo2;
        this.followingContainer = followingContainer2;
        this.followingCount = followingCount2;
        this.infoviewOverlayImage = infoviewOverlayImage2;
        this.infoviewUserImage = infoviewUserImage2;
        this.infoviewUserTextIcon = infoviewUserTextIcon2;
        this.reviewFollowButton = reviewFollowButton2;
        this.toolbar = toolbar2;
        this.userBio = userBio2;
        this.userHandle = userHandle2;
        this.userLevelTag = userLevelTag2;
        this.userLocation = userLocation2;
        this.userName = userName2;
        this.website = website2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root given at construction, not any child.
        return this.rootView;
    }

    @NonNull
    public static UserProfileCoverBinding bind(@NonNull View rootView2) {
        // i always holds the id of the lookup in progress. It is set before each lookup so that a
        // failure, falling through to the throw, reports the right view. Example: if
        // follower_count is absent, i was last set to R.id.follower_count and the message names
        // that resource.
        int i = R.id.add_photo;
        // ViewBindings.findChildViewById searches the views beneath rootView2 and returns null
        // when no view has the id. The result is kept as a plain View until it has passed the null
        // test.
        View findChildViewById = ViewBindings.findChildViewById(rootView2, R.id.add_photo);
        if (findChildViewById != null) {
            // The cast assumes add_photo is a ZTextView. A view of another class fails here with
            // ClassCastException rather than the missing-view exception.
            ZTextView addPhotoView = (ZTextView) findChildViewById;
            IncludedTextBinding bind = new IncludedTextBinding(addPhotoView, addPhotoView);
            i = R.id.add_photo_text_view;
            // From here each result is cast straight away. Casting null does not throw, so the
            // null test that follows still catches an absent view.
            ZTextView zTextView = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.add_photo_text_view);
            if (zTextView != null) {
                i = R.id.area_expertise;
                // Both FlexboxLayout lookups, area_expertise and business_actions, need the
                // flexbox library's class to be present in the layout.
                FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView2, R.id.area_expertise);
                if (flexboxLayout != null) {
                    i = R.id.area_expertise_text_view;
                    ZTextView zTextView2 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.area_expertise_text_view);
                    if (zTextView2 != null) {
                        i = R.id.business_actions;
                        FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(rootView2, R.id.business_actions);
                        if (flexboxLayout2 != null) {
                            i = R.id.cover_image;
                            // cover_image must exist as a FrameLayout but is discarded after the
                            // check. The binding still fails without it, even though no field
                            // refers to it.
                            if (((FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.cover_image)) != null) {
                                i = R.id.cover_photo_image;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.cover_photo_image);
                                if (appCompatImageView != null) {
                                    i = R.id.edit_cover_photo_button;
                                    // If edit_cover_photo_button is missing, the chain stops here,
                                    // and none of the later lookups from edit_details onward run.
                                    ZButton zButton = (ZButton) ViewBindings.findChildViewById(rootView2, R.id.edit_cover_photo_button);
                                    if (zButton != null) {
                                        i = R.id.edit_details;
                                        // edit_details is handled like add_photo: fetched as a
                                        // plain View, tested for null, then cast and wrapped.
                                        View findChildViewById2 = ViewBindings.findChildViewById(rootView2, R.id.edit_details);
                                        if (findChildViewById2 != null) {
                                            ZTextView editDetailsView = (ZTextView) findChildViewById2;
                                            IncludedTextBinding bind2 = new IncludedTextBinding(editDetailsView, editDetailsView);
                                            i = R.id.edit_details_container;
                                            // The result is stored as editDetailsContainer, which
                                            // is separate from the editDetails wrapper fetched
                                            // just before it.
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.edit_details_container);
                                            if (frameLayout2 != null) {
                                                i = R.id.followed_by;
                                                ZTextView zTextView3 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.followed_by);
                                                if (zTextView3 != null) {
                                                    i = R.id.follower_container;
                                                    // The follower and following groups are each looked
                                                    // up as a LinearLayout container followed by its
                                                    // count text. Follower info and followed_by are
                                                    // separate text views.
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.follower_container);
                                                    if (linearLayout != null) {
                                                        i = R.id.follower_count;
                                                        ZTextView zTextView4 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.follower_count);
                                                        if (zTextView4 != null) {
                                                            i = R.id.follower_info;
                                                            ZTextView zTextView5 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.follower_info);
                                                            if (zTextView5 != null) {
                                                                i = R.id.following_container;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.following_container);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.following_count;
                                                                    ZTextView zTextView6 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.following_count);
                                                                    if (zTextView6 != null) {
                                                                        i = R.id.infoview_overlay_image;
                                                                        // Three views for the user image area are needed: an
                                                                        // overlay ZRoundedImageView, a ZCircularImageView,
                                                                        // and a text icon looked up after the image
                                                                        // container check.
                                                                        ZRoundedImageView zRoundedImageView = (ZRoundedImageView) ViewBindings.findChildViewById(rootView2, R.id.infoview_overlay_image);
                                                                        if (zRoundedImageView != null) {
                                                                            i = R.id.infoview_user_image;
                                                                            ZCircularImageView zCircularImageView = (ZCircularImageView) ViewBindings.findChildViewById(rootView2, R.id.infoview_user_image);
                                                                            if (zCircularImageView != null) {
                                                                                i = R.id.infoview_user_image_container;
                                                                                // infoview_user_image_container is required as a
                                                                                // FrameLayout but, like cover_image, is not stored
                                                                                // in any field.
                                                                                if (((FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.infoview_user_image_container)) != null) {
                                                                                    i = R.id.infoview_user_text_icon;
                                                                                    ZTextView zTextView7 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.infoview_user_text_icon);
                                                                                    if (zTextView7 != null) {
                                                                                        i = R.id.review_follow_button;
                                                                                        // The follow control must be a ZUKToggleButton. Its
                                                                                        // field name reviewFollowButton is taken from the id
                                                                                        // review_follow_button.
                                                                                        ZUKToggleButton zUKToggleButton = (ZUKToggleButton) ViewBindings.findChildViewById(rootView2, R.id.review_follow_button);
                                                                                        if (zUKToggleButton != null) {
                                                                                            i = R.id.toolbar;
                                                                                            // This is the androidx appcompat Toolbar, not the
                                                                                            // platform one, so the layout must use that class
                                                                                            // for the cast to succeed.
                                                                                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                                                                                            if (toolbar2 != null) {
                                                                                                i = R.id.tv_sep;
                                                                                                // tv_sep must be present as a ZTextView, but the
                                                                                                // result is used only for this null test.
                                                                                                if (((ZTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_sep)) != null) {
                                                                                                    i = R.id.user_bio;
                                                                                                    ZTextView zTextView9 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.user_bio);
                                                                                                    if (zTextView9 != null) {
                                                                                                        i = R.id.user_handle;
                                                                                                        ZTextView zTextView10 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.user_handle);
                                                                                                        if (zTextView10 != null) {
                                                                                                            i = R.id.user_level_tag;
                                                                                                            // user_level_tag must be a ZTag. The remaining user
                                                                                                            // fields are ZTextView lookups in the order handle,
                                                                                                            // tag, location, name.
                                                                                                            ZTag zTag = (ZTag) ViewBindings.findChildViewById(rootView2, R.id.user_level_tag);
                                                                                                            if (zTag != null) {
                                                                                                                i = R.id.user_location;
                                                                                                                ZTextView zTextView11 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.user_location);
                                                                                                                if (zTextView11 != null) {
                                                                                                                    i = R.id.user_name;
                                                                                                                    ZTextView zTextView12 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.user_name);
                                                                                                                    if (zTextView12 != null) {
                                                                                                                        i = R.id.view5;
                                                                                                                        // view5 only has to exist as some View. Its type is
                                                                                                                        // not narrowed and it is not kept.
                                                                                                                        if (((View) ViewBindings.findChildViewById(rootView2, R.id.view5)) != null) {
                                                                                                                            i = R.id.website;
                                                                                                                            // website is the last lookup, so reaching its null
                                                                                                                            // test means every earlier view was found.
                                                                                                                            ZTextView zTextView13 = (ZTextView) ViewBindings.findChildViewById(rootView2, R.id.website);
                                                                                                                            if (zTextView13 != null) {
                                                                                                                                // Arguments follow the lookup order with the four
                                                                                                                                // check-only views left out, which matches the
                                                                                                                                // constructor's parameter order. The includes bind
                                                                                                                                // and bind2 sit in the second and ninth positions.
                                                                                                                                return new UserProfileCoverBinding(rootView2, bind, zTextView, flexboxLayout, zTextView2, flexboxLayout2, appCompatImageView, zButton, bind2, frameLayout2, zTextView3, linearLayout, zTextView4, zTextView5, linearLayout2, zTextView6, zRoundedImageView, zCircularImageView, zTextView7, zUKToggleButton, toolbar2, zTextView9, zTextView10, zTag, zTextView11, zTextView12, zTextView13);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null test in the chain. getResourceName turns the saved id into
        // its full resource name, and concat appends it to the fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
