package payments.zomato.paymentkit.promoforward.views

import androidx.fragment.app.Fragment

/**
 * The list of payment methods that a promo is eligible on; its messages show as toasts.
 */
class MultipleEligibleFragment : Fragment()
