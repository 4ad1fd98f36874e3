/*
 * Holds an optional list content view model paired with an optional deeplink URL as an immutable
 * value, serialized through the Gson type adapter named in the annotation. Instances come from the
 * constructor, from copy, or from a Builder whose build() passes its two fields straight to the
 * constructor, so toBuilder().build() yields an equal object. equals, hashCode and toString all
 * read the same two fields. The companion's stub supplies the starting values for
 * builderWithDefaults.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.URL
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeeplinkListContentViewModel_GsonTypeAdapter::class)
open class DeeplinkListContentViewModel(
    @get:JvmName("listContentViewModel") open val listContentViewModel: ListContentViewModel? = null,
    @get:JvmName("deeplinkURL") open val deeplinkURL: URL? = null
) {
    /**
     * Seeds a fresh Builder with the current values; setters on that builder change only the
     * builder, never this instance.
     */
    open fun toBuilder(): Builder = Builder(
        listContentViewModel = listContentViewModel,
        deeplinkURL = deeplinkURL
    )

    operator fun component1(): ListContentViewModel? = listContentViewModel

    operator fun component2(): URL? = deeplinkURL

    /**
     * Each omitted argument keeps this instance's value, so copy(deeplinkURL = null) clears only
     * the URL.
     */
    fun copy(
        listContentViewModel: ListContentViewModel? = this.listContentViewModel,
        deeplinkURL: URL? = this.deeplinkURL
    ): DeeplinkListContentViewModel = DeeplinkListContentViewModel(listContentViewModel, deeplinkURL)

    /**
     * Subclasses pass the type check because the class is open and the test uses `is`; two
     * instances with both fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeeplinkListContentViewModel) {
            return false
        }
        if (listContentViewModel != other.listContentViewModel) {
            return false
        }
        if (deeplinkURL != other.deeplinkURL) {
            return false
        }
        return true
    }

    /**
     * Null fields count as 0, so a model with only a URL whose hash is 7 gives 0 * 31 + 7 = 7.
     */
    override fun hashCode(): Int =
        (listContentViewModel?.hashCode() ?: 0) * 31 + (deeplinkURL?.hashCode() ?: 0)

    override fun toString(): String =
        "DeeplinkListContentViewModel(listContentViewModel=$listContentViewModel, deeplinkURL=$deeplinkURL)"

    open class Builder(
        private var listContentViewModel: ListContentViewModel? = null,
        private var deeplinkURL: URL? = null
    ) {
        open fun listContentViewModel(listContentViewModel: ListContentViewModel?) = apply {
            this.listContentViewModel = listContentViewModel
        }

        open fun deeplinkURL(deeplinkURL: URL?) = apply {
            this.deeplinkURL = deeplinkURL
        }

        open fun build(): DeeplinkListContentViewModel = DeeplinkListContentViewModel(
            listContentViewModel = listContentViewModel,
            deeplinkURL = deeplinkURL
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): DeeplinkListContentViewModel = DeeplinkListContentViewModel(
            listContentViewModel = RandomUtil.nullableOf { ListContentViewModel.stub() },
            deeplinkURL = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap)
        )
    }
}
