/*
 * Holds a card that pairs a required URL action with an optional description and an optional
 * action type. A mutable Builder assembles cards or copies them: toBuilder seeds it from an
 * existing card, and build returns a new instance. The companion offers an empty builder, a stub
 * filled through RandomUtil helpers, and builderWithDefaults, which calls stub and then toBuilder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UrlActionCard_GsonTypeAdapter::class)
data class UrlActionCard(
    @get:JvmName("urlAction") val urlAction: UrlAction,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("urlActiontype") val urlActiontype: UrlActionType? = null
) {

    fun toBuilder(): Builder {
        return Builder(urlAction, description, urlActiontype)
    }

    /**
     * Builder keeps urlAction nullable so it can start empty, and a missing value is caught only
     * when build runs.
     */
    open class Builder(
        private var urlAction: UrlAction? = null,
        private var description: String? = null,
        private var urlActiontype: UrlActionType? = null
    ) {

        open fun urlAction(urlAction: UrlAction): Builder {
            this.urlAction = urlAction
            return this
        }

        open fun description(description: String?): Builder {
            this.description = description
            return this
        }

        open fun urlActiontype(urlActiontype: UrlActionType?): Builder {
            this.urlActiontype = urlActiontype
            return this
        }

        open fun build(): UrlActionCard {
            // Throws NullPointerException if urlAction was never set, so
            // builder().description("x").build() fails, while description and urlActiontype may
            // stay null.
            val urlAction = this.urlAction ?: throw NullPointerException("urlAction is null!")
            return UrlActionCard(urlAction, description, urlActiontype)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): UrlActionCard {
            return UrlActionCard(
                UrlAction.stub(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableOf(UrlActionType.Companion::stub)
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
