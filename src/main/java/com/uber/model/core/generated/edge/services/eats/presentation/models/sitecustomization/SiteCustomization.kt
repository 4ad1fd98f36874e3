/*
 * Holds nine nullable values as an immutable instance; Builder gathers values and copies them into
 * a new instance on build. equals, hashCode and toString read the stored fields directly and cover
 * all nine, so two instances match only when every field matches. stub(), builder().build() and
 * SiteCustomization() all give the same all-null instance.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.sitecustomization

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SiteCustomization_GsonTypeAdapter::class)
open class SiteCustomization(
    private val orgEntityUUID: String? = null,
    private val siteCustomizationType: SiteCustomizationType? = null,
    private val logoURL: String? = null,
    private val colorInfo: CustomizationColorInfo? = null,
    private val links: CustomizationLinks? = null,
    private val subdomain: String? = null,
    private val entityType: EntityType? = null,
    private val splashURL: String? = null,
    private val name: String? = null
) {
    /**
     * The accessors are open, but equals, hashCode and toString read the backing fields. A
     * subclass that overrides an accessor therefore does not change how the instance compares or
     * prints.
     */
    open fun orgEntityUUID(): String? = orgEntityUUID
    open fun siteCustomizationType(): SiteCustomizationType? = siteCustomizationType
    open fun logoURL(): String? = logoURL
    open fun colorInfo(): CustomizationColorInfo? = colorInfo
    open fun links(): CustomizationLinks? = links
    open fun subdomain(): String? = subdomain
    open fun entityType(): EntityType? = entityType
    open fun splashURL(): String? = splashURL
    open fun name(): String? = name

    /**
     * == is null-aware, so two null fields match. SiteCustomizationType, CustomizationColorInfo,
     * CustomizationLinks and EntityType declare no equals, so those fields match only when both
     * hold the same instance or both are null. Because the check uses `is`, an instance of a
     * subclass can equal a base instance.
     */
    override fun equals(other: Any?): Boolean = other is SiteCustomization && orgEntityUUID == other.orgEntityUUID && siteCustomizationType == other.siteCustomizationType && logoURL == other.logoURL && colorInfo == other.colorInfo && links == other.links && subdomain == other.subdomain && entityType == other.entityType && splashURL == other.splashURL && name == other.name

    /**
     * Objects.hash feeds the nine values in the same order as equals into Arrays.hashCode, and
     * null counts as 0. This keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = java.util.Objects.hash(orgEntityUUID, siteCustomizationType, logoURL, colorInfo, links, subdomain, entityType, splashURL, name)

    override fun toString(): String = "SiteCustomization(orgEntityUUID=$orgEntityUUID, siteCustomizationType=$siteCustomizationType, logoURL=$logoURL, colorInfo=$colorInfo, links=$links, subdomain=$subdomain, entityType=$entityType, splashURL=$splashURL, name=$name)"

    /**
     * The constructor parameters let a builder start from given values. Each setter returns this
     * same builder through apply, so calls chain, and passing null clears a value.
     */
    open class Builder(
        private var orgEntityUUID: String? = null,
        private var siteCustomizationType: SiteCustomizationType? = null,
        private var logoURL: String? = null,
        private var colorInfo: CustomizationColorInfo? = null,
        private var links: CustomizationLinks? = null,
        private var subdomain: String? = null,
        private var entityType: EntityType? = null,
        private var splashURL: String? = null,
        private var name: String? = null
    ) {
        open fun orgEntityUUID(orgEntityUUID: String?) = apply { this.orgEntityUUID = orgEntityUUID }
        open fun siteCustomizationType(siteCustomizationType: SiteCustomizationType?) = apply { this.siteCustomizationType = siteCustomizationType }
        open fun logoURL(logoURL: String?) = apply { this.logoURL = logoURL }
        open fun colorInfo(colorInfo: CustomizationColorInfo?) = apply { this.colorInfo = colorInfo }
        open fun links(links: CustomizationLinks?) = apply { this.links = links }
        open fun subdomain(subdomain: String?) = apply { this.subdomain = subdomain }
        open fun entityType(entityType: EntityType?) = apply { this.entityType = entityType }
        open fun splashURL(splashURL: String?) = apply { this.splashURL = splashURL }
        open fun name(name: String?) = apply { this.name = name }
        /**
         * The current values go into a new instance, so later setter calls on this builder do not
         * touch objects it has already built.
         */
        open fun build(): SiteCustomization = SiteCustomization(orgEntityUUID, siteCustomizationType, logoURL, colorInfo, links, subdomain, entityType, splashURL, name)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SiteCustomization = SiteCustomization()
    }
}
