/*
 * Carries an optional warning text and an optional DriverAlert for a pickup, with a Builder for
 * step-by-step construction and stub helpers for tests. Neither field is required, so a value can
 * always be built, even when nothing is set.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickupWarningData_GsonTypeAdapter::class)
@ThriftElement
data class PickupWarningData(
        @Property
        val warning: String? = null,
        @Property
        val driverAlert: DriverAlert? = null
) {

    /**
     * This toBuilder is public and copies both fields, so an existing value can be edited and
     * rebuilt.
     */
    fun toBuilder() = Builder(
            warning,
            driverAlert)

    @ThriftElement.Builder
    class Builder internal constructor(
            private var warning: String? = null,
            private var driverAlert: DriverAlert? = null
    ) {

        fun warning(warning: String?) = apply { this.warning = warning }
        fun driverAlert(driverAlert: DriverAlert?) = apply { this.driverAlert = driverAlert }

        // There are no checks here: an empty builder yields PickupWarningData(warning=null,
        // driverAlert=null).
        fun build(): PickupWarningData {
            return PickupWarningData(
                warning = warning,
                driverAlert = driverAlert)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .warning(RandomUtil.nullableRandomString())
                .driverAlert(RandomUtil.nullableOf { DriverAlert.stub() })

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
