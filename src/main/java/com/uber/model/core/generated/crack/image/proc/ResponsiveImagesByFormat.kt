package com.uber.model.core.generated.crack.image.proc

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ResponsiveImagesByFormat {
    companion object {
        @JvmStatic
        fun stub(): ResponsiveImagesByFormat = ResponsiveImagesByFormat()
    }
}
