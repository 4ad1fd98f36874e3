/*
 * Immutable model mapping each TaskButtonState to the TaskButton used in that state, with the
 * whole map optional. The Builder accepts any Map, and build copies it into an ImmutableMap, so
 * changes made to the caller's map after build do not reach the built object. stub() builds its
 * map with TaskButtonState keys and TaskButton stubs as values.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StatefulTaskButton_GsonTypeAdapter::class)
data class StatefulTaskButton(
    @get:JvmName("buttonStates") val buttonStates: ImmutableMap<TaskButtonState, TaskButton>? = null,
) {
    /**
     * The stored ImmutableMap is handed back as a Map, and build() passes it through ImmutableMap.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
        buttonStates = buttonStates,
    )

    class Builder(
        private var buttonStates: Map<TaskButtonState, TaskButton>? = null,
    ) {
        // The map is kept by reference until build, so changes made to it between this call and
        // build are still picked up.
        fun buttonStates(buttonStates: Map<TaskButtonState, TaskButton>?): Builder = apply { this.buttonStates = buttonStates }

        // A null map stays null and never reaches ImmutableMap.copyOf.
        fun build(): StatefulTaskButton = StatefulTaskButton(
            buttonStates = buttonStates?.let { ImmutableMap.copyOf(it) },
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): StatefulTaskButton = StatefulTaskButton(
            buttonStates = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(TaskButtonState::class.java) }, TaskButton.Companion::stub)?.let { ImmutableMap.copyOf(it) },
        )
    }
}
