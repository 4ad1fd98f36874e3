/*
 * An immutable tagged union of coalesced task payloads, with twelve nullable member slots and a
 * `type` discriminator that says which one the value stands for. Values come from the create
 * factories, which fill one slot and set its matching type, or from `Builder`, which accepts any
 * mix of slots but must end with a non-null type. The stub helpers also produce values, for tests.
 * The is flags read only `type`, while `toString` prints the first non-null slot in declaration
 * order and caches that text. Nothing in the class checks that `type` agrees with the filled slot,
 * so readers branch on `type` and then read the matching slot. Serialization goes through the Gson
 * adapter named in the annotation, and `@get:JvmName` gives Java callers getters such as `type()`
 * instead of `getType()`.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

/**
 * Union type containing all possible coalesced task updates; [type] tells which member is set.
 */
@GsonSerializable(CoalescedTaskDataUnion_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class CoalescedTaskDataUnion(
    @get:JvmName("waitTimeCoalescedTaskData") @Property val waitTimeCoalescedTaskData: WaitTimeCoalescedTaskData? = null,
    @get:JvmName("navigateCoalescedTaskData") @Property val navigateCoalescedTaskData: NavigateCoalescedTaskData? = null,
    @get:JvmName("deliveryRatingCoalescedTaskData") @Property val deliveryRatingCoalescedTaskData: DeliveryRatingCoalescedTaskData? = null,
    @get:JvmName("dropoffWaitTimeCoalescedTaskData") @Property val dropoffWaitTimeCoalescedTaskData: DropoffWaitTimeCoalescedTaskData? = null,
    @get:JvmName("automateDoCardCoalescedTaskData") @Property val automateDoCardCoalescedTaskData: AutomateDoCardCoalescedTaskData? = null,
    @get:JvmName("autoForegroundCoalescedTaskData") @Property val autoForegroundCoalescedTaskData: AutoForegroundCoalescedTaskData? = null,
    @get:JvmName("spotQualityCoalescedTaskData") @Property val spotQualityCoalescedTaskData: SpotQualityCoalescedTaskData? = null,
    @get:JvmName("isEmergencyLocationSharingAvailableCoalescedTaskData") @Property val isEmergencyLocationSharingAvailableCoalescedTaskData: IsEmergencyLocationSharingAvailableCoalescedTaskData? = null,
    @get:JvmName("disableActionCoalescedTaskData") @Property val disableActionCoalescedTaskData: DisableActionCoalescedTaskData? = null,
    @get:JvmName("pinEntryCoalescedTaskData") @Property val pinEntryCoalescedTaskData: PinEntryCoalescedTaskData? = null,
    @get:JvmName("manualWaitTimerEnabledCoalescedTaskData") @Property val manualWaitTimerEnabledCoalescedTaskData: ManualWaitTimerEnabledCoalescedTaskData? = null,
    @get:JvmName("beaconCoalescedTaskData") @Property val beaconCoalescedTaskData: BeaconCoalescedTaskData? = null,
    @get:JvmName("type") @Property val type: CoalescedTaskDataUnionUnionType = CoalescedTaskDataUnionUnionType.UNKNOWN
) {
    // Cached text for `toString`, built once on first access through Kotlin's `lazy` delegate,
    // which by default synchronizes that first computation. It is declared in the class body
    // rather than the constructor, so the data-class `equals`, `hashCode` and `copy` ignore it,
    // and each copy builds its own cache.
    internal val _toString: String by lazy {
        // Slots are tested in declaration order and the first non-null one is printed, whatever
        // `type` says. Example: with navigate and beacon both set and type
        // `BEACON_COALESCED_TASK_DATA`, the text shows `type=BEACON_COALESCED_TASK_DATA` together
        // with `navigateCoalescedTaskData`. When every slot is null, the final else prints
        // `beaconCoalescedTaskData=null`, as happens for `createUnknown()`.
        if (waitTimeCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, waitTimeCoalescedTaskData=$waitTimeCoalescedTaskData)"
        } else if (navigateCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, navigateCoalescedTaskData=$navigateCoalescedTaskData)"
        } else if (deliveryRatingCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, deliveryRatingCoalescedTaskData=$deliveryRatingCoalescedTaskData)"
        } else if (dropoffWaitTimeCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, dropoffWaitTimeCoalescedTaskData=$dropoffWaitTimeCoalescedTaskData)"
        } else if (automateDoCardCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, automateDoCardCoalescedTaskData=$automateDoCardCoalescedTaskData)"
        } else if (autoForegroundCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, autoForegroundCoalescedTaskData=$autoForegroundCoalescedTaskData)"
        } else if (spotQualityCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, spotQualityCoalescedTaskData=$spotQualityCoalescedTaskData)"
        } else if (isEmergencyLocationSharingAvailableCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, isEmergencyLocationSharingAvailableCoalescedTaskData=$isEmergencyLocationSharingAvailableCoalescedTaskData)"
        } else if (disableActionCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, disableActionCoalescedTaskData=$disableActionCoalescedTaskData)"
        } else if (pinEntryCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, pinEntryCoalescedTaskData=$pinEntryCoalescedTaskData)"
        } else if (manualWaitTimerEnabledCoalescedTaskData != null) {
            "CoalescedTaskDataUnion(type=$type, manualWaitTimerEnabledCoalescedTaskData=$manualWaitTimerEnabledCoalescedTaskData)"
        } else {
            "CoalescedTaskDataUnion(type=$type, beaconCoalescedTaskData=$beaconCoalescedTaskData)"
        }
    }

    // Copies all thirteen properties into a fresh `Builder`, so a caller can change one slot or
    // the type and build a new value. The receiver is left unchanged because its properties are
    // vals. Being internal, this is callable only from the same module.
    internal fun toBuilder(): Builder {
        return Builder(
            waitTimeCoalescedTaskData = waitTimeCoalescedTaskData,
            navigateCoalescedTaskData = navigateCoalescedTaskData,
            deliveryRatingCoalescedTaskData = deliveryRatingCoalescedTaskData,
            dropoffWaitTimeCoalescedTaskData = dropoffWaitTimeCoalescedTaskData,
            automateDoCardCoalescedTaskData = automateDoCardCoalescedTaskData,
            autoForegroundCoalescedTaskData = autoForegroundCoalescedTaskData,
            spotQualityCoalescedTaskData = spotQualityCoalescedTaskData,
            isEmergencyLocationSharingAvailableCoalescedTaskData = isEmergencyLocationSharingAvailableCoalescedTaskData,
            disableActionCoalescedTaskData = disableActionCoalescedTaskData,
            pinEntryCoalescedTaskData = pinEntryCoalescedTaskData,
            manualWaitTimerEnabledCoalescedTaskData = manualWaitTimerEnabledCoalescedTaskData,
            beaconCoalescedTaskData = beaconCoalescedTaskData,
            type = type
        )
    }

    // A mutable collector for the same thirteen values. Every setter returns the builder itself
    // through `apply`, so calls chain, and nothing is checked until `build`. Its constructor
    // defaults match the union's own defaults: all slots null and type `UNKNOWN`.
    @ThriftElement.Builder
    class Builder(
        private var waitTimeCoalescedTaskData: WaitTimeCoalescedTaskData? = null,
        private var navigateCoalescedTaskData: NavigateCoalescedTaskData? = null,
        private var deliveryRatingCoalescedTaskData: DeliveryRatingCoalescedTaskData? = null,
        private var dropoffWaitTimeCoalescedTaskData: DropoffWaitTimeCoalescedTaskData? = null,
        private var automateDoCardCoalescedTaskData: AutomateDoCardCoalescedTaskData? = null,
        private var autoForegroundCoalescedTaskData: AutoForegroundCoalescedTaskData? = null,
        private var spotQualityCoalescedTaskData: SpotQualityCoalescedTaskData? = null,
        private var isEmergencyLocationSharingAvailableCoalescedTaskData: IsEmergencyLocationSharingAvailableCoalescedTaskData? = null,
        private var disableActionCoalescedTaskData: DisableActionCoalescedTaskData? = null,
        private var pinEntryCoalescedTaskData: PinEntryCoalescedTaskData? = null,
        private var manualWaitTimerEnabledCoalescedTaskData: ManualWaitTimerEnabledCoalescedTaskData? = null,
        private var beaconCoalescedTaskData: BeaconCoalescedTaskData? = null,
        private var type: CoalescedTaskDataUnionUnionType? = CoalescedTaskDataUnionUnionType.UNKNOWN
    ) {
        /**
         * Each slot setter accepts null, which clears a slot that `toBuilder` copied in. Setting
         * several slots is allowed, and the builder neither clears the other slots nor adjusts
         * `type` to match the slot just set.
         */
        fun waitTimeCoalescedTaskData(waitTimeCoalescedTaskData: WaitTimeCoalescedTaskData?) = apply { this.waitTimeCoalescedTaskData = waitTimeCoalescedTaskData }
        fun navigateCoalescedTaskData(navigateCoalescedTaskData: NavigateCoalescedTaskData?) = apply { this.navigateCoalescedTaskData = navigateCoalescedTaskData }
        fun deliveryRatingCoalescedTaskData(deliveryRatingCoalescedTaskData: DeliveryRatingCoalescedTaskData?) = apply { this.deliveryRatingCoalescedTaskData = deliveryRatingCoalescedTaskData }
        fun dropoffWaitTimeCoalescedTaskData(dropoffWaitTimeCoalescedTaskData: DropoffWaitTimeCoalescedTaskData?) = apply { this.dropoffWaitTimeCoalescedTaskData = dropoffWaitTimeCoalescedTaskData }
        fun automateDoCardCoalescedTaskData(automateDoCardCoalescedTaskData: AutomateDoCardCoalescedTaskData?) = apply { this.automateDoCardCoalescedTaskData = automateDoCardCoalescedTaskData }
        fun autoForegroundCoalescedTaskData(autoForegroundCoalescedTaskData: AutoForegroundCoalescedTaskData?) = apply { this.autoForegroundCoalescedTaskData = autoForegroundCoalescedTaskData }
        fun spotQualityCoalescedTaskData(spotQualityCoalescedTaskData: SpotQualityCoalescedTaskData?) = apply { this.spotQualityCoalescedTaskData = spotQualityCoalescedTaskData }
        fun isEmergencyLocationSharingAvailableCoalescedTaskData(isEmergencyLocationSharingAvailableCoalescedTaskData: IsEmergencyLocationSharingAvailableCoalescedTaskData?) = apply { this.isEmergencyLocationSharingAvailableCoalescedTaskData = isEmergencyLocationSharingAvailableCoalescedTaskData }
        fun disableActionCoalescedTaskData(disableActionCoalescedTaskData: DisableActionCoalescedTaskData?) = apply { this.disableActionCoalescedTaskData = disableActionCoalescedTaskData }
        fun pinEntryCoalescedTaskData(pinEntryCoalescedTaskData: PinEntryCoalescedTaskData?) = apply { this.pinEntryCoalescedTaskData = pinEntryCoalescedTaskData }
        fun manualWaitTimerEnabledCoalescedTaskData(manualWaitTimerEnabledCoalescedTaskData: ManualWaitTimerEnabledCoalescedTaskData?) = apply { this.manualWaitTimerEnabledCoalescedTaskData = manualWaitTimerEnabledCoalescedTaskData }
        fun beaconCoalescedTaskData(beaconCoalescedTaskData: BeaconCoalescedTaskData?) = apply { this.beaconCoalescedTaskData = beaconCoalescedTaskData }
        /**
         * Unlike the slot setters, `type` takes a non-null value, so a builder can only hold a
         * null type when null is passed to the `Builder` constructor directly.
         */
        fun type(type: CoalescedTaskDataUnionUnionType) = apply { this.type = type }

        /**
         * The annotation marks `type` as the value a caller is expected to supply. A builder made
         * with no arguments already holds `UNKNOWN`, so `build` succeeds with no setter calls and
         * yields a value equal to `createUnknown()`.
         */
        @RequiredMethods("type")
        fun build(): CoalescedTaskDataUnion {
            // Turns a null type into a `NullPointerException` with a message, because the union's
            // `type` property is non-null and must be resolved before the constructor call.
            val type = this.type ?: throw NullPointerException("type is null!")
            // Slots are passed through unchanged, so a built union can carry a type and a filled
            // slot that do not correspond. Callers that need consistency should use the create
            // factories.
            return CoalescedTaskDataUnion(
                waitTimeCoalescedTaskData = waitTimeCoalescedTaskData,
                navigateCoalescedTaskData = navigateCoalescedTaskData,
                deliveryRatingCoalescedTaskData = deliveryRatingCoalescedTaskData,
                dropoffWaitTimeCoalescedTaskData = dropoffWaitTimeCoalescedTaskData,
                automateDoCardCoalescedTaskData = automateDoCardCoalescedTaskData,
                autoForegroundCoalescedTaskData = autoForegroundCoalescedTaskData,
                spotQualityCoalescedTaskData = spotQualityCoalescedTaskData,
                isEmergencyLocationSharingAvailableCoalescedTaskData = isEmergencyLocationSharingAvailableCoalescedTaskData,
                disableActionCoalescedTaskData = disableActionCoalescedTaskData,
                pinEntryCoalescedTaskData = pinEntryCoalescedTaskData,
                manualWaitTimerEnabledCoalescedTaskData = manualWaitTimerEnabledCoalescedTaskData,
                beaconCoalescedTaskData = beaconCoalescedTaskData,
                type = type
            )
        }
    }

    // Each is flag compares only the discriminator and never looks at the slots. For example, a
    // value from `createBeaconCoalescedTaskData(null)` reports `isBeaconCoalescedTaskData` as true
    // while its slot is null.
    val isWaitTimeCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.WAIT_TIME_COALESCED_TASK_DATA
    val isNavigateCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.NAVIGATE_COALESCED_TASK_DATA
    val isDeliveryRatingCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.DELIVERY_RATING_COALESCED_TASK_DATA
    val isDropoffWaitTimeCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.DROPOFF_WAIT_TIME_COALESCED_TASK_DATA
    val isAutomateDoCardCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.AUTOMATE_DO_CARD_COALESCED_TASK_DATA
    val isAutoForegroundCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.AUTO_FOREGROUND_COALESCED_TASK_DATA
    val isSpotQualityCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.SPOT_QUALITY_COALESCED_TASK_DATA
    // The doubled "IsIs" prefix comes from prepending "is" to a member name that already starts
    // with "is". It reads the same way as the other flags.
    val isIsEmergencyLocationSharingAvailableCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.IS_EMERGENCY_LOCATION_SHARING_AVAILABLE_COALESCED_TASK_DATA
    val isDisableActionCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.DISABLE_ACTION_COALESCED_TASK_DATA
    val isPinEntryCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.PIN_ENTRY_COALESCED_TASK_DATA
    val isManualWaitTimerEnabledCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.MANUAL_WAIT_TIMER_ENABLED_COALESCED_TASK_DATA
    val isBeaconCoalescedTaskData: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.BEACON_COALESCED_TASK_DATA
    // True for `createUnknown()`, for a no-argument builder and for the constructor default. The
    // slots may still hold data if they were set explicitly alongside an `UNKNOWN` type.
    val isUnknown: Boolean
        get() = type == CoalescedTaskDataUnionUnionType.UNKNOWN

    // Returns the lazily cached text instead of the data-class generated form, so at most one slot
    // appears in the output.
    override fun toString(): String = _toString

    // `@JvmStatic` on each member lets Java call these as `CoalescedTaskDataUnion.builder()` and
    // so on, without going through `Companion`.
    companion object {
        /**
         * Returns a builder whose slots are all null and whose type is `UNKNOWN`, ready for
         * chained setter calls.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * A test helper that fills each slot with whatever `RandomUtil.nullableOf` yields for that
         * member's stub supplier, and the type with whatever `RandomUtil.randomMemberOf` picks
         * from the enum class. The type is picked by its own call, apart from the slot values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                    .waitTimeCoalescedTaskData(WaitTimeCoalescedTaskData.stub())
                    .waitTimeCoalescedTaskData(RandomUtil.nullableOf { WaitTimeCoalescedTaskData.stub() })
                    .navigateCoalescedTaskData(RandomUtil.nullableOf { NavigateCoalescedTaskData.stub() })
                    .deliveryRatingCoalescedTaskData(RandomUtil.nullableOf { DeliveryRatingCoalescedTaskData.stub() })
                    .dropoffWaitTimeCoalescedTaskData(RandomUtil.nullableOf { DropoffWaitTimeCoalescedTaskData.stub() })
                    .automateDoCardCoalescedTaskData(RandomUtil.nullableOf { AutomateDoCardCoalescedTaskData.stub() })
                    .autoForegroundCoalescedTaskData(RandomUtil.nullableOf { AutoForegroundCoalescedTaskData.stub() })
                    .spotQualityCoalescedTaskData(RandomUtil.nullableOf { SpotQualityCoalescedTaskData.stub() })
                    .isEmergencyLocationSharingAvailableCoalescedTaskData(RandomUtil.nullableOf { IsEmergencyLocationSharingAvailableCoalescedTaskData.stub() })
                    .disableActionCoalescedTaskData(RandomUtil.nullableOf { DisableActionCoalescedTaskData.stub() })
                    .pinEntryCoalescedTaskData(RandomUtil.nullableOf { PinEntryCoalescedTaskData.stub() })
                    .manualWaitTimerEnabledCoalescedTaskData(RandomUtil.nullableOf { ManualWaitTimerEnabledCoalescedTaskData.stub() })
                    .beaconCoalescedTaskData(RandomUtil.nullableOf { BeaconCoalescedTaskData.stub() })
                    .type(RandomUtil.randomMemberOf(CoalescedTaskDataUnionUnionType::class.java))
        }

        /**
         * Builds a value for tests straight from `builderWithDefaults`. The null check on `type`
         * in `build` still runs.
         */
        @JvmStatic
        fun stub(): CoalescedTaskDataUnion = builderWithDefaults().build()

        /**
         * Fills only the wait-time slot and sets the matching type, so the discriminator and
         * payload agree. The argument may be null, which gives a union tagged
         * `WAIT_TIME_COALESCED_TASK_DATA` with no payload. Every other slot keeps its null
         * default.
         */
        @JvmStatic
        fun createWaitTimeCoalescedTaskData(data: WaitTimeCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(waitTimeCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.WAIT_TIME_COALESCED_TASK_DATA)
        }

        /**
         * Same pattern as the wait-time factory: the navigate slot plus
         * `NAVIGATE_COALESCED_TASK_DATA`, with the other eleven slots left null.
         */
        @JvmStatic
        fun createNavigateCoalescedTaskData(data: NavigateCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(navigateCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.NAVIGATE_COALESCED_TASK_DATA)
        }

        @JvmStatic
        fun createDeliveryRatingCoalescedTaskData(data: DeliveryRatingCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(deliveryRatingCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.DELIVERY_RATING_COALESCED_TASK_DATA)
        }

        /**
         * Fills the dropoff wait-time slot, which is separate from the wait-time slot. This value
         * reports `isDropoffWaitTimeCoalescedTaskData` as true and `isWaitTimeCoalescedTaskData`
         * as false.
         */
        @JvmStatic
        fun createDropoffWaitTimeCoalescedTaskData(data: DropoffWaitTimeCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(dropoffWaitTimeCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.DROPOFF_WAIT_TIME_COALESCED_TASK_DATA)
        }

        @JvmStatic
        fun createAutomateDoCardCoalescedTaskData(data: AutomateDoCardCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(automateDoCardCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.AUTOMATE_DO_CARD_COALESCED_TASK_DATA)
        }

        @JvmStatic
        fun createAutoForegroundCoalescedTaskData(data: AutoForegroundCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(autoForegroundCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.AUTO_FOREGROUND_COALESCED_TASK_DATA)
        }

        @JvmStatic
        fun createSpotQualityCoalescedTaskData(data: SpotQualityCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(spotQualityCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.SPOT_QUALITY_COALESCED_TASK_DATA)
        }

        /**
         * The flag that matches this factory is
         * `isIsEmergencyLocationSharingAvailableCoalescedTaskData`, and its enum member is
         * `IS_EMERGENCY_LOCATION_SHARING_AVAILABLE_COALESCED_TASK_DATA`.
         */
        @JvmStatic
        fun createIsEmergencyLocationSharingAvailableCoalescedTaskData(data: IsEmergencyLocationSharingAvailableCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(isEmergencyLocationSharingAvailableCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.IS_EMERGENCY_LOCATION_SHARING_AVAILABLE_COALESCED_TASK_DATA)
        }

        @JvmStatic
        fun createDisableActionCoalescedTaskData(data: DisableActionCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(disableActionCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.DISABLE_ACTION_COALESCED_TASK_DATA)
        }

        @JvmStatic
        fun createPinEntryCoalescedTaskData(data: PinEntryCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(pinEntryCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.PIN_ENTRY_COALESCED_TASK_DATA)
        }

        /**
         * Sets the manual wait timer slot, the last slot the `toString` chain tests by name before
         * falling through to beacon.
         */
        @JvmStatic
        fun createManualWaitTimerEnabledCoalescedTaskData(data: ManualWaitTimerEnabledCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(manualWaitTimerEnabledCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.MANUAL_WAIT_TIMER_ENABLED_COALESCED_TASK_DATA)
        }

        /**
         * Fills the beacon slot. Since it is the fallback branch in `toString`, a null payload
         * here prints the same slot text as an all-null union, and only the `type` shown differs.
         */
        @JvmStatic
        fun createBeaconCoalescedTaskData(data: BeaconCoalescedTaskData?): CoalescedTaskDataUnion {
            return CoalescedTaskDataUnion(beaconCoalescedTaskData = data, type = CoalescedTaskDataUnionUnionType.BEACON_COALESCED_TASK_DATA)
        }

        /**
         * Builds the empty member of the union, with no payload and type `UNKNOWN`.
         */
        @JvmStatic
        fun createUnknown(): CoalescedTaskDataUnion {
            // All slots take their null defaults, so this value equals one built from a
            // no-argument `Builder` and prints `beaconCoalescedTaskData=null` with `type=UNKNOWN`.
            return CoalescedTaskDataUnion(type = CoalescedTaskDataUnionUnionType.UNKNOWN)
        }
    }
}
