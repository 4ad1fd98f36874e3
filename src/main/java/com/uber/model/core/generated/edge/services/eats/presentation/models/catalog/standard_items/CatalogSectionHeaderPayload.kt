/*
 * Holds a catalog section header payload as a tagged union: four nullable payload fields plus a
 * type tag that says which payload the value is meant to carry. The companion's create functions
 * set one payload together with its matching tag. The is-properties read only the tag. Builder,
 * copy and toBuilder each carry all five fields, so a new field has to be added to every one of
 * them. Gson reads and writes the class through the named type adapter, and equality and hashing
 * cover every field, including the tag.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CatalogSectionHeaderPayload_GsonTypeAdapter::class)
open class CatalogSectionHeaderPayload(
    @get:JvmName("standardHeaderPayload") open val standardHeaderPayload: StandardHeaderPayload? = null,
    @get:JvmName("storeHeaderPayload") open val storeHeaderPayload: StoreHeaderPayload? = null,
    @get:JvmName("bannerHeaderPayload") open val bannerHeaderPayload: BannerHeaderPayload? = null,
    @get:JvmName("sponsoredDisplayBannerHeaderPayload") open val sponsoredDisplayBannerHeaderPayload: SponsoredDisplayBannerHeaderPayload? = null,
    @get:JvmName("type") open val type: CatalogSectionHeaderPayloadUnionType = CatalogSectionHeaderPayloadUnionType.UNKNOWN
) {
    /**
     * Each is-property compares only the type tag, so it can be true while the matching payload
     * field is null, for example after createStoreHeaderPayload(null).
     */
    open val isStandardHeaderPayload: Boolean
        get() {
            return this.type == CatalogSectionHeaderPayloadUnionType.STANDARD_HEADER_PAYLOAD
        }
    open val isStoreHeaderPayload: Boolean
        get() {
            return this.type == CatalogSectionHeaderPayloadUnionType.STORE_HEADER_PAYLOAD
        }
    open val isBannerHeaderPayload: Boolean
        get() {
            return this.type == CatalogSectionHeaderPayloadUnionType.BANNER_HEADER_PAYLOAD
        }
    open val isSponsoredDisplayBannerHeaderPayload: Boolean
        get() {
            return this.type == CatalogSectionHeaderPayloadUnionType.SPONSORED_DISPLAY_BANNER_HEADER_PAYLOAD
        }
    open val isUnknown: Boolean
        get() {
            return this.type == CatalogSectionHeaderPayloadUnionType.UNKNOWN
        }

    // Describes the type and the first payload that is set, built once on first use.
    internal open val _toString: String by lazy {
        var standardHeaderPayloadString: String
        var variableName: String
        // Picks the first non-null payload in declaration order rather than the one named by type;
        // when all four are null the final branch still runs and prints
        // sponsoredDisplayBannerHeaderPayload=null.
        if(this@CatalogSectionHeaderPayload.standardHeaderPayload != null) {
            standardHeaderPayloadString = this@CatalogSectionHeaderPayload.standardHeaderPayload.toString()
            variableName = "standardHeaderPayload"
        } else if (this@CatalogSectionHeaderPayload.storeHeaderPayload != null) {
            standardHeaderPayloadString = this@CatalogSectionHeaderPayload.storeHeaderPayload.toString()
            variableName = "storeHeaderPayload"
        } else if (this@CatalogSectionHeaderPayload.bannerHeaderPayload != null) {
            standardHeaderPayloadString = this@CatalogSectionHeaderPayload.bannerHeaderPayload.toString()
            variableName = "bannerHeaderPayload"
        } else {
            standardHeaderPayloadString = this@CatalogSectionHeaderPayload.sponsoredDisplayBannerHeaderPayload.toString()
            variableName = "sponsoredDisplayBannerHeaderPayload"
        }
        "CatalogSectionHeaderPayload(type=${this@CatalogSectionHeaderPayload.type}, $variableName=${standardHeaderPayloadString})"
    }

    /**
     * Returns the cached string; the first call builds it.
     */
    override fun toString(): String = _toString

    /**
     * Carries all five current values into a new Builder; builderWithDefaults uses this to start
     * from a stub.
     */
    internal open fun toBuilder(): Builder = Builder(standardHeaderPayload, storeHeaderPayload, bannerHeaderPayload,
        sponsoredDisplayBannerHeaderPayload, type)

    /**
     * component1 to component5 follow constructor order, so destructuring yields standard, store,
     * banner, sponsored, then type.
     */
    operator fun component1(): StandardHeaderPayload? = standardHeaderPayload

    operator fun component2(): StoreHeaderPayload? = storeHeaderPayload

    operator fun component3(): BannerHeaderPayload? = bannerHeaderPayload

    operator fun component4(): SponsoredDisplayBannerHeaderPayload? = sponsoredDisplayBannerHeaderPayload

    operator fun component5(): CatalogSectionHeaderPayloadUnionType = type

    /**
     * Each argument defaults to the current value, so copy(type = X) keeps every payload and
     * changes only the tag; nothing checks that the new tag matches the payload that is set.
     */
    fun copy(
        standardHeaderPayload: StandardHeaderPayload? = this.standardHeaderPayload,
        storeHeaderPayload: StoreHeaderPayload? = this.storeHeaderPayload,
        bannerHeaderPayload: BannerHeaderPayload? = this.bannerHeaderPayload,
        sponsoredDisplayBannerHeaderPayload: SponsoredDisplayBannerHeaderPayload? = this.sponsoredDisplayBannerHeaderPayload,
        type: CatalogSectionHeaderPayloadUnionType = this.type
    ): CatalogSectionHeaderPayload = CatalogSectionHeaderPayload(standardHeaderPayload, storeHeaderPayload,
        bannerHeaderPayload, sponsoredDisplayBannerHeaderPayload, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CatalogSectionHeaderPayload) {
            return false
        }
        // The tag is compared too, so two values with the same payload but different tags are
        // unequal.
        return standardHeaderPayload == other.standardHeaderPayload &&
            storeHeaderPayload == other.storeHeaderPayload &&
            bannerHeaderPayload == other.bannerHeaderPayload &&
            sponsoredDisplayBannerHeaderPayload == other.sponsoredDisplayBannerHeaderPayload &&
            type == other.type
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, counting null as 0; with all payloads null this is
        // (((0*31+0)*31+0)*31+0)*31 + type.hashCode(), which is just type.hashCode().
        return ((((standardHeaderPayload?.hashCode() ?: 0) * 31 +
            (storeHeaderPayload?.hashCode() ?: 0)) * 31 +
            (bannerHeaderPayload?.hashCode() ?: 0)) * 31 +
            (sponsoredDisplayBannerHeaderPayload?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    /**
     * Mutable holder for the same five fields; each setter returns the builder for chaining, and
     * build() makes a new instance on every call, so one builder can produce several values.
     */
    open class Builder(
        private var standardHeaderPayload: StandardHeaderPayload? = null,
        private var storeHeaderPayload: StoreHeaderPayload? = null,
        private var bannerHeaderPayload: BannerHeaderPayload? = null,
        private var sponsoredDisplayBannerHeaderPayload: SponsoredDisplayBannerHeaderPayload? = null,
        private var type: CatalogSectionHeaderPayloadUnionType? = CatalogSectionHeaderPayloadUnionType.UNKNOWN
    ) {

        open fun standardHeaderPayload(standardHeaderPayload: StandardHeaderPayload?): Builder = apply { this.standardHeaderPayload = standardHeaderPayload }
        open fun storeHeaderPayload(storeHeaderPayload: StoreHeaderPayload?): Builder = apply { this.storeHeaderPayload = storeHeaderPayload }
        open fun bannerHeaderPayload(bannerHeaderPayload: BannerHeaderPayload?): Builder = apply { this.bannerHeaderPayload = bannerHeaderPayload }
        open fun sponsoredDisplayBannerHeaderPayload(sponsoredDisplayBannerHeaderPayload: SponsoredDisplayBannerHeaderPayload?): Builder = apply { this.sponsoredDisplayBannerHeaderPayload = sponsoredDisplayBannerHeaderPayload }
        open fun type(type: CatalogSectionHeaderPayloadUnionType): Builder = apply { this.type = type }
        /**
         * The type setter takes only a non-null tag, so type is null here only when null was
         * passed to the Builder constructor, and build() then throws NullPointerException.
         */
        open fun build(): CatalogSectionHeaderPayload = CatalogSectionHeaderPayload(
            standardHeaderPayload = standardHeaderPayload,
            storeHeaderPayload = storeHeaderPayload,
            bannerHeaderPayload = bannerHeaderPayload,
            sponsoredDisplayBannerHeaderPayload = sponsoredDisplayBannerHeaderPayload,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CatalogSectionHeaderPayload {
            // Test data: each payload comes from RandomUtil.nullableOf wrapped around that type's
            // stub, and the tag comes from randomMemberOf separately, so the tag need not match
            // the payloads that are set.
            return CatalogSectionHeaderPayload(
                standardHeaderPayload = RandomUtil.nullableOf { 
                    StandardHeaderPayload.stub() },
                storeHeaderPayload = RandomUtil.nullableOf { 
                    StoreHeaderPayload.stub() },
                bannerHeaderPayload = RandomUtil.nullableOf { 
                    BannerHeaderPayload.stub() },
                sponsoredDisplayBannerHeaderPayload = RandomUtil.nullableOf { 
                    SponsoredDisplayBannerHeaderPayload.stub() },
                type = RandomUtil.randomMemberOf(CatalogSectionHeaderPayloadUnionType::class.java))
        }

        @JvmStatic
        fun createStandardHeaderPayload(payload: StandardHeaderPayload?): CatalogSectionHeaderPayload {
            // Sets only this payload and its tag; a null payload is accepted and yields a tagged
            // value that carries no payload.
            return CatalogSectionHeaderPayload(
                    standardHeaderPayload = payload,
                    type = CatalogSectionHeaderPayloadUnionType.STANDARD_HEADER_PAYLOAD)
        }

        @JvmStatic
        fun createStoreHeaderPayload(payload: StoreHeaderPayload?): CatalogSectionHeaderPayload {
            return CatalogSectionHeaderPayload(
                    storeHeaderPayload = payload,
                    type = CatalogSectionHeaderPayloadUnionType.STORE_HEADER_PAYLOAD)
        }

        @JvmStatic
        fun createBannerHeaderPayload(payload: BannerHeaderPayload?): CatalogSectionHeaderPayload {
            return CatalogSectionHeaderPayload(
                    bannerHeaderPayload = payload,
                    type = CatalogSectionHeaderPayloadUnionType.BANNER_HEADER_PAYLOAD)
        }

        @JvmStatic
        fun createSponsoredDisplayBannerHeaderPayload(payload: SponsoredDisplayBannerHeaderPayload?): CatalogSectionHeaderPayload {
            return CatalogSectionHeaderPayload(
                    sponsoredDisplayBannerHeaderPayload = payload,
                    type = CatalogSectionHeaderPayloadUnionType.SPONSORED_DISPLAY_BANNER_HEADER_PAYLOAD)
        }

        @JvmStatic
        fun createUnknown(): CatalogSectionHeaderPayload {
            // Leaves all payloads null with the UNKNOWN tag, which matches the constructor
            // defaults.
            return CatalogSectionHeaderPayload(
                    type = CatalogSectionHeaderPayloadUnionType.UNKNOWN)
        }
    }
}
