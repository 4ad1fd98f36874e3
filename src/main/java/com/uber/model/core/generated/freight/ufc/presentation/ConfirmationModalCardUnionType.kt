/*
 * Lists the kinds of card a confirmation modal can hold. Each kind has an integer code and the
 * name Gson uses for it in JSON, and fromValue turns a code back into its constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST")
enum class ConfirmationModalCardUnionType(val value: Int) {
    /**
     * UNKNOWN holds code 1, and fromValue also returns it for any code it does not recognise.
     */
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "infoFieldsCard") INFO_FIELDS_CARD(2),
    @SerializedName(value = "documentItemCard") DOCUMENT_ITEM_CARD(3),
    @SerializedName(value = "checklistCard") CHECKLIST_CARD(4),
    @SerializedName(value = "priceCounterCard") PRICE_COUNTER_CARD(5),
    @SerializedName(value = "structuredRequirementCard") STRUCTURED_REQUIREMENT_CARD(6),
    @SerializedName(value = "headerWithMarkdownTextCard") HEADER_WITH_MARKDOWN_TEXT_CARD(7),
    @SerializedName(value = "textIconListCard") TEXT_ICON_LIST_CARD(8),
    @SerializedName(value = "titleCard") TITLE_CARD(9),
    @SerializedName(value = "illustrationCard") ILLUSTRATION_CARD(10),
    @SerializedName(value = "bulletPointCard") BULLET_POINT_CARD(11),
    @SerializedName(value = "urlActionCard") URL_ACTION_CARD(12),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ConfirmationModalCardUnionType = when (value) {
            1 -> UNKNOWN
            2 -> INFO_FIELDS_CARD
            3 -> DOCUMENT_ITEM_CARD
            4 -> CHECKLIST_CARD
            5 -> PRICE_COUNTER_CARD
            6 -> STRUCTURED_REQUIREMENT_CARD
            7 -> HEADER_WITH_MARKDOWN_TEXT_CARD
            8 -> TEXT_ICON_LIST_CARD
            9 -> TITLE_CARD
            10 -> ILLUSTRATION_CARD
            11 -> BULLET_POINT_CARD
            12 -> URL_ACTION_CARD
            else -> UNKNOWN
        }
    }
}
