package com.uber.model.core.generated.rtapi.models.feeditem

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class GroupedItemsDataPayload {
    companion object {
        @JvmStatic
        fun stub(): GroupedItemsDataPayload = GroupedItemsDataPayload()
    }
}
