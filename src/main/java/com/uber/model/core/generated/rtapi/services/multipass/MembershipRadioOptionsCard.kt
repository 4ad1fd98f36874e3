/*
 * Immutable card holding an optional list of radio options and an optional style, both null by
 * default. Builder takes any mutable list, and build() copies it into an ImmutableList, so the
 * built card does not change when the caller later edits that list. stub() produces random test
 * data.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipRadioOptionsCard_GsonTypeAdapter::class)
data class MembershipRadioOptionsCard(
    @get:JvmName("options")
    val options: ImmutableList<MembershipRadioOption>? = null,
    @get:JvmName("style")
    val style: MembershipRadioOptionsStyle? = null
) {

    fun toBuilder() = Builder(
        options = options,
        style = style
    )

    class Builder(
        private var options: MutableList<out MembershipRadioOption>? = null,
        private var style: MembershipRadioOptionsStyle? = null
    ) {
        // Only the reference is kept here, so edits to the list before build() still appear in the
        // result.
        fun options(options: MutableList<out MembershipRadioOption>?) = apply { this.options = options }
        fun style(style: MembershipRadioOptionsStyle?) = apply { this.style = style }
        // A null list stays null, while ImmutableList.copyOf rejects any null element inside the
        // list.
        fun build(): MembershipRadioOptionsCard = MembershipRadioOptionsCard(
            options = options?.let { ImmutableList.copyOf(it) },
            style = style
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The list may be null or a random-length list of stubbed options, frozen by copyOf.
         */
        @JvmStatic
        fun stub() = MembershipRadioOptionsCard(
            options = RandomUtil.nullableRandomListOf { MembershipRadioOption.stub() }?.let { ImmutableList.copyOf(it) },
            style = RandomUtil.nullableOf { MembershipRadioOptionsStyle.stub() }
        )
    }
}
