/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * runtime, by extending DataBinderMapper. The static layoutIds table turns an R.layout id into a
 * local constant from 1 to 47. Both getDataBinder overloads switch on that constant, compare the
 * root view's tag with the expected "layout/<name>_0" string, and either construct the matching
 * binding or throw. getLayoutId runs the reverse lookup, from tag string to resource id, through
 * the nested LayoutTags map, and collectDependencies names mappers from four other modules. Three
 * places must agree on the same layouts and tag strings: layoutIds, the switch cases and
 * layoutTags.
 */
package com.zomato.ui.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.f_2;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.ActivityNitroRecyclerViewBinding;
import com.zomato.ui.android.databinding.FeedHeaderSnippetBinding;
import com.zomato.ui.android.databinding.FeedTypeBinding;
import com.zomato.ui.android.databinding.FeedbackPageUiKitBinding;
import com.zomato.ui.android.databinding.IconfontRoundedTextBinding;
import com.zomato.ui.android.databinding.ImageCollageViewBinding;
import com.zomato.ui.android.databinding.ItemActionButtonSnippetBinding;
import com.zomato.ui.android.databinding.ItemConfirmationBinding;
import com.zomato.ui.android.databinding.ItemCurrentLocationBinding;
import com.zomato.ui.android.databinding.ItemDropdownHeaderBinding;
import com.zomato.ui.android.databinding.ItemHeaderLayoutBinding;
import com.zomato.ui.android.databinding.ItemHomeFooterBinding;
import com.zomato.ui.android.databinding.ItemHorizontalRvListBinding;
import com.zomato.ui.android.databinding.ItemNewResAddressBinding;
import com.zomato.ui.android.databinding.ItemNitrotextviewBinding;
import com.zomato.ui.android.databinding.ItemQaBinaryBinding;
import com.zomato.ui.android.databinding.ItemRatingBinding;
import com.zomato.ui.android.databinding.ItemReasonBinding;
import com.zomato.ui.android.databinding.ItemResponseBinding;
import com.zomato.ui.android.databinding.ItemTimelineLayoutBinding;
import com.zomato.ui.android.databinding.ItemWideButtonBinding;
import com.zomato.ui.android.databinding.ItemZactionviewBinding;
import com.zomato.ui.android.databinding.ItemZlistitemBinding;
import com.zomato.ui.android.databinding.ItemZtextbuttonBinding;
import com.zomato.ui.android.databinding.ItemZukButtonBinding;
import com.zomato.ui.android.databinding.LayoutCaptionImageviewBinding;
import com.zomato.ui.android.databinding.LayoutFakeReviewsBannerBinding;
import com.zomato.ui.android.databinding.LayoutFeedBottomBinding;
import com.zomato.ui.android.databinding.LayoutReviewSummaryBinding;
import com.zomato.ui.android.databinding.LayoutUserSnippetBinding;
import com.zomato.ui.android.databinding.LayoutZbuttonViewBinding;
import com.zomato.ui.android.databinding.NitroGuideSnippetBinding;
import com.zomato.ui.android.databinding.NitroRestaurantSnippetBinding;
import com.zomato.ui.android.databinding.NitroUserSnippetBinding;
import com.zomato.ui.android.databinding.PageHeaderLayoutBinding;
import com.zomato.ui.android.databinding.PageHeaderLayoutUikitBinding;
import com.zomato.ui.android.databinding.PhotoTextViewBinding;
import com.zomato.ui.android.databinding.QuitDialogLayoutBinding;
import com.zomato.ui.android.databinding.RestaurantPhotosContainerBinding;
import com.zomato.ui.android.databinding.ReviewLoaderItemBinding;
import com.zomato.ui.android.databinding.ReviewTranslationViewBinding;
import com.zomato.ui.android.databinding.V2ReviewTranslationViewBinding;
import com.zomato.ui.android.databinding.WideButtonBinding;
import com.zomato.ui.android.databinding.ZactionviewBinding;
import com.zomato.ui.android.databinding.ZlabelcellBinding;
import com.zomato.ui.android.databinding.ZlabelcellverticalBinding;
import com.zomato.ui.android.databinding.ZlistitemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup goes through the static layoutIds table or LayoutTags, so
 * any two instances behave identically and none needs setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local constants are both the values stored in layoutIds and the switch labels in
     * getDataBinder. Each must be unique and above zero, because SparseIntArray.get returns 0 for
     * a missing key and getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYNITRORECYCLERVIEW = 1;
    private static final int LAYOUT_FEEDHEADERSNIPPET = 2;
    /**
     * FEEDBACKPAGEUIKIT is declared before FEEDTYPE but numbered 4 against 3. Only uniqueness
     * matters, since the values are used solely as table entries and switch labels, never compared
     * by size.
     */
    private static final int LAYOUT_FEEDBACKPAGEUIKIT = 4;
    private static final int LAYOUT_FEEDTYPE = 3;
    private static final int LAYOUT_ICONFONTROUNDEDTEXT = 5;
    private static final int LAYOUT_IMAGECOLLAGEVIEW = 6;
    private static final int LAYOUT_ITEMACTIONBUTTONSNIPPET = 7;
    private static final int LAYOUT_ITEMCONFIRMATION = 8;
    private static final int LAYOUT_ITEMCURRENTLOCATION = 9;
    private static final int LAYOUT_ITEMDROPDOWNHEADER = 10;
    private static final int LAYOUT_ITEMHEADERLAYOUT = 11;
    private static final int LAYOUT_ITEMHOMEFOOTER = 12;
    private static final int LAYOUT_ITEMHORIZONTALRVLIST = 13;
    private static final int LAYOUT_ITEMNEWRESADDRESS = 14;
    private static final int LAYOUT_ITEMNITROTEXTVIEW = 15;
    private static final int LAYOUT_ITEMQABINARY = 16;
    private static final int LAYOUT_ITEMRATING = 17;
    private static final int LAYOUT_ITEMREASON = 18;
    private static final int LAYOUT_ITEMRESPONSE = 19;
    private static final int LAYOUT_ITEMTIMELINELAYOUT = 20;
    private static final int LAYOUT_ITEMWIDEBUTTON = 21;
    private static final int LAYOUT_ITEMZACTIONVIEW = 22;
    private static final int LAYOUT_ITEMZLISTITEM = 23;
    private static final int LAYOUT_ITEMZTEXTBUTTON = 24;
    private static final int LAYOUT_ITEMZUKBUTTON = 25;
    private static final int LAYOUT_LAYOUTCAPTIONIMAGEVIEW = 26;
    private static final int LAYOUT_LAYOUTFAKEREVIEWSBANNER = 27;
    private static final int LAYOUT_LAYOUTFEEDBOTTOM = 28;
    private static final int LAYOUT_LAYOUTREVIEWSUMMARY = 29;
    private static final int LAYOUT_LAYOUTUSERSNIPPET = 30;
    private static final int LAYOUT_LAYOUTZBUTTONVIEW = 31;
    private static final int LAYOUT_NITROGUIDESNIPPET = 32;
    private static final int LAYOUT_NITRORESTAURANTSNIPPET = 33;
    private static final int LAYOUT_NITROUSERSNIPPET = 34;
    private static final int LAYOUT_PAGEHEADERLAYOUT = 35;
    private static final int LAYOUT_PAGEHEADERLAYOUTUIKIT = 36;
    private static final int LAYOUT_PHOTOTEXTVIEW = 37;
    private static final int LAYOUT_QUITDIALOGLAYOUT = 38;
    private static final int LAYOUT_RESTAURANTPHOTOSCONTAINER = 39;
    private static final int LAYOUT_REVIEWLOADERITEM = 40;
    private static final int LAYOUT_REVIEWTRANSLATIONVIEW = 41;
    private static final int LAYOUT_V2REVIEWTRANSLATIONVIEW = 42;
    private static final int LAYOUT_WIDEBUTTON = 43;
    private static final int LAYOUT_ZACTIONVIEW = 44;
    private static final int LAYOUT_ZLABELCELL = 45;
    private static final int LAYOUT_ZLABELCELLVERTICAL = 46;
    /**
     * 47 is both the highest constant and the number of layouts listed in layoutIds. It also
     * matches the initial capacity passed to layoutIds and layoutTags.
     */
    private static final int LAYOUT_ZLISTITEM = 47;

    /**
     * Keyed by R.layout id and filled once by the static block below, before any method of the
     * class can run. The capacity of 47 is only a sizing hint, so adding entries keeps working,
     * but each new entry also needs a switch case to do anything.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(47);

    static {
        // Each put pairs an R.layout id with its local constant. For example, R.layout.feed_type
        // stores 3, so getDataBinder lands in case LAYOUT_FEEDTYPE. A layout left out of this
        // table makes both getDataBinder overloads return null even if a case exists for it.
        layoutIds.put(R.layout.activity_nitro_recycler_view, LAYOUT_ACTIVITYNITRORECYCLERVIEW);
        layoutIds.put(R.layout.feed_header_snippet, LAYOUT_FEEDHEADERSNIPPET);
        layoutIds.put(R.layout.feed_type, LAYOUT_FEEDTYPE);
        layoutIds.put(R.layout.feedback_page_ui_kit, LAYOUT_FEEDBACKPAGEUIKIT);
        layoutIds.put(R.layout.iconfont_rounded_text, LAYOUT_ICONFONTROUNDEDTEXT);
        layoutIds.put(R.layout.image_collage_view, LAYOUT_IMAGECOLLAGEVIEW);
        layoutIds.put(R.layout.item_action_button_snippet, LAYOUT_ITEMACTIONBUTTONSNIPPET);
        layoutIds.put(R.layout.item_confirmation, LAYOUT_ITEMCONFIRMATION);
        layoutIds.put(R.layout.item_current_location, LAYOUT_ITEMCURRENTLOCATION);
        layoutIds.put(R.layout.item_dropdown_header, LAYOUT_ITEMDROPDOWNHEADER);
        layoutIds.put(R.layout.item_header_layout, LAYOUT_ITEMHEADERLAYOUT);
        layoutIds.put(R.layout.item_home_footer, LAYOUT_ITEMHOMEFOOTER);
        layoutIds.put(R.layout.item_horizontal_rv_list, LAYOUT_ITEMHORIZONTALRVLIST);
        layoutIds.put(R.layout.item_new_res_address, LAYOUT_ITEMNEWRESADDRESS);
        layoutIds.put(R.layout.item_nitrotextview, LAYOUT_ITEMNITROTEXTVIEW);
        layoutIds.put(R.layout.item_qa_binary, LAYOUT_ITEMQABINARY);
        layoutIds.put(R.layout.item_rating, LAYOUT_ITEMRATING);
        layoutIds.put(R.layout.item_reason, LAYOUT_ITEMREASON);
        layoutIds.put(R.layout.item_response, LAYOUT_ITEMRESPONSE);
        layoutIds.put(R.layout.item_timeline_layout, LAYOUT_ITEMTIMELINELAYOUT);
        layoutIds.put(R.layout.item_wide_button, LAYOUT_ITEMWIDEBUTTON);
        layoutIds.put(R.layout.item_zactionview, LAYOUT_ITEMZACTIONVIEW);
        layoutIds.put(R.layout.item_zlistitem, LAYOUT_ITEMZLISTITEM);
        layoutIds.put(R.layout.item_ztextbutton, LAYOUT_ITEMZTEXTBUTTON);
        layoutIds.put(R.layout.item_zuk_button, LAYOUT_ITEMZUKBUTTON);
        layoutIds.put(R.layout.layout_caption_imageview, LAYOUT_LAYOUTCAPTIONIMAGEVIEW);
        layoutIds.put(R.layout.layout_fake_reviews_banner, LAYOUT_LAYOUTFAKEREVIEWSBANNER);
        layoutIds.put(R.layout.layout_feed_bottom, LAYOUT_LAYOUTFEEDBOTTOM);
        layoutIds.put(R.layout.layout_review_summary, LAYOUT_LAYOUTREVIEWSUMMARY);
        layoutIds.put(R.layout.layout_user_snippet, LAYOUT_LAYOUTUSERSNIPPET);
        layoutIds.put(R.layout.layout_zbutton_view, LAYOUT_LAYOUTZBUTTONVIEW);
        layoutIds.put(R.layout.nitro_guide_snippet, LAYOUT_NITROGUIDESNIPPET);
        layoutIds.put(R.layout.nitro_restaurant_snippet, LAYOUT_NITRORESTAURANTSNIPPET);
        layoutIds.put(R.layout.nitro_user_snippet, LAYOUT_NITROUSERSNIPPET);
        layoutIds.put(R.layout.page_header_layout, LAYOUT_PAGEHEADERLAYOUT);
        layoutIds.put(R.layout.page_header_layout_uikit, LAYOUT_PAGEHEADERLAYOUTUIKIT);
        layoutIds.put(R.layout.photo_text_view, LAYOUT_PHOTOTEXTVIEW);
        layoutIds.put(R.layout.quit_dialog_layout, LAYOUT_QUITDIALOGLAYOUT);
        layoutIds.put(R.layout.restaurant_photos_container, LAYOUT_RESTAURANTPHOTOSCONTAINER);
        layoutIds.put(R.layout.review_loader_item, LAYOUT_REVIEWLOADERITEM);
        layoutIds.put(R.layout.review_translation_view, LAYOUT_REVIEWTRANSLATIONVIEW);
        layoutIds.put(R.layout.v2_review_translation_view, LAYOUT_V2REVIEWTRANSLATIONVIEW);
        layoutIds.put(R.layout.wide_button, LAYOUT_WIDEBUTTON);
        layoutIds.put(R.layout.zactionview, LAYOUT_ZACTIONVIEW);
        layoutIds.put(R.layout.zlabelcell, LAYOUT_ZLABELCELL);
        layoutIds.put(R.layout.zlabelcellvertical, LAYOUT_ZLABELCELLVERTICAL);
        layoutIds.put(R.layout.zlistitem, LAYOUT_ZLISTITEM);
    }

    /**
     * Names the mapper classes of other modules, whose layouts are absent from layoutIds and
     * layoutTags here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list holding new mapper instances on every call, in the order added. The
        // capacity of 4 matches the four entries that follow.
        ArrayList<DataBinderMapper> list = new ArrayList<>(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        list.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        list.add(new com.zomato.ui.lib.DataBinderMapperImpl());
        return list;
    }

    /**
     * Resolves a binding for a single root view in three steps: translate layoutId through
     * layoutIds, check the root's tag, then let the constant pick a constructor. Ids missing from
     * layoutIds return null without reading the tag, so views from other modules' layouts never
     * reach the tag checks here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id that is not in the table this is 0, which the test below treats as "unknown".
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this module lists. A null tag cannot match any
            // expected string, so it gets its own RuntimeException before the switch instead of an
            // IllegalArgumentException from a case.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: equals against a literal tag string, so a String tag
            // compares by content and a tag of any other type never matches. A match returns a new
            // binding and a mismatch throws IllegalArgumentException. No case falls through, since
            // each one either returns or throws.
            switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYNITRORECYCLERVIEW: {
                if ("layout/activity_nitro_recycler_view_0".equals(tag)) {
                    return new ActivityNitroRecyclerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for activity_nitro_recycler_view is invalid. Received: "));
                }
            // Trace: for layoutId R.layout.feed_header_snippet, layoutIds yields 2 and this case
            // runs. A root tagged "layout/feed_header_snippet_0" returns FeedHeaderSnippetBinding.
            // A root tagged "layout/feed_type_0" throws here, even though that tag is valid for
            // another layout, because the id and the tag must name the same layout.
            case LAYOUT_FEEDHEADERSNIPPET: {
                if ("layout/feed_header_snippet_0".equals(tag)) {
                    return new FeedHeaderSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for feed_header_snippet is invalid. Received: "));
                }
            // Cases follow resource-name order rather than constant value, so feed_type (3) comes
            // before feedback_page_ui_kit (4). Case order in a switch has no effect on which
            // branch runs.
            case LAYOUT_FEEDTYPE: {
                if ("layout/feed_type_0".equals(tag)) {
                    return new FeedTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for feed_type is invalid. Received: "));
                }
            case LAYOUT_FEEDBACKPAGEUIKIT: {
                if ("layout/feedback_page_ui_kit_0".equals(tag)) {
                    return new FeedbackPageUiKitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for feedback_page_ui_kit is invalid. Received: "));
                }
            case LAYOUT_ICONFONTROUNDEDTEXT: {
                if ("layout/iconfont_rounded_text_0".equals(tag)) {
                    return new IconfontRoundedTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for iconfont_rounded_text is invalid. Received: "));
                }
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The same six layouts that wrap their root in this method are
            // exactly the six handled by the View[] overload below.
            case LAYOUT_IMAGECOLLAGEVIEW: {
                if ("layout/image_collage_view_0".equals(tag)) {
                    return new ImageCollageViewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for image_collage_view is invalid. Received: "));
                }
            case LAYOUT_ITEMACTIONBUTTONSNIPPET: {
                if ("layout/item_action_button_snippet_0".equals(tag)) {
                    return new ItemActionButtonSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_action_button_snippet is invalid. Received: "));
                }
            case LAYOUT_ITEMCONFIRMATION: {
                if ("layout/item_confirmation_0".equals(tag)) {
                    return new ItemConfirmationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_confirmation is invalid. Received: "));
                }
            case LAYOUT_ITEMCURRENTLOCATION: {
                if ("layout/item_current_location_0".equals(tag)) {
                    return new ItemCurrentLocationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_current_location is invalid. Received: "));
                }
            case LAYOUT_ITEMDROPDOWNHEADER: {
                if ("layout/item_dropdown_header_0".equals(tag)) {
                    return new ItemDropdownHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_dropdown_header is invalid. Received: "));
                }
            case LAYOUT_ITEMHEADERLAYOUT: {
                if ("layout/item_header_layout_0".equals(tag)) {
                    return new ItemHeaderLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_header_layout is invalid. Received: "));
                }
            case LAYOUT_ITEMHOMEFOOTER: {
                if ("layout/item_home_footer_0".equals(tag)) {
                    return new ItemHomeFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_home_footer is invalid. Received: "));
                }
            case LAYOUT_ITEMHORIZONTALRVLIST: {
                if ("layout/item_horizontal_rv_list_0".equals(tag)) {
                    return new ItemHorizontalRvListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_horizontal_rv_list is invalid. Received: "));
                }
            // The comparison is exact and case-sensitive. "layout/item_new_res_address" without
            // the _0 suffix, or "Layout/item_new_res_address_0", both throw rather than building
            // the binding.
            case LAYOUT_ITEMNEWRESADDRESS: {
                if ("layout/item_new_res_address_0".equals(tag)) {
                    return new ItemNewResAddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_new_res_address is invalid. Received: "));
                }
            case LAYOUT_ITEMNITROTEXTVIEW: {
                if ("layout/item_nitrotextview_0".equals(tag)) {
                    return new ItemNitrotextviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_nitrotextview is invalid. Received: "));
                }
            case LAYOUT_ITEMQABINARY: {
                if ("layout/item_qa_binary_0".equals(tag)) {
                    return new ItemQaBinaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_qa_binary is invalid. Received: "));
                }
            case LAYOUT_ITEMRATING: {
                if ("layout/item_rating_0".equals(tag)) {
                    return new ItemRatingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_rating is invalid. Received: "));
                }
            case LAYOUT_ITEMREASON: {
                if ("layout/item_reason_0".equals(tag)) {
                    return new ItemReasonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_reason is invalid. Received: "));
                }
            case LAYOUT_ITEMRESPONSE: {
                if ("layout/item_response_0".equals(tag)) {
                    return new ItemResponseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_response is invalid. Received: "));
                }
            case LAYOUT_ITEMTIMELINELAYOUT: {
                if ("layout/item_timeline_layout_0".equals(tag)) {
                    return new ItemTimelineLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_timeline_layout is invalid. Received: "));
                }
            case LAYOUT_ITEMWIDEBUTTON: {
                if ("layout/item_wide_button_0".equals(tag)) {
                    return new ItemWideButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_wide_button is invalid. Received: "));
                }
            // item_zactionview (22) is a separate layout from zactionview (44) further down. This
            // one is built from a single View, while zactionview wraps its root in an array, so
            // the two cases cannot share code.
            case LAYOUT_ITEMZACTIONVIEW: {
                if ("layout/item_zactionview_0".equals(tag)) {
                    return new ItemZactionviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_zactionview is invalid. Received: "));
                }
            // Likewise, item_zlistitem (23) differs from zlistitem (47). Only the latter has a
            // case in the View[] overload, so passing a View array for item_zlistitem returns null
            // there.
            case LAYOUT_ITEMZLISTITEM: {
                if ("layout/item_zlistitem_0".equals(tag)) {
                    return new ItemZlistitemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_zlistitem is invalid. Received: "));
                }
            case LAYOUT_ITEMZTEXTBUTTON: {
                if ("layout/item_ztextbutton_0".equals(tag)) {
                    return new ItemZtextbuttonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_ztextbutton is invalid. Received: "));
                }
            case LAYOUT_ITEMZUKBUTTON: {
                if ("layout/item_zuk_button_0".equals(tag)) {
                    return new ItemZukButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for item_zuk_button is invalid. Received: "));
                }
            case LAYOUT_LAYOUTCAPTIONIMAGEVIEW: {
                if ("layout/layout_caption_imageview_0".equals(tag)) {
                    return new LayoutCaptionImageviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for layout_caption_imageview is invalid. Received: "));
                }
            case LAYOUT_LAYOUTFAKEREVIEWSBANNER: {
                if ("layout/layout_fake_reviews_banner_0".equals(tag)) {
                    return new LayoutFakeReviewsBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for layout_fake_reviews_banner is invalid. Received: "));
                }
            // layout_feed_bottom is the second of the six array-wrapped layouts. Its binding also
            // appears in the View[] overload under the same tag, so either entry point accepts the
            // same root.
            case LAYOUT_LAYOUTFEEDBOTTOM: {
                if ("layout/layout_feed_bottom_0".equals(tag)) {
                    return new LayoutFeedBottomBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for layout_feed_bottom is invalid. Received: "));
                }
            case LAYOUT_LAYOUTREVIEWSUMMARY: {
                if ("layout/layout_review_summary_0".equals(tag)) {
                    return new LayoutReviewSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for layout_review_summary is invalid. Received: "));
                }
            case LAYOUT_LAYOUTUSERSNIPPET: {
                if ("layout/layout_user_snippet_0".equals(tag)) {
                    return new LayoutUserSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for layout_user_snippet is invalid. Received: "));
                }
            case LAYOUT_LAYOUTZBUTTONVIEW: {
                if ("layout/layout_zbutton_view_0".equals(tag)) {
                    return new LayoutZbuttonViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for layout_zbutton_view is invalid. Received: "));
                }
            case LAYOUT_NITROGUIDESNIPPET: {
                if ("layout/nitro_guide_snippet_0".equals(tag)) {
                    return new NitroGuideSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for nitro_guide_snippet is invalid. Received: "));
                }
            case LAYOUT_NITRORESTAURANTSNIPPET: {
                if ("layout/nitro_restaurant_snippet_0".equals(tag)) {
                    return new NitroRestaurantSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for nitro_restaurant_snippet is invalid. Received: "));
                }
            case LAYOUT_NITROUSERSNIPPET: {
                if ("layout/nitro_user_snippet_0".equals(tag)) {
                    return new NitroUserSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for nitro_user_snippet is invalid. Received: "));
                }
            case LAYOUT_PAGEHEADERLAYOUT: {
                if ("layout/page_header_layout_0".equals(tag)) {
                    return new PageHeaderLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for page_header_layout is invalid. Received: "));
                }
            case LAYOUT_PAGEHEADERLAYOUTUIKIT: {
                if ("layout/page_header_layout_uikit_0".equals(tag)) {
                    return new PageHeaderLayoutUikitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for page_header_layout_uikit is invalid. Received: "));
                }
            case LAYOUT_PHOTOTEXTVIEW: {
                if ("layout/photo_text_view_0".equals(tag)) {
                    return new PhotoTextViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for photo_text_view is invalid. Received: "));
                }
            case LAYOUT_QUITDIALOGLAYOUT: {
                if ("layout/quit_dialog_layout_0".equals(tag)) {
                    return new QuitDialogLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for quit_dialog_layout is invalid. Received: "));
                }
            case LAYOUT_RESTAURANTPHOTOSCONTAINER: {
                if ("layout/restaurant_photos_container_0".equals(tag)) {
                    return new RestaurantPhotosContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for restaurant_photos_container is invalid. Received: "));
                }
            case LAYOUT_REVIEWLOADERITEM: {
                if ("layout/review_loader_item_0".equals(tag)) {
                    return new ReviewLoaderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for review_loader_item is invalid. Received: "));
                }
            // review_translation_view (41) and v2_review_translation_view (42) are distinct
            // entries with distinct tags. A root tagged for one, passed under the other's layout
            // id, throws instead of producing the other binding.
            case LAYOUT_REVIEWTRANSLATIONVIEW: {
                if ("layout/review_translation_view_0".equals(tag)) {
                    return new ReviewTranslationViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for review_translation_view is invalid. Received: "));
                }
            case LAYOUT_V2REVIEWTRANSLATIONVIEW: {
                if ("layout/v2_review_translation_view_0".equals(tag)) {
                    return new V2ReviewTranslationViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for v2_review_translation_view is invalid. Received: "));
                }
            // wide_button (43) and item_wide_button (21) are different layouts with different tags
            // and binding classes. Each tag is accepted only under its own layout id.
            case LAYOUT_WIDEBUTTON: {
                if ("layout/wide_button_0".equals(tag)) {
                    return new WideButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for wide_button is invalid. Received: "));
                }
            // From here to the end, four of the six array-wrapped layouts sit together:
            // zactionview, zlabelcell, zlabelcellvertical and zlistitem. Each has a matching case
            // in the View[] overload.
            case LAYOUT_ZACTIONVIEW: {
                if ("layout/zactionview_0".equals(tag)) {
                    return new ZactionviewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zactionview is invalid. Received: "));
                }
            case LAYOUT_ZLABELCELL: {
                if ("layout/zlabelcell_0".equals(tag)) {
                    return new ZlabelcellBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zlabelcell is invalid. Received: "));
                }
            case LAYOUT_ZLABELCELLVERTICAL: {
                if ("layout/zlabelcellvertical_0".equals(tag)) {
                    return new ZlabelcellverticalBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zlabelcellvertical is invalid. Received: "));
                }
            // The last case, for the highest constant. Adding a layout needs a new constant, a put
            // in layoutIds, a case here, a LayoutTags entry, and also a case in the array overload
            // if its binding takes a View array.
            case LAYOUT_ZLISTITEM: {
                if ("layout/zlistitem_0".equals(tag)) {
                    return new ZlistitemBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zlistitem is invalid. Received: "));
                }
            }
        }
        // Reached only when layoutId is missing from layoutIds. All 47 constants have a case above
        // that returns or throws, so a listed layout never gets here.
        return null;
    }

    /**
     * Handles layouts whose bindings are built from several root views. Only views[0] supplies the
     * tag. The other elements go to the constructor unchecked, so a mismatched later root is not
     * detected in this method.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // An empty array returns null before any lookup, which keeps views[0] below in range. A
        // null array throws NullPointerException at this length check.
        if(views.length == 0)    return null;
        int localizedLayoutId = layoutIds.get(layoutId);
        // Listed layouts that are not among the six cases below still read and check views[0]'s
        // tag. A null tag therefore throws even for them, while a present tag skips the switch and
        // reaches the final return null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            // Uses the same tag string as the single-view overload. A root tagged
            // "layout/image_collage_view_0" is accepted on either path, with the binding given the
            // whole array here.
            case  LAYOUT_IMAGECOLLAGEVIEW: {
                if ("layout/image_collage_view_0".equals(tag)) {
                    return new ImageCollageViewBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for image_collage_view is invalid. Received: "));
            }
            // Trace: views = {rootA, rootB} with rootA tagged "layout/layout_feed_bottom_0" and
            // layoutId R.layout.layout_feed_bottom (28) builds LayoutFeedBottomBinding from both
            // views. If rootA has any other non-null tag, the call throws.
            case  LAYOUT_LAYOUTFEEDBOTTOM: {
                if ("layout/layout_feed_bottom_0".equals(tag)) {
                    return new LayoutFeedBottomBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for layout_feed_bottom is invalid. Received: "));
            }
            case  LAYOUT_ZACTIONVIEW: {
                if ("layout/zactionview_0".equals(tag)) {
                    return new ZactionviewBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zactionview is invalid. Received: "));
            }
            case  LAYOUT_ZLABELCELL: {
                if ("layout/zlabelcell_0".equals(tag)) {
                    return new ZlabelcellBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zlabelcell is invalid. Received: "));
            }
            case  LAYOUT_ZLABELCELLVERTICAL: {
                if ("layout/zlabelcellvertical_0".equals(tag)) {
                    return new ZlabelcellverticalBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zlabelcellvertical is invalid. Received: "));
            }
            case  LAYOUT_ZLISTITEM: {
                if ("layout/zlistitem_0".equals(tag)) {
                    return new ZlistitemBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException(f_2.k(tag, "The tag for zlistitem is invalid. Received: "));
            }
        }
        }
        // Returned for ids missing from layoutIds, and for the 41 listed layouts that have no case
        // in this switch.
        return null;
    }

    /**
     * Reverse of the binding path: turns a root tag back into its R.layout id. A null or unknown
     * tag returns 0, the same "not found" value that layoutIds gives getDataBinder.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutTags.layoutTags runs that class's static initializer, under
        // Java class-initialization rules. The tag map is therefore built on the first getLayoutId
        // call, not when this mapper loads. Example: "layout/feed_type_0" returns
        // R.layout.feed_type.
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        // The null check comes before unboxing. Returning tmpVal directly would throw
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This module's bindings declare no variables, so _all (0) is the only BR id it can name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Any id other than 0 yields null rather than an exception, so callers must handle a null
        // name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * A nested holder, so the tag map is only built when getLayoutId first touches it. getLayoutId
     * is the only reader in this class.
     */
    public static final class LayoutTags {
        /**
         * Keys are the exact root tag strings that getDataBinder compares against, and values are
         * R.layout ids. If a key here differs from the literal in that layout's case, getLayoutId
         * returns 0 for a tag that getDataBinder accepts.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(47);

        static {
            // Each call receives the map and two layout ids, each followed by its tag string, in
            // the same order as the puts in layoutIds.
            androidx.datastore.preferences.protobuf.G.o(R.layout.activity_nitro_recycler_view, layoutTags,
                    "layout/activity_nitro_recycler_view_0", R.layout.feed_header_snippet,
                    "layout/feed_header_snippet_0");
            // The tags passed here, such as "layout/feed_type_0" and
            // "layout/feedback_page_ui_kit_0", must stay character-for-character identical to the
            // ones in the switch cases, including the _0 suffix.
            androidx.datastore.preferences.protobuf.G.o(R.layout.feed_type, layoutTags, "layout/feed_type_0",
                    R.layout.feedback_page_ui_kit, "layout/feedback_page_ui_kit_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.iconfont_rounded_text, layoutTags,
                    "layout/iconfont_rounded_text_0", R.layout.image_collage_view, "layout/image_collage_view_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_action_button_snippet, layoutTags,
                    "layout/item_action_button_snippet_0", R.layout.item_confirmation, "layout/item_confirmation_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_current_location, layoutTags,
                    "layout/item_current_location_0", R.layout.item_dropdown_header, "layout/item_dropdown_header_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_header_layout, layoutTags,
                    "layout/item_header_layout_0", R.layout.item_home_footer, "layout/item_home_footer_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_horizontal_rv_list, layoutTags,
                    "layout/item_horizontal_rv_list_0", R.layout.item_new_res_address, "layout/item_new_res_address_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_nitrotextview, layoutTags,
                    "layout/item_nitrotextview_0", R.layout.item_qa_binary, "layout/item_qa_binary_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_rating, layoutTags, "layout/item_rating_0",
                    R.layout.item_reason, "layout/item_reason_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_response, layoutTags, "layout/item_response_0",
                    R.layout.item_timeline_layout, "layout/item_timeline_layout_0");
            // item_zactionview gets its own id and tag here, separate from zactionview's entry
            // near the end. Mixing the two up would return the wrong layout id for a tag.
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_wide_button, layoutTags,
                    "layout/item_wide_button_0", R.layout.item_zactionview, "layout/item_zactionview_0");
            // item_zlistitem is likewise paired with item_ztextbutton here, while zlistitem gets
            // its own direct entry at the bottom of this block.
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_zlistitem, layoutTags, "layout/item_zlistitem_0",
                    R.layout.item_ztextbutton, "layout/item_ztextbutton_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.item_zuk_button, layoutTags,
                    "layout/item_zuk_button_0", R.layout.layout_caption_imageview, "layout/layout_caption_imageview_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.layout_fake_reviews_banner, layoutTags,
                    "layout/layout_fake_reviews_banner_0", R.layout.layout_feed_bottom, "layout/layout_feed_bottom_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.layout_review_summary, layoutTags,
                    "layout/layout_review_summary_0", R.layout.layout_user_snippet, "layout/layout_user_snippet_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.layout_zbutton_view, layoutTags,
                    "layout/layout_zbutton_view_0", R.layout.nitro_guide_snippet, "layout/nitro_guide_snippet_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.nitro_restaurant_snippet, layoutTags,
                    "layout/nitro_restaurant_snippet_0", R.layout.nitro_user_snippet, "layout/nitro_user_snippet_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.page_header_layout, layoutTags,
                    "layout/page_header_layout_0", R.layout.page_header_layout_uikit,
                    "layout/page_header_layout_uikit_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.photo_text_view, layoutTags,
                    "layout/photo_text_view_0", R.layout.quit_dialog_layout, "layout/quit_dialog_layout_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.restaurant_photos_container, layoutTags,
                    "layout/restaurant_photos_container_0", R.layout.review_loader_item, "layout/review_loader_item_0");
            // Both review translation layouts are named in one call, each with its own tag. That
            // keeps the v2 tag mapped to R.layout.v2_review_translation_view and not to the older
            // layout.
            androidx.datastore.preferences.protobuf.G.o(R.layout.review_translation_view, layoutTags,
                    "layout/review_translation_view_0", R.layout.v2_review_translation_view,
                    "layout/v2_review_translation_view_0");
            androidx.datastore.preferences.protobuf.G.o(R.layout.wide_button, layoutTags, "layout/wide_button_0",
                    R.layout.zactionview, "layout/zactionview_0");
            // zlabelcell and zlabelcellvertical are the last pair. Both are array-wrapped layouts,
            // and their tags here must match the ones checked in both getDataBinder overloads.
            androidx.datastore.preferences.protobuf.G.o(R.layout.zlabelcell, layoutTags, "layout/zlabelcell_0",
                    R.layout.zlabelcellvertical, "layout/zlabelcellvertical_0");
            // The calls above name 46 layouts in pairs, and this direct put covers the 47th,
            // zlistitem. Its tag is the one both getDataBinder overloads expect for
            // LAYOUT_ZLISTITEM.
            layoutTags.put("layout/zlistitem_0", R.layout.zlistitem);
        }
    }
    }
