/*
 * Immutable payload combining an optional list-item view model, an optional PinTag and an optional
 * active-order bottom sheet, with hand-written equality, hashing, copy and destructuring. Because
 * it nests PinTag, its equals and hashCode rely on PinTag's field-based versions for that part.
 * Builder and toBuilder() pass the three references across unchanged, and the companion gives an
 * empty builder, a random stub and a stub-seeded builder.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift.ActiveOrderBottomSheet
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinVerificationV2Payload_GsonTypeAdapter::class)
open class PinVerificationV2Payload(
    @get:JvmName("listItem") open val listItem: ListContentViewModel? = null,
    @get:JvmName("pinTag") open val pinTag: PinTag? = null,
    @get:JvmName("activeOrderBottomSheet") open val activeOrderBottomSheet: ActiveOrderBottomSheet? = null
) {

    /**
     * The builder gets the same references, so setting fields on it leaves this instance
     * unchanged.
     */
    open fun toBuilder(): Builder {
        return Builder(
            listItem = listItem,
            pinTag = pinTag,
            activeOrderBottomSheet = activeOrderBottomSheet
        )
    }

    /**
     * Destructuring order is listItem, pinTag, activeOrderBottomSheet, as in the constructor.
     */
    operator fun component1(): ListContentViewModel? = listItem

    operator fun component2(): PinTag? = pinTag

    operator fun component3(): ActiveOrderBottomSheet? = activeOrderBottomSheet

    /**
     * Shallow: fields not passed reuse this instance's references.
     */
    fun copy(
        listItem: ListContentViewModel? = this.listItem,
        pinTag: PinTag? = this.pinTag,
        activeOrderBottomSheet: ActiveOrderBottomSheet? = this.activeOrderBottomSheet
    ): PinVerificationV2Payload = PinVerificationV2Payload(listItem, pinTag, activeOrderBottomSheet)

    /**
     * Two payloads holding PinTags with equal entries and color compare equal even when the PinTag
     * objects differ, since PinTag.equals compares fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinVerificationV2Payload) return false
        if (listItem != other.listItem) return false
        if (pinTag != other.pinTag) return false
        if (activeOrderBottomSheet != other.activeOrderBottomSheet) return false
        return true
    }

    /**
     * Field hashes 1, 2, 3 give (1 * 31 + 2) * 31 + 3 = 1026; a null field counts as 0.
     */
    override fun hashCode(): Int =
        ((listItem?.hashCode() ?: 0) * 31 + (pinTag?.hashCode() ?: 0)) * 31 +
            (activeOrderBottomSheet?.hashCode() ?: 0)

    override fun toString(): String =
        "PinVerificationV2Payload(listItem=$listItem, pinTag=$pinTag, activeOrderBottomSheet=$activeOrderBottomSheet)"

    open class Builder(
        private var listItem: ListContentViewModel? = null,
        private var pinTag: PinTag? = null,
        private var activeOrderBottomSheet: ActiveOrderBottomSheet? = null
    ) {
        /**
         * Setters overwrite the stored value and return the same Builder, so the last call for a
         * field wins.
         */
        open fun listItem(listItem: ListContentViewModel?): Builder = apply { this.listItem = listItem }
        open fun pinTag(pinTag: PinTag?): Builder = apply { this.pinTag = pinTag }
        open fun activeOrderBottomSheet(activeOrderBottomSheet: ActiveOrderBottomSheet?): Builder = apply {
            this.activeOrderBottomSheet = activeOrderBottomSheet
        }
        /**
         * Builds straight from the stored references without validation; nothing set means all
         * three fields are null.
         */
        open fun build(): PinVerificationV2Payload =
            PinVerificationV2Payload(
                listItem = listItem,
                pinTag = pinTag,
                activeOrderBottomSheet = activeOrderBottomSheet
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fields not overridden afterwards keep the random values stub() produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * PinTag.stub() is nested here, so a stubbed pin tag carries its own random entries and
         * color.
         */
        @JvmStatic
        fun stub() =
            PinVerificationV2Payload(
                listItem = RandomUtil.nullableOf { ListContentViewModel.stub() },
                pinTag = RandomUtil.nullableOf { PinTag.stub() },
                activeOrderBottomSheet = RandomUtil.nullableOf { ActiveOrderBottomSheet.stub() }
            )
    }
}
