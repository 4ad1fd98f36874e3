package com.uber.model.core.generated.rtapi.models.taskbuildingblocks

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TaskValidationData {
    companion object {
        @JvmStatic
        fun stub(): TaskValidationData = TaskValidationData()
    }
}
