/*
 * Represents a permission-request analytics event with a required permission name and an optional
 * tag. The Builder keeps both as nullable so setters can run in any order. build() is where the
 * required name is enforced: it logs and throws if the name was never set. addToMap writes
 * permissionName on every call and writes tag only when present.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Generated model.
 */
data class PermissionRequestedMetadata(
        
        @get:JvmName("permissionName")
        val permissionName: String,
                
        @get:JvmName("tag")
        val tag: String? = null
) : BaseEvent() {

    override fun schemaName(): String = javaClass.simpleName

    fun toBuilder(): Builder = Builder(
    permissionName = permissionName, 
            tag = tag
    )

    class Builder(
        private var permissionName: String? = null, 
        private var tag: String? = null
    ){
        fun permissionName(permissionName: String) = apply { this.permissionName = permissionName }

        fun tag(tag: String?) = apply { this.tag = tag }

        // Calling builder() without permissionName reaches the run block, which logs under
        // analytics_event_creation_failed before throwing NullPointerException. The failure is
        // therefore recorded even if a caller catches the exception.
        fun build() = PermissionRequestedMetadata(
        permissionName = permissionName ?: run {
            val exception = NullPointerException("permissionName is null!")
            Logger.forKey("analytics_event_creation_failed").error("permissionName is null!")
            throw exception
            }, 
        tag = tag
        )
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        
        val _permissionName = permissionName 
        // permissionName is non-null by type, so this key is always written. For example, the
        // prefix "evt." gives the key "evt.permissionName".
        map.put(prefix + "permissionName", _permissionName) 
        val _tag = tag
        if (_tag != null) {
            map.put(prefix + "tag", _tag)
        }
    }

    companion object {
        // Static build method
        @JvmStatic
        fun builder() = Builder()

        // Static build with defaults/tests method
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * A stub always has a permission name, so calling build() on builderWithDefaults() without
         * changes does not throw.
         */
        @JvmStatic
        fun stub() = PermissionRequestedMetadata(
                
        permissionName = RandomUtil.randomString(),  
        tag = RandomUtil.nullableRandomString())
    }
}
