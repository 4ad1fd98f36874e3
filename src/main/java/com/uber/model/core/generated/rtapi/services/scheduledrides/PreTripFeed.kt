/*
 * Models a pre-trip feed as an immutable value: a required RichText title and two optional lists,
 * bullets and bulletsV2. The nested Builder holds mutable fields, and build() turns each non-null
 * list into an ImmutableList. toBuilder() reverses this by seeding a Builder with the current
 * values. The title is either set whole or edited through titleBuilder(), and these two cannot be
 * mixed in that order.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Gson serialization uses the PreTripFeed_GsonTypeAdapter named here.
 */
@GsonSerializable(PreTripFeed_GsonTypeAdapter::class)
data class PreTripFeed(
        @get:JvmName("title") val title: RichText,
        @get:JvmName("bullets") val bullets: ImmutableList<RichText>? = null,
        @get:JvmName("bulletsV2") val bulletsV2: ImmutableList<ListContentViewModel>? = null) {
    open class Builder(
            private var title: RichText? = null,
            private var bullets: List<RichText>? = null,
            private var bulletsV2: List<ListContentViewModel>? = null) {

        /**
         * Set by the first titleBuilder() call; after that, it rather than title supplies the
         * title at build().
         */
        private var _titleBuilder: RichText.Builder? = null

        open fun title(title: RichText) = apply {
            if (_titleBuilder != null) {
                throw IllegalStateException("Cannot set title after calling titleBuilder()")
            }
            this.title = title
        }

        open fun titleBuilder(): RichText.Builder {
            if (_titleBuilder == null) {
                // This seeds the nested builder from any title already set, then clears title so
                // that only one source remains. For example, title(t) followed by titleBuilder()
                // edits a copy that starts from t.
                _titleBuilder = title?.toBuilder() ?: RichText.builder()
                title = null
            }
            return _titleBuilder!!
        }

        open fun bullets(bullets: List<RichText>?) = apply { this.bullets = bullets }
        open fun bulletsV2(bulletsV2: List<ListContentViewModel>?) = apply { this.bulletsV2 = bulletsV2 }
        open fun build(): PreTripFeed {
            // The order is nested builder, then title, then an empty RichText, so build() succeeds
            // even when no title was ever given.
            val _title: RichText = _titleBuilder?.build() ?: title ?: RichText.builder().build()
            val _bullets = bullets?.let { ImmutableList.copyOf(it) }
            val _bulletsV2 = bulletsV2?.let { ImmutableList.copyOf(it) }
            return PreTripFeed(_title, _bullets, _bulletsV2)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PreTripFeed =
            PreTripFeed(
                    title = RichText.stub(),
                    bullets = RandomUtil.nullableRandomListOf(RichText.Companion::stub)?.let { ImmutableList.copyOf(it) },
                    bulletsV2 = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)
                            ?.let { ImmutableList.copyOf(it) })
    }

    /**
     * build() passes the lists through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(title, bullets, bulletsV2)
}
