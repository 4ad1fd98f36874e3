// Accessors keep the plain property names on the JVM, also where they stay open.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Works as a tagged union in which type names which of the two card fields is meant to be set. The
 * constructor, builder and copy do not enforce that pairing, so any mix of fields and type can be
 * built. Only the create* factories set exactly the matching field, null the other and fix the
 * type.
 */
@GsonSerializable(SearchFilterCard_GsonTypeAdapter::class)
open class SearchFilterCard(
    @get:JvmName("savedSearchMiniCard") open val savedSearchMiniCard: SavedSearchMiniCard? = null,
    @get:JvmName("noPriorSavedSearchCard") open val noPriorSavedSearchCard: NoPriorSavedSearchCard? = null,
    @get:JvmName("type") open val type: SearchFilterCardUnionType = SearchFilterCardUnionType.UNKNOWN
) {
    
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Each card field and the type are chosen independently through RandomUtil, so the stub's
         * type need not agree with whichever field ends up set.
         */
        @JvmStatic fun stub(): SearchFilterCard = SearchFilterCard(
            RandomUtil.nullableOf(SavedSearchMiniCard.Companion::stub),
            RandomUtil.nullableOf(NoPriorSavedSearchCard.Companion::stub),
            RandomUtil.randomMemberOf(SearchFilterCardUnionType::class.java)
        )
        @JvmStatic fun createSavedSearchMiniCard(card: SavedSearchMiniCard?) = SearchFilterCard(
            savedSearchMiniCard = card, 
            noPriorSavedSearchCard = null, 
            type = SearchFilterCardUnionType.SAVED_SEARCH_MINI_CARD
        )
        @JvmStatic fun createNoPriorSavedSearchCard(card: NoPriorSavedSearchCard?) = SearchFilterCard(
            savedSearchMiniCard = null, 
            noPriorSavedSearchCard = card, 
            type = SearchFilterCardUnionType.NO_PRIOR_SAVED_SEARCH_CARD
        )
        @JvmStatic fun createUnknown() = SearchFilterCard(
            savedSearchMiniCard = null, 
            noPriorSavedSearchCard = null, 
            type = SearchFilterCardUnionType.UNKNOWN
        )
    }
    
    /**
     * The type field is nullable so toBuilder can pass the current type in, and it defaults to
     * UNKNOWN. Its setter accepts only non-null values.
     */
    open class Builder(
        private var savedSearchMiniCard: SavedSearchMiniCard? = null,
        private var noPriorSavedSearchCard: NoPriorSavedSearchCard? = null,
        private var type: SearchFilterCardUnionType? = SearchFilterCardUnionType.UNKNOWN
    ) {
        open fun savedSearchMiniCard(savedSearchMiniCard: SavedSearchMiniCard?): Builder = apply { this.savedSearchMiniCard = savedSearchMiniCard }
        open fun noPriorSavedSearchCard(noPriorSavedSearchCard: NoPriorSavedSearchCard?): Builder = apply { this.noPriorSavedSearchCard = noPriorSavedSearchCard }
        open fun type(type: SearchFilterCardUnionType): Builder = apply { this.type = type }
        
        /**
         * The elvis check covers the nullable type field. Because of the UNKNOWN default and the
         * non-null setter, the throw is reached only when null is passed to the Builder
         * constructor for type.
         */
        open fun build(): SearchFilterCard = SearchFilterCard(savedSearchMiniCard, noPriorSavedSearchCard, type ?: throw NullPointerException("type is null!"))
    }
    /**
     * Each flag checks only type, not whether the matching field is non-null. Identity comparison
     * is reliable here because enum constants are singletons.
     */
    open val isUnknown: Boolean
        get() = type === SearchFilterCardUnionType.UNKNOWN
    open val isSavedSearchMiniCard: Boolean
        get() = type === SearchFilterCardUnionType.SAVED_SEARCH_MINI_CARD
    open val isNoPriorSavedSearchCard: Boolean
        get() = type === SearchFilterCardUnionType.NO_PRIOR_SAVED_SEARCH_CARD

    /**
     * This is internal, unlike toBuilder in SearchAction and SearchFilterText, so code outside the
     * module uses copy to derive a changed instance.
     */
    internal open fun toBuilder(): Builder = Builder(savedSearchMiniCard, noPriorSavedSearchCard, type)
    
    // Built once, on first use.
    internal open val _toString: String by lazy {
        when {
            // Shows savedSearchMiniCard whenever it is non-null, whatever the type. Otherwise it
            // shows noPriorSavedSearchCard even if that is null too: for example, createUnknown()
            // renders as "SearchFilterCard(type=UNKNOWN, noPriorSavedSearchCard=null)".
            this.savedSearchMiniCard != null -> "SearchFilterCard(type=$type, savedSearchMiniCard=$savedSearchMiniCard)"
            else -> "SearchFilterCard(type=$type, noPriorSavedSearchCard=$noPriorSavedSearchCard)"
        }
    }
    override fun toString(): String = _toString

    operator fun component1(): SavedSearchMiniCard? = savedSearchMiniCard

    operator fun component2(): NoPriorSavedSearchCard? = noPriorSavedSearchCard

    operator fun component3(): SearchFilterCardUnionType = type

    fun copy(
        savedSearchMiniCard: SavedSearchMiniCard? = this.savedSearchMiniCard,
        noPriorSavedSearchCard: NoPriorSavedSearchCard? = this.noPriorSavedSearchCard,
        type: SearchFilterCardUnionType = this.type
    ): SearchFilterCard = SearchFilterCard(savedSearchMiniCard, noPriorSavedSearchCard, type)

    /**
     * All three properties are compared, so two cards holding the same field but tagged with
     * different types are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilterCard) return false
        if (savedSearchMiniCard != other.savedSearchMiniCard) return false
        if (noPriorSavedSearchCard != other.noPriorSavedSearchCard) return false
        return type == other.type
    }

    /**
     * Null fields count as 0. For example, createUnknown() hashes to (0*31+0)*31 +
     * UNKNOWN.hashCode(), which is just the enum's identity-based hash and can differ between
     * runs.
     */
    override fun hashCode(): Int =
        ((savedSearchMiniCard?.hashCode() ?: 0) * 31 + (noPriorSavedSearchCard?.hashCode() ?: 0)) * 31 + type.hashCode()
}
