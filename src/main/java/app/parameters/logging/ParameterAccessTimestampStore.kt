/*
 * Keeps the latest access time for each parameter in a map of maps, by namespace and then by key.
 * Reads and writes lock on the store instance, and readers get unmodifiable copies.
 */
package app.parameters.logging

import com.uber.presidio.core.parameters.Parameter
import java.util.Collections
import java.util.HashMap

class ParameterAccessTimestampStore : ParameterAccessTimestampManager {

    private val accessTimestamps = HashMap<String, MutableMap<String, Long>>()

    /**
     * The nullable override unwraps with !!, so a null timestamp throws NullPointerException
     * before anything is stored.
     */
    override fun recordAccess(parameter: Parameter, timestamp: Long?): Unit =
        recordAccess(parameter, timestamp!!)

    @Synchronized
    override fun getAccessTimestamps(): Map<String, Map<String, Long>> {
        // Each inner map is copied, so later writes under the lock never show up in a snapshot
        // that was already returned.
        return Collections.unmodifiableMap(accessTimestamps.mapValues { Collections.unmodifiableMap(HashMap(it.value)) })
    }

    @Synchronized
    fun recordAccess(parameter: Parameter, timestamp: Long) {
        val namespace = parameter.namespace
        val key = parameter.key

        storeTimestamp(namespace, key, timestamp)
    }

    @Synchronized
    private fun storeTimestamp(namespace: String, key: String, timestamp: Long) {
        val namespaceMap = accessTimestamps[namespace] ?: HashMap()
        // A later access to the same namespace and key replaces the earlier timestamp.
        namespaceMap[key] = timestamp
        accessTimestamps[namespace] = namespaceMap
    }
}
