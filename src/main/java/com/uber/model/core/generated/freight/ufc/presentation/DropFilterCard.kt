/*
 * Holds a card model with an optional title, subtitle and list of DropFilterSelection entries,
 * created through a mutable Builder that turns the list into an ImmutableList on build. toBuilder
 * loads the current values back into a Builder, so the usual edit path is toBuilder, then setters,
 * then build. stub and builderWithDefaults fill every field through RandomUtil for test data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DropFilterCard_GsonTypeAdapter::class)
data class DropFilterCard(
        @get:JvmName("title")
        val title: RichText? = null,
        @get:JvmName("subtitle")
        val subtitle: RichText? = null,
        @get:JvmName("dropFilterSelections")
        val dropFilterSelections: ImmutableList<DropFilterSelection>? = null
) {

    open class Builder constructor(
            private var title: RichText? = null,
            private var subtitle: RichText? = null,
            private var dropFilterSelections: List<DropFilterSelection>? = null
    ) {

        open fun title(title: RichText?): Builder {
            this.title = title
            return this
        }

        open fun subtitle(subtitle: RichText?): Builder {
            this.subtitle = subtitle
            return this
        }

        /**
         * Guava's ImmutableList.copyOf rejects null elements, so a list holding a null entry is
         * accepted here but makes build throw.
         */
        open fun dropFilterSelections(dropFilterSelections: List<DropFilterSelection>?): Builder {
            this.dropFilterSelections = dropFilterSelections
            return this
        }

        /**
         * title and subtitle pass through as given, but dropFilterSelections goes through ImmutableList.a
         * only when non-null, so null and empty stay distinct.
         */
        open fun build(): DropFilterCard {
            return DropFilterCard(
                    title = title,
                    subtitle = subtitle,
                    dropFilterSelections = dropFilterSelections?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
                title = title,
                subtitle = subtitle,
                dropFilterSelections = dropFilterSelections)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * @return a builder pre-filled with random stub values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The random values from stub remain only until a setter on the returned Builder
            // replaces them.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): DropFilterCard {
            return DropFilterCard(
                    title = RandomUtil.nullableOf(RichText.Companion::stub),
                    subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
                    dropFilterSelections = RandomUtil.nullableRandomListOf(DropFilterSelection.Companion::stub)?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
