/*
 * Card value holding a title plus a subtitle and description, all required strings with no
 * defaults. The Builder accumulates them in nullable fields, and build turns any missing one into
 * a NullPointerException, checked in declaration order. toBuilder reverses this by seeding a
 * Builder from an existing card, and builderWithDefaults does the same from a stub whose three
 * strings come from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NoReloadsCard_GsonTypeAdapter::class)
data class NoReloadsCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("noReloadsSubtitle") val noReloadsSubtitle: String,
    @get:JvmName("noReloadsDescription") val noReloadsDescription: String
) {

    class Builder(
        private var title: String? = null,
        private var noReloadsSubtitle: String? = null,
        private var noReloadsDescription: String? = null
    ) {

        fun title(title: String): Builder =
            apply { this.title = title }

        fun noReloadsSubtitle(noReloadsSubtitle: String): Builder =
            apply { this.noReloadsSubtitle = noReloadsSubtitle }

        fun noReloadsDescription(noReloadsDescription: String): Builder =
            apply { this.noReloadsDescription = noReloadsDescription }

        fun build(): NoReloadsCard = NoReloadsCard(
            title = title ?: throw NullPointerException("title is null!"),
            noReloadsSubtitle = noReloadsSubtitle ?: throw NullPointerException("noReloadsSubtitle is null!"),
            noReloadsDescription = noReloadsDescription ?: throw NullPointerException("noReloadsDescription is null!")
        )
    }

    /**
     * Arguments are positional and must follow the Builder's parameter order title,
     * noReloadsSubtitle, noReloadsDescription; swapping the two later strings would still compile
     * because all three share one type.
     */
    fun toBuilder(): Builder = Builder(title, noReloadsSubtitle, noReloadsDescription)

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NoReloadsCard = NoReloadsCard(
            title = RandomUtil.randomString(),
            noReloadsSubtitle = RandomUtil.randomString(),
            noReloadsDescription = RandomUtil.randomString()
        )
    }
}
