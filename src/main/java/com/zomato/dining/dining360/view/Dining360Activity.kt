/*
 * Screen that lists a 360 view's hotspots as tappable text markers and its results in a horizontal
 * list, and shows the chosen result's title with the pitch and yaw of the hotspot related to it.
 * onCreate reads a Dining360Data from the intent and indexes hotspots and results by their ids. It
 * then builds the markers and the results adapter from that data. A tap on a result calls back
 * onItemSelected, which finds the matching hotspot, reveals the result text and fills it in. Click
 * actions posted to the view model are handed to ActionItemResolver.
 */
package com.zomato.dining.dining360.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.MultiActionRunnable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.dining.dining360.data.Dining360Data
import com.zomato.dining.dining360.data.Dining360HotspotData
import com.zomato.dining.dining360.data.Dining360ResultData

/**
 * Shows a restaurant's 360 view as its hotspots and results; no panorama library is on the class path.
 */
class Dining360Activity : AppCompatActivity(), Dining360ResultsAdapter.Listener {

    companion object {
        const val KEY_DATA = "dining360_data"
    }

    var viewModel: Dining360ViewModel? = null
    var topView: View? = null
    var bottomView: View? = null
    var overlayView: View? = null
    var resultsAdapter: Dining360ResultsAdapter? = null
    /**
     * Keyed by hotspot id. Hotspots with a null id are left out, and a later hotspot with the same
     * id replaces the earlier one.
     */
    val hotspotMap: HashMap<String, Dining360HotspotData> = HashMap()
    /**
     * Keyed by result id, which may be null. Duplicate ids keep the last result, so at most one
     * result with a null id survives.
     */
    val resultDataMap: HashMap<String?, Dining360ResultData> = HashMap()
    private var resultView: TextView? = null
    private var resultSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dining360)
        topView = findViewById(R.id.dining360_top_view)
        bottomView = findViewById(R.id.dining360_bottom_view)
        overlayView = findViewById(R.id.dining360_overlay_view)
        resultView = findViewById(R.id.dining360_result)
        overlayView?.setOnClickListener(ViewClickDispatcher(this, 0))
        val vm = ViewModelProvider(this).get(Dining360ViewModel::class.java)
        viewModel = vm
        // Each click action set on the view model is resolved against this activity; the observer
        // follows the activity's lifecycle.
        vm.clickActionEvent.observe(this) { ActionItemResolver.resolve(it, this) }
        // A missing extra, or one of another type, leaves data null. Every later step then works
        // on empty maps and an empty list.
        val data = intent.getSerializableExtra(KEY_DATA) as? Dining360Data
        data?.hotspots?.forEach { hotspot -> hotspot.id?.let { hotspotMap[it] = hotspot } }
        data?.results?.forEach { result -> resultDataMap[result.id] = result }
        // The panorama's hotspots, one marker each: a tap selects the hotspot's result.
        val hotspotsView = findViewById<LinearLayout>(R.id.dining360_hotspots)
        // Only hotspots with numeric ids get a marker: an id of "12" becomes 12L, while an id of
        // "h1" parses to null and that hotspot is skipped.
        hotspotMap.forEach { (id, hotspot) ->
            val hotspotId = id.toLongOrNull() ?: return@forEach
            hotspotsView?.addView(TextView(this).apply {
                // The marker shows the related result's title. It falls back to the hotspot's own
                // id when the relation, the result or the title is missing.
                text = resultDataMap[hotspot.relation?.id]?.title?.text ?: id
                setOnClickListener { it.post(MultiActionRunnable(this@Dining360Activity, hotspotId, 1)) }
            })
        }
        val adapter = Dining360ResultsAdapter(data?.results.orEmpty(), this)
        resultsAdapter = adapter
        findViewById<RecyclerView>(R.id.dining360_results)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    override fun onItemSelected(position: Int) {
        // A position outside the adapter's list returns without changing the view.
        val result = resultsAdapter?.items?.getOrNull(position) ?: return
        // Searches every hotspot for one whose relation points at this result. If none matches,
        // pitch and yaw stay null.
        val hotspot = hotspotMap.values.firstOrNull { it.relation?.id == result.id }
        setResultSelected(true)
        showResult(result, hotspot?.relation?.pitch, hotspot?.relation?.yaw)
    }

    fun setResultSelected(selected: Boolean) {
        resultSelected = selected
        resultView?.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * Fills the features_dining360_result string with the title, pitch and yaw. A missing title
     * becomes an empty string, and missing angles become 0.
     */
    fun showResult(resultData: Dining360ResultData, pitch: Float?, yaw: Float?) {
        resultView?.text = getString(
            R.string.features_dining360_result, resultData.title?.text ?: "", pitch ?: 0f, yaw ?: 0f
        )
    }
}
