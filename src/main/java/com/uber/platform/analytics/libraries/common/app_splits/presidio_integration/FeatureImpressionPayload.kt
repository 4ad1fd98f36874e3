/*
 * Holds the feature class name and module name for an impression, and reports its own simple class
 * name as its schema name.
 */
package com.uber.platform.analytics.libraries.common.app_splits.presidio_integration

import app.analytics4.BaseEvent

data class FeatureImpressionPayload(
    val featureClassApiName: String,
    val moduleName: String,
): BaseEvent() {
    override fun schemaName(): String = javaClass.simpleName

    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>,
    ) {
        // Both fields are written under the caller's prefix, so prefix "p." gives the keys
        // "p.featureClassApiName" and "p.moduleName".
        map.put(prefix + "featureClassApiName", featureClassApiName)
        map.put(prefix + "moduleName", moduleName)
    }

    companion object
}
