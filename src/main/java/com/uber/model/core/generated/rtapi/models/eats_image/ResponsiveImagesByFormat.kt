package com.uber.model.core.generated.rtapi.models.eats_image

/**
 * The images of an Eats display message by format. No code in this app reads them, so it carries
 * no fields; Gson fills it reflectively and skips the server's keys.
 */
open class ResponsiveImagesByFormat {
    companion object {
        @JvmStatic
        fun stub(): ResponsiveImagesByFormat = ResponsiveImagesByFormat()
    }
}
