/*
 * Models the PIN row of the PIN entry view, which carries only an optional position defaulting to
 * CENTER. The Builder holds the same default, toBuilder copies the current position, and build
 * cannot fail because no field is required.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.commonview.TextPosition
import com.uber.model.core.internal.RandomUtil

/**
 * Pin row view model.
 */
@GsonSerializable(PinEntryViewPinRow_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryViewPinRow(
        /**
         * The position of pin representation with respect to container where it is placed.
         */
        @Property
        @get:JvmName("position")
        val position: TextPosition? = TextPosition.CENTER

) {
    fun toBuilder(): Builder = Builder(position)


    @ThriftElement.Builder
    class Builder(
            private var position: TextPosition? = TextPosition.CENTER
    ) {

        fun position(position: TextPosition?) = apply { this.position = position }

        // Passes position straight through, so setting null yields a row with a null position
        // instead of CENTER.
        fun build(): PinEntryViewPinRow {
            return PinEntryViewPinRow(
                    position = this.position
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PinEntryViewPinRow = builderWithDefaults().build()

        /**
         * Unlike builder(), this replaces CENTER with whatever nullableRandomMemberOf returns.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .position(RandomUtil.nullableRandomMemberOf(TextPosition::class.java))
    }
}
