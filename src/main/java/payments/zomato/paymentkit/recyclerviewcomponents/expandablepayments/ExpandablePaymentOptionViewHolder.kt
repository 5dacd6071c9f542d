/*
 * Binds an ExpandablePaymentOption to a row built in code inside the given LinearLayout: a title,
 * a details line and a chevron whose icon text follows the expanded state. bind sets the texts,
 * applies showExpanded through toggleExpanded, and then attaches the chevron's click listener with
 * the option.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import java.io.Serializable

data class ExpandablePaymentOption(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @Expose
    @SerializedName("show_expanded")
    var showExpanded: Boolean = false
) : Serializable

/**
 * A payment option that expands to show its details; a tap on the chevron flips it
 * (SnippetClickListener's default kind).
 */
class ExpandablePaymentOptionViewHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    val titleView = TextView(layout.context).also { layout.addView(it) }
    /**
     * Lazy, so the chevron is added to the layout on its first use in bind, after the title and
     * details.
     */
    val chevronView: Lazy<TextView> = lazy { TextView(layout.context).also { layout.addView(it) } }
    val detailsView = TextView(layout.context).also { layout.addView(it) }

    fun bind(option: ExpandablePaymentOption) {
        titleView.text = option.title
        detailsView.text = option.subtitle
        toggleExpanded(option.showExpanded, option)
        chevronView.value.setOnClickListener(SnippetClickListener(EXPAND_KIND, this, option))
    }

    fun toggleExpanded(expand: Boolean, option: ExpandablePaymentOption) {
        // Details show only when the row is expanded and a subtitle exists: showExpanded true with
        // a null subtitle keeps them hidden while the chevron still points up.
        detailsView.visibility = if (expand && option.subtitle != null) View.VISIBLE else View.GONE
        chevronView.value.setText(if (expand) R.string.icon_font_chevron_up_large else R.string.icon_font_chevron_down_large)
    }

    private companion object {
        const val EXPAND_KIND = 29
    }
}
