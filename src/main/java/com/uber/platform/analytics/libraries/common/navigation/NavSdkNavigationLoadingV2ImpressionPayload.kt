package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

/**
 * Loading v2 impression payload.
 *
 * @param surface the navigation surface of the impression.
 */
public data class NavSdkNavigationLoadingV2ImpressionPayload(
    /** The navigation surface of the impression. */
    @get:JvmName("surface") public val surface: NavigationSurfaceType,
) : BaseEvent() {
    /** Used to create a builder for [NavSdkNavigationLoadingV2ImpressionPayload] */
    public class NavSdkNavigationLoadingV2ImpressionPayloadBuilder(
        private var surface: NavigationSurfaceType? = null,
    ) {

        /**
         * Sets the navigation surface of the impression.
         *
         * @param surface the navigation surface of the impression.
         */
        public fun setSurface(surface: NavigationSurfaceType): NavSdkNavigationLoadingV2ImpressionPayloadBuilder =
            apply { this.surface = surface }

        /** Build a [NavSdkNavigationLoadingV2ImpressionPayload] from the builder data */
        public fun build(): NavSdkNavigationLoadingV2ImpressionPayload =
            NavSdkNavigationLoadingV2ImpressionPayload(
                surface =
                    surface ?: run {
                        // surface has no default, so build fails unless setSurface was called. The
                        // failure is logged before the exception is thrown.
                        val e = NullPointerException("surface is null!")
                        Logger.event("analytics_event_creation_failed").message("surface is null!")
                        throw e
                    },
            )
    }

    /** Builder creation method */
    public companion object {
        /** Creates a new instance of [NavSdkNavigationLoadingV2ImpressionPayload.NavSdkNavigationLoadingV2ImpressionPayloadBuilder] */
        @JvmStatic
        public fun builder(): NavSdkNavigationLoadingV2ImpressionPayloadBuilder =
            NavSdkNavigationLoadingV2ImpressionPayloadBuilder()
    }

    /**
     * Writes one entry keyed by the prefix plus "surface", replacing any value already there. For
     * example, prefix "p." gives key "p.surface" holding the enum's toString.
     */
    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>,
    ) {
        map["${prefix}surface"] = surface.toString()
    }

    /**
     * Uses the runtime class's simple name, so renaming this class changes the returned schema
     * name.
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }
}
