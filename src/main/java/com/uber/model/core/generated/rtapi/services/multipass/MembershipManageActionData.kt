/*
 * Carries no configurable data. Its only field is transient and internal, and neither Builder nor
 * stub sets it, so all instances they create are equal.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

/** Configuration details for a "Manage" action on a Membership Card */
@GsonSerializable(MembershipManageActionData_GsonTypeAdapter::class)
data class MembershipManageActionData(@Transient internal val syntheticFieldDoNotUse: Boolean? = null) {

    /**
     * Takes no arguments; build always returns a new empty instance.
     */
    class Builder() {
        fun build() = MembershipManageActionData()
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = MembershipManageActionData()
    }
}
