/*
 * Carries up to four RichText blocks (title, subtitle, body and footer), all optional. A Builder
 * gathers them through chainable setters, and build() copies them into a new instance. toBuilder()
 * goes the other way, and builderWithDefaults() seeds a Builder from stub().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DigitalServicesAct_GsonTypeAdapter::class)
data class DigitalServicesAct(

    @get:JvmName("title")
    val title: RichText? = null,

    @get:JvmName("subtitle")
    val subtitle: RichText? = null,

    @get:JvmName("body")
    val body: RichText? = null,

    @get:JvmName("footer")
    val footer: RichText? = null
    ) {

    fun toBuilder(): Builder = Builder(
        title,
        subtitle,
        body,
        footer
    )

    /**
     * Setters are open and each returns this Builder via apply, so calls chain. For example,
     * builder().title(t).footer(f).build() leaves subtitle and body null.
     */
    open class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var body: RichText? = null,
        private var footer: RichText? = null
    ) {
        open fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        open fun subtitle(subtitle: RichText?): Builder = apply {
            this.subtitle = subtitle
        }

        open fun body(body: RichText?): Builder = apply {
            this.body = body
        }

        open fun footer(footer: RichText?): Builder = apply {
            this.footer = footer
        }

        // No field is checked, so build() accepts any mix of nulls and never throws.
        open fun build(): DigitalServicesAct {
            val title = title
            val subtitle = subtitle
            val body = body
            val footer = footer
            return DigitalServicesAct(
                title,
                subtitle,
                body,
                footer)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() = DigitalServicesAct(
            title = RandomUtil.nullableOf { RichText.stub() },
            subtitle = RandomUtil.nullableOf { RichText.stub() },
            body = RandomUtil.nullableOf { RichText.stub() },
            footer = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
