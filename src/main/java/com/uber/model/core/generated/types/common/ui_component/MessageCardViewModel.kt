package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * A message card. No caller reads a member of it, so it holds none; its Gson adapter reads past
 * the card's JSON object.
 */
@GsonSerializable(MessageCardViewModel_GsonTypeAdapter::class)
class MessageCardViewModel {
    companion object {
        @JvmStatic
        fun stub(): MessageCardViewModel = MessageCardViewModel()
    }
}
