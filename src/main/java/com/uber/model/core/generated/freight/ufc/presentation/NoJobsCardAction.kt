/*
 * Models a tagged union where type says which case is held and truckPostPromptAction is the
 * payload of its one known case. Values come from the constructor, the Builder or the companion
 * factories, and toBuilder feeds an existing value back into a Builder for edits.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NoJobsCardAction_GsonTypeAdapter::class)
data class NoJobsCardAction(
    @get:JvmName("truckPostPromptAction")
    val truckPostPromptAction: TruckPostPromptAction? = null,
    @get:JvmName("type")
    val type: NoJobsCardActionUnionType = NoJobsCardActionUnionType.UNKNOWN
) {

    /**
     * Both fields start at the data class defaults, so calling build() without any setters gives a
     * value equal to createUnknown().
     */
    class Builder(
        private var truckPostPromptAction: TruckPostPromptAction? = null,
        private var type: NoJobsCardActionUnionType? = NoJobsCardActionUnionType.UNKNOWN
    ) {
        fun truckPostPromptAction(
            truckPostPromptAction: TruckPostPromptAction?
        ) = apply { this.truckPostPromptAction = truckPostPromptAction }
        fun type(type: NoJobsCardActionUnionType) = apply { this.type = type }
        fun build(): NoJobsCardAction {
            val truckPostPromptAction = truckPostPromptAction
            // type() only accepts a non-null value, so this throw is reached only when a Builder
            // was constructed with type = null.
            val type = type ?: throw NullPointerException("type is null!")
            return NoJobsCardAction(
                truckPostPromptAction = truckPostPromptAction,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills both fields through RandomUtil helpers; builderWithDefaults starts from this value
         * instead of the UNKNOWN defaults.
         */
        @JvmStatic
        fun stub() = NoJobsCardAction(
            truckPostPromptAction = RandomUtil.nullableOf(TruckPostPromptAction.Companion::stub),
            type = RandomUtil.randomMemberOf(NoJobsCardActionUnionType::class.java)
        )

        @JvmStatic
        fun createTruckPostPromptAction(
            truckPostPromptAction: TruckPostPromptAction?
        ) = NoJobsCardAction(
            truckPostPromptAction = truckPostPromptAction,
            type = NoJobsCardActionUnionType.TRUCK_POST_PROMPT_ACTION
        )

        /**
         * A default NULL object to be used when an unknown type is encountered.
         */
        @JvmStatic
        fun createUnknown() = NoJobsCardAction(
            truckPostPromptAction = null,
            type = NoJobsCardActionUnionType.UNKNOWN
        )
    }
    /**
     * Checks only the tag, so it is true even when truckPostPromptAction is null, for example
     * after createTruckPostPromptAction(null).
     */
    fun isTruckPostPromptAction() = type == NoJobsCardActionUnionType.TRUCK_POST_PROMPT_ACTION
    fun isUnknown() = type == NoJobsCardActionUnionType.UNKNOWN
    /**
     * Built on the first toString call; every field is a val, so later calls reuse the cached
     * text.
     */
    internal val _toString: String by lazy {
        "NoJobsCardAction(" +
            "type=$type, " +
            "truckPostPromptAction=$truckPostPromptAction)"
    }

    override fun toString(): String = _toString

    internal fun toBuilder() = Builder(
        truckPostPromptAction = truckPostPromptAction,
        type = type
    )
}
