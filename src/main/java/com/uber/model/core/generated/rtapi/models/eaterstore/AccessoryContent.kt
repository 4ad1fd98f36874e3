/*
 * Holds an optional list of image URL strings and an optional platform icon as an immutable value
 * with field-wise equality, hashing and printing. The Builder accepts any List and freezes it with
 * ImmutableList.copyOf in build(). The constructor and copy() take an ImmutableList as given.
 * toBuilder and builderWithDefaults both hand the current or stubbed fields to a fresh Builder.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccessoryContent_GsonTypeAdapter::class)
open class AccessoryContent(
    private val imageURLs: ImmutableList<String>? = null,
    private val icon: PlatformIcon? = null,
) {
    open fun imageURLs(): ImmutableList<String>? = imageURLs

    open fun icon(): PlatformIcon? = icon

    open fun toBuilder(): Builder = Builder(imageURLs(), icon())

    operator fun component1(): ImmutableList<String>? = imageURLs()

    operator fun component2(): PlatformIcon? = icon()

    fun copy(
        imageURLs: ImmutableList<String>? = this.imageURLs(),
        icon: PlatformIcon? = this.icon(),
    ): AccessoryContent = AccessoryContent(imageURLs, icon)

    /**
     * Lists compare element by element in order, so the same URLs in a different order make the
     * values unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessoryContent) return false
        if (imageURLs() != other.imageURLs()) return false
        return icon() == other.icon()
    }

    /**
     * With imageURLs null and an icon hashing to 7, the result is 0 * 31 + 7 = 7.
     */
    override fun hashCode(): Int =
        (imageURLs()?.hashCode() ?: 0) * 31 + (icon()?.hashCode() ?: 0)

    override fun toString(): String =
        "AccessoryContent(imageURLs=" + imageURLs() + ", icon=" + icon() + ")"

    /**
     * Each setter returns the same Builder, so calls chain, and the last value set for a field
     * wins.
     */
    open class Builder(
        private var imageURLs: List<String>? = null,
        private var icon: PlatformIcon? = null,
    ) {
        open fun imageURLs(imageURLs: List<String>?): Builder = apply { this.imageURLs = imageURLs }
        open fun icon(icon: PlatformIcon?): Builder = apply { this.icon = icon }
        /**
         * The list goes through ImmutableList.copyOf only when it is set. A null list stays null, and an empty
         * list is still passed on.
         */
        open fun build(): AccessoryContent = AccessoryContent(
            imageURLs = imageURLs?.let { ImmutableList.copyOf(it) },
            icon = icon
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds an instance whose fields hold random values or null.
        @JvmStatic
        fun stub(): AccessoryContent {
            val imageURLs = RandomUtil.nullableRandomListOf(RandomUtil::randomString)
            // The random list is frozen here just as build() freezes it, so a stub holds either an
            // ImmutableList or null.
            val imageURLsCopy = imageURLs?.let { ImmutableList.copyOf(it) }
            val icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java)
            return AccessoryContent(imageURLsCopy, icon)
        }
    }
}
