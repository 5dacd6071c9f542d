package payments.zomato.paymentkit.paymentspagev5.snippets

/**
 * A payment option that opens to show its details; [isExpanded] is its open state.
 */
data class PaymentSnippetType4Data(val id: String?, var isExpanded: Boolean = false)
