/*
 * Returns the app-specific bean whose name matches the bean's app name among three fixed strings,
 * or null for any other name.
 */
package analytics.identity

import com.uber.reporter.model.internal.GenericAppBean
import com.uber.reporter.model.internal.PublishingAnalyticsBean

object AppBeanSelector {
    fun selectAppBean(bean: PublishingAnalyticsBean): GenericAppBean? {
        return when (bean.appName) {
            "rider_app" -> return bean.riderApp
            "driver_app" -> return bean.driverApp
            "eats_app" -> return bean.eatsApp
            else -> null
        }
    }
}
