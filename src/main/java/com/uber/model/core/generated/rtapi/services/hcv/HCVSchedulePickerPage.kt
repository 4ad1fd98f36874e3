/*
 * Describes one page of the schedule picker: a required type plus an optional name, icon and text,
 * serialized through its Gson adapter. Builder mirrors the fields, so toBuilder() lets a caller
 * copy a value, change fields and call build(). stub() and builderWithDefaults() give random
 * instances for tests. Unlike the other fields, type is non-null with UNKNOWN as its default in
 * both the class and the builder.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HCVSchedulePickerPage_GsonTypeAdapter::class)
data class HCVSchedulePickerPage(
    @get:JvmName("type") val type: HCVSchedulePickerPageType = HCVSchedulePickerPageType.UNKNOWN,
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("icon") val icon: PlatformIllustration? = null,
    @get:JvmName("text") val text: String? = null,
) {
    fun toBuilder(): Builder {
        return Builder(
            type = type,
            name = name,
            icon = icon,
            text = text,
        )
    }

    /**
     * type is nullable in this public constructor, so a Builder created with type = null reaches
     * build() with no type, and build() then throws NullPointerException("type is null!") instead
     * of returning a page.
     */
    class Builder(
        private var type: HCVSchedulePickerPageType? = HCVSchedulePickerPageType.UNKNOWN,
        private var name: String? = null,
        private var icon: PlatformIllustration? = null,
        private var text: String? = null,
    ) {
        /**
         * This setter takes only non-null values; if it is never called, the UNKNOWN default
         * stays.
         */
        fun type(type: HCVSchedulePickerPageType): Builder = apply { this.type = type }
        fun name(name: String?): Builder = apply { this.name = name }
        fun icon(icon: PlatformIllustration?): Builder = apply { this.icon = icon }
        fun text(text: String?): Builder = apply { this.text = text }
        fun build(): HCVSchedulePickerPage =
            HCVSchedulePickerPage(
                type = type ?: throw NullPointerException("type is null!"),
                name = name,
                icon = icon,
                text = text,
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * type is picked at random from the members of HCVSchedulePickerPageType, and icon is
         * either null or a PlatformIllustration stub.
         */
        @JvmStatic
        fun stub() = HCVSchedulePickerPage(
            type = RandomUtil.randomMemberOf(HCVSchedulePickerPageType::class.java),
            name = RandomUtil.nullableRandomString(),
            icon = RandomUtil.nullableOf(PlatformIllustration.Companion::stub),
            text = RandomUtil.nullableRandomString(),
        )
    }
}
