/*
 * Holds two optional string identifiers in an immutable value. toBuilder copies both into a
 * mutable Builder, whose build method produces a new instance. builder starts with both fields
 * null, and builderWithDefaults starts from a random stub.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpPhoneTopicPluginType_GsonTypeAdapter::class)
data class HelpPhoneTopicPluginType(
    @get:JvmName("nodeId") val nodeId: String? = null,
    @get:JvmName("contactId") val contactId: String? = null
) {
    fun toBuilder() = Builder(nodeId, contactId)

    class Builder(
        private var nodeId: String? = null,
        private var contactId: String? = null
    ) {
        fun nodeId(nodeId: String?) = apply { this.nodeId = nodeId }
        fun contactId(contactId: String?) = apply { this.contactId = contactId }
        // Copies both fields without validation, so either or both may be null.
        fun build() = HelpPhoneTopicPluginType(
            nodeId = nodeId,
            contactId = contactId
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Sets each field independently to null or to a random string.
         */
        @JvmStatic
        fun stub() = HelpPhoneTopicPluginType(
            nodeId = RandomUtil.nullableRandomString(),
            contactId = RandomUtil.nullableRandomString()
        )
    }
}
