package com.google.android.play.core.appupdate.internal

/** Makes a provider that builds its value once and then hands out the same one. */
class b_2<T> private constructor(private val source: c_2<T>) : c_2<T> {
    private var built = false
    private var value: T? = null

    @Synchronized
    override fun a(): T {
        if (!built) {
            value = source.a()
            built = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    companion object {
        @JvmStatic
        fun <T> a(source: c_2<T>): c_2<T> = source as? b_2<T> ?: b_2(source)
    }
}
