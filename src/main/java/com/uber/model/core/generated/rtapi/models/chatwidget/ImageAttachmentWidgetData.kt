package com.uber.model.core.generated.rtapi.models.chatwidget

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ImageAttachmentWidgetData {
    companion object {
        @JvmStatic
        fun stub(): ImageAttachmentWidgetData = ImageAttachmentWidgetData()
    }
}
