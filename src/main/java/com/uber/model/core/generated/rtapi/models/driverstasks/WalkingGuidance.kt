/*
 * Holds a pair of texts, a title and a subtitle, which are both required and cannot be changed
 * once built. Builder collects them in any order, and build() rejects a missing one. toBuilder()
 * copies an instance back into a Builder, and stub() fills both fields with random strings.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(WalkingGuidance_GsonTypeAdapter::class)
data class WalkingGuidance(
    @Property
    @get:JvmName("title")
    val title: String,
    @Property
    @get:JvmName("subtitle")
    val subtitle: String
) {

    fun toBuilder(): Builder = Builder(
            title = title,
            subtitle = subtitle
    )

    @ThriftElement.Builder
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null
    ) {

        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }

        // Checks title before subtitle, so when both are unset the exception names title. An empty
        // string counts as set, because only null is rejected.
        @RequiredMethods("title", "subtitle")
        fun build(): WalkingGuidance = WalkingGuidance(
                title = title ?: throw NullPointerException("title is null!"),
                subtitle = subtitle ?: throw NullPointerException("subtitle is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults() = builder().title(title = RandomUtil.randomString())
                .subtitle(subtitle = RandomUtil.randomString())
    }
}
