/*
 * Describes what a tag does as an optional action type plus an optional CTA payload, both null
 * unless set. Instances are built directly or through Builder. toBuilder seeds Builder with the
 * current values, so one field can be changed on a copy.
 */
package com.uber.model.core.generated.edge.services.exampleService

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TagAction_GsonTypeAdapter::class)
data class TagAction(
    @get:JvmName("actionType") val actionType: TagActionType? = null,
    @get:JvmName("actionPayload") val actionPayload: TagCta? = null
) {
    fun toBuilder() = Builder(actionType, actionPayload)

    class Builder(
        private var actionType: TagActionType? = null,
        private var actionPayload: TagCta? = null
    ) {
        fun actionType(actionType: TagActionType?) = apply { this.actionType = actionType }

        fun actionPayload(actionPayload: TagCta?) = apply { this.actionPayload = actionPayload }

        fun build(): TagAction = TagAction(
            actionType = actionType,
            actionPayload = actionPayload
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            TagAction.stub().toBuilder()

        /**
         * The type is drawn from TagActionType's members through RandomUtil, and the payload comes
         * from TagCta.stub(); both go through RandomUtil's nullable variants.
         */
        @JvmStatic
        fun stub() = TagAction(
            actionType = RandomUtil.nullableRandomMemberOf(TagActionType::class.java),
            actionPayload = RandomUtil.nullableOf { TagCta.stub() }
        )
    }
}
