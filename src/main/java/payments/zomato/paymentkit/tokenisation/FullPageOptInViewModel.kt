/*
 * Defines the opt-in page's load states: loading, success with its data, or error with a message.
 */
package payments.zomato.paymentkit.tokenisation

import androidx.lifecycle.ViewModel

/**
 * The tokenisation opt-in page's view model.
 */
class FullPageOptInViewModel : ViewModel() {
    sealed class State {
        object Loading : State()
        data class Success(val data: FullPageOptInData) : State()
        data class Error(val message: String?) : State()
    }
}
