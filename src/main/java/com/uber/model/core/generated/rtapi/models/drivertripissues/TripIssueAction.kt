/*
 * Holds a trip issue action as an id plus its action data, with a chainable Builder to create or
 * copy it. build throws NullPointerException if either field was never set, and it checks id
 * first. builderWithDefaults fills id through RandomUtil and uses TripIssueActionData.stub() for
 * the nested data. stub builds that prefilled builder.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * Represents a trip issue action object, which references an id and an actionData.
 */
@GsonSerializable(TripIssueAction_GsonTypeAdapter::class)
@ThriftElement()
data class TripIssueAction(
    @get:JvmName("id")
    @Property
    val id: TripIssueActionId,

    @get:JvmName("actionData")
    @Property
    val actionData: TripIssueActionData
) {
    /**
     * Seeds a new builder with both fields, so building it without changes gives an instance equal
     * to this one under data class equality.
     */
    fun toBuilder(): Builder = Builder(
        id = id,
        actionData = actionData
    )

    @ThriftElement.Builder
    class Builder(
        private var id: TripIssueActionId? = null,
        private var actionData: TripIssueActionData? = null
    ) {
        fun id(id: TripIssueActionId) = apply { this.id = id }

        fun actionData(actionData: TripIssueActionData) = apply { this.actionData = actionData }

        @RequiredMethods("id", "actionData")
        fun build(): TripIssueAction = TripIssueAction(
            id = id ?: throw NullPointerException("id is null!"),
            actionData = actionData ?: throw NullPointerException("actionData is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Both required fields are set here, so stub never reaches the null checks in build.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .id(RandomUtil.randomStringTypedef(TripIssueActionId::wrap))
                .actionData(TripIssueActionData.stub())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
