/*
 * Holds an immutable, all-nullable response describing how a business product is shown, with two
 * maps of alternative products keyed by profile type. Callers make it through the Builder:
 * builder() starts empty, builderWithDefaults() starts from random stub values, and toBuilder()
 * starts from an existing instance. Builder setters only store references, and build() is the one
 * place where maps are copied into Guava ImmutableMaps. The Gson adapter named in the annotation
 * handles serialization.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.u4b.UUID
import com.uber.model.core.generated.go.swinglinev2.ProfileType
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PushBusinessProductDisplayConfigResponse_GsonTypeAdapter::class)
data class PushBusinessProductDisplayConfigResponse(
    @get:JvmName("vvid") val vvid: Int? = null,
    @get:JvmName("profileUUID") val profileUUID: UUID? = null,
    @get:JvmName("displayName") val displayName: String? = null,
    @get:JvmName("iconUrl") val iconUrl: String? = null,
    @get:JvmName("confirmButtonText") val confirmButtonText: String? = null,
    @get:JvmName("productImageBaseUI") val productImageBaseUI: IllustrationViewModel? = null,
    @get:JvmName("noCarAvailableText") val noCarAvailableText: String? = null,
    @get:JvmName("personalEquivalentVVID") val personalEquivalentVVID: Int? = null,
    @get:JvmName("alternative_products_by_profile_type")
    val alternative_products_by_profile_type: ImmutableMap<ProfileType, AlternativeProductConfig>? = null,
    @get:JvmName("alternativeProductsByProfileType")
    val alternativeProductsByProfileType: ImmutableMap<com.uber.model.core.generated.edge.services.u4b.ProfileType, AlternativeProductConfig>? = null
) {
    companion object {
        /**
         * Every field in the returned Builder is null, so build() with no setter calls gives an
         * instance whose fields are all null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fields not overridden afterwards keep the random values from stub(), which makes this a
         * base for tests rather than for production data.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PushBusinessProductDisplayConfigResponse {
            // Each field is drawn on its own and may come out null. The map fields pair random
            // enum keys with stub AlternativeProductConfig values and are then copied into
            // ImmutableMap, matching what build() produces.
            return PushBusinessProductDisplayConfigResponse(
                vvid = RandomUtil.nullableRandomInt(),
                profileUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                displayName = RandomUtil.nullableRandomString(),
                iconUrl = RandomUtil.nullableRandomString(),
                confirmButtonText = RandomUtil.nullableRandomString(),
                productImageBaseUI = RandomUtil.nullableOf(IllustrationViewModel.Companion::stub),
                noCarAvailableText = RandomUtil.nullableRandomString(),
                personalEquivalentVVID = RandomUtil.nullableRandomInt(),
                alternative_products_by_profile_type = RandomUtil.nullableRandomMapOf(
                    { RandomUtil.randomMemberOf(ProfileType::class.java) },
                    { AlternativeProductConfig.stub() })?.let { ImmutableMap.copyOf(it) },
                alternativeProductsByProfileType = RandomUtil.nullableRandomMapOf(
                    { RandomUtil.randomMemberOf(com.uber.model.core.generated.edge.services.u4b.ProfileType::class.java) },
                    { AlternativeProductConfig.stub() })?.let { ImmutableMap.copyOf(it) }
            )
        }
    }

    /**
     * The values are passed by position, so their order must match the Builder constructor's
     * parameter order. The stored ImmutableMaps go in as plain Map references, and later setter
     * calls on the builder replace them without touching this instance.
     */
    fun toBuilder() = Builder(vvid, profileUUID, displayName, iconUrl, confirmButtonText, productImageBaseUI, noCarAvailableText, personalEquivalentVVID, alternative_products_by_profile_type, alternativeProductsByProfileType)

    /**
     * The Builder is mutable and each setter returns the same Builder through apply, so calls can
     * be chained. Map setters take any Map, not just ImmutableMap.
     */
    class Builder(
        private var vvid: Int? = null,
        private var profileUUID: UUID? = null,
        private var displayName: String? = null,
        private var iconUrl: String? = null,
        private var confirmButtonText: String? = null,
        private var productImageBaseUI: IllustrationViewModel? = null,
        private var noCarAvailableText: String? = null,
        private var personalEquivalentVVID: Int? = null,
        private var alternative_products_by_profile_type: Map<ProfileType, AlternativeProductConfig>? = null,
        private var alternativeProductsByProfileType: Map<com.uber.model.core.generated.edge.services.u4b.ProfileType, AlternativeProductConfig>? = null
    ) {
        fun vvid(vvid: Int?) = apply { this.vvid = vvid }
        fun profileUUID(profileUUID: UUID?) = apply { this.profileUUID = profileUUID }
        fun displayName(displayName: String?) = apply { this.displayName = displayName }
        fun iconUrl(iconUrl: String?) = apply { this.iconUrl = iconUrl }
        fun confirmButtonText(confirmButtonText: String?) = apply { this.confirmButtonText = confirmButtonText }
        fun productImageBaseUI(productImageBaseUI: IllustrationViewModel?) = apply { this.productImageBaseUI = productImageBaseUI }
        fun noCarAvailableText(noCarAvailableText: String?) = apply { this.noCarAvailableText = noCarAvailableText }
        fun personalEquivalentVVID(personalEquivalentVVID: Int?) = apply { this.personalEquivalentVVID = personalEquivalentVVID }

        // Only the reference is stored here. A mutable map that the caller changes after this call
        // but before build() is copied in its changed state.
        fun alternative_products_by_profile_type(alternative_products_by_profile_type: Map<ProfileType, AlternativeProductConfig>?) =
            apply { this.alternative_products_by_profile_type = alternative_products_by_profile_type }

        fun alternativeProductsByProfileType(alternativeProductsByProfileType: Map<com.uber.model.core.generated.edge.services.u4b.ProfileType, AlternativeProductConfig>?) =
             apply { this.alternativeProductsByProfileType = alternativeProductsByProfileType }

        // Can be called repeatedly, and each call builds a new instance from the current values.
        // Null maps stay null rather than becoming empty. Non-null maps pass through ImmutableMap.copyOf before
        // construction.
        fun build(): PushBusinessProductDisplayConfigResponse {
            // Named arguments keep the fields matched even though several share a type. Guava's
            // ImmutableMap.copyOf rejects null keys or values, so a map holding them, which a Java
            // caller could pass, makes build() throw.
            return PushBusinessProductDisplayConfigResponse(
                vvid = vvid,
                profileUUID = profileUUID,
                displayName = displayName,
                iconUrl = iconUrl,
                confirmButtonText = confirmButtonText,
                productImageBaseUI = productImageBaseUI,
                noCarAvailableText = noCarAvailableText,
                personalEquivalentVVID = personalEquivalentVVID,
                alternative_products_by_profile_type = alternative_products_by_profile_type?.let { ImmutableMap.copyOf(it) },
                alternativeProductsByProfileType = alternativeProductsByProfileType?.let { ImmutableMap.copyOf(it) }
            )
        }
    }
}
