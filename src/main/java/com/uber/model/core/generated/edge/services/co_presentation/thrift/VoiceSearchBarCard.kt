/*
 * Holds three optional values with value equality and a chained builder. The annotation ties the
 * class to the adapter that reads and writes its JSON.
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.help_models.TooltipAction

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(VoiceSearchBarCard_GsonTypeAdapter::class)
open class VoiceSearchBarCard(
    private val analyticsMetadata: String? = null,
    private val micButtonTooltipAction: TooltipAction? = null,
    private val searchBarHintText: String? = null
) {
    open fun analyticsMetadata(): String? = analyticsMetadata
    open fun micButtonTooltipAction(): TooltipAction? = micButtonTooltipAction
    open fun searchBarHintText(): String? = searchBarHintText

    /**
     * The is-check accepts subclass instances, so a subclass with the same three values compares
     * equal. hashCode hashes the same three fields, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is VoiceSearchBarCard && analyticsMetadata == other.analyticsMetadata && micButtonTooltipAction == other.micButtonTooltipAction && searchBarHintText == other.searchBarHintText

    override fun hashCode(): Int = java.util.Objects.hash(analyticsMetadata, micButtonTooltipAction, searchBarHintText)

    override fun toString(): String = "VoiceSearchBarCard(analyticsMetadata=$analyticsMetadata, micButtonTooltipAction=$micButtonTooltipAction, searchBarHintText=$searchBarHintText)"

    open class Builder(
        private var analyticsMetadata: String? = null,
        private var micButtonTooltipAction: TooltipAction? = null,
        private var searchBarHintText: String? = null
    ) {
        open fun analyticsMetadata(analyticsMetadata: String?) = apply { this.analyticsMetadata = analyticsMetadata }
        open fun micButtonTooltipAction(micButtonTooltipAction: TooltipAction?) = apply { this.micButtonTooltipAction = micButtonTooltipAction }
        open fun searchBarHintText(searchBarHintText: String?) = apply { this.searchBarHintText = searchBarHintText }
        /**
         * Each build() makes a new instance from the builder's current values, so one builder can
         * be reused and changed between builds.
         */
        open fun build(): VoiceSearchBarCard = VoiceSearchBarCard(analyticsMetadata, micButtonTooltipAction, searchBarHintText)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * stub() and builder().build() both give an instance with all three values null.
         */
        @JvmStatic
        fun stub(): VoiceSearchBarCard = VoiceSearchBarCard()
    }
}
