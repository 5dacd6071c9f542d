/*
 * Maps this package's layout resource ids and root-view tag strings to their binding classes, for
 * the Android data binding library. getDataBinder turns a layout id into a local index through
 * layoutIndexes. It then checks the root view's tag against the one string expected for that
 * layout and constructs the matching binding. getLayoutId runs the other way, from a tag string to
 * a resource id, through LayoutTagMap. The constants, both tables and the switch cases list the
 * same forty layouts; a layout left out of one of them yields null or 0, not an error.
 */
package com.zomato.restaurantkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.restaurantkit.databinding.ItemResReviewHighlightItemBinding;
import com.zomato.restaurantkit.databinding.ShimmerRestaurantFooterNewBinding;
import com.zomato.restaurantkit.databinding.ItemResReviewHighlightsBinding;
import com.zomato.restaurantkit.databinding.ShimmerRestaurantHeaderBinding;
import com.zomato.restaurantkit.databinding.ItemResSectionHeaderBinding;
import com.zomato.restaurantkit.databinding.UserReviewSnippetBinding;
import com.zomato.restaurantkit.databinding.ItemResTimingPopupBinding;
import com.zomato.restaurantkit.databinding.ItemResTrustworthyLayoutBinding;
import com.zomato.restaurantkit.databinding.ItemResTvBinding;
import com.zomato.restaurantkit.databinding.ItemResUpdateBannerBinding;
import com.zomato.restaurantkit.databinding.ItemRestaurantReviewTagsPillsBinding;
import com.zomato.restaurantkit.databinding.ItemSponsoredResBinding;
import com.zomato.restaurantkit.databinding.LayoutCtlBinding;
import com.zomato.restaurantkit.databinding.LayoutEventTimingBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedEventActionSnippetBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedHeaderBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedMerchantEventBinding;
import com.zomato.restaurantkit.databinding.ItemDailyMenuSectionBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedMerchantPromoBinding;
import com.zomato.restaurantkit.databinding.ItemResCollectionBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedSpecialMenuBinding;
import com.zomato.restaurantkit.databinding.ItemResFeaturesBinding;
import com.zomato.restaurantkit.databinding.LayoutFlexboxTagsBinding;
import com.zomato.restaurantkit.databinding.ItemResFeaturesObpBinding;
import com.zomato.restaurantkit.databinding.LayoutMenuThumbImageBinding;
import com.zomato.restaurantkit.databinding.ItemResHistogramBarBinding;
import com.zomato.restaurantkit.databinding.ItemResInterstialRatingBlockBinding;
import com.zomato.restaurantkit.databinding.LayoutMerchantPostHeaderBinding;
import com.zomato.restaurantkit.databinding.ItemResMenuSectionHeaderBinding;
import com.zomato.restaurantkit.databinding.LayoutRoundedImageBinding;
import com.zomato.restaurantkit.databinding.ItemResMenuThumbBinding;
import com.zomato.restaurantkit.databinding.LayoutSectionHeaderWithImageBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingBinding;
import com.zomato.restaurantkit.databinding.LayoutTagBinding;
import com.zomato.restaurantkit.databinding.LayoutTagEventListingBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingHistogramBinding;
import com.zomato.restaurantkit.databinding.OpeningHoursTimingLayoutBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingStreakBinding;
import com.zomato.restaurantkit.databinding.ParagraphItemLayoutBinding;
import com.zomato.restaurantkit.databinding.ItemResRecommendedByCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and returns null or 0 for layouts and tags outside its
 * own set, so a caller can move on to the mappers named in collectDependencies. Adding a layout
 * takes four matching edits: a constant, a layoutIndexes entry, a switch case and a LayoutTagMap
 * entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes run from 1 to 40 with no gaps. Zero is left unused because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads 0 as a layout this class does not know.
     * A new layout takes the next free number after 40.
     */
    private static final int LAYOUT_ITEMDAILYMENUSECTION = 1;
    private static final int LAYOUT_ITEMRESCOLLECTION = 2;
    private static final int LAYOUT_ITEMRESFEATURES = 3;
    private static final int LAYOUT_ITEMRESFEATURESOBP = 4;
    private static final int LAYOUT_ITEMRESHISTOGRAMBAR = 5;
    private static final int LAYOUT_ITEMRESINTERSTIALRATINGBLOCK = 6;
    private static final int LAYOUT_ITEMRESMENUSECTIONHEADER = 7;
    private static final int LAYOUT_ITEMRESMENUTHUMB = 8;
    private static final int LAYOUT_ITEMRESRATING = 9;
    private static final int LAYOUT_ITEMRESRATINGHISTOGRAM = 10;
    private static final int LAYOUT_ITEMRESRATINGSTREAK = 11;
    private static final int LAYOUT_ITEMRESRECOMMENDEDBYCARD = 12;
    private static final int LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM = 13;
    private static final int LAYOUT_ITEMRESREVIEWHIGHLIGHTS = 14;
    private static final int LAYOUT_ITEMRESSECTIONHEADER = 15;
    private static final int LAYOUT_ITEMRESTIMINGPOPUP = 16;
    private static final int LAYOUT_ITEMRESTRUSTWORTHYLAYOUT = 17;
    private static final int LAYOUT_ITEMRESTV = 18;
    private static final int LAYOUT_ITEMRESUPDATEBANNER = 19;
    private static final int LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS = 20;
    private static final int LAYOUT_ITEMSPONSOREDRES = 21;
    private static final int LAYOUT_LAYOUTCTL = 22;
    private static final int LAYOUT_LAYOUTEVENTTIMING = 23;
    private static final int LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET = 24;
    private static final int LAYOUT_LAYOUTFEEDHEADER = 25;
    private static final int LAYOUT_LAYOUTFEEDMERCHANTEVENT = 26;
    private static final int LAYOUT_LAYOUTFEEDMERCHANTPROMO = 27;
    private static final int LAYOUT_LAYOUTFEEDSPECIALMENU = 28;
    private static final int LAYOUT_LAYOUTFLEXBOXTAGS = 29;
    private static final int LAYOUT_LAYOUTMENUTHUMBIMAGE = 30;
    private static final int LAYOUT_LAYOUTMERCHANTPOSTHEADER = 31;
    private static final int LAYOUT_LAYOUTROUNDEDIMAGE = 32;
    private static final int LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE = 33;
    private static final int LAYOUT_LAYOUTTAG = 34;
    private static final int LAYOUT_LAYOUTTAGEVENTLISTING = 35;
    private static final int LAYOUT_OPENINGHOURSTIMINGLAYOUT = 36;
    private static final int LAYOUT_PARAGRAPHITEMLAYOUT = 37;
    private static final int LAYOUT_SHIMMERRESTAURANTFOOTERNEW = 38;
    private static final int LAYOUT_SHIMMERRESTAURANTHEADER = 39;
    /**
     * The highest index, equal to the initial capacity given to layoutIndexes and
     * LayoutTagMap.layoutTagIds. Growing past 40 only makes those maps resize; it does not change
     * how lookups behave.
     */
    private static final int LAYOUT_USERREVIEWSNIPPET = 40;

    /**
     * Keyed by R.layout resource id, valued by the local index above. Resource ids are arbitrary
     * large ints from the app's R class, so this sparse array folds them into the compact 1..40
     * range that the switch in getDataBinder dispatches on. The field is public and mutable, so a
     * put from outside would change which binding getDataBinder builds for an id.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(40);

    static {
        // Filled once during class initialization, before any getDataBinder call can read the
        // table. Entries follow the order of the constants, though SparseIntArray keeps its keys
        // sorted whatever the insertion order.
        layoutIndexes.put(R.layout.item_daily_menu_section, LAYOUT_ITEMDAILYMENUSECTION);
        layoutIndexes.put(R.layout.item_res_collection, LAYOUT_ITEMRESCOLLECTION);
        layoutIndexes.put(R.layout.item_res_features, LAYOUT_ITEMRESFEATURES);
        layoutIndexes.put(R.layout.item_res_features_obp, LAYOUT_ITEMRESFEATURESOBP);
        layoutIndexes.put(R.layout.item_res_histogram_bar, LAYOUT_ITEMRESHISTOGRAMBAR);
        layoutIndexes.put(R.layout.item_res_interstial_rating_block, LAYOUT_ITEMRESINTERSTIALRATINGBLOCK);
        layoutIndexes.put(R.layout.item_res_menu_section_header, LAYOUT_ITEMRESMENUSECTIONHEADER);
        layoutIndexes.put(R.layout.item_res_menu_thumb, LAYOUT_ITEMRESMENUTHUMB);
        layoutIndexes.put(R.layout.item_res_rating, LAYOUT_ITEMRESRATING);
        layoutIndexes.put(R.layout.item_res_rating_histogram, LAYOUT_ITEMRESRATINGHISTOGRAM);
        layoutIndexes.put(R.layout.item_res_rating_streak, LAYOUT_ITEMRESRATINGSTREAK);
        layoutIndexes.put(R.layout.item_res_recommended_by_card, LAYOUT_ITEMRESRECOMMENDEDBYCARD);
        layoutIndexes.put(R.layout.item_res_review_highlight_item, LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM);
        layoutIndexes.put(R.layout.item_res_review_highlights, LAYOUT_ITEMRESREVIEWHIGHLIGHTS);
        layoutIndexes.put(R.layout.item_res_section_header, LAYOUT_ITEMRESSECTIONHEADER);
        layoutIndexes.put(R.layout.item_res_timing_popup, LAYOUT_ITEMRESTIMINGPOPUP);
        layoutIndexes.put(R.layout.item_res_trustworthy_layout, LAYOUT_ITEMRESTRUSTWORTHYLAYOUT);
        layoutIndexes.put(R.layout.item_res_tv, LAYOUT_ITEMRESTV);
        layoutIndexes.put(R.layout.item_res_update_banner, LAYOUT_ITEMRESUPDATEBANNER);
        layoutIndexes.put(R.layout.item_restaurant_review_tags_pills, LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS);
        layoutIndexes.put(R.layout.item_sponsored_res, LAYOUT_ITEMSPONSOREDRES);
        layoutIndexes.put(R.layout.layout_ctl, LAYOUT_LAYOUTCTL);
        layoutIndexes.put(R.layout.layout_event_timing, LAYOUT_LAYOUTEVENTTIMING);
        layoutIndexes.put(R.layout.layout_feed_event_action_snippet, LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET);
        layoutIndexes.put(R.layout.layout_feed_header, LAYOUT_LAYOUTFEEDHEADER);
        layoutIndexes.put(R.layout.layout_feed_merchant_event, LAYOUT_LAYOUTFEEDMERCHANTEVENT);
        layoutIndexes.put(R.layout.layout_feed_merchant_promo, LAYOUT_LAYOUTFEEDMERCHANTPROMO);
        layoutIndexes.put(R.layout.layout_feed_special_menu, LAYOUT_LAYOUTFEEDSPECIALMENU);
        layoutIndexes.put(R.layout.layout_flexbox_tags, LAYOUT_LAYOUTFLEXBOXTAGS);
        layoutIndexes.put(R.layout.layout_menu_thumb_image, LAYOUT_LAYOUTMENUTHUMBIMAGE);
        layoutIndexes.put(R.layout.layout_merchant_post_header, LAYOUT_LAYOUTMERCHANTPOSTHEADER);
        layoutIndexes.put(R.layout.layout_rounded_image, LAYOUT_LAYOUTROUNDEDIMAGE);
        layoutIndexes.put(R.layout.layout_section_header_with_image, LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE);
        layoutIndexes.put(R.layout.layout_tag, LAYOUT_LAYOUTTAG);
        layoutIndexes.put(R.layout.layout_tag_event_listing, LAYOUT_LAYOUTTAGEVENTLISTING);
        layoutIndexes.put(R.layout.opening_hours_timing_layout, LAYOUT_OPENINGHOURSTIMINGLAYOUT);
        layoutIndexes.put(R.layout.paragraph_item_layout, LAYOUT_PARAGRAPHITEMLAYOUT);
        layoutIndexes.put(R.layout.shimmer_restaurant_footer_new, LAYOUT_SHIMMERRESTAURANTFOOTERNEW);
        layoutIndexes.put(R.layout.shimmer_restaurant_header, LAYOUT_SHIMMERRESTAURANTHEADER);
        // One put per constant, forty in all; if two puts used the same resource id, the later
        // index would replace the earlier one.
        layoutIndexes.put(R.layout.user_review_snippet, LAYOUT_USERREVIEWSNIPPET);
    }

    /**
     * Builds the binding for a layout with one root view. Example: for R.layout.item_res_tv,
     * layoutIndexes gives 18 and the switch picks LAYOUT_ITEMRESTV; a root tagged
     * "layout/item_res_tv_0" then yields a new ItemResTvBinding over that view. For a layoutId not
     * in the table, the method returns null without reading the view at all.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id absent from the table reads back as 0, the SparseIntArray default for a
        // missing key.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Gates on the reserved 0: every real index is at least 1, so this test splits known
        // layouts from foreign ones.
        if(localizedLayoutId > 0) {
            // The root's tag names the layout the view came from. It is compared with
            // String.equals, so a tag of any other type never matches a case.
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be checked, so this path throws a
            // RuntimeException, unlike the unknown-layout path, which returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows one pattern: accept exactly one tag string of the form
            // "layout/<name>_0" and construct that layout's binding, or else throw
            // IllegalArgumentException quoting the tag received. No case falls through to the
            // next, because each one either returns or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMDAILYMENUSECTION: {
                    // This literal must equal the key stored for the same layout in LayoutTagMap;
                    // otherwise getLayoutId and getDataBinder would disagree about which tag
                    // belongs to the layout.
                    if("layout/item_daily_menu_section_0".equals(tag)) {
                        // bindingComponent is passed through unchanged to the binding's
                        // constructor; this mapper never reads it itself.
                        return new ItemDailyMenuSectionBinding(bindingComponent, view);
                    }
                    // Reached when the layout id is known but the view is tagged for another
                    // layout. For example, a view tagged "layout/item_res_tv_0" passed with
                    // R.layout.item_daily_menu_section lands here, and the message echoes the tag
                    // that arrived.
                    throw new IllegalArgumentException("The tag for item_daily_menu_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESCOLLECTION: {
                    if("layout/item_res_collection_0".equals(tag)) {
                        return new ItemResCollectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESFEATURES: {
                    if("layout/item_res_features_0".equals(tag)) {
                        return new ItemResFeaturesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_features is invalid. Received: " + tag);
                }
                // item_res_features and item_res_features_obp are separate layouts with indexes 3
                // and 4. Their tags differ only by the _obp part, and equals does not match
                // prefixes, so a view of one layout cannot be accepted as the other.
                case  LAYOUT_ITEMRESFEATURESOBP: {
                    if("layout/item_res_features_obp_0".equals(tag)) {
                        return new ItemResFeaturesObpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_features_obp is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESHISTOGRAMBAR: {
                    if("layout/item_res_histogram_bar_0".equals(tag)) {
                        return new ItemResHistogramBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_histogram_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESINTERSTIALRATINGBLOCK: {
                    if("layout/item_res_interstial_rating_block_0".equals(tag)) {
                        return new ItemResInterstialRatingBlockBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_interstial_rating_block is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESMENUSECTIONHEADER: {
                    if("layout/item_res_menu_section_header_0".equals(tag)) {
                        return new ItemResMenuSectionHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_menu_section_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESMENUTHUMB: {
                    if("layout/item_res_menu_thumb_0".equals(tag)) {
                        return new ItemResMenuThumbBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_menu_thumb is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESRATING: {
                    if("layout/item_res_rating_0".equals(tag)) {
                        return new ItemResRatingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_rating is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESRATINGHISTOGRAM: {
                    if("layout/item_res_rating_histogram_0".equals(tag)) {
                        return new ItemResRatingHistogramBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_rating_histogram is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESRATINGSTREAK: {
                    if("layout/item_res_rating_streak_0".equals(tag)) {
                        return new ItemResRatingStreakBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_rating_streak is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESRECOMMENDEDBYCARD: {
                    if("layout/item_res_recommended_by_card_0".equals(tag)) {
                        return new ItemResRecommendedByCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_recommended_by_card is invalid. Received: " + tag);
                }
                // Indexes 13 and 14 have tags that are nearly the same; exact equality keeps
                // "layout/item_res_review_highlight_item_0" out of the item_res_review_highlights
                // case below.
                case  LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM: {
                    if("layout/item_res_review_highlight_item_0".equals(tag)) {
                        return new ItemResReviewHighlightItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_review_highlight_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESREVIEWHIGHLIGHTS: {
                    if("layout/item_res_review_highlights_0".equals(tag)) {
                        return new ItemResReviewHighlightsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_review_highlights is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESSECTIONHEADER: {
                    if("layout/item_res_section_header_0".equals(tag)) {
                        return new ItemResSectionHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_section_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESTIMINGPOPUP: {
                    if("layout/item_res_timing_popup_0".equals(tag)) {
                        return new ItemResTimingPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_timing_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESTRUSTWORTHYLAYOUT: {
                    if("layout/item_res_trustworthy_layout_0".equals(tag)) {
                        return new ItemResTrustworthyLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_trustworthy_layout is invalid. Received: " + tag);
                }
                // Index 18 from the worked example on getDataBinder is handled here.
                case  LAYOUT_ITEMRESTV: {
                    if("layout/item_res_tv_0".equals(tag)) {
                        return new ItemResTvBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_tv is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESUPDATEBANNER: {
                    if("layout/item_res_update_banner_0".equals(tag)) {
                        return new ItemResUpdateBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_res_update_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS: {
                    if("layout/item_restaurant_review_tags_pills_0".equals(tag)) {
                        return new ItemRestaurantReviewTagsPillsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_restaurant_review_tags_pills is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPONSOREDRES: {
                    if("layout/item_sponsored_res_0".equals(tag)) {
                        return new ItemSponsoredResBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sponsored_res is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCTL: {
                    if("layout/layout_ctl_0".equals(tag)) {
                        return new LayoutCtlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ctl is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEVENTTIMING: {
                    if("layout/layout_event_timing_0".equals(tag)) {
                        return new LayoutEventTimingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_event_timing is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET: {
                    if("layout/layout_feed_event_action_snippet_0".equals(tag)) {
                        return new LayoutFeedEventActionSnippetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feed_event_action_snippet is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEEDHEADER: {
                    if("layout/layout_feed_header_0".equals(tag)) {
                        return new LayoutFeedHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feed_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEEDMERCHANTEVENT: {
                    if("layout/layout_feed_merchant_event_0".equals(tag)) {
                        return new LayoutFeedMerchantEventBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feed_merchant_event is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEEDMERCHANTPROMO: {
                    if("layout/layout_feed_merchant_promo_0".equals(tag)) {
                        return new LayoutFeedMerchantPromoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feed_merchant_promo is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEEDSPECIALMENU: {
                    if("layout/layout_feed_special_menu_0".equals(tag)) {
                        return new LayoutFeedSpecialMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feed_special_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFLEXBOXTAGS: {
                    if("layout/layout_flexbox_tags_0".equals(tag)) {
                        return new LayoutFlexboxTagsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_flexbox_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMENUTHUMBIMAGE: {
                    if("layout/layout_menu_thumb_image_0".equals(tag)) {
                        return new LayoutMenuThumbImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_menu_thumb_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMERCHANTPOSTHEADER: {
                    if("layout/layout_merchant_post_header_0".equals(tag)) {
                        return new LayoutMerchantPostHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_merchant_post_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROUNDEDIMAGE: {
                    if("layout/layout_rounded_image_0".equals(tag)) {
                        return new LayoutRoundedImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rounded_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE: {
                    if("layout/layout_section_header_with_image_0".equals(tag)) {
                        return new LayoutSectionHeaderWithImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_section_header_with_image is invalid. Received: " + tag);
                }
                // layout_tag at 34 and layout_tag_event_listing at 35 share a prefix, and
                // whole-string equality keeps their tags apart.
                case  LAYOUT_LAYOUTTAG: {
                    if("layout/layout_tag_0".equals(tag)) {
                        return new LayoutTagBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTAGEVENTLISTING: {
                    if("layout/layout_tag_event_listing_0".equals(tag)) {
                        return new LayoutTagEventListingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tag_event_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_OPENINGHOURSTIMINGLAYOUT: {
                    if("layout/opening_hours_timing_layout_0".equals(tag)) {
                        return new OpeningHoursTimingLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for opening_hours_timing_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PARAGRAPHITEMLAYOUT: {
                    if("layout/paragraph_item_layout_0".equals(tag)) {
                        return new ParagraphItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for paragraph_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIMMERRESTAURANTFOOTERNEW: {
                    if("layout/shimmer_restaurant_footer_new_0".equals(tag)) {
                        return new ShimmerRestaurantFooterNewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_restaurant_footer_new is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIMMERRESTAURANTHEADER: {
                    if("layout/shimmer_restaurant_header_0".equals(tag)) {
                        return new ShimmerRestaurantHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_restaurant_header is invalid. Received: " + tag);
                }
                // The last case, for index 40. A constant added after it without a case here would
                // pass the > 0 gate, match nothing, and reach the return null below.
                case  LAYOUT_USERREVIEWSNIPPET: {
                    if("layout/user_review_snippet_0".equals(tag)) {
                        return new UserReviewSnippetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_review_snippet is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids outside this class's table, and for any known index that no case
        // handles.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views. For a known layout, the tag of
     * views[0] is checked, but no branch builds a binding, so each call that does not throw
     * returns null. An empty array returns null before the table lookup.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] read below against an empty array, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Same lookup and the same rule that 0 means unknown as in the single-view method.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            // As in the single-view method, a known layout whose first root has no tag throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag to its R.layout id. Example: "layout/layout_tag_0"
     * gives R.layout.layout_tag. A null or unknown tag gives 0, which cannot be mistaken for a
     * layout because 0 is not a valid Android resource id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Checked before the map lookup. No null key is ever stored in layoutTagIds, so the answer
        // for null would be 0 either way; the early return just skips the lookup.
        if (tag == null) {
            return 0;
        }
        // The boxed result is null when the tag is not one of the forty keys in LayoutTagMap.
        Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
        // Unboxing happens only on the non-null branch, so an unknown tag returns 0 and does not
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This module's bindings declare no variables, so _all (0) is the only BR id it can name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Lists mappers from other modules so the library can resolve layouts this class does not
     * cover. That includes lookups that return null or 0 here. Each call builds a fresh list
     * holding new mapper instances.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 6 matches the six mappers added below; adding a seventh only makes the
        // list grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The library's own base-adapters mapper comes first, followed by five app modules'
        // mappers in the order added. Removing a line drops that module's mapper from the returned
        // list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
        result.add(new com.zomato.ui.android.DataBinderMapperImpl());
        result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeps the tag-to-resource table in a nested class. Its static block runs when LayoutTagMap
     * is first used, such as on the first getLayoutId call, not when the outer class is loaded.
     */
    public static final class LayoutTagMap {
        /**
         * Keys are the same "layout/<name>_0" strings that getDataBinder checks, and values are
         * R.layout ids, the same keys layoutIndexes uses. The map is public and mutable, so
         * entries can be changed from outside.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(40);
        static {
            // Entries mirror layoutIndexes one for one, in the same order. A layout present there
            // but missing here would make getLayoutId return 0 for its tag, even though
            // getDataBinder still accepts that tag.
            layoutTagIds.put("layout/item_daily_menu_section_0", R.layout.item_daily_menu_section);
            layoutTagIds.put("layout/item_res_collection_0", R.layout.item_res_collection);
            layoutTagIds.put("layout/item_res_features_0", R.layout.item_res_features);
            layoutTagIds.put("layout/item_res_features_obp_0", R.layout.item_res_features_obp);
            layoutTagIds.put("layout/item_res_histogram_bar_0", R.layout.item_res_histogram_bar);
            layoutTagIds.put("layout/item_res_interstial_rating_block_0", R.layout.item_res_interstial_rating_block);
            layoutTagIds.put("layout/item_res_menu_section_header_0", R.layout.item_res_menu_section_header);
            layoutTagIds.put("layout/item_res_menu_thumb_0", R.layout.item_res_menu_thumb);
            layoutTagIds.put("layout/item_res_rating_0", R.layout.item_res_rating);
            layoutTagIds.put("layout/item_res_rating_histogram_0", R.layout.item_res_rating_histogram);
            layoutTagIds.put("layout/item_res_rating_streak_0", R.layout.item_res_rating_streak);
            layoutTagIds.put("layout/item_res_recommended_by_card_0", R.layout.item_res_recommended_by_card);
            layoutTagIds.put("layout/item_res_review_highlight_item_0", R.layout.item_res_review_highlight_item);
            layoutTagIds.put("layout/item_res_review_highlights_0", R.layout.item_res_review_highlights);
            layoutTagIds.put("layout/item_res_section_header_0", R.layout.item_res_section_header);
            layoutTagIds.put("layout/item_res_timing_popup_0", R.layout.item_res_timing_popup);
            layoutTagIds.put("layout/item_res_trustworthy_layout_0", R.layout.item_res_trustworthy_layout);
            layoutTagIds.put("layout/item_res_tv_0", R.layout.item_res_tv);
            layoutTagIds.put("layout/item_res_update_banner_0", R.layout.item_res_update_banner);
            layoutTagIds.put("layout/item_restaurant_review_tags_pills_0", R.layout.item_restaurant_review_tags_pills);
            layoutTagIds.put("layout/item_sponsored_res_0", R.layout.item_sponsored_res);
            layoutTagIds.put("layout/layout_ctl_0", R.layout.layout_ctl);
            layoutTagIds.put("layout/layout_event_timing_0", R.layout.layout_event_timing);
            layoutTagIds.put("layout/layout_feed_event_action_snippet_0", R.layout.layout_feed_event_action_snippet);
            layoutTagIds.put("layout/layout_feed_header_0", R.layout.layout_feed_header);
            layoutTagIds.put("layout/layout_feed_merchant_event_0", R.layout.layout_feed_merchant_event);
            layoutTagIds.put("layout/layout_feed_merchant_promo_0", R.layout.layout_feed_merchant_promo);
            layoutTagIds.put("layout/layout_feed_special_menu_0", R.layout.layout_feed_special_menu);
            layoutTagIds.put("layout/layout_flexbox_tags_0", R.layout.layout_flexbox_tags);
            layoutTagIds.put("layout/layout_menu_thumb_image_0", R.layout.layout_menu_thumb_image);
            layoutTagIds.put("layout/layout_merchant_post_header_0", R.layout.layout_merchant_post_header);
            layoutTagIds.put("layout/layout_rounded_image_0", R.layout.layout_rounded_image);
            layoutTagIds.put("layout/layout_section_header_with_image_0", R.layout.layout_section_header_with_image);
            layoutTagIds.put("layout/layout_tag_0", R.layout.layout_tag);
            layoutTagIds.put("layout/layout_tag_event_listing_0", R.layout.layout_tag_event_listing);
            layoutTagIds.put("layout/opening_hours_timing_layout_0", R.layout.opening_hours_timing_layout);
            layoutTagIds.put("layout/paragraph_item_layout_0", R.layout.paragraph_item_layout);
            layoutTagIds.put("layout/shimmer_restaurant_footer_new_0", R.layout.shimmer_restaurant_footer_new);
            layoutTagIds.put("layout/shimmer_restaurant_header_0", R.layout.shimmer_restaurant_header);
            // The fortieth entry, matching LAYOUT_USERREVIEWSNIPPET. HashMap.put replaces the
            // value for a repeated key, so each tag must appear exactly once for the count to stay
            // at forty.
            layoutTagIds.put("layout/user_review_snippet_0", R.layout.user_review_snippet);
        }
    }
}
