/*
 * Holds a list of HelpCard values and an analytics metadata string in an immutable data class that
 * is serialized through its Gson type adapter. Callers build it directly or through Builder.
 * toBuilder copies both fields into a Builder, the setters replace them, and build() turns the
 * pieces back into a view. stub() fills both fields with random values, and builderWithDefaults
 * starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.co_presentation.thrift.HelpCard
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowCsatAcknowledgementUpsellView_GsonTypeAdapter::class)
data class SupportWorkflowCsatAcknowledgementUpsellView(
    @get:JvmName("helpCards") val helpCards: ImmutableList<HelpCard>,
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
        // Stores the caller's list as given. The immutable copy is only taken when build() runs,
        // so changes to the list before then still show up.
        fun helpCards(helpCards: List<HelpCard>) = apply { this.helpCards = helpCards }
        fun analyticsMetadata(analyticsMetadata: String) = apply { this.analyticsMetadata = analyticsMetadata }
        // build() throws NullPointerException, naming the field, if either value was never set.
        // helpCards is checked first, and the list is passed through ImmutableList.copyOf before it is stored.
        fun build(): SupportWorkflowCsatAcknowledgementUpsellView =
            SupportWorkflowCsatAcknowledgementUpsellView(
                helpCards = helpCards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("helpCards is null!"),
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
                helpCards = RandomUtil.randomListOf { HelpCard.stub() }.let { ImmutableList.copyOf(it) },
                analyticsMetadata = RandomUtil.randomString()
            )
    }
}
