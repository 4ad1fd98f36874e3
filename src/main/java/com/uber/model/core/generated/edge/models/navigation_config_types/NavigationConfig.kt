package com.uber.model.core.generated.edge.models.navigation_config_types

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class NavigationConfig {
    companion object {
        @JvmStatic
        fun stub(): NavigationConfig = NavigationConfig()
    }
}
