/*
 * Dialog fragment whose whole view is a RecyclerView with a vertical linear layout manager,
 * exposed as rv once created.
 */
package com.zomato.android.zcommons.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.SwitchRunnable

/**
 * A dialog with a list, which is capped in height once laid out.
 */
class ZBlurDialogFragment : DialogFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rv: RecyclerView
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rv = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }
        // Posted, so the runnable runs after the view is attached.
        rv.post(SwitchRunnable(this, 23))
        return rv
    }
}
