/*
 * Gson model of a TV show page, read through getters only. header_data holds the header image, the
 * share action and a show_play value. bottom_sheet_data holds a Header with a title and three
 * subtitles, plus a list of Tabs that each have a title. Every field is an object or a boxed type,
 * so any key missing from the response reads back as null, including showPlay and tabs.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.ShareActionData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;

import java.io.Serializable;
import java.util.List;

/**
 * A TV show's page: its header (image and share action) and the bottom sheet with the show's texts
 * and tabs.
 */
public class TvShowDetailPageData implements Serializable {

    @SerializedName("header_data")
    @Expose
    private HeaderData headerData;

    @SerializedName("bottom_sheet_data")
    @Expose
    private BottomSheetData bottomSheetData;

    public HeaderData getHeaderData() {
        return headerData;
    }

    public BottomSheetData getBottomSheetData() {
        return bottomSheetData;
    }

    public static class HeaderData implements Serializable {

        /**
         * The JSON key image maps to headerImageData; because the key comes from the annotation,
         * renaming the field leaves the wire format unchanged, but changing the annotation does
         * not.
         */
        @SerializedName("image")
        @Expose
        private ImageData headerImageData;

        @SerializedName("share_data")
        @Expose
        private ShareActionData headerShareData;

        /**
         * A boxed Integer, so an absent show_play is null rather than 0; unboxing it to int
         * without a null check would throw.
         */
        @SerializedName("show_play")
        @Expose
        private Integer showPlay;

        public Integer getShowPlay() {
            return showPlay;
        }

        public ImageData getHeaderImageData() {
            return headerImageData;
        }

        public ShareActionData getHeaderShareData() {
            return headerShareData;
        }
    }

    public static class BottomSheetData implements Serializable {

        @SerializedName("header")
        @Expose
        private Header header;

        /**
         * Null when tabs is absent and empty when the response sends an empty array, so readers
         * need to handle both cases.
         */
        @SerializedName("tabs")
        @Expose
        private List<Tab> tabs;

        public Header getHeader() {
            return header;
        }

        public List<Tab> getTabs() {
            return tabs;
        }
    }

    public static class Header implements Serializable {

        @SerializedName("title")
        @Expose
        private TextData title;

        @SerializedName("subtitle1")
        @Expose
        private TextData subtitle1;

        @SerializedName("subtitle2")
        @Expose
        private TextData subtitle2;

        public TextData getSubtitle2() {
            return subtitle2;
        }

        @SerializedName("subtitle3")
        @Expose
        private TextData subtitle3;

        public TextData getTitle() {
            return title;
        }

        public TextData getSubtitle1() {
            return subtitle1;
        }

        public TextData getSubtitle3() {
            return subtitle3;
        }
    }

    public static class Tab implements Serializable {

        @SerializedName("title")
        @Expose
        private TextData title;

        public TextData getTitle() {
            return title;
        }
    }
}
