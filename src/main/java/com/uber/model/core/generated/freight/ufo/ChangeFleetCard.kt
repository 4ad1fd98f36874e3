/*
 * Holds the optional title, detail and primary button texts of a card as an immutable value.
 * Builder mirrors the three fields. Its setters assign and return the same Builder so calls chain,
 * and build creates a new instance from whatever is set, leaving unset fields null. toBuilder
 * starts a Builder from an existing card, so one field can change while the rest carry over. stub
 * and builderWithDefaults fill every field from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ChangeFleetCard_GsonTypeAdapter::class)
data class ChangeFleetCard(
    @get:JvmName("titleText") val titleText: String? = null,
    @get:JvmName("detailText") val detailText: String? = null,
    @get:JvmName("primaryButtonText") val primaryButtonText: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(titleText, detailText, primaryButtonText)
    }

    open class Builder(
        private var titleText: String? = null,
        private var detailText: String? = null,
        private var primaryButtonText: String? = null
    ) {

        open fun titleText(titleText: String?): Builder {
            this.titleText = titleText
            return this
        }

        open fun detailText(detailText: String?): Builder {
            this.detailText = detailText
            return this
        }

        open fun primaryButtonText(primaryButtonText: String?): Builder {
            this.primaryButtonText = primaryButtonText
            return this
        }

        open fun build(): ChangeFleetCard {
            return ChangeFleetCard(
                titleText,
                detailText,
                primaryButtonText
            )
        }

    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each call makes a fresh stub, so two Builders from this method need not start with
            // the same values.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ChangeFleetCard {
            return ChangeFleetCard(
                titleText = RandomUtil.nullableRandomString(),
                detailText = RandomUtil.nullableRandomString(),
                primaryButtonText = RandomUtil.nullableRandomString()
            )
        }

    }
}
