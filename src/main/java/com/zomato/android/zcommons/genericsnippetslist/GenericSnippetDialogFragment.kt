/*
 * Shows a list of text rows and an optional footer button in a dialog. The host sets genericData
 * before showing the dialog, and onAttach finds the listener from the parent fragment or the
 * activity. onViewCreated reads genericData once to fill the title, rows and footer, so changes
 * made later do not reach a view already shown.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * A dialog listing the rows of [genericData], set before it is shown, above a footer button. The button's
 * "dismiss" action closes the dialog; any other action goes to [actionListener].
 */
class GenericSnippetDialogFragment : DialogFragment() {

    /**
     * This is a plain field, not an argument, and nothing in the dialog saves it.
     */
    var genericData: GenericSnippetDialogData? = null
    var actionListener: GenericSnippetDialogListener? = null

    /**
     * These are set in onViewCreated; reading them before that throws.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var footerContainer: FrameLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first, then the activity. If the chosen host is not a
        // listener, the field stays null.
        actionListener = (parentFragment ?: context) as? GenericSnippetDialogListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_generic_snippet_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = genericData
        val titleView = view.requireViewById<TextView>(R.id.generic_snippet_dialog_title)
        titleView.text = data?.title?.text
        // A null or empty title hides the view, so the list starts at the top.
        titleView.visibility = if (data?.title?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        recyclerView = view.requireViewById(R.id.generic_snippet_dialog_rv)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        // Rows are fixed when the view is built, and items without text are dropped.
        recyclerView.adapter = RowsAdapter(data?.items?.mapNotNull { it.text }.orEmpty())
        footerContainer = view.requireViewById(R.id.generic_snippet_dialog_footer)
        val footerButton = view.requireViewById<Button>(R.id.generic_snippet_dialog_footer_button)
        val buttonData = data?.footer?.bottomButton2
        // Without bottomButton2 the whole footer is hidden, and no click listener is set.
        if (buttonData == null) {
            footerContainer.visibility = View.GONE
        } else {
            footerContainer.visibility = View.VISIBLE
            footerButton.text = buttonData.text
            footerButton.setOnClickListener(CartClickDispatcher(this, 28))
        }
    }

    /**
     * The adapter keeps the list it was built with and never changes it.
     */
    private class RowsAdapter(private val rows: List<String>) : RecyclerView.Adapter<RowsAdapter.RowHolder>() {

        class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        /**
         * This uses the same row layout as the listing screen; its root must be a TextView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_generic_snippet_dialog_row, parent, false) as TextView
            )

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.textView.text = rows[position]
        }

        override fun getItemCount(): Int = rows.size
    }
}
