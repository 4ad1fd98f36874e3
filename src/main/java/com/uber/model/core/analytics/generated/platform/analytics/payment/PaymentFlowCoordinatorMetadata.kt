/*
 * Holds one payment flow coordinator analytics record, with three required strings and three
 * optional ones, and flattens it into a string map through the BaseEvent overrides. Values reach
 * the immutable data class through the mutable Builder, whose build rejects a missing required
 * field, or through stub, which fills every field from RandomUtil. toBuilder and
 * builderWithDefaults turn an existing or random record back into a Builder, so single fields can
 * be changed and the record rebuilt.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata to log:
 * - The type of flow coordinator
 * - The type of flow
 * - The action being taken
 * - The token type
 * - A secondary token type
 * - The use case key
 */
data class PaymentFlowCoordinatorMetadata(
    @get:JvmName("type") val type: String,
    @get:JvmName("flowType") val flowType: String,
    @get:JvmName("action") val action: String,
    @get:JvmName("tokenType") val tokenType: String? = null,
    @get:JvmName("secondaryTokenType") val secondaryTokenType: String? = null,
    @get:JvmName("useCaseKey") val useCaseKey: String? = null): BaseEvent() {
    /**
     * Every field starts as null. toBuilder seeds it through the constructor, and each setter
     * changes this instance and returns it, so calls chain.
     */
    class Builder(
        private var type: String? = null,
        private var flowType: String? = null,
        private var action: String? = null,
        private var tokenType: String? = null,
        private var secondaryTokenType: String? = null,
        private var useCaseKey: String? = null) {
        fun type(type: String) = apply { this.type = type }
    
        fun flowType(flowType: String) = apply { this.flowType = flowType }
    
        fun action(action: String) = apply { this.action = action }
    
        fun tokenType(tokenType: String?) = apply { this.tokenType = tokenType }
    
        fun secondaryTokenType(secondaryTokenType: String?) = apply { this.secondaryTokenType = secondaryTokenType }
    
        fun useCaseKey(useCaseKey: String?) = apply { this.useCaseKey = useCaseKey }
    
        /**
         * Arguments are evaluated in order, so the first unset required field ends the call. With
         * type and action both unset, only "type is null!" is logged under the
         * analytics_event_creation_failed tag and thrown, and action is never checked. The also
         * block runs on the new exception before the throw.
         */
        fun build(): PaymentFlowCoordinatorMetadata {
            return PaymentFlowCoordinatorMetadata(
         type = type ?: throw NullPointerException("type is null!").also { Logger.withTag("analytics_event_creation_failed").log("type is null!") },
          flowType = flowType ?: throw NullPointerException("flowType is null!").also { Logger.withTag("analytics_event_creation_failed").log("flowType is null!") },
          action = action ?: throw NullPointerException("action is null!").also { Logger.withTag("analytics_event_creation_failed").log("action is null!") },
          tokenType = tokenType ,
          secondaryTokenType = secondaryTokenType ,
          useCaseKey = useCaseKey 
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
         type = type,
          flowType = flowType,
          action = action,
          tokenType = tokenType,
          secondaryTokenType = secondaryTokenType,
          useCaseKey = useCaseKey
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() : Builder {
            // stub sets all three required fields, so build on this Builder succeeds even with no
            // setter call.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentFlowCoordinatorMetadata {
            return PaymentFlowCoordinatorMetadata(
         type = RandomUtil.randomString(),
           flowType = RandomUtil.randomString(),
           action = RandomUtil.randomString(),
           tokenType = RandomUtil.nullableRandomString(),
           secondaryTokenType = RandomUtil.nullableRandomString(),
           useCaseKey = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Required fields are always written. An optional field adds its key only when it is non-null.
     * With prefix "p_" and tokenType null, the map gains p_type, p_flowType and p_action,
     * replacing any entries already under those keys.
     */
    override fun addToMap(prefix: kotlin.String, map: MutableMap<kotlin.String, kotlin.String>) {
        map["${prefix}type"] = type
         map["${prefix}flowType"] = flowType
         map["${prefix}action"] = action
         tokenType?.let { map["${prefix}tokenType"] = it.toString() }
         secondaryTokenType?.let { map["${prefix}secondaryTokenType"] = it.toString() }
         useCaseKey?.let { map["${prefix}useCaseKey"] = it.toString() }
    }

    /**
     * Taken from the runtime class, so renaming the class changes the reported schema name.
     */
    override fun schemaName(): kotlin.String {
        return this::class.java.simpleName
    }
}
