/*
 * Records the result of a permission request as an analytics event with two required fields and
 * four optional ones. Instances come from the nested Builder, which checks the required fields in
 * build(), or from stub(), which fills fields with random values. addToMap flattens the event into
 * string entries under a caller-given key prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class PermissionResultMetadata(
    @get:JvmName("permissionName") val permissionName: String,
    @get:JvmName("permissionGranted") val permissionGranted: Boolean,
    @get:JvmName("neverShowAgainSelected") val neverShowAgainSelected: Boolean? = null,
    @get:JvmName("didRequest") val didRequest: Boolean? = null,
    @get:JvmName("didShowPermissionDialog") val didShowPermissionDialog: Boolean? = null,
    @get:JvmName("tag") val tag: String? = null) : BaseEvent() {

    /**
     * Copies the current values into a new Builder, so edits there produce a new event and leave
     * this one unchanged.
     */
    fun toBuilder() = Builder(permissionName, permissionGranted, neverShowAgainSelected, didRequest, didShowPermissionDialog, tag);  

    /**
     * Writes fields under prefix plus field name, and skips optional fields that are null, so the
     * key is absent rather than "null". With prefix "p.", permissionName "camera",
     * permissionGranted true and all optionals null, only "p.permissionName"="camera" and
     * "p.permissionGranted"="true" are added.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "permissionName"] = permissionName.toString()
        map[prefix + "permissionGranted"] = permissionGranted.toString()
        neverShowAgainSelected?.let { map[prefix + "neverShowAgainSelected"] = it.toString() }
        didRequest?.let { map[prefix + "didRequest"] = it.toString() }
        didShowPermissionDialog?.let { map[prefix + "didShowPermissionDialog"] = it.toString() }
        tag?.let { map[prefix + "tag"] = it.toString() }
    }

    /**
     * Returns the class's simple name, here "PermissionResultMetadata", so renaming the class
     * changes this value.
     */
    override fun schemaName() = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so both required fields are already set and build() succeeds without
         * further calls.
         */
        @JvmStatic
        fun builderWithDefaults() = PermissionResultMetadata.stub().toBuilder()

        @JvmStatic
        fun stub(): PermissionResultMetadata {
            return PermissionResultMetadata(
                permissionName = RandomUtil.randomString(),
                permissionGranted = RandomUtil.randomBoolean(),
                neverShowAgainSelected = RandomUtil.nullableRandomBoolean(),
                didRequest = RandomUtil.nullableRandomBoolean(),
                didShowPermissionDialog = RandomUtil.nullableRandomBoolean(),
                tag = RandomUtil.nullableRandomString())
        }
    }

    /**
     * Every field is nullable so the builder can start empty; required fields are enforced only in
     * build().
     */
    class Builder(
        private var permissionName: String? = null,
        private var permissionGranted: Boolean? = null,
        private var neverShowAgainSelected: Boolean? = null,
        private var didRequest: Boolean? = null,
        private var didShowPermissionDialog: Boolean? = null,
        private var tag: String? = null) {

        /**
         * The required-field setters take non-null arguments, so a set value cannot be cleared,
         * while the optional setters accept null to unset.
         */
        fun permissionName(permissionName: String) = apply { this.permissionName = permissionName };  
        fun permissionGranted(permissionGranted: Boolean) = apply { this.permissionGranted = permissionGranted };  
        fun neverShowAgainSelected(neverShowAgainSelected: Boolean?) = apply { this.neverShowAgainSelected = neverShowAgainSelected };  
        fun didRequest(didRequest: Boolean?) = apply { this.didRequest = didRequest };  
        fun didShowPermissionDialog(didShowPermissionDialog: Boolean?) = apply { this.didShowPermissionDialog = didShowPermissionDialog };  
        fun tag(tag: String?) = apply { this.tag = tag };  

        /**
         * Logs and then throws a NullPointerException when a required field was never set;
         * permissionName is checked first, so if both are missing only its message appears.
         */
        fun build(): PermissionResultMetadata {
            if (permissionName == null) {
                val exception = NullPointerException("permissionName is null!")
                Logger.create("analytics_event_creation_failed").error("permissionName is null!")
                throw exception
            }
            if (permissionGranted == null) {
                val exception = NullPointerException("permissionGranted is null!")
                Logger.create("analytics_event_creation_failed").error("permissionGranted is null!")
                throw exception
            }
            val neverShowAgainSelected = neverShowAgainSelected
            val didRequest = didRequest
            val didShowPermissionDialog = didShowPermissionDialog
            val tag = tag
            return PermissionResultMetadata(
                    permissionName = permissionName!!,
                    permissionGranted = permissionGranted!!,
                    neverShowAgainSelected = neverShowAgainSelected,
                    didRequest = didRequest,
                    didShowPermissionDialog = didShowPermissionDialog,
                    tag = tag)
        }
    }
}
