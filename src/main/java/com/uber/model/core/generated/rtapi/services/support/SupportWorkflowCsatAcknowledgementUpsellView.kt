package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.co_presentation.thrift.HelpCard
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(SupportWorkflowCsatAcknowledgementUpsellView_GsonTypeAdapter::class)
data class SupportWorkflowCsatAcknowledgementUpsellView(
    @get:JvmName("helpCards") val helpCards: x_2<HelpCard>,
    @get:JvmName("analyticsMetadata") val analyticsMetadata: String
) {
    fun toBuilder() = Builder(
        helpCards = helpCards,
        analyticsMetadata = analyticsMetadata
    )
    class Builder(
        private var helpCards: List<HelpCard>? = null,
        private var analyticsMetadata: String? = null
    ) {
        fun helpCards(helpCards: List<HelpCard>) = apply { this.helpCards = helpCards }
        fun analyticsMetadata(analyticsMetadata: String) = apply { this.analyticsMetadata = analyticsMetadata }
        // build() throws NullPointerException, naming the field, if either value was never set.
        // helpCards is checked first, and the list is passed through x_2.a before it is stored.
        fun build(): SupportWorkflowCsatAcknowledgementUpsellView =
            SupportWorkflowCsatAcknowledgementUpsellView(
                helpCards = helpCards?.let { x_2.a(it) } ?: throw NullPointerException("helpCards is null!"),
                analyticsMetadata = analyticsMetadata ?: throw NullPointerException("analyticsMetadata is null!")
            )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() =
            SupportWorkflowCsatAcknowledgementUpsellView(
                helpCards = RandomUtil.randomListOf { HelpCard.stub() }.let { x_2.a(it) },
                analyticsMetadata = RandomUtil.randomString()
            )
    }
}
