package com.uber.model.core.generated.edge.models.feature_support_types

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

/**
 * Represents the supported info of navigation config.
 */
@GsonSerializable(NavigationConfigSupport_GsonTypeAdapter::class)
data class NavigationConfigSupport(
    @get:JvmName("supportedTabs")
    val supportedTabs: x_2<String>? = null
) {
    class Builder(
        private var supportedTabs: MutableList<String>? = null
    ) {
        fun supportedTabs(supportedTabs: MutableList<String>?) = apply {
            this.supportedTabs = supportedTabs
        }
        /**
         * x_2.a wraps the list only when it is non-null, so a null list stays null rather than
         * becoming empty.
         */
        fun build(): NavigationConfigSupport = NavigationConfigSupport(
            supportedTabs = supportedTabs?.let { x_2.a(it) }
        )
    }

    fun toBuilder(): Builder = Builder(
        supportedTabs = supportedTabs
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Either null or a list of random strings, wrapped the same way build() does.
        @JvmStatic
        fun stub(): NavigationConfigSupport = NavigationConfigSupport(
            supportedTabs = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { x_2.a(it) }
        )
    }
}
