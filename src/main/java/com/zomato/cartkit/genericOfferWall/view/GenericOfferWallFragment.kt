package com.zomato.cartkit.genericOfferWall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.cartkit.databinding.FragmentGenericOfferWallBinding

/**
 * The offer wall: the user types a promo code and applies it; the outcome shows under the field.
 */
class GenericOfferWallFragment : Fragment() {

    lateinit var binding: FragmentGenericOfferWallBinding
    private var promoHelper: GenericOfferWallPromoHelper? = null

    /** Whether the code in the field was put there by the wall rather than typed; null if unknown. */
    var isAutoApplied: Boolean? = null

    fun getOfferWallViewModel(): GenericOfferWallViewModel = ViewModelProvider(this)[GenericOfferWallViewModel::class.java]

    fun getPromoHelper(): GenericOfferWallPromoHelper = promoHelper
        ?: GenericOfferWallPromoHelper(getOfferWallViewModel(), arguments?.getStringArrayList(ARG_OFFER_CODES).orEmpty()).also { promoHelper = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGenericOfferWallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoApply.setOnClickListener(DispatchingClickListener(this, 10))
        getOfferWallViewModel().promoMessage.observe(viewLifecycleOwner) { binding.promoMessage.text = it }
    }

    fun onApplyPromoClicked() {
        // The last outcome goes while the new code is applied.
        binding.promoMessage.text = null
    }

    companion object {
        const val ARG_OFFER_CODES = "offer_codes"
    }
}
