/*
 * Keeps an optional list of supported tab names as a Guava ImmutableList. Its Builder accepts a
 * plain MutableList and converts it only in build.
 */
package com.uber.model.core.generated.edge.models.feature_support_types

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Represents the supported info of navigation config.
 */
@GsonSerializable(NavigationConfigSupport_GsonTypeAdapter::class)
data class NavigationConfigSupport(
    @get:JvmName("supportedTabs")
    val supportedTabs: ImmutableList<String>? = null
) {
    class Builder(
        private var supportedTabs: MutableList<String>? = null
    ) {
        /**
         * Keeps the caller's list reference, so edits to that list before build appear in the
         * result; build copies it, so edits made afterwards do not.
         */
        fun supportedTabs(supportedTabs: MutableList<String>?) = apply {
            this.supportedTabs = supportedTabs
        }
        /**
         * ImmutableList.copyOf wraps the list only when it is non-null, so a null list stays null rather than
         * becoming empty.
         */
        fun build(): NavigationConfigSupport = NavigationConfigSupport(
            supportedTabs = supportedTabs?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The stored ImmutableList goes into the builder as it is, typed as MutableList.
     */
    fun toBuilder(): Builder = Builder(
        supportedTabs = supportedTabs
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Random strings from nullableRandomListOf are turned into an ImmutableList only when that
        // list is non-null.
        @JvmStatic
        fun stub(): NavigationConfigSupport = NavigationConfigSupport(
            supportedTabs = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
