/*
 * Gson-mapped chain that leads from the location header's right pill down to a tooltip's title and
 * layout config. Each level keeps its field private behind a getter and may be null, so a reader
 * walks it with safe calls, for example
 * getRightPillContainer()?.getTooltipDataContainer()?.getTooltipData()?.getData()?.title.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The pills of the location header; the right pill may carry a tooltip to show beside it.
 */
class LocationHeaderPillData(
    @Expose
    @SerializedName("right_pill")
    private val rightPill: PillContainer? = null
) : Serializable {

    /**
     * Null when the JSON has no right_pill key.
     */
    fun getRightPillContainer(): PillContainer? = rightPill

    class PillContainer(
        @Expose
        @SerializedName("tooltip")
        private val tooltip: TooltipDataContainer? = null
    ) : Serializable {
        fun getTooltipDataContainer(): TooltipDataContainer? = tooltip
    }

    class TooltipDataContainer(
        @Expose
        @SerializedName("tooltip_data")
        private val tooltipData: GenericTooltipData? = null
    ) : Serializable {
        fun getTooltipData(): GenericTooltipData? = tooltipData
    }

    class GenericTooltipData(
        @Expose
        @SerializedName("data")
        private val data: BaseTooltipData? = null
    ) : Serializable {
        fun getData(): BaseTooltipData? = data
    }

    /**
     * The end of the chain; its layoutConfig is the only field here that can be changed after
     * parsing.
     */
    class BaseTooltipData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("layout_config")
        private var layoutConfig: LayoutConfigData? = null
    ) : Serializable {
        fun getLayoutConfigData(): LayoutConfigData? = layoutConfig

        /**
         * Replaces the parsed layout config in place, so any holder of this same object sees the
         * new value.
         */
        fun setLayoutConfigData(layoutConfigData: LayoutConfigData?) {
            layoutConfig = layoutConfigData
        }
    }
}
