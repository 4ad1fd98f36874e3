/*
 * Declares the logging contract that records string key-value messages under a console or
 * analytics category.
 */
package app.logging3

interface Logger {
  fun log(messageMap: Map<String, String>, level: AnalyticsCategory)

  enum class AnalyticsCategory {
    CONSOLE,
    ANALYTICS
  }

  companion object {
    private val noop = object : Logger {
      override fun log(messageMap: Map<String, String>, level: AnalyticsCategory) {}
    }
  }
}
