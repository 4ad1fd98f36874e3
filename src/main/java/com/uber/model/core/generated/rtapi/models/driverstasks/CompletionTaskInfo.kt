/*
 * Holds a task's completion details as an immutable value with one required title and four
 * optional strings, paired with a mutable Builder for creating or altering copies. toBuilder
 * copies every field into a new Builder, each setter changes that builder in place and returns it
 * for chaining, and build checks title before making a new instance. In the companion, builder
 * starts empty, builderWithDefaults fills every field from RandomUtil, and stub builds from that.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompletionTaskInfo_GsonTypeAdapter::class)
@ThriftElement
data class CompletionTaskInfo(
        @Property
        @get:JvmName("title")
        val title: String,
        @Property
        @get:JvmName("overview")
        val overview: String? = null,
        @Property
        @get:JvmName("memo")
        val memo: String? = null,
        @Property
        @get:JvmName("status")
        val status: String? = null,
        @Property
        @get:JvmName("subtitle")
        val subtitle: String? = null
) {

    /**
     * Passes the current values by position, so the order must match the Builder's constructor
     * parameters; editing and building the result leaves this instance unchanged.
     */
    fun toBuilder(): CompletionTaskInfo.Builder = CompletionTaskInfo.Builder(title, overview, memo, status, subtitle)

    /**
     * Every field is nullable here, even title, so setters can be called in any order; the
     * non-null rule for title is checked only in build.
     */
    @ThriftElement.Builder
    class Builder(
            private var title: String? = null,
            private var overview: String? = null,
            private var memo: String? = null,
            private var status: String? = null,
            private var subtitle: String? = null
    ) {
		fun title(title: String): CompletionTaskInfo.Builder = apply { this.title = title }
		fun overview(overview: String?): CompletionTaskInfo.Builder = apply { this.overview = overview }
		fun memo(memo: String?): CompletionTaskInfo.Builder = apply { this.memo = memo }
		fun status(status: String?): CompletionTaskInfo.Builder = apply { this.status = status }
		fun subtitle(subtitle: String?): CompletionTaskInfo.Builder = apply { this.subtitle = subtitle }
		
		// Throws NullPointerException when title was never set, for example
		// builder().overview("x").build(); the optional fields pass through as they are, null
		// included.
		@RequiredMethods("title")
        fun build(): CompletionTaskInfo = CompletionTaskInfo(
                title = title ?: throw NullPointerException("title is null!"),
                overview = overview,
                memo = memo,
                status = status,
                subtitle = subtitle
        )

    }

    companion object {
        @JvmStatic
        fun builder(): CompletionTaskInfo.Builder = Builder()

        /**
         * Title comes from randomString and each optional field from nullableRandomString.
         */
        @JvmStatic
        fun builderWithDefaults(): CompletionTaskInfo.Builder = builder()
                .title(RandomUtil.randomString())
                .overview(RandomUtil.nullableRandomString())
                .memo(RandomUtil.nullableRandomString())
                .status(RandomUtil.nullableRandomString())
                .subtitle(RandomUtil.nullableRandomString())

        /**
         * builderWithDefaults always calls the title setter, whose parameter is non-null, so this
         * build does not reach the title null check.
         */
        @JvmStatic
        fun stub(): CompletionTaskInfo = builderWithDefaults().build()

    }

}
