/*
 * Holds an optional instant together with optional rich text placed before and after it. All three
 * fields are nullable, so build() from builder(), toBuilder() or builderWithDefaults() cannot
 * fail, and stub() fills every field through RandomUtil to make sample data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(RichTextTime_GsonTypeAdapter::class)
data class RichTextTime(

    @get:JvmName("time")
    val time: org.threeten.bp.Instant? = null,

    @get:JvmName("beforeRichText")
    val beforeRichText: com.uber.model.core.generated.types.common.ui_component.RichText? = null,

    @get:JvmName("afterRichText")
    val afterRichText: com.uber.model.core.generated.types.common.ui_component.RichText? = null

) {

    fun toBuilder() = Builder(
        time = time,
        beforeRichText = beforeRichText,
        afterRichText = afterRichText
    )

    /**
     * Setters use apply and return the Builder, so calls chain, as in
     * builder().time(t).afterRichText(r).build(). A Builder made by toBuilder holds its own vars,
     * so editing it leaves the source object as it was.
     */
    class Builder(
        private var time: org.threeten.bp.Instant? = null,
        private var beforeRichText: com.uber.model.core.generated.types.common.ui_component.RichText? = null,
        private var afterRichText: com.uber.model.core.generated.types.common.ui_component.RichText? = null

    ) {

        fun time(time: org.threeten.bp.Instant?) = apply {
            this.time = time

        }

        fun beforeRichText(beforeRichText: com.uber.model.core.generated.types.common.ui_component.RichText?) = apply {
            this.beforeRichText = beforeRichText

        }

        fun afterRichText(afterRichText: com.uber.model.core.generated.types.common.ui_component.RichText?) = apply {
            this.afterRichText = afterRichText

        }

        fun build(): RichTextTime {
            return RichTextTime(
                time = time,
                beforeRichText = beforeRichText,
                afterRichText = afterRichText

            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is produced through RandomUtil.nullableOf. The time is built from an
         * epoch-millisecond value from randomLongWithBounds(0L), and both rich texts come from
         * RichText's own stub factory.
         */
        @JvmStatic
        fun stub() = RichTextTime(
            time = com.uber.model.core.internal.RandomUtil.nullableOf { org.threeten.bp.Instant.ofEpochMilli(com.uber.model.core.internal.RandomUtil.randomLongWithBounds(0L)) },
            beforeRichText = com.uber.model.core.internal.RandomUtil.nullableOf(com.uber.model.core.generated.types.common.ui_component.RichText.Companion::stub),
            afterRichText = com.uber.model.core.internal.RandomUtil.nullableOf(com.uber.model.core.generated.types.common.ui_component.RichText.Companion::stub)

        )

    }
}
