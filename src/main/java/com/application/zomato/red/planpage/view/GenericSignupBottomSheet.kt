/*
 * Builds a vertical form in code: a name field, a phone field and a ZUKButton, all kept in one
 * ViewHolder. The button's clicks go to an ActionClickListener given kind 3, that holder and this
 * sheet. The suspended-plan section, holding a country's ISD code, is read from the arguments
 * under ARG_SECTION each time it is asked for.
 */
package com.application.zomato.red.planpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZUKButton
import java.io.Serializable

/**
 * Asks for a name and a phone number to sign up for a suspended plan; submit goes to [listener].
 */
class GenericSignupBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onSubmit()
    }

    /**
     * Carries the three views as one object, so the button's click listener gets all of them
     * together.
     */
    class ViewHolder(val nameInput: EditText, val phoneInput: EditText, val submitButton: ZUKButton)

    var listener: Listener? = null

    /**
     * Reads the arguments on every access. It gives null when there are no arguments, no value
     * under ARG_SECTION, or a value of another type.
     */
    val suspendedPlanSection: SuspendedPlanSection?
        get() = arguments?.getSerializable(ARG_SECTION) as? SuspendedPlanSection

    /**
     * Each call builds new views that have no ids, so Android does not restore typed text into
     * them when the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val holder = ViewHolder(EditText(context), EditText(context), ZUKButton(context))
        holder.submitButton.setOnClickListener(ActionClickListener(3, holder, this))
        return LinearLayout(context).apply {
            // VERTICAL stacks name, phone and button in the order they are added below.
            orientation = LinearLayout.VERTICAL
            addView(holder.nameInput)
            addView(holder.phoneInput)
            addView(holder.submitButton)
        }
    }

    /**
     * Serializable so it can travel in the arguments bundle.
     */
    data class SuspendedPlanSection(
        @Expose
        @SerializedName("country")
        val country: Country? = null
    ) : Serializable

    /**
     * countryIsdCode stays a String as sent, so a leading plus or zero is kept.
     */
    data class Country(
        @Expose
        @SerializedName("country_isd_code")
        val countryIsdCode: String? = null
    ) : Serializable

    companion object {
        /**
         * The key under which a caller stores the SuspendedPlanSection; suspendedPlanSection reads
         * the same key.
         */
        const val ARG_SECTION = "suspended_plan_section"
    }
}
