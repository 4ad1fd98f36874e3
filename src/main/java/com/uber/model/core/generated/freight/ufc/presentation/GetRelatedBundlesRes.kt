/*
 * Carries a title, one feed card group and an optional continuation token, with a Gson adapter
 * bound by the annotation. Builder collects fields through chained setters that each return the
 * same Builder. build() checks the two required fields. toBuilder() seeds a Builder from an
 * existing value, so one field can be changed and rebuilt. stub() and builderWithDefaults() supply
 * filled instances through RandomUtil and FeedCardGroup.stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetRelatedBundlesRes_GsonTypeAdapter::class)
data class GetRelatedBundlesRes(
    @get:JvmName("title") val title: String,
    @get:JvmName("feedCardGroup") val feedCardGroup: FeedCardGroup,
    @get:JvmName("continuousToken") val continuousToken: String? = null
) {


    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): GetRelatedBundlesRes = GetRelatedBundlesRes(
            title = RandomUtil.randomString(),
            feedCardGroup = FeedCardGroup.stub(),
            continuousToken = RandomUtil.nullableRandomString()
        )
    }

    /**
     * All Builder fields are nullable, so an unset required field can be detected at build time.
     * The same Builder can be built more than once, because build() does not clear it.
     */
    open class Builder (
        private var title: String? = null,
        private var feedCardGroup: FeedCardGroup? = null,
        private var continuousToken: String? = null
    ) {

        open fun title(title: String): Builder = apply {
            this.title = title
        }
        open fun feedCardGroup(feedCardGroup: FeedCardGroup): Builder = apply {
            this.feedCardGroup = feedCardGroup
        }
        open fun continuousToken(continuousToken: String?): Builder = apply {
            this.continuousToken = continuousToken
        }
        /**
         * title is checked before feedCardGroup, so when both are missing the NullPointerException
         * names title. feedCardGroup is passed through as the same reference, not copied.
         */
        open fun build(): GetRelatedBundlesRes = GetRelatedBundlesRes(
            title = title ?: throw NullPointerException("title is null!"),
            feedCardGroup = feedCardGroup ?: throw NullPointerException("feedCardGroup is null!"),
            continuousToken = continuousToken
        )
    }

    fun toBuilder(): Builder = Builder(title, feedCardGroup, continuousToken)

}
