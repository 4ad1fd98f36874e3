/*
 * Holds the display and alert details of a disable-action notification: title, subtitle, two Short
 * iteration counts and an event type, each optional and defaulting to null. toBuilder copies all
 * five fields into a Builder. The Builder's setters return the builder itself so calls can be
 * chained, and build() turns its state back into an instance. The companion offers an empty
 * builder and random stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DisableActionNotificationMetadata_GsonTypeAdapter::class)
@ThriftElement
@JvmSuppressWildcards
data class DisableActionNotificationMetadata(
    @Property
    @get:Property
    @get:JvmName("title")
    val title: String? = null,
    @Property
    @get:Property
    @get:JvmName("subtitle")
    val subtitle: String? = null,
    @Property
    @get:Property
    @get:JvmName("outOfAppIterations")
    val outOfAppIterations: Short? = null,
    @Property
    @get:Property
    @get:JvmName("reminderSoundIterations")
    val reminderSoundIterations: Short? = null,

    @Property
    @get:Property
    @get:JvmName("eventType")
    val eventType: String? = null
) {
    /**
     * Copies every field, so toBuilder().build() returns an instance equal to this one.
     */
    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle,
        outOfAppIterations = outOfAppIterations,
        reminderSoundIterations = reminderSoundIterations,
        eventType = eventType
    )

    @ThriftElement.Builder
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var outOfAppIterations: Short? = null,
        private var reminderSoundIterations: Short? = null,
        private var eventType: String? = null
    ) {
        fun title(title: String?) = apply { this.title = title }

        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        fun outOfAppIterations(outOfAppIterations: Short?) = apply { this.outOfAppIterations = outOfAppIterations }

        fun reminderSoundIterations(reminderSoundIterations: Short?) = apply { this.reminderSoundIterations = reminderSoundIterations }

        fun eventType(eventType: String?) = apply { this.eventType = eventType }

        // Arguments go in by position. Reordering the constructor parameters would silently swap
        // title with subtitle, or the two Short counts, with no compile error.
        fun build(): DisableActionNotificationMetadata = DisableActionNotificationMetadata(title,
            subtitle, outOfAppIterations, reminderSoundIterations, eventType)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Every field may be null, so a stub can equal builder().build().
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .title(RandomUtil.nullableRandomString())
            .subtitle(RandomUtil.nullableRandomString())
            .outOfAppIterations(RandomUtil.nullableRandomShort())
            .reminderSoundIterations(RandomUtil.nullableRandomShort())
            .eventType(RandomUtil.nullableRandomString())
    }
}
