/*
 * Holds four optional display fields, three Markdown texts and one PlatformIcon, and passes them
 * between immutable instances and a mutable Builder. toBuilder and build() hand the fields over by
 * position in the order header, body, limit, icon, so that order must match the constructor's. As
 * a data class, instances with equal field values are equal.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccountLimitDisplayRow_GsonTypeAdapter::class)
data class AccountLimitDisplayRow(
    @get:JvmName("header")
    val header: Markdown? = null,
    @get:JvmName("body")
    val body: Markdown? = null,
    @get:JvmName("limit")
    val limit: Markdown? = null,
    @get:JvmName("icon")
    val icon: PlatformIcon? = null
) {

    fun toBuilder(): Builder {
        // These are positional arguments, so swapping header, body and limit here would still
        // compile, since all three are Markdown?.
        return Builder(header, body, limit, icon)
    }

    class Builder constructor(
        private var header: Markdown? = null,
        private var body: Markdown? = null,
        private var limit: Markdown? = null,
        private var icon: PlatformIcon? = null
    ) {
        fun header(header: Markdown?) = apply {
            this.header = header
        }

        fun body(body: Markdown?) = apply {
            this.body = body
        }

        fun limit(limit: Markdown?) = apply {
            this.limit = limit
        }

        fun icon(icon: PlatformIcon?) = apply {
            this.icon = icon
        }

        fun build(): AccountLimitDisplayRow {
            return AccountLimitDisplayRow(header, body, limit, icon)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Gives a Builder seeded with random stub values, while builder() starts with every
            // field null.
            return AccountLimitDisplayRow.stub().toBuilder()
        }

        // Builds an instance filled with random values.
        @JvmStatic
        fun stub(): AccountLimitDisplayRow {
            // The three text fields are made through Markdown.Companion::wrap and cast to
            // Markdown?, while icon is picked by RandomUtil from PlatformIcon's Class object.
            return AccountLimitDisplayRow(
                header = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap) as Markdown?,
                body = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap) as Markdown?,
                limit = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap) as Markdown?,
                icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java))
        }
    }
}
