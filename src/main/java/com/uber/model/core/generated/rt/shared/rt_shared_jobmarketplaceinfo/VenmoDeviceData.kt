package com.uber.model.core.generated.rt.shared.rt_shared_jobmarketplaceinfo

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class VenmoDeviceData {
    companion object {
        @JvmStatic
        fun stub(): VenmoDeviceData = VenmoDeviceData()
    }
}
