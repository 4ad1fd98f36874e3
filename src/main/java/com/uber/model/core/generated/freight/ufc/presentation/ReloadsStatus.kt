/*
 * Pairs a title with a reload count as an immutable value. Builder collects both fields and build
 * rejects either one if it is missing, while toBuilder and builderWithDefaults seed a Builder from
 * an existing or a random instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReloadsStatus_GsonTypeAdapter::class)
data class ReloadsStatus(
    @get:JvmName("title") val title: String,
    @get:JvmName("numOfReloads") val numOfReloads: Int
) {

    fun toBuilder(): Builder {
        return Builder(title, numOfReloads)
    }

    /**
     * The count is held as Int? so the builder can tell an unset count apart from zero, and an
     * explicit 0 passes build.
     */
    class Builder(
        private var title: String? = null,
        private var numOfReloads: Int? = null
    ) {

        fun title(title: String): Builder = apply { this.title = title }

        fun numOfReloads(numOfReloads: Int): Builder = apply { this.numOfReloads = numOfReloads }

        fun build(): ReloadsStatus {
            val title = title ?: throw NullPointerException("title is null!")
            // There is no range check, so any Int is accepted, including a negative one.
            val numOfReloads = numOfReloads ?: throw NullPointerException("numOfReloads is null!")
            return ReloadsStatus(
                title = title,
                numOfReloads = numOfReloads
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ReloadsStatus {
            // The count's range is whatever RandomUtil.randomInt produces.
            return ReloadsStatus(
                title = RandomUtil.randomString(),
                numOfReloads = RandomUtil.randomInt()
            )
        }
    }
}
