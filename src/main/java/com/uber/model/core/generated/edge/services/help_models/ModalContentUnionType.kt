package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ModalContentUnionType_GsonTypeAdapter::class)
enum class ModalContentUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "modalContentBaseTemplate")
    MODAL_CONTENT_BASE_TEMPLATE(2),
    @c_2(a = "modalContentHelpListItemModels")
    MODAL_CONTENT_HELP_LIST_ITEM_MODELS(3);

    companion object {
        /**
         * Numbers without a matching constant, such as 0 or 4, map to UNKNOWN instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> MODAL_CONTENT_BASE_TEMPLATE
            3 -> MODAL_CONTENT_HELP_LIST_ITEM_MODELS
            else -> UNKNOWN
        }
    }
}
