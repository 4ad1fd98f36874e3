package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class Home {
    companion object {
        @JvmStatic
        fun stub(): Home = Home()
    }
}
