/*
 * Defines an immutable family-member record that is serialized through the Gson adapter named in
 * its annotation, together with a mutable Builder used to assemble or edit one. toBuilder copies a
 * record into a Builder. The Builder's setters change single fields, and build turns the Builder
 * back into a record, rejecting any required field that is still unset. The companion object
 * offers an empty builder, a stub filled with random values for every field, and a builder seeded
 * from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.family

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Seven fields have non-null types and no default, so they must be supplied. The five nullable
 * fields default to null and may be omitted.
 */
@GsonSerializable(FamilyMember_GsonTypeAdapter::class)
data class FamilyMember(
    @get:JvmName("memberUUID") val memberUUID: FamilyMemberUUID,
    @get:JvmName("groupUUID") val groupUUID: FamilyGroupUUID,
    val isOrganizer: Boolean,
    @get:JvmName("givenName") val givenName: String? = null,
    @get:JvmName("familyName") val familyName: String? = null,
    @get:JvmName("displayStatus") val displayStatus: String,
    @get:JvmName("phoneNumber") val phoneNumber: String? = null,
    val isPending: Boolean,
    val isOnTrip: Boolean,
    val isExpired: Boolean,
    @get:JvmName("observableJob") val observableJob: FamilyObservableJob? = null,
    val isTeen: Boolean? = null
) {

    /**
     * Copies all twelve fields into a new Builder. Changing the builder later leaves this instance
     * untouched, because every property here is a read-only val.
     */
    fun toBuilder(): Builder = Builder(
        memberUUID = this.memberUUID,
        groupUUID = this.groupUUID,
        isOrganizer = this.isOrganizer,
        givenName = this.givenName,
        familyName = this.familyName,
        displayStatus = this.displayStatus,
        phoneNumber = this.phoneNumber,
        isPending = this.isPending,
        isOnTrip = this.isOnTrip,
        isExpired = this.isExpired,
        observableJob = this.observableJob,
        isTeen = this.isTeen
    )

    /**
     * Every constructor parameter is nullable and defaults to null, so a Builder can begin empty
     * or partly filled. Required values are checked only when build runs.
     */
    class Builder(
        memberUUID: FamilyMemberUUID? = null,
        groupUUID: FamilyGroupUUID? = null,
        isOrganizer: Boolean? = null,
        givenName: String? = null,
        familyName: String? = null,
        displayStatus: String? = null,
        phoneNumber: String? = null,
        isPending: Boolean? = null,
        isOnTrip: Boolean? = null,
        isExpired: Boolean? = null,
        observableJob: FamilyObservableJob? = null,
        isTeen: Boolean? = null
    ) {
        // These fields hold null until a value arrives, either through the constructor or through
        // a setter.
        private var memberUUID: FamilyMemberUUID? = memberUUID
        private var groupUUID: FamilyGroupUUID? = groupUUID
        private var isOrganizer: Boolean? = isOrganizer
        private var givenName: String? = givenName
        private var familyName: String? = familyName
        private var displayStatus: String? = displayStatus
        private var phoneNumber: String? = phoneNumber
        private var isPending: Boolean? = isPending
        private var isOnTrip: Boolean? = isOnTrip
        private var isExpired: Boolean? = isExpired
        private var observableJob: FamilyObservableJob? = observableJob
        private var isTeen: Boolean? = isTeen

        // Each setter uses apply to return this same Builder, which allows chained calls. Setters
        // for required fields take non-null types, so chaining cannot clear those fields back to
        // null. Setters for optional fields accept null.
        fun memberUUID(memberUUID: FamilyMemberUUID) =
            apply { this.memberUUID = memberUUID }
        fun groupUUID(groupUUID: FamilyGroupUUID) = apply { this.groupUUID = groupUUID }
        fun isOrganizer(isOrganizer: Boolean) = apply { this.isOrganizer = isOrganizer }
        fun givenName(givenName: String?) = apply { this.givenName = givenName }
        fun familyName(familyName: String?) = apply { this.familyName = familyName }
        fun displayStatus(displayStatus: String) = apply { this.displayStatus = displayStatus }
        fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        fun isPending(isPending: Boolean) = apply { this.isPending = isPending }
        fun isOnTrip(isOnTrip: Boolean) = apply { this.isOnTrip = isOnTrip }
        fun isExpired(isExpired: Boolean) = apply { this.isExpired = isExpired }
        fun observableJob(observableJob: FamilyObservableJob?) = apply { this.observableJob = observableJob }
        fun isTeen(isTeen: Boolean?) = apply { this.isTeen = isTeen }

        // Checks the seven required fields in declaration order and throws NullPointerException
        // for the first one that is missing. For example, builder().memberUUID(id).build() fails
        // with "groupUUID is null!". Optional fields pass through as they are.
        fun build(): FamilyMember {
            val memberUUID = memberUUID ?: throw NullPointerException("memberUUID is null!")
            val groupUUID = groupUUID ?: throw NullPointerException("groupUUID is null!")
            val isOrganizer = isOrganizer ?: throw NullPointerException("isOrganizer is null!")
            val displayStatus = displayStatus ?: throw NullPointerException("displayStatus is null!")
            val isPending = isPending ?: throw NullPointerException("isPending is null!")
            val isOnTrip = isOnTrip ?: throw NullPointerException("isOnTrip is null!")
            val isExpired = isExpired ?: throw NullPointerException("isExpired is null!")
            return FamilyMember(
                memberUUID = memberUUID,
                groupUUID = groupUUID,
                isOrganizer = isOrganizer,
                givenName = givenName,
                familyName = familyName,
                displayStatus = displayStatus,
                phoneNumber = phoneNumber,
                isPending = isPending,
                isOnTrip = isOnTrip,
                isExpired = isExpired,
                observableJob = observableJob,
                isTeen = isTeen
            )
        }
    }

    companion object {
        /**
         * Returns an empty Builder. Calling build on it before the required fields are set throws.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so every required field already holds a value and build
         * succeeds at once. Callers then override only the fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each field through a RandomUtil helper, so every call gives different values. The
         * wrap references let randomUuidTypedef produce the typed UUID wrappers, and observableJob
         * is built from FamilyObservableJob's own stub.
         */
        @JvmStatic
        fun stub(): FamilyMember = FamilyMember(
            memberUUID = RandomUtil.randomUuidTypedef(FamilyMemberUUID.Companion::wrap),
            groupUUID = RandomUtil.randomUuidTypedef(FamilyGroupUUID.Companion::wrap),
            isOrganizer = RandomUtil.randomBoolean(),
            givenName = RandomUtil.nullableRandomString(),
            familyName = RandomUtil.nullableRandomString(),
            displayStatus = RandomUtil.randomString(),
            phoneNumber = RandomUtil.nullableRandomString(),
            isPending = RandomUtil.randomBoolean(),
            isOnTrip = RandomUtil.randomBoolean(),
            isExpired = RandomUtil.randomBoolean(),
            observableJob = RandomUtil.nullableOf(FamilyObservableJob.Companion::stub),
            isTeen = RandomUtil.nullableRandomBoolean()
        )
    }
}
