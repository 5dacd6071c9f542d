/*
 * Gson model of the trivia lobby. It extends BaseTrackingData, so it can be passed to
 * TriviaHelper.trackPageLoad, and it exposes its private fields through getters only, leaving Gson
 * to fill them by reflection. Its nested ResultConfig and PollingData are Serializable;
 * TriviaLobbyViewModel keeps one ResultConfig in LiveData and holds the post-game config and
 * polling data as plain fields.
 */
package com.zomato.gamification.trivia.lobby;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.image.AnimationData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import java.io.Serializable;
import java.util.List;

/**
 * The trivia lobby: the results shown before and after the game, how often to poll, and its
 * animations.
 */
public class TriviaLobbyResponseModel extends BaseTrackingData {

    @Expose
    @SerializedName("pre_result_config")
    private ResultConfig preResultConfig;

    @Expose
    @SerializedName("post_result_config")
    private ResultConfig postResultConfig;

    @Expose
    @SerializedName("polling_data")
    private PollingData pollingData;

    @Expose
    @SerializedName("overlay_animation")
    private AnimationData overlayAnimationData;

    @Expose
    @SerializedName("count_down_animation")
    private AnimationData countDownAnimation;

    public ResultConfig getPreResultConfig() { return preResultConfig; }

    public ResultConfig getPostResultConfig() { return postResultConfig; }

    public PollingData getPollingData() { return pollingData; }

    public AnimationData getOverlayAnimationData() { return overlayAnimationData; }

    public AnimationData getCountDownAnimation() { return countDownAnimation; }

    /** The snippets of a result screen. */
    public static class ResultConfig implements Serializable {
        /**
         * Null when the key is absent, not an empty list.
         */
        @Expose
        @SerializedName("result")
        private List<UniversalRvData> result;

        /**
         * The JSON key is toolbar, not the field's name.
         */
        @Expose
        @SerializedName("toolbar")
        private TextData triviaToolbarData;

        public List<UniversalRvData> getResult() { return result; }

        public TextData getTriviaToolbarData() { return triviaToolbarData; }
    }

    /** How often, in seconds, the lobby asks for the game's state. */
    public static class PollingData implements Serializable {
        /**
         * Boxed, so it stays null when the key is missing, and callers must check it before
         * unboxing.
         */
        @Expose
        @SerializedName("interval")
        private Long interval;

        public Long getInterval() { return interval; }
    }
}
