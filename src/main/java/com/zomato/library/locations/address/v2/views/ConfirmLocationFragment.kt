/*
 * A fragment that creates its ConfirmLocationViewModel lazily on first access, scoped to this
 * fragment through ViewModelProvider.
 */
package com.zomato.library.locations.address.v2.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel

/**
 * The confirm-location screen.
 */
class ConfirmLocationFragment : Fragment() {
    val viewmodel: ConfirmLocationViewModel by lazy { ViewModelProvider(this)[ConfirmLocationViewModel::class.java] }
}
