/*
 * Names which kind of modal content a union carries; each constant holds an Int code and a Gson
 * name set by @SerializedName.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ModalContentUnionType_GsonTypeAdapter::class)
enum class ModalContentUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("modalContentBaseTemplate")
    MODAL_CONTENT_BASE_TEMPLATE(2),
    @SerializedName("modalContentHelpListItemModels")
    MODAL_CONTENT_HELP_LIST_ITEM_MODELS(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> MODAL_CONTENT_BASE_TEMPLATE
            3 -> MODAL_CONTENT_HELP_LIST_ITEM_MODELS
            else -> UNKNOWN
        }
    }
}
