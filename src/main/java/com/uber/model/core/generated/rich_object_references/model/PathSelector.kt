package com.uber.model.core.generated.rich_object_references.model

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class PathSelector {
    companion object {
        @JvmStatic
        fun stub(): PathSelector = PathSelector()
    }
}
