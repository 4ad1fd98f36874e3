/*
 * Wraps a single required conversation ID string and serializes it through its registered Gson
 * adapter. The Builder holds the value as nullable until build() checks it, and stub() fills it
 * with a random string.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpConversationDetailsPluginType_GsonTypeAdapter::class)
data class HelpConversationDetailsPluginType(

    // Conversation Id
    @get:JvmName("conversationId")
    val conversationId: String
) {
    fun toBuilder(): Builder = Builder(
            conversationId = conversationId
    )

    class Builder(
            private var conversationId: String? = null
    ) {
        fun conversationId(conversationId: String) = apply { this.conversationId = conversationId }
        // builder() starts conversationId as null and the setter accepts only non-null strings, so
        // this throws only when the value was never set; builders from toBuilder() or
        // builderWithDefaults() always succeed.
        fun build(): HelpConversationDetailsPluginType {
            return HelpConversationDetailsPluginType(
                    conversationId = conversationId ?: throw NullPointerException("conversationId is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HelpConversationDetailsPluginType {
            return HelpConversationDetailsPluginType(
                    conversationId = RandomUtil.randomString()
            )
        }
    }
}
