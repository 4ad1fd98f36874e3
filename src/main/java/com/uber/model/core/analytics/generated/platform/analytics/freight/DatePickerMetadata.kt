/*
 * Holds an optional page context and an optional numeric date for a date picker event. Both fields
 * are nullable, so Builder.build() never fails, and addToMap writes only the fields that are set.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class DatePickerMetadata(
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
    @get:JvmName("date") val date: Double? = null
)
:
    BaseEvent() {

    fun toBuilder(): Builder = Builder(pageContext, date)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        pageContext?.let {
            map[prefix + "pageContext"] = it.toString()
        }
        // The Double is rendered with Kotlin's toString, so 1.5 becomes "1.5", while 1.7E12 keeps
        // its exponent form as "1.7E12".
        date?.let {
            map[prefix + "date"] = it.toString()
        }
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    class Builder(
        private var pageContext: PageContextV2? = null,
        private var date: Double? = null
    ) {

        fun pageContext(pageContext: PageContextV2?) = this.apply { this.pageContext = pageContext }

        fun date(date: Double?) = this.apply { this.date = date }

        fun build(): DatePickerMetadata = DatePickerMetadata(
            pageContext = pageContext,
            date = date
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The stub's values are passed to a Builder, so the builder starts from them rather than
         * from nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(
        ): DatePickerMetadata = DatePickerMetadata(
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            date = RandomUtil.nullableRandomDouble()
        )
    }
}
