/*
 * Pairs an optional RichText title with an optional list of TransactionTag values as an immutable,
 * Gson-serialized value. The Builder accepts any List, so callers can pass a mutable one. build()
 * converts that list with Guava's ImmutableList.copyOf, which rejects null elements, so the class
 * itself exposes only the immutable list. equals and hashCode compare title and tags. stub fills
 * both fields through RandomUtil and converts the tags the same way build() does.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DropdownTag_GsonTypeAdapter::class)
open class DropdownTag(
    @get:JvmName("title") open val title: RichText? = null,
    @get:JvmName("tags") open val tags: ImmutableList<TransactionTag>? = null
) {
    /**
     * The ImmutableList tags go back into the builder's List parameter, so calling build() on the result
     * passes them through ImmutableList.a again.
     */
    open fun toBuilder(): Builder = Builder(
        title = title,
        tags = tags
    )

    operator fun component1(): RichText? = title

    operator fun component2(): ImmutableList<TransactionTag>? = tags

    fun copy(
        title: RichText? = this.title,
        tags: ImmutableList<TransactionTag>? = this.tags
    ): DropdownTag = DropdownTag(title, tags)

    /**
     * Tags compare by list contents, so two DropdownTags built from separate lists that hold equal
     * tags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DropdownTag) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (tags != other.tags) {
            return false
        }
        return true
    }

    /**
     * A null title and a tags list whose hash is 5 give 0 * 31 + 5 = 5.
     */
    override fun hashCode(): Int =
        (title?.hashCode() ?: 0) * 31 + (tags?.hashCode() ?: 0)

    override fun toString(): String = "DropdownTag(title=$title, tags=$tags)"

    open class Builder(
        private var title: RichText? = null,
        private var tags: List<TransactionTag>? = null
    ) {
        open fun title(title: RichText?) = apply {
            this.title = title
        }

        /**
         * Stores the reference as given, so edits to a mutable list made before build() still show
         * up in what build() copies, but edits made after build() do not.
         */
        open fun tags(tags: List<TransactionTag>?) = apply {
            this.tags = tags
        }

        /**
         * The builder stores a plain List and passes it through ImmutableList.a only here. A null list stays
         * null and never reaches that call.
         */
        open fun build(): DropdownTag = DropdownTag(
            title = title,
            tags = this.tags?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): DropdownTag = DropdownTag(
            title = RandomUtil.nullableOf { RichText.stub() },
            tags = RandomUtil.nullableRandomListOf { TransactionTag.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
