package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ProductDetailsItemPayloadUnionType_GsonTypeAdapter::class)
enum class ProductDetailsItemPayloadUnionType(val value: Int) {
    /**
     * Values run from 1 to 21 with no gaps, so each value equals the ordinal plus one; fromValue
     * does not depend on that.
     */
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "disclaimerPayload") DISCLAIMER_PAYLOAD(2),
    @c_2(a = "nutritionFactsPayload") NUTRITION_FACTS_PAYLOAD(3),
    @c_2(a = "standardMetadataPayload") STANDARD_METADATA_PAYLOAD(4),
    @c_2(a = "pricingPayload") PRICING_PAYLOAD(5),
    @c_2(a = "customizationPayload") CUSTOMIZATION_PAYLOAD(6),
    @c_2(a = "catalogSectionPayload") CATALOG_SECTION_PAYLOAD(7),
    @c_2(a = "quantitySelectorPayload") QUANTITY_SELECTOR_PAYLOAD(8),
    @c_2(a = "alertPayload") ALERT_PAYLOAD(9),
    @c_2(a = "removeItemButtonPayload") REMOVE_ITEM_BUTTON_PAYLOAD(10),
    @c_2(a = "productCatalogSectionPayload") PRODUCT_CATALOG_SECTION_PAYLOAD(11),
    @c_2(a = "storesWithProductPayload") STORES_WITH_PRODUCT_PAYLOAD(12),
    @c_2(a = "variantOptionsPayload") VARIANT_OPTIONS_PAYLOAD(13),
    @c_2(a = "miniStoreCardPayload") MINI_STORE_CARD_PAYLOAD(14),
    @c_2(a = "replacementPreferencesPayload") REPLACEMENT_PREFERENCES_PAYLOAD(15),
    @c_2(a = "allergyPreferencesPayload") ALLERGY_PREFERENCES_PAYLOAD(16),
    @c_2(a = "specialInstructionsPayload") SPECIAL_INSTRUCTIONS_PAYLOAD(17),
    @c_2(a = "customizationsPayload") CUSTOMIZATIONS_PAYLOAD(18),
    @c_2(a = "verticalDividerPayload") VERTICAL_DIVIDER_PAYLOAD(19),
    @c_2(a = "preselectedCustomizationsPayload") PRESELECTED_CUSTOMIZATIONS_PAYLOAD(20),
    @c_2(a = "tagViewsPayload") TAG_VIEWS_PAYLOAD(21);

    /**
     * Out-of-range input such as 0, 22 or a negative number returns UNKNOWN, the same result as 1,
     * so the original number cannot be recovered afterwards.
     */
    companion object {
        // Unrecognized values map to UNKNOWN.
        @JvmStatic
        fun fromValue(i: Int): ProductDetailsItemPayloadUnionType {
            // Each new constant needs a branch here as well, or its value decodes as UNKNOWN.
            // Matching is on value, not ordinal, so reordering the constants is harmless.
            return when (i) {
                1 -> UNKNOWN
                2 -> DISCLAIMER_PAYLOAD
                3 -> NUTRITION_FACTS_PAYLOAD
                4 -> STANDARD_METADATA_PAYLOAD
                5 -> PRICING_PAYLOAD
                6 -> CUSTOMIZATION_PAYLOAD
                7 -> CATALOG_SECTION_PAYLOAD
                8 -> QUANTITY_SELECTOR_PAYLOAD
                9 -> ALERT_PAYLOAD
                10 -> REMOVE_ITEM_BUTTON_PAYLOAD
                11 -> PRODUCT_CATALOG_SECTION_PAYLOAD
                12 -> STORES_WITH_PRODUCT_PAYLOAD
                13 -> VARIANT_OPTIONS_PAYLOAD
                14 -> MINI_STORE_CARD_PAYLOAD
                15 -> REPLACEMENT_PREFERENCES_PAYLOAD
                16 -> ALLERGY_PREFERENCES_PAYLOAD
                17 -> SPECIAL_INSTRUCTIONS_PAYLOAD
                18 -> CUSTOMIZATIONS_PAYLOAD
                19 -> VERTICAL_DIVIDER_PAYLOAD
                20 -> PRESELECTED_CUSTOMIZATIONS_PAYLOAD
                21 -> TAG_VIEWS_PAYLOAD
                else -> UNKNOWN
            }
        }
    }
}
