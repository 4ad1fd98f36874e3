/*
 * Holds one schedule day's text fields and an optional list of HCVSupply values, serialized
 * through the Gson adapter named in its annotation. A value is made by builder() and build(), or
 * by calling toBuilder() on an existing value, changing some fields and building again. stub()
 * fills each field with random or null values for tests, and builderWithDefaults() starts a
 * builder from such a stub. Every field is nullable with a null default, so build() has no
 * required field and never throws for a missing one.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The builder takes supplies as a plain List and wraps it into ImmutableList only at build(). The other
 * fields pass through unchanged.
 */
@GsonSerializable(HCVScheduleDayV2_GsonTypeAdapter::class)
data class HCVScheduleDayV2(
    @get:JvmName("pillTitle") val pillTitle: String? = null,
    @get:JvmName("scheduleScreenTitle") val scheduleScreenTitle: String? = null,
    @get:JvmName("supplies") val supplies: ImmutableList<HCVSupply>? = null,
    @get:JvmName("scheduleDay") val scheduleDay: String? = null,
) {
    /**
     * Copies each field into a new Builder, handing over the supplies list as a plain List
     * reference, so build() runs it through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder {
        return Builder(
            pillTitle = pillTitle,
            scheduleScreenTitle = scheduleScreenTitle,
            supplies = supplies,
            scheduleDay = scheduleDay,
        )
    }

    class Builder(
        private var pillTitle: String? = null,
        private var scheduleScreenTitle: String? = null,
        private var supplies: List<HCVSupply>? = null,
        private var scheduleDay: String? = null,
    ) {
        fun pillTitle(pillTitle: String?): Builder = apply { this.pillTitle = pillTitle }
        fun scheduleScreenTitle(scheduleScreenTitle: String?): Builder = apply { this.scheduleScreenTitle = scheduleScreenTitle }
        /**
         * Only the reference is stored here; because copying happens in build(), changes made to
         * the passed list before build() show up in the built value.
         */
        fun supplies(supplies: List<HCVSupply>?): Builder = apply { this.supplies = supplies }
        fun scheduleDay(scheduleDay: String?): Builder = apply { this.scheduleDay = scheduleDay }
        /**
         * Supplies are converted with ImmutableList.copyOf only here. A null list stays null rather than becoming
         * an empty one.
         */
        fun build(): HCVScheduleDayV2 =
            HCVScheduleDayV2(
                pillTitle = pillTitle,
                scheduleScreenTitle = scheduleScreenTitle,
                supplies = supplies?.let { ImmutableList.copyOf(it) },
                scheduleDay = scheduleDay,
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The starting values are random rather than fixed, so two calls usually give builders
         * with different fields.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is chosen independently as null or random; when supplies is not null, its
         * elements are HCVSupply stubs.
         */
        @JvmStatic
        fun stub() = HCVScheduleDayV2(
            pillTitle = RandomUtil.nullableRandomString(),
            scheduleScreenTitle = RandomUtil.nullableRandomString(),
            supplies = RandomUtil.nullableRandomListOf(HCVSupply.Companion::stub)?.let { ImmutableList.copyOf(it) },
            scheduleDay = RandomUtil.nullableRandomString(),
        )
    }
}
