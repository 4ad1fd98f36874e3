/*
 * Carries a response made of an optional list of SylaRoCard values and an optional title, read and
 * written by the Gson adapter named in the annotation. Builder accepts any List and copies it into
 * an ImmutableList in build, so later edits to the caller's list do not reach the result.
 * toBuilder hands the current values back, so a copy can have one field changed and then be
 * rebuilt.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetFuelStopDetailsRes_GsonTypeAdapter::class)
data class GetFuelStopDetailsRes(
    @get:JvmName("cards") val cards: ImmutableList<SylaRoCard>? = null,
    @get:JvmName("title") val title: String? = null
) {
    override fun toString(): String = "GetFuelStopDetailsRes(cards=$cards, title=$title)"

    fun toBuilder(): Builder = Builder(
        cards = cards,
        title = title
    )

    class Builder(
        private var cards: List<SylaRoCard>? = null,
        private var title: String? = null
    ) {
        fun cards(cards: List<SylaRoCard>?): Builder {
            this.cards = cards
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        // Only a non-null list is passed to ImmutableList.a. A null cards stays null, so an absent field
        // stays distinct from an empty list.
        fun build(): GetFuelStopDetailsRes = GetFuelStopDetailsRes(
            cards = cards?.let { ImmutableList.copyOf(it) },
            title = title
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub, so any field not set afterwards keeps a random value, or null,
            // instead of the null that builder() gives.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetFuelStopDetailsRes {
            return GetFuelStopDetailsRes(
                cards = RandomUtil.nullableRandomListOf(SylaRoCard.Companion::stub)?.let { ImmutableList.copyOf(it) },
                title = RandomUtil.nullableRandomString()
            )
        }
    }
}
