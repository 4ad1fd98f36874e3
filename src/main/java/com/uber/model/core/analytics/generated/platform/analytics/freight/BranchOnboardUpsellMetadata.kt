/*
 * Holds the analytics payload for a branch onboarding upsell, an optional page context and content
 * id. Events are made directly, through Builder, or from stub, which draws both fields from
 * RandomUtil; toBuilder copies the fields back into a Builder so one can be changed before
 * rebuilding.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class BranchOnboardUpsellMetadata(
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
    @get:JvmName("contentId") val contentId: String? = null
) : BaseEvent()  {



    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BranchOnboardUpsellMetadata =
            BranchOnboardUpsellMetadata(
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                contentId = RandomUtil.nullableRandomString()
            )
    }

    open class Builder(
        private var pageContext: PageContextV2? = null,
        private var contentId: String? = null
    ) {
        open fun pageContext(pageContext: PageContextV2?): Builder = apply { this.pageContext = pageContext }
        open fun contentId(contentId: String?): Builder = apply { this.contentId = contentId }

        /**
         * Both fields are optional, so build always succeeds, even on a Builder with nothing set.
         */
        open fun build(): BranchOnboardUpsellMetadata =
            BranchOnboardUpsellMetadata(
                pageContext = pageContext,
                contentId = contentId
            )
    }

    fun toBuilder(): Builder =
        Builder(
            pageContext = pageContext,
            contentId = contentId
        )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Only non-null fields are written; with prefix x. and contentId c1, the map gains
        // x.contentId = c1 and no pageContext key.
        pageContext?.let { map["${prefix}pageContext"] = it.toString() }
        contentId?.let { map["${prefix}contentId"] = it.toString() }
    }

    override fun schemaName(): String = javaClass.simpleName
}
