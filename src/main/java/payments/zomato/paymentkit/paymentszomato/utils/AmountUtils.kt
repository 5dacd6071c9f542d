package payments.zomato.paymentkit.paymentszomato.utils

/**
 * Reads the payment kit's amounts, which the API sends as strings.
 */
object AmountUtils {

    /** The amount in [value], ignoring a currency sign and thousands separators; 0 when none. */
    @JvmStatic
    fun parseAmount(value: String?): Double =
        value?.filter { it.isDigit() || it == '.' || it == '-' }?.toDoubleOrNull() ?: 0.0
}
