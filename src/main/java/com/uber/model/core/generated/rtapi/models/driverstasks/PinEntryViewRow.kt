/*
 * Models a tagged union of pin-entry view rows: five nullable members plus a type tag naming which
 * one is meant. The companion's create functions set one member with its matching tag, while the
 * Builder copies any mix of fields and only insists on a non-null tag. The is-checks read only the
 * tag, but toString picks the first non-null member, so the two can disagree when the tag does not
 * match the filled field.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryViewRow_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class PinEntryViewRow internal constructor(
        @Property
        @get:JvmName("pinEntryViewIconRow")
        val pinEntryViewIconRow: PinEntryViewIconRow? = null,
        @Property
        @get:JvmName("pinEntryViewTextRow")
        val pinEntryViewTextRow: PinEntryViewTextRow? = null,
        @Property
        @get:JvmName("pinEntryViewPinRow")
        val pinEntryViewPinRow: PinEntryViewPinRow? = null,
        @Property
        @get:JvmName("pinEntryViewButton")
        val pinEntryViewButton: PinEntryViewButton? = null,
        @Property
        @get:JvmName("pinEntryViewErrorTextRow")
        val pinEntryViewErrorTextRow: PinEntryViewErrorTextRow? = null,
        @Property @get:JvmName("type") val type: PinEntryViewRowUnionType = PinEntryViewRowUnionType.UNKNOWN) {
    /**
     * Compares only the tag and ignores the fields, so createPinEntryViewIconRow(null) gives a row
     * where this is true yet pinEntryViewIconRow is null.
     */
    val isPinEntryViewIconRow: Boolean
        get() = type == PinEntryViewRowUnionType.PIN_ENTRY_VIEW_ICON_ROW

    val isPinEntryViewTextRow: Boolean
        get() = type == PinEntryViewRowUnionType.PIN_ENTRY_VIEW_TEXT_ROW

    val isPinEntryViewPinRow: Boolean
        get() = type == PinEntryViewRowUnionType.PIN_ENTRY_VIEW_PIN_ROW

    val isPinEntryViewButton: Boolean
        get() = type == PinEntryViewRowUnionType.PIN_ENTRY_VIEW_BUTTON

    val isPinEntryViewErrorTextRow: Boolean
        get() = type == PinEntryViewRowUnionType.PIN_ENTRY_VIEW_ERROR_TEXT_ROW


    /**
     * Computed once on first use and cached; every field is a val, so the references it reads
     * never change afterward.
     */
    internal val _toString: String by lazy {
        val value: Any?
        val className: String
        // Chosen by the first non-null field in declaration order, not by type, so a row holding
        // both a text row and a button prints only the text row.
        when {
            this.pinEntryViewIconRow != null -> {
                value = this.pinEntryViewIconRow
                className = "pinEntryViewIconRow"
            }
            this.pinEntryViewTextRow != null -> {
                value = this.pinEntryViewTextRow
                className = "pinEntryViewTextRow"
            }
            this.pinEntryViewPinRow != null -> {
                value = this.pinEntryViewPinRow
                className = "pinEntryViewPinRow"
            }
            this.pinEntryViewButton != null -> {
                value = this.pinEntryViewButton
                className = "pinEntryViewButton"
            }
            else -> {
                // Also reached when every field is null, as with createUnknown(), which prints
                // "PinEntryViewRow(type=UNKNOWN, pinEntryViewErrorTextRow=null)".
                value = this.pinEntryViewErrorTextRow
                className = "pinEntryViewErrorTextRow"
            }
        }

        "PinEntryViewRow(type=$type, $className=$value)"
    }

    val isUnknown: Boolean
        get() = type == PinEntryViewRowUnionType.UNKNOWN

    /**
     * Copies every field and the tag, so a caller can change one member and rebuild without losing
     * the rest.
     */
    internal fun toBuilder(): Builder {
        return Builder(
                pinEntryViewIconRow = pinEntryViewIconRow,
                pinEntryViewTextRow = pinEntryViewTextRow,
                pinEntryViewPinRow = pinEntryViewPinRow,
                pinEntryViewButton = pinEntryViewButton,
                pinEntryViewErrorTextRow = pinEntryViewErrorTextRow,
                type = type
        )
    }

    override fun toString(): String {
        return _toString
    }


    /**
     * Each setter returns the same Builder through apply, and nothing is checked until build().
     */
    @ThriftElement.Builder
    class Builder internal constructor(
            private var pinEntryViewIconRow: PinEntryViewIconRow? = null,
            private var pinEntryViewTextRow: PinEntryViewTextRow? = null,
            private var pinEntryViewPinRow: PinEntryViewPinRow? = null,
            private var pinEntryViewButton: PinEntryViewButton? = null,
            private var pinEntryViewErrorTextRow: PinEntryViewErrorTextRow? = null,
            private var type: PinEntryViewRowUnionType? = PinEntryViewRowUnionType.UNKNOWN) {
        fun pinEntryViewIconRow(pinEntryViewIconRow: PinEntryViewIconRow?) =
                apply { this.pinEntryViewIconRow = pinEntryViewIconRow }

        fun pinEntryViewTextRow(pinEntryViewTextRow: PinEntryViewTextRow?) =
                apply { this.pinEntryViewTextRow = pinEntryViewTextRow }

        fun pinEntryViewPinRow(pinEntryViewPinRow: PinEntryViewPinRow?) =
                apply { this.pinEntryViewPinRow = pinEntryViewPinRow }

        fun pinEntryViewButton(pinEntryViewButton: PinEntryViewButton?) =
                apply { this.pinEntryViewButton = pinEntryViewButton }

        fun pinEntryViewErrorTextRow(pinEntryViewErrorTextRow: PinEntryViewErrorTextRow?) =
                apply { this.pinEntryViewErrorTextRow = pinEntryViewErrorTextRow }

        /**
         * Takes only a non-null tag; the field is nullable because the internal constructor
         * accepts null.
         */
        fun type(type: PinEntryViewRowUnionType) = apply { this.type = type }

        /**
         * Throws NullPointerException only when the tag is null, which just the internal
         * constructor allows; members pass through unchecked, so the tag need not match a filled
         * member.
         */
        @RequiredMethods("type")
        fun build(): PinEntryViewRow {
            return PinEntryViewRow(
                    pinEntryViewIconRow = pinEntryViewIconRow,
                    pinEntryViewTextRow = pinEntryViewTextRow,
                    pinEntryViewPinRow = pinEntryViewPinRow,
                    pinEntryViewButton = pinEntryViewButton,
                    pinEntryViewErrorTextRow = pinEntryViewErrorTextRow,
                    type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each member ends up holding whatever RandomUtil.nullableOf returns for its stub, and the
         * tag comes separately from RandomUtil.randomMemberOf, so tag and filled members are not
         * tied together.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                    .pinEntryViewIconRow(PinEntryViewIconRow.stub())
                    .pinEntryViewIconRow(
                            RandomUtil.nullableOf(PinEntryViewIconRow.Companion::stub)
                    )
                    .pinEntryViewTextRow(
                            RandomUtil.nullableOf(PinEntryViewTextRow.Companion::stub)
                    )
                    .pinEntryViewPinRow(
                            RandomUtil.nullableOf(PinEntryViewPinRow.Companion::stub)
                    )
                    .pinEntryViewButton(
                            RandomUtil.nullableOf(PinEntryViewButton.Companion::stub)
                    )
                    .pinEntryViewErrorTextRow(
                            RandomUtil.nullableOf(PinEntryViewErrorTextRow.Companion::stub)
                    )
                    .type(RandomUtil.randomMemberOf(PinEntryViewRowUnionType::class.java))
        }

        /**
         * Builds the row that builderWithDefaults prepares, under the same null-tag check in
         * build().
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Sets exactly one member and its matching tag, leaving the other four null; a null
         * argument still yields a correctly tagged row.
         */
        @JvmStatic
        fun createPinEntryViewIconRow(row: PinEntryViewIconRow?) =
                PinEntryViewRow(
                        pinEntryViewIconRow = row,
                        type = PinEntryViewRowUnionType.PIN_ENTRY_VIEW_ICON_ROW)

        @JvmStatic
        fun createPinEntryViewTextRow(row: PinEntryViewTextRow?) =
                PinEntryViewRow(
                        pinEntryViewTextRow = row,
                        type = PinEntryViewRowUnionType.PIN_ENTRY_VIEW_TEXT_ROW)

        @JvmStatic
        fun createPinEntryViewPinRow(row: PinEntryViewPinRow?) =
                PinEntryViewRow(
                        pinEntryViewPinRow = row,
                        type = PinEntryViewRowUnionType.PIN_ENTRY_VIEW_PIN_ROW)

        @JvmStatic
        fun createPinEntryViewButton(button: PinEntryViewButton?) =
                PinEntryViewRow(
                        pinEntryViewButton = button,
                        type = PinEntryViewRowUnionType.PIN_ENTRY_VIEW_BUTTON)

        @JvmStatic
        fun createPinEntryViewErrorTextRow(row: PinEntryViewErrorTextRow?) =
                PinEntryViewRow(
                        pinEntryViewErrorTextRow = row,
                        type = PinEntryViewRowUnionType.PIN_ENTRY_VIEW_ERROR_TEXT_ROW)

        /**
         * Holds no member, so isUnknown is true and toString falls through to the error-text
         * branch with a null value.
         */
        @JvmStatic
        fun createUnknown() =
                PinEntryViewRow(
                        type = PinEntryViewRowUnionType.UNKNOWN)
    }
}
