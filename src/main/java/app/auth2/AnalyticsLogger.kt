package app.auth2

/**
 * Reports checks on the stored OAuth tokens (the "token doctor").
 */
interface AnalyticsLogger {
    fun getTimestamp(): Long

    fun logOAuthDoctorCheckEvent(
        type: String,
        source: String,
        key: String?,
        identifier: String?,
        errors: String?,
        timestamp: Double?,
        methodName: String?,
        status: Boolean?,
        sourceHistory: String?
    )
}
