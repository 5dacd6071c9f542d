/*
 * Gson model of the full screen video player page: one parent_data object with a TextData title
 * and description. Gson fills the fields, and there are getters but no setters, so each getter
 * returns null when its key is absent from the response, and getParentData returns null when
 * parent_data itself is absent.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.text.TextData;

import java.io.Serializable;

/**
 * The full screen video player's page: the video's parent (the show it belongs to) with its texts.
 */
public class FullScreenVideoPlayer1Data implements Serializable {

    @SerializedName("parent_data")
    @Expose
    private ParentData parentData;

    public ParentData getParentData() {
        return parentData;
    }

    public static class ParentData implements Serializable {

        @SerializedName("title")
        @Expose
        private TextData title;

        @SerializedName("description")
        @Expose
        private TextData description;

        public TextData getTitle() {
            return title;
        }

        public TextData getDescription() {
            return description;
        }
    }
}
