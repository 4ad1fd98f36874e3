/*
 * Enumerates the kinds of payload a product details item can carry, each with a JSON name for Gson
 * and an integer code kept in value. The annotation names a Gson type adapter class for the enum,
 * while fromValue turns a stored integer back into its constant. The codes and the when branches
 * must stay paired by hand.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ProductDetailsItemPayloadUnionType_GsonTypeAdapter::class)
enum class ProductDetailsItemPayloadUnionType(val value: Int) {
    /**
     * Codes run from 1 for UNKNOWN up to 21 with no gaps; the string in each annotation is the
     * JSON name, which is separate from the integer kept in value.
     */
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("disclaimerPayload") DISCLAIMER_PAYLOAD(2),
    @SerializedName("nutritionFactsPayload") NUTRITION_FACTS_PAYLOAD(3),
    @SerializedName("standardMetadataPayload") STANDARD_METADATA_PAYLOAD(4),
    @SerializedName("pricingPayload") PRICING_PAYLOAD(5),
    /**
     * CUSTOMIZATION_PAYLOAD (6) and CUSTOMIZATIONS_PAYLOAD (18) are distinct constants whose JSON
     * names differ by one letter, so take care when matching either one.
     */
    @SerializedName("customizationPayload") CUSTOMIZATION_PAYLOAD(6),
    @SerializedName("catalogSectionPayload") CATALOG_SECTION_PAYLOAD(7),
    @SerializedName("quantitySelectorPayload") QUANTITY_SELECTOR_PAYLOAD(8),
    @SerializedName("alertPayload") ALERT_PAYLOAD(9),
    @SerializedName("removeItemButtonPayload") REMOVE_ITEM_BUTTON_PAYLOAD(10),
    @SerializedName("productCatalogSectionPayload") PRODUCT_CATALOG_SECTION_PAYLOAD(11),
    @SerializedName("storesWithProductPayload") STORES_WITH_PRODUCT_PAYLOAD(12),
    @SerializedName("variantOptionsPayload") VARIANT_OPTIONS_PAYLOAD(13),
    @SerializedName("miniStoreCardPayload") MINI_STORE_CARD_PAYLOAD(14),
    @SerializedName("replacementPreferencesPayload") REPLACEMENT_PREFERENCES_PAYLOAD(15),
    @SerializedName("allergyPreferencesPayload") ALLERGY_PREFERENCES_PAYLOAD(16),
    @SerializedName("specialInstructionsPayload") SPECIAL_INSTRUCTIONS_PAYLOAD(17),
    @SerializedName("customizationsPayload") CUSTOMIZATIONS_PAYLOAD(18),
    @SerializedName("verticalDividerPayload") VERTICAL_DIVIDER_PAYLOAD(19),
    @SerializedName("preselectedCustomizationsPayload") PRESELECTED_CUSTOMIZATIONS_PAYLOAD(20),
    @SerializedName("tagViewsPayload") TAG_VIEWS_PAYLOAD(21);

    companion object {
        // Unrecognized values map to UNKNOWN.
        @JvmStatic
        fun fromValue(i: Int): ProductDetailsItemPayloadUnionType {
            // Each branch repeats a constant's constructor code, so a new constant without a
            // branch here comes back as UNKNOWN. For example, fromValue(5) gives PRICING_PAYLOAD,
            // while 0, 22 or -1 fall through to else.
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
