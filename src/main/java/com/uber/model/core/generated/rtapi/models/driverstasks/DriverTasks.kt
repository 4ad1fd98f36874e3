/*
 * Holds a driver's list of task scopes, the driver state and optional meta. The Builder collects
 * these fields, and build rejects a missing scopes list or driver state and freezes the scopes
 * into an ImmutableList. toBuilder reopens a built value for editing. builderWithDefaults and stub
 * fill every field from stubs and RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverTasks_GsonTypeAdapter::class)
@ThriftElement
data class DriverTasks
constructor(
        @Property @get:JvmName("taskScopes") val taskScopes: ImmutableList<TaskScope>,
        @Property @get:JvmName("driverState") val driverState: DriverState,
        @Property @get:JvmName("meta") val meta: DriverTasksMeta? = null
) {

    // Hands the ImmutableList to the Builder as a plain List; build copies it again, which Guava
    // may skip for a list that is already immutable.
    fun toBuilder(): Builder = Builder(taskScopes, driverState, meta)

    @ThriftElement.Builder
    class Builder(
            private var taskScopes: List<TaskScope>? = null,
            private var driverState: DriverState? = null,
            private var meta: DriverTasksMeta? = null
    ) {

        fun taskScopes(taskScopes: List<TaskScope>) = apply { this.taskScopes = taskScopes }
        fun driverState(driverState: DriverState) = apply { this.driverState = driverState }
        fun meta(meta: DriverTasksMeta?) = apply { this.meta = meta }

        // taskScopes and driverState must both be set, or build throws NullPointerException.
        // Because of the copy, later changes to the caller's list do not reach the built object.
        // As with any ImmutableList.copyOf, a null element also fails the build.
        @RequiredMethods("taskScopes", "driverState")
        fun build(): DriverTasks {
            // The scopes are copied into an immutable list before building.
            val taskScopes = this.taskScopes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("taskScopes is null!")
            val driverState = this.driverState ?: throw NullPointerException("driverState is null!")

            return DriverTasks(
                    taskScopes = taskScopes,
                    driverState = driverState,
                    meta = meta
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Sets all three fields, so a stub never fails the required-field checks in build.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .taskScopes(RandomUtil.randomListOf(TaskScope.Companion::stub))
                .driverState(DriverState.stub())
                .meta(RandomUtil.nullableOf(DriverTasksMeta.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
