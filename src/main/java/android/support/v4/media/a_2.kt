package android.support.v4.media

/**
 * String helpers.
 */
object a_2 {

    /**
     * The two strings joined.
     */
    @JvmStatic
    fun l(first: String, second: String): String = first + second
}
