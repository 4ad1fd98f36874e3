/*
 * Holds seven optional parts of a time picker configuration: a snack bar entry, plus pickup and
 * drop-off message view models, picker headers and disclaimers, each nullable and null by default.
 * Instances are immutable; to change one, toBuilder copies its values into a Builder and build
 * returns a new instance. The companion offers an empty builder, a stub instance built from each
 * field type's own stub factory, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TimePickerConfigurationInfo_GsonTypeAdapter::class)
data class TimePickerConfigurationInfo(
    @get:JvmName("snackBarInfo") val snackBarInfo: SnackBarInfo? = null,
    @get:JvmName("pickupMessageItemViewModel") val pickupMessageItemViewModel: IconMessageItemViewModel? = null,
    @get:JvmName("dropOffMessageItemViewModel") val dropOffMessageItemViewModel: IconMessageItemViewModel? = null,
    @get:JvmName("pickupPickerHeaderPayload") val pickupPickerHeaderPayload: PickerHeaderPayload? = null,
    @get:JvmName("dropoffPickerHeaderPayload") val dropoffPickerHeaderPayload: PickerHeaderPayload? = null,
    @get:JvmName("pickupDisclaimerPayload") val pickupDisclaimerPayload: DisclaimerPayload? = null,
    @get:JvmName("dropoffDisclaimerPayload") val dropoffDisclaimerPayload: DisclaimerPayload? = null,
) {

    fun toBuilder(): Builder {
        // Arguments are positional and three types repeat (pickup and drop-off view models,
        // headers, disclaimers), so swapping a pair here or in build still compiles but silently
        // moves values; keep the constructor's order.
        return Builder(
            snackBarInfo,
            pickupMessageItemViewModel,
            dropOffMessageItemViewModel,
            pickupPickerHeaderPayload,
            dropoffPickerHeaderPayload,
            pickupDisclaimerPayload,
            dropoffDisclaimerPayload
        )
    }

    /**
     * Fields start null unless passed in, so build() on a fresh Builder yields an instance with
     * all seven fields null.
     */
    class Builder(
        private var snackBarInfo: SnackBarInfo? = null,
        private var pickupMessageItemViewModel: IconMessageItemViewModel? = null,
        private var dropOffMessageItemViewModel: IconMessageItemViewModel? = null,
        private var pickupPickerHeaderPayload: PickerHeaderPayload? = null,
        private var dropoffPickerHeaderPayload: PickerHeaderPayload? = null,
        private var pickupDisclaimerPayload: DisclaimerPayload? = null,
        private var dropoffDisclaimerPayload: DisclaimerPayload? = null,
    ) {
        /**
         * Each setter assigns its field and returns this Builder through apply, so calls chain;
         * passing null clears the field.
         */
        fun snackBarInfo(snackBarInfo: SnackBarInfo?) = apply { this.snackBarInfo = snackBarInfo }
        fun pickupMessageItemViewModel(pickupMessageItemViewModel: IconMessageItemViewModel?) = apply { this.pickupMessageItemViewModel = pickupMessageItemViewModel }
        fun dropOffMessageItemViewModel(dropOffMessageItemViewModel: IconMessageItemViewModel?) = apply { this.dropOffMessageItemViewModel = dropOffMessageItemViewModel }
        fun pickupPickerHeaderPayload(pickupPickerHeaderPayload: PickerHeaderPayload?) = apply { this.pickupPickerHeaderPayload = pickupPickerHeaderPayload }
        fun dropoffPickerHeaderPayload(dropoffPickerHeaderPayload: PickerHeaderPayload?) = apply { this.dropoffPickerHeaderPayload = dropoffPickerHeaderPayload }
        fun pickupDisclaimerPayload(pickupDisclaimerPayload: DisclaimerPayload?) = apply { this.pickupDisclaimerPayload = pickupDisclaimerPayload }
        fun dropoffDisclaimerPayload(dropoffDisclaimerPayload: DisclaimerPayload?) = apply { this.dropoffDisclaimerPayload = dropoffDisclaimerPayload }
        /**
         * Makes a new instance from the current values on each call, so one Builder can produce
         * several objects, and later setter calls leave earlier results unchanged.
         */
        fun build(): TimePickerConfigurationInfo {
            return TimePickerConfigurationInfo(
                snackBarInfo,
                pickupMessageItemViewModel,
                dropOffMessageItemViewModel,
                pickupPickerHeaderPayload,
                dropoffPickerHeaderPayload,
                pickupDisclaimerPayload,
                dropoffDisclaimerPayload
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from stub() rather than from nulls, so only the fields the caller sets differ
         * from the stub.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Fills each field through RandomUtil.nullableOf with that field type's companion stub
         * factory, so every nested type needs a companion stub.
         */
        @JvmStatic
        fun stub() = TimePickerConfigurationInfo(
            snackBarInfo = RandomUtil.nullableOf(SnackBarInfo.Companion::stub),
            pickupMessageItemViewModel = RandomUtil.nullableOf(IconMessageItemViewModel.Companion::stub),
            dropOffMessageItemViewModel = RandomUtil.nullableOf(IconMessageItemViewModel.Companion::stub),
            pickupPickerHeaderPayload = RandomUtil.nullableOf(PickerHeaderPayload.Companion::stub),
            dropoffPickerHeaderPayload = RandomUtil.nullableOf(PickerHeaderPayload.Companion::stub),
            pickupDisclaimerPayload = RandomUtil.nullableOf(DisclaimerPayload.Companion::stub),
            dropoffDisclaimerPayload = RandomUtil.nullableOf(DisclaimerPayload.Companion::stub)
        )
    }
}
