package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

@Suppress("UNCHECKED_CAST")
enum class ConfirmationModalCardUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "infoFieldsCard") INFO_FIELDS_CARD(2),
    @c_2(a = "documentItemCard") DOCUMENT_ITEM_CARD(3),
    @c_2(a = "checklistCard") CHECKLIST_CARD(4),
    @c_2(a = "priceCounterCard") PRICE_COUNTER_CARD(5),
    @c_2(a = "structuredRequirementCard") STRUCTURED_REQUIREMENT_CARD(6),
    @c_2(a = "headerWithMarkdownTextCard") HEADER_WITH_MARKDOWN_TEXT_CARD(7),
    @c_2(a = "textIconListCard") TEXT_ICON_LIST_CARD(8),
    @c_2(a = "titleCard") TITLE_CARD(9),
    @c_2(a = "illustrationCard") ILLUSTRATION_CARD(10),
    @c_2(a = "bulletPointCard") BULLET_POINT_CARD(11),
    @c_2(a = "urlActionCard") URL_ACTION_CARD(12),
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
