package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/**
 * One row of the app's error metrics: what went wrong, the limit it broke and the value seen.
 */
class AppErrorMetric private constructor(
    val errorType: ErrorType?,
    val minimumRequirement: Long,
    val actual: Long,
    val title: String?,
    val appsflyerId: String?
) {

    enum class ErrorType {
        IMAGE_SIZE_ERROR
    }

    /**
     * The row as sent to Jumbo, with the url it is about.
     */
    fun toJson(url: String): JSONObject = JSONObject()
        .put("error_type", errorType?.name.orEmpty())
        .put("minimum_requirement", minimumRequirement)
        .put("actual", actual)
        .put("title", title.orEmpty())
        .put("appsflyer_id", appsflyerId.orEmpty())
        .put("url", url)

    class Builder {
        private var errorType: ErrorType? = null
        private var minimumRequirement = 0L
        private var actual = 0L
        private var title: String? = null
        private var appsflyerId: String? = null

        fun setErrorType(errorType: ErrorType): Builder = apply { this.errorType = errorType }

        fun setMinimumRequirement(minimumRequirement: Long): Builder = apply { this.minimumRequirement = minimumRequirement }

        fun setActual(actual: Long): Builder = apply { this.actual = actual }

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun setAppsflyerId(appsflyerId: String?): Builder = apply { this.appsflyerId = appsflyerId }

        fun build(): AppErrorMetric = AppErrorMetric(errorType, minimumRequirement, actual, title, appsflyerId)
    }
}
