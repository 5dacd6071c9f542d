/*
 * Binds a carousel adapter into a ViewPager2 and schedules a delayed task on a main-thread
 * Handler. Each bind clears earlier posts before scheduling a new one.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.library.zomato.ordering.dine.tableReview.view.DineViewTaskRunnable

/**
 * The menu's customisation carousel row; it pages on by itself every autoScrollInterval ms.
 */
class MenuCustomisationCarouselVH(val binding: Binding) : RecyclerView.ViewHolder(binding.viewPager) {

    /**
     * Wraps the pager, which is also the holder's itemView.
     */
    class Binding(val viewPager: ViewPager2)

    /** The carousel's adapter and the page it shows. */
    class CustomisationsData(private val carouselData: RecyclerView.Adapter<*>?) {
        /**
         * Starts at 0 and lives in the data object, so the page position follows the data rather
         * than the holder.
         */
        private var currentPosition: Int = 0

        fun getCarouselData(): RecyclerView.Adapter<*>? = carouselData
        fun getCurrentPosition(): Int = currentPosition
        fun setCurrentPosition(position: Int) {
            currentPosition = position
        }
    }

    var customisationsData: CustomisationsData? = null
    /**
     * Posts run on the main looper, so the runnable may touch views.
     */
    val autoScrollHandler = Handler(Looper.getMainLooper())
    val autoScrollRunnable: Runnable = DineViewTaskRunnable(this, 7)
    /**
     * 3000 ms between the bind and the first run.
     */
    val autoScrollInterval: Long = 3000L

    fun bind(data: CustomisationsData?) {
        customisationsData = data
        binding.viewPager.adapter = data?.getCarouselData()
        // Clears every pending post on this handler, so rebinding a recycled holder never stacks
        // runnables.
        autoScrollHandler.removeCallbacksAndMessages(null)
        // Binding null leaves the pager without an adapter and nothing scheduled.
        if (data != null) autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollInterval)
    }
}
