/*
 * Resolves a publishing bean's city id and city name, preferring the value from the bean chosen by
 * selectAppBean and falling back to the rgeo value. Any disagreement, including one side being
 * null, is logged under the "ur_dev_grpc" tag before the fallback applies.
 */
package com.uber.reporter

import analytics.identity.AppBeanSelector.selectAppBean
import com.uber.reporter.model.internal.PublishingAnalyticsBean
import logging.Logger

internal object CityIdResolver {
    fun getCityId(bean: PublishingAnalyticsBean): String? {
        // The Long id is stringified, so 12 becomes "12". When neither source has an id, the
        // result is null.
        return resolveCityNameId(bean)?.toString()
    }

    /*
     * Prefers the app bean's city name id over the reverse-geocoded one and logs any mismatch.
     */
    private fun resolveCityNameId(analyticsBean: PublishingAnalyticsBean): Long? {
        val appCityNameId = selectAppBean(analyticsBean)?.cityNameId
        if (appCityNameId != analyticsBean.rgeo?.cityId) {
            Logger.forTag("ur_dev_grpc").log("rider_app.city_name_id:$appCityNameId,rgeo.city_id:" + analyticsBean.rgeo?.cityId)
        }
        return appCityNameId ?: analyticsBean.rgeo?.cityId
    }

    fun getCityName(bean: PublishingAnalyticsBean): String? {
        val appCityName = selectAppBean(bean)?.cityName
        if (appCityName != bean.rgeo?.cityName) {
            Logger.forTag("ur_dev_grpc").log("rider_app.city_name:$appCityName,rgeo.city_name:" + bean.rgeo?.cityName)
        }
        return appCityName ?: bean.rgeo?.cityName
    }
}
