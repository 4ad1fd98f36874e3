/*
 * Models a tagged union of confirmation action payloads: six nullable member slots plus a type tag
 * that names which slot is meant. Values are made through the create factories, the Builder or the
 * random stub, and are serialized by the Gson adapter named in the annotation. The is-checks and
 * equality read the tag, while toString reads whichever slot is filled first. Nothing ties the tag
 * to the filled slot, so callers should build values through the matching create factory to keep
 * the two in step.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The type tag defaults to UNKNOWN, so a payload built with no arguments has every slot null and
 * reports isUnknown().
 */
@GsonSerializable(OnEvmeTiaActionPayload_GsonTypeAdapter::class)
data class OnEvmeTiaActionPayload(
        @get:JvmName("runningLate") val runningLate: RunningLateConfirmationActionPayload? = null,
        @get:JvmName("onTime") val onTime: OnTimeConfirmationActionPayload? = null,
        @get:JvmName("cancel") val cancel: CancelConfirmationActionPayload? = null,
        @get:JvmName("userDefinedTime") val userDefinedTime: UserDefinedTimeConfirmationActionPayload? = null,
        @get:JvmName("confirmTrailerNumber") val confirmTrailerNumber: ConfirmTrailerNumberActionPayload? = null,
        @get:JvmName("confirmTrailerNumberV2") val confirmTrailerNumberV2: ConfirmTrailerNumberConfirmationActionPayload? = null,
        @get:JvmName("type") val type: OnEvmeTiaActionPayloadUnionType = OnEvmeTiaActionPayloadUnionType.UNKNOWN
) {
    /**
     * Every slot and the tag take part, so two payloads holding the same member but different tags
     * are unequal.
     */
    override fun equals(other: Any?) = when {
            this === other -> true
            other !is OnEvmeTiaActionPayload -> false
            runningLate != other.runningLate -> false
            onTime != other.onTime -> false
            cancel != other.cancel -> false
            userDefinedTime != other.userDefinedTime -> false
            confirmTrailerNumber != other.confirmTrailerNumber -> false
            confirmTrailerNumberV2 != other.confirmTrailerNumberV2 -> false
            type != other.type -> false
            else -> true
    }

    /**
     * Each check reads only the tag and not the slot, so createRunningLate(null).isRunningLate()
     * is true even though runningLate is null.
     */
    fun isRunningLate(): Boolean = type == OnEvmeTiaActionPayloadUnionType.RUNNING_LATE
    fun isOnTime(): Boolean = type == OnEvmeTiaActionPayloadUnionType.ON_TIME
    fun isCancel(): Boolean = type == OnEvmeTiaActionPayloadUnionType.CANCEL
    fun isUserDefinedTime(): Boolean = type == OnEvmeTiaActionPayloadUnionType.USER_DEFINED_TIME
    fun isConfirmTrailerNumber(): Boolean = type == OnEvmeTiaActionPayloadUnionType.CONFIRM_TRAILER_NUMBER
    fun isConfirmTrailerNumberV2(): Boolean = type == OnEvmeTiaActionPayloadUnionType.CONFIRM_TRAILER_NUMBER_V2
    fun isUnknown(): Boolean = type == OnEvmeTiaActionPayloadUnionType.UNKNOWN

    // Shows the first non-null member, falling back to confirmTrailerNumberV2.
    internal val _toString: String by lazy {
        // The slot is chosen by declaration order, not by type. A payload with type CANCEL whose
        // runningLate is also set prints runningLate, and one with every slot null prints
        // confirmTrailerNumberV2=null.
        val (valueType, value) = when {
            runningLate != null -> "runningLate" to runningLate.toString()
            onTime != null -> "onTime" to onTime.toString()
            cancel != null -> "cancel" to cancel.toString()
            userDefinedTime != null -> "userDefinedTime" to userDefinedTime.toString()
            confirmTrailerNumber != null -> "confirmTrailerNumber" to confirmTrailerNumber.toString()
            else -> "confirmTrailerNumberV2" to confirmTrailerNumberV2.toString()
        }
        "OnEvmeTiaActionPayload(type=$type, $valueType=$value)"
    }

    /**
     * All fields are vals, so the lazily built string is computed on the first call and then
     * reused.
     */
    override fun toString() = _toString

    /**
     * Copies all seven fields unchanged, so calling build() straight away yields a payload equal
     * to this one.
     */
    internal fun toBuilder() = Builder(
            runningLate,
            onTime,
            cancel,
            userDefinedTime,
            confirmTrailerNumber,
            confirmTrailerNumberV2,
            type
    )

    /**
     * The type field is nullable only so the internal constructor can accept null. The public
     * type() setter takes a non-null value, so a null tag can reach build() only through that
     * constructor.
     */
    class Builder internal constructor(
            private var runningLate: RunningLateConfirmationActionPayload? = null,
            private var onTime: OnTimeConfirmationActionPayload? = null,
            private var cancel: CancelConfirmationActionPayload? = null,
            private var userDefinedTime: UserDefinedTimeConfirmationActionPayload? = null,
            private var confirmTrailerNumber: ConfirmTrailerNumberActionPayload? = null,
            private var confirmTrailerNumberV2: ConfirmTrailerNumberConfirmationActionPayload? = null,
            private var type: OnEvmeTiaActionPayloadUnionType? = OnEvmeTiaActionPayloadUnionType.UNKNOWN
    ) {
        fun runningLate(runningLate: RunningLateConfirmationActionPayload?) = apply { this.runningLate = runningLate }
        fun onTime(onTime: OnTimeConfirmationActionPayload?) = apply { this.onTime = onTime }
        fun cancel(cancel: CancelConfirmationActionPayload?) = apply { this.cancel = cancel }
        fun userDefinedTime(userDefinedTime: UserDefinedTimeConfirmationActionPayload?) = apply { this.userDefinedTime = userDefinedTime }
        fun confirmTrailerNumber(confirmTrailerNumber: ConfirmTrailerNumberActionPayload?) = apply { this.confirmTrailerNumber = confirmTrailerNumber }
        fun confirmTrailerNumberV2(confirmTrailerNumberV2: ConfirmTrailerNumberConfirmationActionPayload?) = apply { this.confirmTrailerNumberV2 = confirmTrailerNumberV2 }
        fun type(type: OnEvmeTiaActionPayloadUnionType) = apply { this.type = type }
        // No check ties the tag to the slots, so several members or none may be set. Build throws
        // NullPointerException only when the tag is null.
        fun build(): OnEvmeTiaActionPayload = OnEvmeTiaActionPayload(
                runningLate,
                onTime,
                cancel,
                userDefinedTime,
                confirmTrailerNumber,
                confirmTrailerNumberV2,
                type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than from empty slots, so unset fields keep random
         * values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each slot is independently either null or its own stub, and the tag is any random enum
         * member. The tag therefore need not name a filled slot. Test code relying on a consistent
         * union should use the create factories.
         */
        @JvmStatic
        fun stub() = OnEvmeTiaActionPayload(
                runningLate = RandomUtil.nullableOf(RunningLateConfirmationActionPayload::stub),
                onTime = RandomUtil.nullableOf(OnTimeConfirmationActionPayload::stub),
                cancel = RandomUtil.nullableOf(CancelConfirmationActionPayload::stub),
                userDefinedTime = RandomUtil.nullableOf(UserDefinedTimeConfirmationActionPayload::stub),
                confirmTrailerNumber = RandomUtil.nullableOf(ConfirmTrailerNumberActionPayload::stub),
                confirmTrailerNumberV2 = RandomUtil.nullableOf(ConfirmTrailerNumberConfirmationActionPayload::stub),
                type = RandomUtil.randomMemberOf(OnEvmeTiaActionPayloadUnionType::class.java)
        )

        /**
         * Each factory fills exactly one slot and sets the matching tag, leaving the other five
         * null; passing null still sets the tag.
         */
        @JvmStatic
        fun createRunningLate(runningLate: RunningLateConfirmationActionPayload?) = OnEvmeTiaActionPayload(runningLate = runningLate, type = OnEvmeTiaActionPayloadUnionType.RUNNING_LATE)
        @JvmStatic
        fun createOnTime(onTime: OnTimeConfirmationActionPayload?) = OnEvmeTiaActionPayload(onTime = onTime, type = OnEvmeTiaActionPayloadUnionType.ON_TIME)
        @JvmStatic
        fun createCancel(cancel: CancelConfirmationActionPayload?) = OnEvmeTiaActionPayload(cancel = cancel, type = OnEvmeTiaActionPayloadUnionType.CANCEL)
        @JvmStatic
        fun createUserDefinedTime(userDefinedTime: UserDefinedTimeConfirmationActionPayload?) = OnEvmeTiaActionPayload(userDefinedTime = userDefinedTime, type = OnEvmeTiaActionPayloadUnionType.USER_DEFINED_TIME)
        @JvmStatic
        fun createConfirmTrailerNumber(confirmTrailerNumber: ConfirmTrailerNumberActionPayload?) = OnEvmeTiaActionPayload(confirmTrailerNumber = confirmTrailerNumber, type = OnEvmeTiaActionPayloadUnionType.CONFIRM_TRAILER_NUMBER)
        @JvmStatic
        fun createConfirmTrailerNumberV2(confirmTrailerNumberV2: ConfirmTrailerNumberConfirmationActionPayload?) = OnEvmeTiaActionPayload(confirmTrailerNumberV2 = confirmTrailerNumberV2, type = OnEvmeTiaActionPayloadUnionType.CONFIRM_TRAILER_NUMBER_V2)
        /**
         * Every slot is left null, so toString gives "OnEvmeTiaActionPayload(type=UNKNOWN,
         * confirmTrailerNumberV2=null)".
         */
        @JvmStatic
        fun createUnknown() = OnEvmeTiaActionPayload(type = OnEvmeTiaActionPayloadUnionType.UNKNOWN)
    }

}
