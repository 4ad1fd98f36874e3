package healthline.config

/**
 * Which of the logs kept for healthline reports are on, and how many entries of each are kept.
 */
interface HealthlineConfig {

    fun isConsoleLogEnabled(): Boolean

    fun isAnalyticsLogEnabled(): Boolean

    fun isRamenLogEnabled(): Boolean

    fun getAnalyticsLogSize(): Long

    fun getRamenLogSize(): Long

    fun getNetworkLogSize(): Long

    fun getConsoleLogSize(): Long
}
