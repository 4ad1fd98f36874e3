/*
 * Models a record with two required Boolean flags, online and available, and three optional fields
 * that default to null. Instances come from the constructor, from Builder, or from toBuilder on an
 * existing instance followed by setter calls and build. build rejects a missing required flag, and
 * the companion's builderWithDefaults and stub fill every field through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverState_GsonTypeAdapter::class)
@ThriftElement
data class DriverState(
    @Property
    @get:JvmName("online")
    val online: Boolean,
    @Property
    @get:JvmName("available")
    val available: Boolean,
    @Property
    @get:JvmName("activeDevice")
    val activeDevice: Boolean? = null,
    @Property
    @get:JvmName("preferencesState")
    val preferencesState: PreferencesState? = null,
    @Property
    @get:JvmName("supplyOnline")
    val supplyOnline: Boolean? = null
) {

    /**
     * Seeds a new Builder with all five current values in constructor order, so changing one field
     * and calling build yields a modified copy while this instance stays as it is.
     */
    fun toBuilder() = Builder(online, available, activeDevice, preferencesState, supplyOnline)

    /**
     * Every field is nullable, including the two required flags, so build can tell an unset flag
     * from a false one.
     */
    @ThriftElement.Builder
    class Builder(
        private var online: Boolean? = null,
        private var available: Boolean? = null,
        private var activeDevice: Boolean? = null,
        private var preferencesState: PreferencesState? = null,
        private var supplyOnline: Boolean? = null

    ) {

        fun online(online: Boolean) = apply { this.online = online }

        fun available(available: Boolean) = apply { this.available = available }

        // The optional setters accept null, so a value copied in by toBuilder can be cleared
        // again.
        fun activeDevice(activeDevice: Boolean?): Builder {
            this.activeDevice = activeDevice
            return this
        }

        fun preferencesState(preferencesState: PreferencesState?): Builder {
            this.preferencesState = preferencesState
            return this
        }

        fun supplyOnline(supplyOnline: Boolean?): Builder {
            this.supplyOnline = supplyOnline
            return this
        }

        @RequiredMethods("online", "available")
        fun build(): DriverState {
            // For example, builder().online(true).build() throws a NullPointerException with the
            // message "available is null!". The optional fields below pass through as null when
            // they were never set.
            val online = online ?: throw NullPointerException("online is null!")
            val available = available ?: throw NullPointerException("available is null!")
            val activeDevice = activeDevice
            val preferencesState = preferencesState
            val supplyOnline = supplyOnline
            return DriverState(online, available, activeDevice, preferencesState, supplyOnline)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // preferencesState takes its value from the PreferencesState.stub lambda passed to
            // RandomUtil.nullableOf.
            return builder()
                    .online(RandomUtil.randomBoolean())
                    .available(RandomUtil.randomBoolean())
                    .activeDevice(RandomUtil.nullableRandomBoolean())
                    .preferencesState(RandomUtil.nullableOf { PreferencesState.stub() })
                    .supplyOnline(RandomUtil.nullableRandomBoolean())
        }

        @JvmStatic
        fun stub(): DriverState {
            // builderWithDefaults always sets online and available, so this build never fails the
            // required-flag checks.
            return builderWithDefaults().build()
        }
    }
}
