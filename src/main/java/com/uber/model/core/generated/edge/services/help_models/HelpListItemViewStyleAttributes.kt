/*
 * Holds optional style values for a help list item (a background color, a background color for the
 * selected state, and a height) in an immutable data class. Builder is the only way to change
 * values: toBuilder() or a companion factory seeds it, chained setters replace fields, and build()
 * copies its current values into a new instance. stub() fills each field through RandomUtil, and
 * builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpListItemViewStyleAttributes_GsonTypeAdapter::class)
data class HelpListItemViewStyleAttributes(
        @get:JvmName("backgroundColor") val backgroundColor: SemanticColor? = null,
        @get:JvmName("selectedBackgroundColor") val selectedBackgroundColor: SemanticColor? = null,
        @get:JvmName("height") val height: PlatformDimension? = null
) {



    /**
     * Seeds the builder with this instance's values, so calling build() with no setters gives an
     * equal object. The original is never changed, since its properties are vals.
     */
    fun toBuilder(): Builder {
        return Builder(
                backgroundColor,
                selectedBackgroundColor,
                height
        )
    }


    class Builder(
            private var backgroundColor: SemanticColor? = null,
            private var selectedBackgroundColor: SemanticColor? = null,
            private var height: PlatformDimension? = null
    ) {

        fun backgroundColor(backgroundColor: SemanticColor?): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun selectedBackgroundColor(selectedBackgroundColor: SemanticColor?): Builder {
            this.selectedBackgroundColor = selectedBackgroundColor
            return this
        }

        fun height(height: PlatformDimension?): Builder {
            this.height = height
            return this
        }



        fun build(): HelpListItemViewStyleAttributes {
            return HelpListItemViewStyleAttributes(
                    backgroundColor,
                    selectedBackgroundColor,
                    height
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Every field starts null, the same as the constructor defaults.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), any field left unset keeps the stub's value rather than null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HelpListItemViewStyleAttributes {
                return HelpListItemViewStyleAttributes(
                        backgroundColor = RandomUtil.nullableOf { SemanticColor.stub() },
                        selectedBackgroundColor = RandomUtil.nullableOf { SemanticColor.stub() },
                        height = RandomUtil.nullableOf { PlatformDimension.stub() }
                )
        }
    }

}
