/*
 * Holds an optional title. toBuilder and Builder.build pass it across unchanged, so a round trip
 * yields an equal data class instance. stub gives a random, possibly null title, and
 * builderWithDefaults starts a Builder from that stub.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A bottom sheet offered by a view; only its title is read here.
 */
@GsonSerializable(BottomSheet_GsonTypeAdapter::class)
data class BottomSheet(
    @get:JvmName("title") val title: String? = null
) {

    fun toBuilder(): Builder = Builder(title)

    class Builder(
        private var title: String? = null
    ) {
        fun title(title: String?) = apply { this.title = title }
        fun build(): BottomSheet = BottomSheet(title)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = BottomSheet(
            title = RandomUtil.nullableRandomString()
        )
    }
}
