package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(ImageUrl_GsonTypeAdapter::class)
open class ImageUrl(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ImageUrl = ImageUrl(value)
    }
}
