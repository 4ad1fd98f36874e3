/*
 * Holds one driver record as an immutable value with eighteen nullable properties, and pairs it
 * with a mutable Builder for creating and editing it. Data flows one way: builder() or
 * builderWithDefaults() gives a Builder, its chained setters overwrite single fields, and build()
 * copies them all into a new Driver. toBuilder() reverses this, so an existing Driver can be
 * edited into a new one. stub() fills every property through RandomUtil helpers. The property list
 * is repeated in the constructor, stub(), toBuilder(), the Builder's parameters, its setters and
 * build(), so a new field must be added in all six places or a round trip through the Builder
 * drops it.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Driver_GsonTypeAdapter::class)
data class Driver(
    @get:JvmName("uuid") val uuid: String? = null,
    @get:JvmName("tenancy") val tenancy: String? = null,
    @get:JvmName("firstName") val firstName: String? = null,
    @get:JvmName("lastName") val lastName: String? = null,
    @get:JvmName("phoneNumber") val phoneNumber: String? = null,
    @get:JvmName("email") val email: String? = null,
    @get:JvmName("phoneNumberCountryCode") val phoneNumberCountryCode: String? = null,
    @get:JvmName("carrierUuid") val carrierUuid: String? = null,
    @get:JvmName("freightUserRole") val freightUserRole: FreightUserRole? = null,
    @get:JvmName("userStatus") val userStatus: FreightUserStatus? = null,
    @get:JvmName("createPasswordNotificationLastSentBy") val createPasswordNotificationLastSentBy: String? = null,
    @get:JvmName("createPasswordNotificationLastSentTime") val createPasswordNotificationLastSentTime: TimeInstant? = null,
    @get:JvmName("authUUID") val authUUID: String? = null,
    @get:JvmName("landlinePhoneNumber") val landlinePhoneNumber: PhoneNumber? = null,
    @get:JvmName("phoneNumberExt") val phoneNumberExt: String? = null,
    @get:JvmName("isFleetOwner") val isFleetOwner: Boolean? = null,
    @get:JvmName("primaryDeviceId") val primaryDeviceId: String? = null,
    @get:JvmName("businessEntityUUID") val businessEntityUUID: String? = null
) {
    companion object {
        /**
         * Starts from the Builder's own defaults, so any field left unset builds as null.
         */
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Here "defaults" means stub values, not nulls. The Builder starts from a stub() instance,
         * so an unset field keeps whatever stub() produced.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Plain strings, enums and the Boolean each come from a nullable RandomUtil helper. The
         * enums are picked from their Java class. TimeInstant and PhoneNumber are built with their
         * own stub() inside nullableOf, so nested objects are filled the same way.
         */
        @JvmStatic fun stub(): Driver = Driver(
                uuid = RandomUtil.nullableRandomString(),
                tenancy = RandomUtil.nullableRandomString(),
                firstName = RandomUtil.nullableRandomString(),
                lastName = RandomUtil.nullableRandomString(),
                phoneNumber = RandomUtil.nullableRandomString(),
                email = RandomUtil.nullableRandomString(),
                phoneNumberCountryCode = RandomUtil.nullableRandomString(),
                carrierUuid = RandomUtil.nullableRandomString(),
                freightUserRole = RandomUtil.nullableRandomMemberOf(FreightUserRole::class.java),
                userStatus = RandomUtil.nullableRandomMemberOf(FreightUserStatus::class.java),
                createPasswordNotificationLastSentBy = RandomUtil.nullableRandomString(),
                createPasswordNotificationLastSentTime = RandomUtil.nullableOf { TimeInstant.stub() },
                authUUID = RandomUtil.nullableRandomString(),
                landlinePhoneNumber = RandomUtil.nullableOf { PhoneNumber.stub() },
                phoneNumberExt = RandomUtil.nullableRandomString(),
                isFleetOwner = RandomUtil.nullableRandomBoolean(),
                primaryDeviceId = RandomUtil.nullableRandomString(),
                businessEntityUUID = RandomUtil.nullableRandomString())
    }

    /**
     * Passes every current value to a new Builder, which can then be changed without touching this
     * Driver. The nested TimeInstant and PhoneNumber are passed as the same object references, not
     * copied.
     */
    fun toBuilder(): Builder = Builder(
            uuid = uuid,
            tenancy = tenancy,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            email = email,
            phoneNumberCountryCode = phoneNumberCountryCode,
            carrierUuid = carrierUuid,
            freightUserRole = freightUserRole,
            userStatus = userStatus,
            createPasswordNotificationLastSentBy = createPasswordNotificationLastSentBy,
            createPasswordNotificationLastSentTime = createPasswordNotificationLastSentTime,
            authUUID = authUUID,
            landlinePhoneNumber = landlinePhoneNumber,
            phoneNumberExt = phoneNumberExt,
            isFleetOwner = isFleetOwner,
            primaryDeviceId = primaryDeviceId,
            businessEntityUUID = businessEntityUUID)

    /**
     * Every property is a private var, so fields can only be changed through the setters below.
     * Each constructor parameter defaults to null to match Driver.
     */
    class Builder(
            private var uuid: String? = null,
            private var tenancy: String? = null,
            private var firstName: String? = null,
            private var lastName: String? = null,
            private var phoneNumber: String? = null,
            private var email: String? = null,
            private var phoneNumberCountryCode: String? = null,
            private var carrierUuid: String? = null,
            private var freightUserRole: FreightUserRole? = null,
            private var userStatus: FreightUserStatus? = null,
            private var createPasswordNotificationLastSentBy: String? = null,
            private var createPasswordNotificationLastSentTime: TimeInstant? = null,
            private var authUUID: String? = null,
            private var landlinePhoneNumber: PhoneNumber? = null,
            private var phoneNumberExt: String? = null,
            private var isFleetOwner: Boolean? = null,
            private var primaryDeviceId: String? = null,
            private var businessEntityUUID: String? = null) {

        // Each setter assigns one field and returns this Builder through apply, so calls can be
        // chained. Passing null clears the field, and setting a field twice keeps the last value.
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun tenancy(tenancy: String?) = apply { this.tenancy = tenancy }
        fun firstName(firstName: String?) = apply { this.firstName = firstName }
        fun lastName(lastName: String?) = apply { this.lastName = lastName }
        fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        fun email(email: String?) = apply { this.email = email }
        fun phoneNumberCountryCode(phoneNumberCountryCode: String?) = apply { this.phoneNumberCountryCode = phoneNumberCountryCode }
        fun carrierUuid(carrierUuid: String?) = apply { this.carrierUuid = carrierUuid }
        fun freightUserRole(freightUserRole: FreightUserRole?) = apply { this.freightUserRole = freightUserRole }
        fun userStatus(userStatus: FreightUserStatus?) = apply { this.userStatus = userStatus }
        fun createPasswordNotificationLastSentBy(createPasswordNotificationLastSentBy: String?) = apply { this.createPasswordNotificationLastSentBy = createPasswordNotificationLastSentBy }
        fun createPasswordNotificationLastSentTime(createPasswordNotificationLastSentTime: TimeInstant?) = apply { this.createPasswordNotificationLastSentTime = createPasswordNotificationLastSentTime }
        fun authUUID(authUUID: String?) = apply { this.authUUID = authUUID }
        fun landlinePhoneNumber(landlinePhoneNumber: PhoneNumber?) = apply { this.landlinePhoneNumber = landlinePhoneNumber }
        fun phoneNumberExt(phoneNumberExt: String?) = apply { this.phoneNumberExt = phoneNumberExt }
        // The Boolean is nullable, so null means "not set" and stays distinct from false after
        // build().
        fun isFleetOwner(isFleetOwner: Boolean?) = apply { this.isFleetOwner = isFleetOwner }
        fun primaryDeviceId(primaryDeviceId: String?) = apply { this.primaryDeviceId = primaryDeviceId }
        fun businessEntityUUID(businessEntityUUID: String?) = apply { this.businessEntityUUID = businessEntityUUID }
        // Makes a new Driver from the current field values on every call. The Builder stays usable
        // afterwards, and later setter calls do not change Drivers that were already built.
        fun build(): Driver = Driver(
                uuid = uuid,
                tenancy = tenancy,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                email = email,
                phoneNumberCountryCode = phoneNumberCountryCode,
                carrierUuid = carrierUuid,
                freightUserRole = freightUserRole,
                userStatus = userStatus,
                createPasswordNotificationLastSentBy = createPasswordNotificationLastSentBy,
                createPasswordNotificationLastSentTime = createPasswordNotificationLastSentTime,
                authUUID = authUUID,
                landlinePhoneNumber = landlinePhoneNumber,
                phoneNumberExt = phoneNumberExt,
                isFleetOwner = isFleetOwner,
                primaryDeviceId = primaryDeviceId,
                businessEntityUUID = businessEntityUUID)
    }
}
