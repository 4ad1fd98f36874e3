/*
 * Models a pre-trip summary as an immutable value with required status and title RichTexts,
 * optional bullets, bulletsV2, cta and statusPresentation. Instances come from the nested Builder,
 * whose build() turns each non-null list into an ImmutableList. toBuilder() reverses this by
 * seeding a Builder with the current values. Status and title each have a pair of setters: a
 * whole-value setter and a nested RichText builder. Once the nested builder has been requested,
 * the whole-value setter throws, so calls must set a value before opening its builder, never
 * after. The companion gives an empty builder, a stub for tests and a builder seeded from that
 * stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Gson serialization uses the PreTripSummary_GsonTypeAdapter named here.
 */
@GsonSerializable(PreTripSummary_GsonTypeAdapter::class)
data class PreTripSummary(
        @get:JvmName("status") val status: RichText,
        @get:JvmName("title") val title: RichText,
        @get:JvmName("bullets") val bullets: ImmutableList<RichText>? = null,
        @get:JvmName("cta") val cta: CTA? = null,
        @get:JvmName("bulletsV2") val bulletsV2: ImmutableList<ListContentViewModel>? = null,
        @get:JvmName("statusPresentation") val statusPresentation: StatusPresentation? = null) {
    open class Builder(
            private var status: RichText? = null,
            private var title: RichText? = null,
            private var bullets: List<RichText>? = null,
            private var cta: CTA? = null,
            private var bulletsV2: List<ListContentViewModel>? = null,
            private var statusPresentation: StatusPresentation? = null) {

        /**
         * Each of these is null until its accessor runs; a non-null value then takes precedence
         * over the matching plain field in build().
         */
        private var _statusBuilder: RichText.Builder? = null
        private var _titleBuilder: RichText.Builder? = null

        open fun status(status: RichText) = apply {
            if (_statusBuilder != null) {
                throw IllegalStateException("Cannot set status after calling statusBuilder()")
            }
            this.status = status
        }

        open fun statusBuilder(): RichText.Builder {
            if (_statusBuilder == null) {
                // This starts from any status already set, then nulls status so the nested builder
                // is the only source. Calling statusBuilder() twice returns the same builder.
                _statusBuilder = status?.toBuilder() ?: RichText.builder()
                status = null
            }
            return _statusBuilder!!
        }

        open fun title(title: RichText) = apply {
            if (_titleBuilder != null) {
                throw IllegalStateException("Cannot set title after calling titleBuilder()")
            }
            this.title = title
        }

        open fun titleBuilder(): RichText.Builder {
            if (_titleBuilder == null) {
                // This follows the same steps as statusBuilder(). The title and status builders
                // are independent, so using one puts no limit on the other's setter.
                _titleBuilder = title?.toBuilder() ?: RichText.builder()
                title = null
            }
            return _titleBuilder!!
        }

        open fun bullets(bullets: List<RichText>?) = apply { this.bullets = bullets }
        open fun cta(cta: CTA?) = apply { this.cta = cta }
        open fun bulletsV2(bulletsV2: List<ListContentViewModel>?) = apply { this.bulletsV2 = bulletsV2 }
        open fun statusPresentation(statusPresentation: StatusPresentation?) = apply {
            this.statusPresentation = statusPresentation
        }
        open fun build(): PreTripSummary {
            // Precedence is nested builder, then the set value, then an empty RichText. Because of
            // this, the required constructor fields are always filled.
            val _status: RichText = _statusBuilder?.build() ?: status ?: RichText.builder().build()
            val _title: RichText = _titleBuilder?.build() ?: title ?: RichText.builder().build()
            val _bullets = bullets?.let { ImmutableList.copyOf(it) }
            // cta and statusPresentation pass through unchanged. Only the two lists go through
            // ImmutableList.copyOf, and a null list stays null.
            val _cta = cta
            val _bulletsV2 = bulletsV2?.let { ImmutableList.copyOf(it) }
            val _statusPresentation = statusPresentation
            return PreTripSummary(_status, _title, _bullets, _cta, _bulletsV2, _statusPresentation)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PreTripSummary =
            PreTripSummary(
                    status = RichText.stub(),
                    title = RichText.stub(),
                    bullets = RandomUtil.nullableRandomListOf(RichText.Companion::stub)?.let { ImmutableList.copyOf(it) },
                    cta = RandomUtil.nullableOf(CTA.Companion::stub),
                    bulletsV2 = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)
                            ?.let { ImmutableList.copyOf(it) },
                    statusPresentation = RandomUtil.nullableOf(StatusPresentation.Companion::stub))
    }

    /**
     * The ImmutableLists are passed in as List values and copied again in build().
     */
    fun toBuilder(): Builder = Builder(status, title, bullets, cta, bulletsV2, statusPresentation)
}
