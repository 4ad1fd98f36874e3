/*
 * Resolves a user id from an analytics bean. AppTypeResolver decides which app the bean belongs
 * to, and the id is then read from the matching sub-bean: riderId for rider, driverId for driver
 * and userId for eats. Any other app type, or a missing sub-bean, gives null.
 */
package analytics.identity

import com.uber.reporter.model.internal.GenericAppBean
import com.uber.reporter.model.internal.PublishingAnalyticsBean
import com.uber.uflurry.v2.protos.model.AppType

object AppUserIdResolver {
    /**
     * Delegates directly, so callers must treat null as "no id available".
     */
    fun resolveUserId(bean: PublishingAnalyticsBean): String? {
        return resolveIdForAppType(bean)
    }

    // Picks the id field that belongs to the bean's app type.
    private fun resolveIdForAppType(bean: PublishingAnalyticsBean): String? {
        return when (AppTypeResolver.resolveAppType(bean)) {
            AppType.APP_TYPE_RIDER_APP -> {
                val rider: GenericAppBean? = bean.riderApp
                rider?.riderId
            }
            AppType.APP_TYPE_DRIVER_APP -> {
                val driver: GenericAppBean? = bean.driverApp
                driver?.driverId
            }
            AppType.APP_TYPE_EATS_APP -> {
                val eats: GenericAppBean? = bean.eatsApp
                eats?.userId
            }
            else -> null
        }
    }
}
