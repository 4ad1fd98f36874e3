/*
 * Wraps a single optional TaskFTUXDataModel in openingFTUX, with a Builder, copy, destructuring
 * and value-based equality in the same pattern as the other models here; Gson handling goes to the
 * named adapter.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickPackInStoreMapWidget_GsonTypeAdapter::class)
open class PickPackInStoreMapWidget(
    @get:JvmName("openingFTUX") open val openingFTUX: TaskFTUXDataModel? = null
) {

    /**
     * Builder for [PickPackInStoreMapWidget].
     */
    open class Builder(
        private var openingFTUX: TaskFTUXDataModel? = null
    ) {
        open fun openingFTUX(openingFTUX: TaskFTUXDataModel?): Builder = apply {
            this.openingFTUX = openingFTUX
        }

        /**
         * Nothing is required, so build cannot fail; an empty Builder gives a widget whose
         * openingFTUX is null.
         */
        open fun build(): PickPackInStoreMapWidget {
            return PickPackInStoreMapWidget(
                openingFTUX = openingFTUX
            )
        }
    }

    /**
     * Public here, unlike the internal toBuilder of PickPackImageCaptureFlow.
     */
    open fun toBuilder(): Builder = Builder(
        openingFTUX = openingFTUX
    )

    operator fun component1(): TaskFTUXDataModel? = openingFTUX

    fun copy(openingFTUX: TaskFTUXDataModel? = this.openingFTUX): PickPackInStoreMapWidget =
        PickPackInStoreMapWidget(openingFTUX)

    /**
     * Equality depends only on openingFTUX, so two widgets that both hold null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickPackInStoreMapWidget) return false
        if (openingFTUX != other.openingFTUX) return false
        return true
    }

    /**
     * Null maps to 0, in line with equals, so equal widgets get the same hash.
     */
    override fun hashCode(): Int = openingFTUX?.hashCode() ?: 0

    override fun toString(): String {
        return "PickPackInStoreMapWidget(openingFTUX=$openingFTUX)"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * openingFTUX is randomly null or a stub, so builderWithDefaults may start with either.
         */
        @JvmStatic
        fun stub() = PickPackInStoreMapWidget(
            openingFTUX = RandomUtil.nullableOf { TaskFTUXDataModel.stub() }
        )
    }
}
