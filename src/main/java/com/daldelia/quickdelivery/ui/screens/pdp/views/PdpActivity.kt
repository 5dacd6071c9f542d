package com.daldelia.quickdelivery.ui.screens.pdp.views

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.models.product.Product
import com.daldelia.quickdelivery.ui.screens.pdp.VariantViewModel
import com.zomato.commons.network.Resource

/**
 * The product page: the title and variants of [EXTRA_PRODUCT_ID], loaded by the view model that
 * SwitchingHandler makes.
 */
class PdpActivity : AppCompatActivity() {

    val viewModel: VariantViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SwitchingHandler(0).get() as T
        })[VariantViewModel::class.java]
    }

    private val variants = ArrayList<Product>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply { setTextAppearance(android.R.style.TextAppearance_Large) }
        val list = RecyclerView(this).apply {
            id = R.id.pdp_variants
            layoutManager = LinearLayoutManager(context)
            itemAnimator = AlwaysReuseItemAnimator()
            adapter = VariantsAdapter()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
        })
        viewModel.variantsLD.observe(this) { resource ->
            title.text = when (resource.status) {
                Resource.Status.SUCCESS -> resource.data?.title
                Resource.Status.LOADING -> getString(R.string.pdp_loading)
                Resource.Status.ERROR -> getString(R.string.something_went_wrong)
            }
            variants.clear()
            resource.data?.variants?.let { variants.addAll(it) }
            list.adapter?.notifyDataSetChanged()
        }
        if (viewModel.variantsLD.value == null) viewModel.loadVariants(intent.getStringExtra(EXTRA_PRODUCT_ID))
    }

    private inner class VariantsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = variants.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val variant = variants[position]
            (holder.itemView as TextView).text = listOfNotNull(variant.name, variant.availableQty).joinToString(" · ")
        }
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "product_id"
    }
}
