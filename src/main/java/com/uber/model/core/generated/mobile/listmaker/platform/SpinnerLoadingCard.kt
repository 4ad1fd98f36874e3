/*
 * Holds an immutable value pairing an optional spinner view model with optional content insets,
 * and gives three ways to make one: the constructor, a mutable Builder, and a stub. toBuilder
 * copies both fields into a Builder, whose setters change them in place and return that same
 * Builder for chaining, and build copies them into a new card, leaving the source card untouched.
 * Both fields default to null, so builder().build() yields a card with nothing set.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.types.common.ui_component.SpinnerLoadingViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the generated Gson type adapter for this class, so renaming that adapter
 * requires changing it here too.
 */
@GsonSerializable(SpinnerLoadingCard_GsonTypeAdapter::class)
data class SpinnerLoadingCard(
        @get:JvmName("spinnerLoadingViewModel")
        val spinnerLoadingViewModel: SpinnerLoadingViewModel? = null,
        @get:JvmName("contentInsets")
        val contentInsets: PlatformEdgeInsets? = null
) {
    fun toBuilder(): Builder = Builder(
            spinnerLoadingViewModel = spinnerLoadingViewModel,
            contentInsets = contentInsets)

    open class Builder(
            private var spinnerLoadingViewModel: SpinnerLoadingViewModel? = null,
            private var contentInsets: PlatformEdgeInsets? = null) {

        // apply returns this Builder, so calls chain; passing null clears the field.
        open fun spinnerLoadingViewModel(spinnerLoadingViewModel: SpinnerLoadingViewModel?): Builder = apply { this.spinnerLoadingViewModel = spinnerLoadingViewModel }
        open fun contentInsets(contentInsets: PlatformEdgeInsets?): Builder = apply { this.contentInsets = contentInsets }
        open fun build(): SpinnerLoadingCard = SpinnerLoadingCard(
                spinnerLoadingViewModel = spinnerLoadingViewModel,
                contentInsets = contentInsets)
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): SpinnerLoadingCard = SpinnerLoadingCard(
                spinnerLoadingViewModel = RandomUtil.nullableOf { SpinnerLoadingViewModel.stub() },
                contentInsets = RandomUtil.nullableOf { PlatformEdgeInsets.stub() })
    }
}
