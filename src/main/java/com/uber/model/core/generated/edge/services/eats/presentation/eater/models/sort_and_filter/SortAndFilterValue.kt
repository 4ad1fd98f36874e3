/*
 * Holds one sort or filter value as seven nullable fields. They are set either through the
 * constructor, whose parameters all default to null, or through the chained Builder. Each field is
 * private and read through an open accessor of the same name, while equals, hashCode and toString
 * use the fields directly. stub() and builder().build() both produce an instance with every field
 * null, and the two are equal.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SortAndFilterValue_GsonTypeAdapter::class)
open class SortAndFilterValue(
    private val uuid: String? = null,
    private val title: String? = null,
    private val minPermitted: Double? = null,
    private val maxPermitted: Double? = null,
    private val options: ImmutableList<SortAndFilterOption>? = null,
    private val type: String? = null,
    private val badge: Badge? = null
) {
    open fun uuid(): String? = uuid
    open fun title(): String? = title
    open fun minPermitted(): Double? = minPermitted
    open fun maxPermitted(): Double? = maxPermitted
    open fun options(): ImmutableList<SortAndFilterOption>? = options
    open fun type(): String? = type
    open fun badge(): Badge? = badge

    /**
     * Equality reads the backing fields, not the open accessors, so a subclass that overrides
     * uuid() still compares by the stored uuid. The is check also lets an instance of a subclass
     * equal a base instance with the same fields.
     */
    override fun equals(other: Any?): Boolean = other is SortAndFilterValue && uuid == other.uuid && title == other.title && minPermitted == other.minPermitted && maxPermitted == other.maxPermitted && options == other.options && type == other.type && badge == other.badge

    /**
     * Hashes the same seven fields, in the same order, that equals compares.
     */
    override fun hashCode(): Int = java.util.Objects.hash(uuid, title, minPermitted, maxPermitted, options, type, badge)

    /**
     * A null field renders as the text null, so a stub prints every field as null.
     */
    override fun toString(): String = "SortAndFilterValue(uuid=$uuid, title=$title, minPermitted=$minPermitted, maxPermitted=$maxPermitted, options=$options, type=$type, badge=$badge)"

    open class Builder(
        private var uuid: String? = null,
        private var title: String? = null,
        private var minPermitted: Double? = null,
        private var maxPermitted: Double? = null,
        private var options: ImmutableList<SortAndFilterOption>? = null,
        private var type: String? = null,
        private var badge: Badge? = null
    ) {
        /**
         * apply returns the Builder itself, so setters chain, and passing null clears a field set
         * earlier.
         */
        open fun uuid(uuid: String?) = apply { this.uuid = uuid }
        open fun title(title: String?) = apply { this.title = title }
        open fun minPermitted(minPermitted: Double?) = apply { this.minPermitted = minPermitted }
        open fun maxPermitted(maxPermitted: Double?) = apply { this.maxPermitted = maxPermitted }
        open fun options(options: ImmutableList<SortAndFilterOption>?) = apply { this.options = options }
        open fun type(type: String?) = apply { this.type = type }
        open fun badge(badge: Badge?) = apply { this.badge = badge }
        /**
         * build passes the current references into a new object, so later setter calls on the same
         * builder do not change an instance already built.
         */
        open fun build(): SortAndFilterValue = SortAndFilterValue(uuid, title, minPermitted, maxPermitted, options, type, badge)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SortAndFilterValue = SortAndFilterValue()
    }
}
