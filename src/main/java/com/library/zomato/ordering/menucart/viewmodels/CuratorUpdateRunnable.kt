package com.library.zomato.ordering.menucart.viewmodels

// Mode 0 refreshes curation after a page refresh; any other mode refreshes it after a filter update.
class CuratorUpdateRunnable(private val viewModel: MenuFragmentViewModelImpl, private val mode: Int) : Runnable {
    override fun run() {
        // Both branches do nothing when curatorModel is null, so the filter flag is never set
        // without a refresh.
        when (mode) {
            0 -> if (viewModel.initModel.curatorModel != null) {
                viewModel.refreshCuratedItems("curation_source_page_refresh")
            }
            else -> if (viewModel.initModel.curatorModel != null) {
                viewModel.refreshCuratedItems("curation_source_filter_update")
                // Set after the refresh so observers see curated items already updated; LiveData
                // setValue must run on the main thread.
                viewModel.curationFilterUpdatedLD.value = true
            }
        }
    }
}
