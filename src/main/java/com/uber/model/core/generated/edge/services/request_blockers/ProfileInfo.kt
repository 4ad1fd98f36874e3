/*
 * Holds profile data as an immutable value: the current profile UUID and type, plus optional lists
 * of available profile types and lightweight profiles. Builder collects these fields as plain
 * Lists, and build() freezes the lists into Guava ImmutableLists. toBuilder() goes the other way
 * when a copy needs edits. stub() and builderWithDefaults() produce random instances from
 * RandomUtil for sample data.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil


@GsonSerializable(ProfileInfo_GsonTypeAdapter::class)
data class ProfileInfo(
        @get:JvmName("profileUUID") val profileUUID: String? = null,
        @get:JvmName("profileType") val profileType: String? = null,
        @get:JvmName("availableProfileTypes") val availableProfileTypes: ImmutableList<String>? = null,
        @get:JvmName("availableProfiles") val availableProfiles: ImmutableList<ProfileLite>? = null) {

    /**
     * Fields start null unless passed in. Setters return this so calls chain, and the same Builder
     * can be built again after more changes.
     */
    open class Builder(profileUUID: String? = null, profileType: String? = null, availableProfileTypes: List<String>? = null, availableProfiles: List<ProfileLite>? = null) {
        private var profileUUID: String? = profileUUID
        private var profileType: String? = profileType
        private var availableProfileTypes: List<String>? = availableProfileTypes
        private var availableProfiles: List<ProfileLite>? = availableProfiles


        open fun profileUUID(profileUUID: String?): Builder {
            this.profileUUID = profileUUID
            return this
        }

        open fun profileType(profileType: String?): Builder {
            this.profileType = profileType
            return this
        }

        open fun availableProfileTypes(availableProfileTypes: List<String>?): Builder {
            this.availableProfileTypes = availableProfileTypes
            return this
        }

        open fun availableProfiles(availableProfiles: List<ProfileLite>?): Builder {
            this.availableProfiles = availableProfiles
            return this
        }

        open fun build(): ProfileInfo {
            val profileUUID = this.profileUUID
            val profileType = this.profileType
            val availableProfileTypes = this.availableProfileTypes
            // copyOf takes a snapshot, so later changes to the list handed to the builder do not
            // reach the built object. A null list stays null, and Guava's copyOf throws
            // NullPointerException if any element is null.
            val immutableList2 = availableProfileTypes?.let { ImmutableList.copyOf(it) }
            val availableProfiles = this.availableProfiles
            val immutableList3 = availableProfiles?.let { ImmutableList.copyOf(it) }
            return ProfileInfo(profileUUID, profileType, immutableList2, immutableList3)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // builder() starts with every field null, but this starts from a random stub, so any
            // field not set afterwards keeps its random value.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ProfileInfo {
            return ProfileInfo(
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                    RandomUtil.nullableRandomListOf(ProfileLite.Companion::stub)?.let { ImmutableList.copyOf(it) })
        }
    }

    fun toBuilder(): Builder {
        // The ImmutableLists are handed over as List values, and build() passes them through
        // copyOf again.
        return Builder(profileUUID, profileType, availableProfileTypes, availableProfiles)
    }
}
