/*
 * Carries an optional message summary and an optional message list for a freight app-messages push
 * action. Builder holds a plain List, so callers may pass any list. build() snapshots that list
 * into a Guava ImmutableList, so later edits to the caller's list don't reach the built object.
 * toBuilder() hands the stored ImmutableList back as the Builder's List field.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageSummaryV2
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PushFreightCxAppMessagesAction_GsonTypeAdapter::class)
data class PushFreightCxAppMessagesAction(
  @get:JvmName("appMessageSummary")
  val appMessageSummary: AppMessageSummaryV2? = null,
  @get:JvmName("appMessages")
  val appMessages: ImmutableList<AppMessageV2>? = null
) {

    /**
     * Builder for PushFreightCxAppMessagesAction.
     */
    class Builder(
        private var appMessageSummary: AppMessageSummaryV2? = null,
        private var appMessages: List<AppMessageV2>? = null
    ) {

        fun appMessageSummary(appMessageSummary: AppMessageSummaryV2?) = apply { this.appMessageSummary = appMessageSummary }

        fun appMessages(appMessages: List<AppMessageV2>?) = apply { this.appMessages = appMessages }

        fun build(): PushFreightCxAppMessagesAction {
            return PushFreightCxAppMessagesAction(
                appMessageSummary = this.appMessageSummary,
                appMessages = this.appMessages?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            appMessageSummary = this.appMessageSummary,
            appMessages = this.appMessages
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PushFreightCxAppMessagesAction {
            return PushFreightCxAppMessagesAction(
                appMessageSummary = RandomUtil.nullableOf { AppMessageSummaryV2.stub() },
                appMessages = RandomUtil.nullableRandomListOf { AppMessageV2.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }

    }
}
