/*
 * Gson model of a playlist: results holds the snippets and active_index points into them. Both are
 * boxed and read back as null when absent, and nothing here checks that the index lies within the
 * results list.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.lib.snippets.SnippetResponseData;

import java.io.Serializable;
import java.util.List;

/**
 * A playlist of videos: its snippets and the index of the one playing.
 */
public class PlaylistData implements Serializable {

    @SerializedName("active_index")
    @Expose
    private Integer activeIndex;

    @SerializedName("results")
    @Expose
    private List<SnippetResponseData> results;

    public Integer getActiveIndex() {
        return activeIndex;
    }

    public List<SnippetResponseData> getResults() {
        return results;
    }
}
