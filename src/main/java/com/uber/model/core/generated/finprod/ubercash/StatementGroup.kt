/*
 * Holds an optional title and an optional list of statement metadata in an immutable object, with
 * a chaining Builder; equals, hashCode and toString use both stored fields.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(StatementGroup_GsonTypeAdapter::class)
open class StatementGroup(
    private val title: Markdown? = null,
    private val statementMetadatas: ImmutableList<StatementMetadata>? = null
) {
    open fun title(): Markdown? = title
    open fun statementMetadatas(): ImmutableList<StatementMetadata>? = statementMetadatas

    /**
     * The list is compared by its own equals, so element order counts.
     */
    override fun equals(other: Any?): Boolean = other is StatementGroup && title == other.title && statementMetadatas == other.statementMetadatas

    /**
     * With both fields null, as in stub(), Objects.hash gives 31 * 31 = 961.
     */
    override fun hashCode(): Int = java.util.Objects.hash(title, statementMetadatas)

    override fun toString(): String = "StatementGroup(title=$title, statementMetadatas=$statementMetadatas)"

    open class Builder(
        private var title: Markdown? = null,
        private var statementMetadatas: ImmutableList<StatementMetadata>? = null
    ) {
        open fun title(title: Markdown?) = apply { this.title = title }
        open fun statementMetadatas(statementMetadatas: ImmutableList<StatementMetadata>?) = apply { this.statementMetadatas = statementMetadatas }
        /**
         * A builder that was never set produces an object equal to stub(), since both hold two
         * nulls.
         */
        open fun build(): StatementGroup = StatementGroup(title, statementMetadatas)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): StatementGroup = StatementGroup()
    }
}
