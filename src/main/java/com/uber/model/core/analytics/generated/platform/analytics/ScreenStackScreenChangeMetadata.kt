/*
 * Holds a screen-stack change as an immutable data class whose addToMap writes all six fields as
 * strings under prefixed keys. The Builder collects fields in nullable vars. build() logs and
 * throws for the first field still null, checked in constructor argument order. toBuilder copies
 * an event back into a builder, stub() fills every field with RandomUtil values, and
 * builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * A screen-stack change for analytics: the app, the screens it went from and to, the operation,
 * the stack's name and how many screens the stack holds. Every field is required.
 */
data class ScreenStackScreenChangeMetadata(
    @get:JvmName("appName") val appName: String,
    @get:JvmName("fromScreen") val fromScreen: String,
    @get:JvmName("toScreen") val toScreen: String,
    @get:JvmName("operationType") val operationType: String,
    @get:JvmName("stackName") val stackName: String,
    @get:JvmName("totalOperations") val totalOperations: Int
) : BaseEvent() {

    /**
     * Fields are passed by position in the order of Builder's constructor parameters, so
     * reordering either one swaps values between fields.
     */
    fun toBuilder(): Builder = Builder(appName, fromScreen, toScreen, operationType, stackName, totalOperations)

    /**
     * Keys are the prefix joined directly to the property name.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // With the prefix "screen_" this key is "screen_appName"; no separator is inserted.
        map[prefix + "appName"] = appName.toString()
        map[prefix + "fromScreen"] = fromScreen.toString()
        map[prefix + "toScreen"] = toScreen.toString()
        map[prefix + "operationType"] = operationType.toString()
        map[prefix + "stackName"] = stackName.toString()
        // The count is written in decimal, so 3 becomes "3".
        map[prefix + "totalOperations"] = totalOperations.toString()
    }

    /**
     * Data classes are final, so this is always "ScreenStackScreenChangeMetadata".
     */
    override fun schemaName() = this::class.java.simpleName

    /**
     * Every constructor parameter defaults to null, so builder() starts empty; the class and its
     * methods are open, so subclasses can override them.
     */
    open class Builder(
        private var appName: String? = null,
        private var fromScreen: String? = null,
        private var toScreen: String? = null,
        private var operationType: String? = null,
        private var stackName: String? = null,
        private var totalOperations: Int? = null
    ) {
        /**
         * Each setter returns the builder through apply, so calls chain; a null passed from Java
         * fails Kotlin's parameter check here instead of in build().
         */
        open fun appName(appName: String) = apply { this.appName = appName }
        open fun fromScreen(fromScreen: String) = apply { this.fromScreen = fromScreen }
        open fun toScreen(toScreen: String) = apply { this.toScreen = toScreen }
        open fun operationType(operationType: String) = apply { this.operationType = operationType }
        open fun stackName(stackName: String) = apply { this.stackName = stackName }
        open fun totalOperations(totalOperations: Int) = apply { this.totalOperations = totalOperations }
        /**
         * A required field still null is logged under "analytics_event_creation_failed" and a
         * NullPointerException naming it is thrown, so no event is built.
         */
        open fun build() = ScreenStackScreenChangeMetadata(
            appName = appName ?: Logger.forKey("analytics_event_creation_failed").log("appName is null!").let {
                // throw has type Nothing, so the Elvis expression still types as String; the first
                // null field stops the build, and fields after it are neither checked nor logged.
                throw NullPointerException("appName is null!") },
            fromScreen = fromScreen ?: Logger.forKey("analytics_event_creation_failed").log("fromScreen is null!").let {
                throw NullPointerException("fromScreen is null!") },
            toScreen = toScreen ?: Logger.forKey("analytics_event_creation_failed").log("toScreen is null!").let {
                throw NullPointerException("toScreen is null!") },
            operationType = operationType ?: Logger.forKey("analytics_event_creation_failed").log("operationType is null!").let {
                throw NullPointerException("operationType is null!") },
            stackName = stackName ?: Logger.forKey("analytics_event_creation_failed").log("stackName is null!").let {
                throw NullPointerException("stackName is null!") },
            totalOperations = totalOperations ?: Logger.forKey("analytics_event_creation_failed").log("totalOperations is null!").let {
                // The Elvis operator unwraps the builder's Int? into the Int the constructor
                // needs.
                throw NullPointerException("totalOperations is null!") }
        )
    }

    companion object {
        /**
         * JvmStatic lets Java call builder() as a static method of the class, not through
         * Companion.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ScreenStackScreenChangeMetadata(
            appName = RandomUtil.randomString(),
            fromScreen = RandomUtil.randomString(),
            toScreen = RandomUtil.randomString(),
            operationType = RandomUtil.randomString(),
            stackName = RandomUtil.randomString(),
            totalOperations = RandomUtil.randomInt()
        )
    }
}
