package com.zomato.library.locations.address.v2.rv

import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.locations.databinding.LayoutAddressV6FormBinding

/**
 * An address form row, whose address is typed into the form's edit field.
 */
class AddressV6ItemVHv3(val formView: LayoutAddressV6FormBinding) : RecyclerView.ViewHolder(formView.root)
