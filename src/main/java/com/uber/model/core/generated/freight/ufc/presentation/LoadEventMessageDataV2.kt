/*
 * Carries the text and job card for a load event message, with five required fields and two
 * optional ones, description and isLoadAvailable. toBuilder copies every field into a Builder
 * whose fields are all nullable. build then returns a new instance, throwing NullPointerException
 * for a missing required field while passing the optional ones through even when they are null.
 * stub gives a filled instance, and builderWithDefaults starts a Builder from it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LoadEventMessageDataV2_GsonTypeAdapter::class)
data class LoadEventMessageDataV2(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String,
    @get:JvmName("driverName") val driverName: String,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("isLoadAvailable") val isLoadAvailable: Boolean? = null,
    @get:JvmName("reloadJobCard") val reloadJobCard: CompactJobCard,
    @get:JvmName("buttonText") val buttonText: String
) {
    fun toBuilder() = Builder(
        title,
        subtitle,
        driverName,
        description,
        isLoadAvailable,
        reloadJobCard,
        buttonText
    )

    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var driverName: String? = null,
        private var description: String? = null,
        private var isLoadAvailable: Boolean? = null,
        private var reloadJobCard: CompactJobCard? = null,
        private var buttonText: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun driverName(driverName: String) = apply { this.driverName = driverName }
        // Unlike the other setters, the two optional ones accept null, which clears a value
        // carried over by toBuilder.
        fun description(description: String?) = apply { this.description = description }
        fun isLoadAvailable(isLoadAvailable: Boolean?) =
            apply { this.isLoadAvailable = isLoadAvailable }

        fun reloadJobCard(reloadJobCard: CompactJobCard) =
            apply { this.reloadJobCard = reloadJobCard }

        fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }
        // Only the five required fields are checked, in declaration order; for example,
        // builder().title("a").build() throws "subtitle is null!" before reloadJobCard or
        // buttonText is looked at.
        fun build(): LoadEventMessageDataV2 {
            return LoadEventMessageDataV2(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
                driverName = driverName ?: throw NullPointerException("driverName is null!"),
                description = description,
                isLoadAvailable = isLoadAvailable,
                reloadJobCard = reloadJobCard
                    ?: throw NullPointerException("reloadJobCard is null!"),
                buttonText = buttonText ?: throw NullPointerException("buttonText is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The optional fields come from RandomUtil's nullable helpers, so a stub may hold a null
         * description or isLoadAvailable, while reloadJobCard comes from CompactJobCard's own
         * stub.
         */
        @JvmStatic
        fun stub() = LoadEventMessageDataV2(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            driverName = RandomUtil.randomString(),
            description = RandomUtil.nullableRandomString(),
            isLoadAvailable = RandomUtil.nullableRandomBoolean(),
            reloadJobCard = CompactJobCard.stub(),
            buttonText = RandomUtil.randomString()
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
