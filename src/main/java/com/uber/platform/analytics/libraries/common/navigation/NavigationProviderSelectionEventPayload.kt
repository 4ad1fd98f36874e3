/*
 * Carries one required provider name for an analytics event, writes it into a string map under a
 * caller-given prefix, and compares by that name. The builder keeps the name nullable until build,
 * which fails if it was never set. Both companion functions return a fresh builder; builder is the
 * one Java can call directly on the class.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

/**
 *  Common Navigation Provider Selection Event Payload
 */
public open class NavigationProviderSelectionEventPayload constructor(
  @get:JvmName("providerName")
  public val providerName: String
) : BaseEvent() {

    /**
     * Adds exactly one entry, e.g. prefix "p." gives the key "p.providerName".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "providerName", providerName)
    }

    /**
     * The runtime class name is used, so subclasses report their own name.
     */
    override fun schemaName(): String = javaClass.simpleName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationProviderSelectionEventPayload) return false
        if (providerName != other.providerName) return false
        return true
    }

    override fun hashCode(): Int = providerName.hashCode()

    override fun toString(): String =
        "NavigationProviderSelectionEventPayload(providerName=" + providerName + ")"

    companion object {
        public fun createBuilder(): ProviderSelectionEventPayloadBuilder = ProviderSelectionEventPayloadBuilder()

        /**
         * JvmStatic makes this a static method for Java, whereas createBuilder is reached through
         * Companion.
         */
        @JvmStatic
        public fun builder(): ProviderSelectionEventPayloadBuilder = createBuilder()
    }

    /**
     * JvmOverloads also gives Java a no-argument constructor, since the name defaults to null.
     */
    public open class ProviderSelectionEventPayloadBuilder @JvmOverloads constructor(
      private var providerName: String? = null
    ) {

        public open fun setProviderName(providerName: String): ProviderSelectionEventPayloadBuilder = apply { this.providerName = providerName }

        // Reports the missing required field before failing.
        public open fun build(): NavigationProviderSelectionEventPayload = NavigationProviderSelectionEventPayload(
            providerName = providerName ?: run { Logger.event("analytics_event_creation_failed").message("providerName is null!"); throw NullPointerException("providerName is null!") }
        )
    }

}
