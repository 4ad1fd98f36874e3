/*
 * Holds a set of optional metadata fields and flattens them into a string map through the
 * EventSchema addToMap method. Every field is nullable, and addToMap writes only the fields that
 * are set, each under a key made from the caller's prefix and the property name. Builder keeps
 * mutable copies of the same fields: toBuilder seeds one from an existing instance, and build()
 * turns the two lists into ImmutableList copies before creating the data class. The companion
 * object offers an empty builder, a builder filled from RandomUtil, and stub(), which builds that
 * randomized builder at once.
 */
package com.uber.model.core.analytics.generated.platform.analytics

import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil
import app.analytics4.EventSchema
import com.google.common.collect.ImmutableList

/**
 * Every property defaults to null, so SubsLifecycleMetadata() with no arguments is valid and
 * addToMap then writes nothing. As a data class, equals and hashCode cover all fifteen properties,
 * and the two lists compare by their elements.
 */
@ThriftElement
data class SubsLifecycleMetadata(
    @Property
    val entryPoint: String? = null,
    @Property
    val currentStep: String? = null,
    @Property
    val previousStep: String? = null,
    @Property
    val pricingTemplateUUID: String? = null,
    @Property
    val vehicleViewId: String? = null,
    @Property
    val ufpUUID: String? = null,
    @Property
    val pricingExplainerUuid: String? = null,
    @Property
    val passOfferUUIDs: ImmutableList<String>? = null,
    @Property
    val passUUIDs: ImmutableList<String>? = null,
    @Property
    val autoRenewStatus: String? = null,
    @Property
    val errorMessage: String? = null,
    @Property
    val itemPosition: Int? = null,
    @Property
    val blocId: String? = null,
    @Property
    val deeplinkMetadata: String? = null,
    @Property
    val selectedOfferUuid: String? = null
) : EventSchema {

    /**
     * Each non-null field becomes one entry keyed prefix plus property name: with prefix "meta."
     * and entryPoint "home", the map gains "meta.entryPoint" -> "home". A null field adds no entry
     * and leaves any existing key of that name untouched, while a set field overwrites an existing
     * key.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        entryPoint?.let { map.put(prefix + "entryPoint", entryPoint) }
        currentStep?.let { map.put(prefix + "currentStep", currentStep) }
        previousStep?.let { map.put(prefix + "previousStep", previousStep) }
        pricingTemplateUUID?.let { map.put(prefix + "pricingTemplateUUID", pricingTemplateUUID) }
        vehicleViewId?.let { map.put(prefix + "vehicleViewId", vehicleViewId) }
        ufpUUID?.let { map.put(prefix + "ufpUUID", ufpUUID) }
        pricingExplainerUuid?.let { map.put(prefix + "pricingExplainerUuid", pricingExplainerUuid) }
        // The two list fields are stored as their toString() text, not as separate entries per
        // element, so the value format follows ImmutableList's toString.
        passOfferUUIDs?.let { map.put(prefix + "passOfferUUIDs", passOfferUUIDs.toString()) }
        passUUIDs?.let { map.put(prefix + "passUUIDs", passUUIDs.toString()) }
        autoRenewStatus?.let { map.put(prefix + "autoRenewStatus", autoRenewStatus) }
        errorMessage?.let { map.put(prefix + "errorMessage", errorMessage) }
        // The Int is written as decimal text, so an itemPosition of 3 is stored as "3", and 0 is
        // still written because only null is skipped.
        itemPosition?.let { map.put(prefix + "itemPosition", itemPosition.toString()) }
        blocId?.let { map.put(prefix + "blocId", blocId) }
        deeplinkMetadata?.let { map.put(prefix + "deeplinkMetadata", deeplinkMetadata) }
        selectedOfferUuid?.let { map.put(prefix + "selectedOfferUuid", selectedOfferUuid) }
    }

    /**
     * The builder's list parameters are typed List<String>?, and the stored ImmutableList values are passed
     * straight to them. build() sends those lists through ImmutableList.a again.
     */
    fun toBuilder(): Builder = Builder(
        entryPoint = entryPoint,
        currentStep = currentStep,
        previousStep = previousStep,
        pricingTemplateUUID = pricingTemplateUUID,
        vehicleViewId = vehicleViewId,
        ufpUUID = ufpUUID,
        pricingExplainerUuid = pricingExplainerUuid,
        passOfferUUIDs = passOfferUUIDs,
        passUUIDs = passUUIDs,
        autoRenewStatus = autoRenewStatus,
        errorMessage = errorMessage,
        itemPosition = itemPosition,
        blocId = blocId,
        deeplinkMetadata = deeplinkMetadata,
        selectedOfferUuid = selectedOfferUuid
    )

    /**
     * Each setter assigns one private var and returns this builder through apply, so calls chain,
     * and passing null clears that field. A builder can be reused, and each build() creates a new
     * instance from the values it holds at that moment.
     */
    @ThriftElement.Builder
    class Builder(
        private var entryPoint: String? = null,
        private var currentStep: String? = null,
        private var previousStep: String? = null,
        private var pricingTemplateUUID: String? = null,
        private var vehicleViewId: String? = null,
        private var ufpUUID: String? = null,
        private var pricingExplainerUuid: String? = null,
        private var passOfferUUIDs: List<String>? = null,
        private var passUUIDs: List<String>? = null,
        private var autoRenewStatus: String? = null,
        private var errorMessage: String? = null,
        private var itemPosition: Int? = null,
        private var blocId: String? = null,
        private var deeplinkMetadata: String? = null,
        private var selectedOfferUuid: String? = null
    ) {
        fun entryPoint(entryPoint: String?) = apply { this.entryPoint = entryPoint }

        fun currentStep(currentStep: String?) = apply { this.currentStep = currentStep }

        fun previousStep(previousStep: String?) = apply { this.previousStep = previousStep }

        fun pricingTemplateUUID(pricingTemplateUUID: String?) =
            apply { this.pricingTemplateUUID = pricingTemplateUUID }

        fun vehicleViewId(vehicleViewId: String?) = apply { this.vehicleViewId = vehicleViewId }

        fun ufpUUID(ufpUUID: String?) = apply { this.ufpUUID = ufpUUID }

        fun pricingExplainerUuid(pricingExplainerUuid: String?) =
            apply { this.pricingExplainerUuid = pricingExplainerUuid }

        // The list reference is stored as given. Changes to a mutable list before build() are
        // therefore included in the copy that build() makes, but later changes do not reach the
        // built instance.
        fun passOfferUUIDs(passOfferUUIDs: List<String>?) =
            apply { this.passOfferUUIDs = passOfferUUIDs }

        // ImmutableList.copyOf in build() throws a NullPointerException if the list holds a null
        // element, which a Java caller could pass despite the String element type.
        fun passUUIDs(passUUIDs: List<String>?) = apply { this.passUUIDs = passUUIDs }

        fun autoRenewStatus(autoRenewStatus: String?) = apply { this.autoRenewStatus = autoRenewStatus }

        fun errorMessage(errorMessage: String?) = apply { this.errorMessage = errorMessage }

        fun itemPosition(itemPosition: Int?) = apply { this.itemPosition = itemPosition }

        fun blocId(blocId: String?) = apply { this.blocId = blocId }

        fun deeplinkMetadata(deeplinkMetadata: String?) =
            apply { this.deeplinkMetadata = deeplinkMetadata }

        fun selectedOfferUuid(selectedOfferUuid: String?) =
            apply { this.selectedOfferUuid = selectedOfferUuid }

        // Each non-null list is passed through ImmutableList.a before it is stored, and a null list stays
        // null. The data class therefore holds ImmutableList values, while the builder holds plain lists.
        fun build(): SubsLifecycleMetadata = SubsLifecycleMetadata(
            entryPoint = entryPoint,
            currentStep = currentStep,
            previousStep = previousStep,
            pricingTemplateUUID = pricingTemplateUUID,
            vehicleViewId = vehicleViewId,
            ufpUUID = ufpUUID,
            pricingExplainerUuid = pricingExplainerUuid,
            passOfferUUIDs = passOfferUUIDs?.let { ImmutableList.copyOf(it) },
            passUUIDs = passUUIDs?.let { ImmutableList.copyOf(it) },
            autoRenewStatus = autoRenewStatus,
            errorMessage = errorMessage,
            itemPosition = itemPosition,
            blocId = blocId,
            deeplinkMetadata = deeplinkMetadata,
            selectedOfferUuid = selectedOfferUuid
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Because the values come from RandomUtil, two stubs can differ. A test that depends on
         * particular fields should set them on builderWithDefaults() before building.
         */
        @JvmStatic
        fun stub(): SubsLifecycleMetadata = builderWithDefaults().build()

        /**
         * Starts from an empty builder and fills all fifteen fields from RandomUtil. The lists are
         * built from RandomUtil::randomString elements, and the returned builder can still be
         * changed through its setters before build().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .entryPoint(RandomUtil.nullableRandomString())
            .currentStep(RandomUtil.nullableRandomString())
            .previousStep(RandomUtil.nullableRandomString())
            .pricingTemplateUUID(RandomUtil.nullableRandomString())
            .vehicleViewId(RandomUtil.nullableRandomString())
            .ufpUUID(RandomUtil.nullableRandomString())
            .pricingExplainerUuid(RandomUtil.nullableRandomString())
            .passOfferUUIDs(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .passUUIDs(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .autoRenewStatus(RandomUtil.nullableRandomString())
            .errorMessage(RandomUtil.nullableRandomString())
            .itemPosition(RandomUtil.nullableRandomInt())
            .blocId(RandomUtil.nullableRandomString())
            .deeplinkMetadata(RandomUtil.nullableRandomString())
            .selectedOfferUuid(RandomUtil.nullableRandomString())
    }
}
