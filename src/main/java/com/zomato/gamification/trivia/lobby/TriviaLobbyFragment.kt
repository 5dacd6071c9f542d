/*
 * Builds its lobby ViewModel through a factory that hands the ARG_URL argument to
 * GenericListingViewModel. The nested TriviaLobbyViewModel used here is a separate type from the
 * package's top-level class of that name.
 */
package com.zomato.gamification.trivia.lobby

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel

/**
 * The trivia lobby, loaded from the url in its arguments.
 */
class TriviaLobbyFragment : Fragment() {

    /**
     * The factory runs only when this fragment has no such ViewModel yet, so the url is read once.
     */
    fun getViewModel(): TriviaLobbyViewModel =
        ViewModelProvider(this, TriviaLobbyViewModel.Factory(arguments?.getString(ARG_URL)))
            .get(TriviaLobbyViewModel::class.java)

    class TriviaLobbyViewModel(url: String?) : GenericListingViewModel(url) {
        fun fetchData() = loadListing()

        class Factory(private val url: String?) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = TriviaLobbyViewModel(url) as T
        }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
