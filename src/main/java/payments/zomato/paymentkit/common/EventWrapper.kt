package payments.zomato.paymentkit.common

/**
 * A one-shot event: [getContentIfNotHandled] gives the content once, then null.
 */
class EventWrapper<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
