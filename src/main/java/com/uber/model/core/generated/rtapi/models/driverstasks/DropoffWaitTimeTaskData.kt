/*
 * Holds the immutable data for a dropoff wait-time task: a Feedback, a WaypointUuid, eight
 * required strings, an optional driver state and an optional notified time in milliseconds.
 * Instances come from the constructor, from the mutable Builder, whose build() checks every
 * required field, or from toBuilder(), which copies an instance for editing. The companion object
 * offers an empty builder, a builder filled with random values, and stub(), which builds that
 * filled builder. Gson serialization goes through the type adapter named in the annotation.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * The first ten properties are non-null and required. If driverState is omitted it becomes
 * NO_CONTACT, but an explicit null is kept as null. recipientNotifiedTimeMs is null unless given.
 */
@GsonSerializable(DropoffWaitTimeTaskData_GsonTypeAdapter::class)
@ThriftElement
data class DropoffWaitTimeTaskData(
        @get:JvmName("cancelFeedback") @param:Property val cancelFeedback: Feedback,
        @get:JvmName("waypointUUID") @param:Property val waypointUUID: WaypointUuid,
        @get:JvmName("intercomHeaderTitle") @param:Property val intercomHeaderTitle: String,
        @get:JvmName("intercomHeaderBody") @param:Property val intercomHeaderBody: String,
        @get:JvmName("endTripTitle") @param:Property val endTripTitle: String,
        @get:JvmName("endTripBody") @param:Property val endTripBody: String,
        @get:JvmName("endTripPrimaryButton") @param:Property val endTripPrimaryButton: String,
        @get:JvmName("postCancelInstruction") @param:Property val postCancelInstruction: String,
        @get:JvmName("outOfAppNotificationText") @param:Property val outOfAppNotificationText: String,
        @get:JvmName("recipientName") @param:Property val recipientName: String,
        @get:JvmName("driverState") @param:Property val driverState: DropoffTimerDriverState? = DropoffTimerDriverState.NO_CONTACT,
        @get:JvmName("recipientNotifiedTimeMs") @param:Property val recipientNotifiedTimeMs: Double? = null
) {
    /**
     * Copies every property, a null driverState included, so calling build() on the result with no
     * changes gives an instance equal to this one. Edits to the returned builder never touch this
     * instance, because all its properties are vals.
     */
    fun toBuilder() = Builder(
            cancelFeedback = cancelFeedback,
            waypointUUID = waypointUUID,
            intercomHeaderTitle = intercomHeaderTitle,
            intercomHeaderBody = intercomHeaderBody,
            endTripTitle = endTripTitle,
            endTripBody = endTripBody,
            endTripPrimaryButton = endTripPrimaryButton,
            postCancelInstruction = postCancelInstruction,
            outOfAppNotificationText = outOfAppNotificationText,
            recipientName = recipientName,
            driverState = driverState,
            recipientNotifiedTimeMs = recipientNotifiedTimeMs
    )

    /**
     * Every field is nullable so a partly filled builder can exist; required fields are only
     * checked in build(). driverState starts as NO_CONTACT to match the constructor default.
     */
    @ThriftElement.Builder
    class Builder(
            private var cancelFeedback: Feedback? = null,
            private var waypointUUID: WaypointUuid? = null,
            private var intercomHeaderTitle: String? = null,
            private var intercomHeaderBody: String? = null,
            private var endTripTitle: String? = null,
            private var endTripBody: String? = null,
            private var endTripPrimaryButton: String? = null,
            private var postCancelInstruction: String? = null,
            private var outOfAppNotificationText: String? = null,
            private var recipientName: String? = null,
            private var driverState: DropoffTimerDriverState? = DropoffTimerDriverState.NO_CONTACT,
            private var recipientNotifiedTimeMs: Double? = null
    ) {
        // The setters for required fields accept only non-null values, so once a field is set it
        // cannot be cleared back to null. Each setter returns the same builder through apply,
        // which allows chaining.
        fun cancelFeedback(cancelFeedback: Feedback) = apply { this.cancelFeedback = cancelFeedback }
        fun waypointUUID(waypointUUID: WaypointUuid) = apply { this.waypointUUID = waypointUUID }
        fun intercomHeaderTitle(intercomHeaderTitle: String) = apply { this.intercomHeaderTitle = intercomHeaderTitle }
        fun intercomHeaderBody(intercomHeaderBody: String) = apply { this.intercomHeaderBody = intercomHeaderBody }
        fun endTripTitle(endTripTitle: String) = apply { this.endTripTitle = endTripTitle }
        fun endTripBody(endTripBody: String) = apply { this.endTripBody = endTripBody }
        fun endTripPrimaryButton(endTripPrimaryButton: String) = apply { this.endTripPrimaryButton = endTripPrimaryButton }
        fun postCancelInstruction(postCancelInstruction: String) = apply { this.postCancelInstruction = postCancelInstruction }
        fun outOfAppNotificationText(outOfAppNotificationText: String) = apply { this.outOfAppNotificationText = outOfAppNotificationText }
        fun recipientName(recipientName: String) = apply { this.recipientName = recipientName }
        // Unlike the required setters, this one and the next accept null. Passing null here
        // replaces the NO_CONTACT default, and build() passes the null through unchanged.
        fun driverState(driverState: DropoffTimerDriverState?) = apply { this.driverState = driverState }
        fun recipientNotifiedTimeMs(recipientNotifiedTimeMs: Double?) = apply { this.recipientNotifiedTimeMs = recipientNotifiedTimeMs }
        // Fields are checked in parameter order, and the NullPointerException names the first one
        // missing. For example, builder().cancelFeedback(f).build() fails with "waypointUUID is
        // null!". The annotation lists the ten setters whose fields must be set.
        @RequiredMethods("cancelFeedback", "waypointUUID", "intercomHeaderTitle", "intercomHeaderBody", "endTripTitle", "endTripBody", "endTripPrimaryButton", "postCancelInstruction", "outOfAppNotificationText", "recipientName")
        fun build(): DropoffWaitTimeTaskData = DropoffWaitTimeTaskData(
                cancelFeedback = cancelFeedback ?: throw NullPointerException("cancelFeedback is null!"),
                waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
                intercomHeaderTitle = intercomHeaderTitle ?: throw NullPointerException("intercomHeaderTitle is null!"),
                intercomHeaderBody = intercomHeaderBody ?: throw NullPointerException("intercomHeaderBody is null!"),
                endTripTitle = endTripTitle ?: throw NullPointerException("endTripTitle is null!"),
                endTripBody = endTripBody ?: throw NullPointerException("endTripBody is null!"),
                endTripPrimaryButton = endTripPrimaryButton ?: throw NullPointerException("endTripPrimaryButton is null!"),
                postCancelInstruction = postCancelInstruction ?: throw NullPointerException("postCancelInstruction is null!"),
                outOfAppNotificationText = outOfAppNotificationText ?: throw NullPointerException("outOfAppNotificationText is null!"),
                recipientName = recipientName ?: throw NullPointerException("recipientName is null!"),
                driverState = driverState,
                recipientNotifiedTimeMs = recipientNotifiedTimeMs
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Sets every field: Feedback.stub() for the feedback, a random UUID wrapped as
         * WaypointUuid, and random strings for the text fields. driverState and
         * recipientNotifiedTimeMs come from nullable random helpers, so they may be null. The
         * result can therefore differ from the constructor defaults, where driverState is
         * NO_CONTACT.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .cancelFeedback(Feedback.stub())
                .waypointUUID(RandomUtil.randomUuidTypedef(WaypointUuid::wrap))
                .intercomHeaderTitle(RandomUtil.randomString())
                .intercomHeaderBody(RandomUtil.randomString())
                .endTripTitle(RandomUtil.randomString())
                .endTripBody(RandomUtil.randomString())
                .endTripPrimaryButton(RandomUtil.randomString())
                .postCancelInstruction(RandomUtil.randomString())
                .outOfAppNotificationText(RandomUtil.randomString())
                .recipientName(RandomUtil.randomString())
                .driverState(RandomUtil.nullableRandomMemberOf(DropoffTimerDriverState::class.java))
                .recipientNotifiedTimeMs(RandomUtil.nullableRandomDouble())

        /**
         * Cannot hit build()'s NullPointerException, because builderWithDefaults sets all ten
         * required fields. Each call gives a new instance with fresh random values.
         */
        @JvmStatic
        fun stub(): DropoffWaitTimeTaskData = builderWithDefaults().build()
    }
}
