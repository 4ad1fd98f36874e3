/*
 * Holds the fields of one check result as an analytics payload and flattens them into a string map
 * for a BaseEvent consumer. Only type and source are required; each of the seven nullable fields
 * goes into the map only when it is set. equals, hashCode and toString cover all nine fields, so
 * two payloads with the same values compare equal and hash alike.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

open class OAuthDoctorCheckPayload(
    @get:JvmName("type") val type: String,
    @get:JvmName("source") val source: String,
    @get:JvmName("filePath") val filePath: String?,
    @get:JvmName("fileSize") val fileSize: String?,
    @get:JvmName("lastModified") val lastModified: String?,
    @get:JvmName("timeToStore") val timeToStore: Double?,
    @get:JvmName("retryCount") val retryCount: String?,
    @get:JvmName("dataConsistent") val dataConsistent: Boolean?,
    @get:JvmName("message") val message: String?
) : BaseEvent() {
    /**
     * Keys are prefix plus field name, so prefix "oauth." gives "oauth.type". A null field adds no
     * key at all rather than the text "null", and put replaces any value already stored under that
     * key.
     */
    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "type", type)
        map.put(prefix + "source", source)
        if (filePath != null) {
            map.put(prefix + "filePath", filePath.toString())
        }
        if (fileSize != null) {
            map.put(prefix + "fileSize", fileSize.toString())
        }
        if (lastModified != null) {
            map.put(prefix + "lastModified", lastModified.toString())
        }
        if (timeToStore != null) {
            // The null check smart-casts the val, so timeToStore 1.5 is written as "1.5";
            // dataConsistent below likewise becomes "true" or "false".
            val doubleValue: Double = timeToStore
            map.put(prefix + "timeToStore", doubleValue.toString())
        }
        if (retryCount != null) {
            map.put(prefix + "retryCount", retryCount.toString())
        }
        if (dataConsistent != null) {
            val booleanValue: Boolean = dataConsistent
            map.put(prefix + "dataConsistent", booleanValue.toString())
        }
        if (message != null) {
            map.put(prefix + "message", message.toString())
        }
    }

    public override fun schemaName(): String {
        // Uses the runtime class, so a subclass reports its own simple name rather than
        // OAuthDoctorCheckPayload.
        return javaClass.simpleName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-check rather than an exact class match, so a subclass instance can equal a
        // plain instance with the same field values.
        if (other !is OAuthDoctorCheckPayload) return false

        if (type != other.type) return false
        if (source != other.source) return false
        if (filePath != other.filePath) return false
        if (fileSize != other.fileSize) return false
        if (lastModified != other.lastModified) return false
        if (timeToStore != other.timeToStore) return false
        if (retryCount != other.retryCount) return false
        if (dataConsistent != other.dataConsistent) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + source.hashCode()
        // Each null optional adds 0; with all seven null, the result is (31 * type hash + source
        // hash) * 31^7, wrapping on Int overflow.
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (fileSize?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (timeToStore?.hashCode() ?: 0)
        result = 31 * result + (retryCount?.hashCode() ?: 0)
        result = 31 * result + (dataConsistent?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OAuthDoctorCheckPayload(" +
                "type=$type, " +
                "source=$source, " +
                "filePath=$filePath, " +
                "fileSize=$fileSize, " +
                "lastModified=$lastModified, " +
                "timeToStore=$timeToStore, " +
                "retryCount=$retryCount, " +
                "dataConsistent=$dataConsistent, " +
                "message=$message)"
    }

    public companion object
}
