/*
 * Turns a publishing analytics bean's app name, which may be null, into an AppType by handing it
 * to AppTypeMapper.parseAppType.
 */
package analytics.identity

import com.uber.reporter.AppTypeMapper
import com.uber.reporter.model.internal.PublishingAnalyticsBean
import com.uber.uflurry.v2.protos.model.AppType

object AppTypeResolver {
    fun resolveAppType(bean: PublishingAnalyticsBean): AppType {
        return AppTypeMapper.parseAppType(getAppName(bean))
    }

    fun getAppName(bean: PublishingAnalyticsBean): String? {
        return bean.appName
    }
}
