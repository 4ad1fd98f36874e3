/*
 * Pairs a string key with a string value as an immutable record. Its Builder accepts both fields
 * in any order, and build() throws NullPointerException if either is still null, checking key
 * first. toBuilder() reopens an instance for edits. stub() fills both fields from
 * RandomUtil.randomString, and builderWithDefaults() turns that stub into a builder.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowDefinitionContentComponent_GsonTypeAdapter::class)
data class SupportWorkflowDefinitionContentComponent(
        @get:JvmName("key")
        val key: String,

        @get:JvmName("value")
        val value: String
) {
    open class Builder(
            private var key: String? = null,
            private var value: String? = null
    ) {
        open fun key(key: String): SupportWorkflowDefinitionContentComponent.Builder = apply { this.key = key }

        open fun value(value: String): SupportWorkflowDefinitionContentComponent.Builder = apply { this.value = value }

        /**
         * For example, builder().value("x").build() throws "key is null!" because key was never
         * set.
         */
        open fun build(): SupportWorkflowDefinitionContentComponent {
            return SupportWorkflowDefinitionContentComponent(
                    key = key ?: throw NullPointerException("key is null!"),
                    value = value ?: throw NullPointerException("value is null!")
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            key = key,
            value = value
    )

    companion object {
        @JvmStatic
        fun builder(): SupportWorkflowDefinitionContentComponent.Builder = SupportWorkflowDefinitionContentComponent.Builder()

        @JvmStatic
        fun builderWithDefaults(): SupportWorkflowDefinitionContentComponent.Builder = stub().toBuilder()

        // Both fields come from separate randomString calls.
        @JvmStatic
        fun stub(): SupportWorkflowDefinitionContentComponent = SupportWorkflowDefinitionContentComponent(
                key = RandomUtil.randomString(),
                value = RandomUtil.randomString()
        )
    }
}
