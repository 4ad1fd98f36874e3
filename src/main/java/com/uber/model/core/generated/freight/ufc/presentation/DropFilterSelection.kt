/*
 * Describes one selectable drop-filter option as an optional title, subtitle and single DropType.
 * Its Builder's build passes every field through unchanged, so toBuilder followed by build
 * reproduces an equal object. stub fills each field through RandomUtil for test data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DropFilterSelection_GsonTypeAdapter::class)
data class DropFilterSelection(
        @get:JvmName("title")
        val title: RichText? = null,
        @get:JvmName("subtitle")
        val subtitle: RichText? = null,
        @get:JvmName("dropType")
        val dropType: DropType? = null
) {

    /**
     * Every builder field may stay null and build runs no checks, so an empty Builder yields a
     * selection whose three fields are all null.
     */
    open class Builder constructor(
            private var title: RichText? = null,
            private var subtitle: RichText? = null,
            private var dropType: DropType? = null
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
         * This holds a single DropType value rather than a list, so build needs no ImmutableList
         * conversion for it.
         */
        open fun dropType(dropType: DropType?): Builder {
            this.dropType = dropType
            return this
        }

        open fun build(): DropFilterSelection {
            return DropFilterSelection(
                    title = title,
                    subtitle = subtitle,
                    dropType = dropType
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
                title = title,
                subtitle = subtitle,
                dropType = dropType)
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
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): DropFilterSelection {
            // Each field is drawn by its own RandomUtil call, so the value chosen for one field
            // does not constrain the others.
            return DropFilterSelection(
                    title = RandomUtil.nullableOf(RichText.Companion::stub),
                    subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
                    dropType = RandomUtil.nullableRandomMemberOf(DropType::class.java)
            )
        }
    }
}
