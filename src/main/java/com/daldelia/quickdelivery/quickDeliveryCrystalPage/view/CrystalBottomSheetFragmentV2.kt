/*
 * Shows whatever UniversalAdapter the caller puts in adapter, as a vertical list. The adapter is
 * read once in onCreateView, so it must be set before the view is made.
 */
package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The quick-delivery crystal page's bottom sheet: a list of the page's snippets.
 */
class CrystalBottomSheetFragmentV2 : BottomSheetDialogFragment() {

    var adapter: UniversalAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The qualified this is needed: inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CrystalBottomSheetFragmentV2.adapter
        }
}
