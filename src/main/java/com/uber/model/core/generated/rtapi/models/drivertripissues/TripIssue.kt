/*
 * Holds a trip issue as three typed ids, with a chainable Builder to create or copy it. toBuilder
 * seeds a Builder with the current values, and each setter returns that same builder. build checks
 * the fields and throws NullPointerException for the first one that is missing. The companion
 * offers an empty builder, a builder prefilled through RandomUtil, and stub, which builds the
 * prefilled one.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/** Represents a trip issue object, which references an id, a content id, and an action id */
@GsonSerializable(TripIssue_GsonTypeAdapter::class)
@ThriftElement()
data class TripIssue(
    @get:JvmName("id")
    @Property
    val id: TripIssueId,

    @get:JvmName("contentId")
    @Property
    val contentId: TripIssueContentId,

    @get:JvmName("actionId")
    @Property
    val actionId: TripIssueActionId
) {
    /**
     * Building the result without changes gives an equal instance, so setting one field first
     * derives a modified copy.
     */
    fun toBuilder(): Builder = Builder(
        id = id,
        contentId = contentId,
        actionId = actionId
    )

    @ThriftElement.Builder
    class Builder(
        private var id: TripIssueId? = null,
        private var contentId: TripIssueContentId? = null,
        private var actionId: TripIssueActionId? = null
    ) {
        fun id(id: TripIssueId) = apply { this.id = id }

        fun contentId(contentId: TripIssueContentId) = apply { this.contentId = contentId }

        fun actionId(actionId: TripIssueActionId) = apply { this.actionId = actionId }

        // Checks run in the order id, contentId, actionId, so if id and actionId are both unset
        // the message names only id.
        @RequiredMethods("id", "contentId", "actionId")
        fun build(): TripIssue = TripIssue(
            id = id ?: throw NullPointerException("id is null!"),
            contentId = contentId ?: throw NullPointerException("contentId is null!"),
            actionId = actionId ?: throw NullPointerException("actionId is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .id(RandomUtil.randomStringTypedef(TripIssueId.Companion::wrap))
                .contentId(RandomUtil.randomStringTypedef(TripIssueContentId::wrap))
                .actionId(RandomUtil.randomStringTypedef(TripIssueActionId::wrap))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
