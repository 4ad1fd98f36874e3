/*
 * Immutable holder for an optional tag list, a subject type and a set of rating identifiers. It is
 * made through the nested Builder or the all-null stub().
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(TagSection_GsonTypeAdapter::class)
open class TagSection(
    private val tags: ImmutableList<Tag>? = null,
    private val type: SubjectType? = null,
    private val ratingIdentifiers: ImmutableSet<RatingIdentifier>? = null
) {
    open fun tags(): ImmutableList<Tag>? = tags
    open fun type(): SubjectType? = type
    open fun ratingIdentifiers(): ImmutableSet<RatingIdentifier>? = ratingIdentifiers

    /**
     * The list compare is order-sensitive but the set compare is not, so tags [a, b] and [b, a]
     * differ while identifiers {x, y} and {y, x} match. The is-check lets a subclass equal a base
     * instance.
     */
    override fun equals(other: Any?): Boolean = other is TagSection && tags == other.tags && type == other.type && ratingIdentifiers == other.ratingIdentifiers

    /**
     * Hashes the same three fields that equals compares, so equal sections hash alike.
     */
    override fun hashCode(): Int = java.util.Objects.hash(tags, type, ratingIdentifiers)

    override fun toString(): String = "TagSection(tags=$tags, type=$type, ratingIdentifiers=$ratingIdentifiers)"

    open class Builder(
        private var tags: ImmutableList<Tag>? = null,
        private var type: SubjectType? = null,
        private var ratingIdentifiers: ImmutableSet<RatingIdentifier>? = null
    ) {
        open fun tags(tags: ImmutableList<Tag>?) = apply { this.tags = tags }
        open fun type(type: SubjectType?) = apply { this.type = type }
        open fun ratingIdentifiers(ratingIdentifiers: ImmutableSet<RatingIdentifier>?) = apply { this.ratingIdentifiers = ratingIdentifiers }
        /**
         * build passes the current references to a new instance, so later setter calls on this
         * builder do not change sections already built.
         */
        open fun build(): TagSection = TagSection(tags, type, ratingIdentifiers)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): TagSection = TagSection()
    }
}
