/*
 * Binds an AddressItemData to a TextView that is the holder's whole row, showing the button text
 * or, failing that, the address title. Each bind sets a new SwitchClickListener built from 1, this
 * holder and the address listener, replacing the one from the previous bind.
 */
package com.zomato.library.locations.address.ui.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.library.locations.address.ui.AddressActions
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class AddressData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null
) : Serializable

data class AddressItemData(val addressData: AddressData)

/**
 * A saved address; its button's action goes to the screen through [SwitchClickListener] kind 1.
 */
class AddressViewHolder(
    private val buttonView: TextView,
    private val listener: AddressActions.AddressActionListener
) : RecyclerView.ViewHolder(buttonView) {

    /**
     * lateinit: reading it before the first bind throws.
     */
    lateinit var itemData: AddressItemData

    fun bind(data: AddressItemData) {
        itemData = data
        // Falls back to the title only when the button data or its text is null.
        buttonView.text = data.addressData.buttonData?.text ?: data.addressData.title
        buttonView.setOnClickListener(SwitchClickListener(1, this, listener))
    }
}
