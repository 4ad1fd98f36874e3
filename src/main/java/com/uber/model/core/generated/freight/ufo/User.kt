/*
 * Holds a freight user's profile as an immutable data class whose thirteen properties are all
 * nullable and default to null, so any subset can be set. toBuilder copies every value into a
 * mutable Builder, whose chained setters change fields before build creates a new User. The
 * companion offers an empty builder, a stub filled from RandomUtil calls, and builderWithDefaults,
 * which starts a builder from that stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.populous.UserRole
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(User_GsonTypeAdapter::class)
data class User(@get:JvmName("uuid") val uuid: String? = null,
                @get:JvmName("firstname") val firstname: String? = null,
                @get:JvmName("lastname") val lastname: String? = null,
                @get:JvmName("role") val role: UserRole? = null,
                @get:JvmName("languageId") val languageId: Int? = null,
                @get:JvmName("countryId") val countryId: Int? = null,
                @get:JvmName("mobile") val mobile: String? = null,
                @get:JvmName("mobileCountryId") val mobileCountryId: Int? = null,
                @get:JvmName("mobileCountryCode") val mobileCountryCode: String? = null,
                @get:JvmName("email") val email: String? = null,
                @get:JvmName("status") val status: FreightUserStatus? = null,
                @get:JvmName("pictureUrl") val pictureUrl: String? = null,
                @get:JvmName("memberSince") val memberSince: String? = null) {
    /**
     * Passes all thirteen properties by position in declaration order; this User is untouched, and
     * edits on the returned builder only appear in a new object from build().
     */
    fun toBuilder(): Builder {
        return Builder(uuid, firstname, lastname, role, languageId, countryId, mobile, mobileCountryId, mobileCountryCode, email, status, pictureUrl, memberSince)
    }

    /**
     * Fields are private, so values leave only through build(); one builder can be built
     * repeatedly, each call returning a separate User with the values held at that moment.
     */
    class Builder(private var uuid: String? = null,
                  private var firstname: String? = null,
                  private var lastname: String? = null,
                  private var role: UserRole? = null,
                  private var languageId: Int? = null,
                  private var countryId: Int? = null,
                  private var mobile: String? = null,
                  private var mobileCountryId: Int? = null,
                  private var mobileCountryCode: String? = null,
                  private var email: String? = null,
                  private var status: FreightUserStatus? = null,
                  private var pictureUrl: String? = null,
                  private var memberSince: String? = null) {
        /**
         * Each setter assigns its field and returns this builder through apply so calls chain;
         * passing null clears a field rather than being ignored.
         */
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun firstname(firstname: String?) = apply { this.firstname = firstname }
        fun lastname(lastname: String?) = apply { this.lastname = lastname }
        fun role(role: UserRole?) = apply { this.role = role }
        fun languageId(languageId: Int?) = apply { this.languageId = languageId }
        fun countryId(countryId: Int?) = apply { this.countryId = countryId }
        fun mobile(mobile: String?) = apply { this.mobile = mobile }
        fun mobileCountryId(mobileCountryId: Int?) = apply { this.mobileCountryId = mobileCountryId }
        fun mobileCountryCode(mobileCountryCode: String?) = apply { this.mobileCountryCode = mobileCountryCode }
        fun email(email: String?) = apply { this.email = email }
        fun status(status: FreightUserStatus?) = apply { this.status = status }
        fun pictureUrl(pictureUrl: String?) = apply { this.pictureUrl = pictureUrl }
        fun memberSince(memberSince: String?) = apply { this.memberSince = memberSince }
        /**
         * Arguments are positional, so reordering User's constructor without updating this call
         * and toBuilder would silently swap same-typed values such as firstname and lastname.
         */
        fun build(): User {
            return User(uuid, firstname, lastname, role, languageId, countryId, mobile, mobileCountryId, mobileCountryCode, email, status, pictureUrl, memberSince)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Calls stub() anew on each use, so every returned builder starts from its own set of
         * RandomUtil values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each property comes from a RandomUtil helper matched to its type; the enum-typed role
         * and status pass their enum Class to that helper.
         */
        @JvmStatic
        fun stub() = User(uuid = RandomUtil.nullableRandomString(),
                firstname = RandomUtil.nullableRandomString(),
                lastname = RandomUtil.nullableRandomString(),
                role = RandomUtil.nullableRandomMemberOf(UserRole::class.java),
                languageId = RandomUtil.nullableRandomInt(),
                countryId = RandomUtil.nullableRandomInt(),
                mobile = RandomUtil.nullableRandomString(),
                mobileCountryId = RandomUtil.nullableRandomInt(),
                mobileCountryCode = RandomUtil.nullableRandomString(),
                email = RandomUtil.nullableRandomString(),
                status = RandomUtil.nullableRandomMemberOf(FreightUserStatus::class.java),
                pictureUrl = RandomUtil.nullableRandomString(),
                memberSince = RandomUtil.nullableRandomString())
    }
}
