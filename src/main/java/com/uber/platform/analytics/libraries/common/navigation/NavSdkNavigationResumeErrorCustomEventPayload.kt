/*
 * Holds the two values sent with a navigation resume error: a state string and whether navigation
 * is active. A Builder from builder() needs both set before build, which logs and throws on the
 * first missing one. addToMap flattens the fields into string entries under a caller-supplied
 * prefix, and schemaName reports the runtime class name.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

/** Payload for the navigation resume error event */
open class NavSdkNavigationResumeErrorCustomEventPayload(
        /** Current navigation state */
        private val navigationState: String, /** Whether navigation is active */
        private val isNavigating: Boolean,
): BaseEvent() {
    open fun navigationState(): String = navigationState

    open fun isNavigating(): Boolean = isNavigating

    /**
     * Writes each field as a string under the prefix plus the field name; for prefix "resume.", a
     * state "ROUTING" while navigating gives resume.navigationState=ROUTING and
     * resume.isNavigating=true. Existing entries with the same keys are overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}navigationState"] = navigationState()
        map["${prefix}isNavigating"] = isNavigating().toString()
    }

    /**
     * Uses the runtime class, so an instance of a subclass of this open class reports the subclass
     * name rather than this class name.
     */
    override fun schemaName(): String = javaClass.simpleName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavSdkNavigationResumeErrorCustomEventPayload) return false
        if (navigationState() != other.navigationState()) return false
        return isNavigating() == other.isNavigating()
    }

    /**
     * Mixes the two fields that equals compares; a string hash 10 and a Boolean hash 3 give 10 *
     * 31 + 3 = 313.
     */
    override fun hashCode(): Int = navigationState().hashCode() * 31 + isNavigating().hashCode()

    override fun toString(): String =
            "NavSdkNavigationResumeErrorCustomEventPayload(navigationState=${navigationState()}, isNavigating=${isNavigating()})"

    /** Builder for NavSdkNavigationResumeErrorCustomEventPayload */
    open class Builder(
            private var navigationState: String? = null,
            private var isNavigating: Boolean? = null,
    ) {

        /** @param navigationState Current navigation state */
        open fun navigationState(navigationState: String): Builder = apply { this.navigationState = navigationState }

        /** @param isNavigating Whether navigation is active */
        open fun isNavigating(isNavigating: Boolean): Builder = apply { this.isNavigating = isNavigating }

        /**
         * Both fields start as null and neither has a default, so both setters must be called;
         * navigationState is checked first, and its failure stops the build before isNavigating is
         * checked.
         */
        open fun build(): NavSdkNavigationResumeErrorCustomEventPayload {
            // Missing fields are reported before the exception is thrown
            val navigationState = this.navigationState ?: NullPointerException("navigationState is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("navigationState is null!")
                throw this
            }
            val isNavigating = this.isNavigating ?: NullPointerException("isNavigating is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("isNavigating is null!")
                throw this
            }

            return NavSdkNavigationResumeErrorCustomEventPayload(
                    navigationState = navigationState, isNavigating = isNavigating,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
