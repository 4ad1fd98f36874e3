@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

/**
 * A rating action with its badged title, its set of rating identifiers, its type and an
 * optional prompt string.
 *
 * @param actionTitle
 * The badged display title of this action.
 * @param ratingIdentifiers
 * The immutable set of rating identifiers tied to this action.
 * @param type
 * The type of this rating action.
 * @param promptString
 * The prompt string of this action.
 */
@GsonSerializable(RatingAction_GsonTypeAdapter::class)
open class RatingAction(
        @get:JvmName("actionTitle") open val actionTitle: Badge? = null,
        @get:JvmName("ratingIdentifiers") open val ratingIdentifiers: ImmutableSet<RatingIdentifier>? = null,
        @get:JvmName("type") open val type: RatingActionType? = null,
        @get:JvmName("promptString") open val promptString: String? = null
) {

    open class Builder(
        private var actionTitle: Badge? = null,
        private var ratingIdentifiers: Set<RatingIdentifier>? = null,
        private var type: RatingActionType? = null,
        private var promptString: String? = null
    ) {

        open fun actionTitle(actionTitle: Badge?): Builder = apply { this.actionTitle = actionTitle }
        open fun ratingIdentifiers(ratingIdentifiers: Set<RatingIdentifier>?): Builder = apply { this.ratingIdentifiers = ratingIdentifiers }
        open fun type(type: RatingActionType?): Builder = apply { this.type = type }
        open fun promptString(promptString: String?): Builder = apply { this.promptString = promptString }
        /**
         * Building wraps a non-null identifier set with ImmutableSet.copyOf; a null set stays null rather than
         * becoming empty.
         */
        open fun build(): RatingAction = RatingAction(
            actionTitle = actionTitle,
            ratingIdentifiers = ratingIdentifiers?.let { ImmutableSet.copyOf(it) },
            type = type,
            promptString = promptString
        )
    }

    /**
     * The stored ImmutableSet value is handed back as a plain Set, so a later build wraps it again.
     */
    open fun toBuilder(): Builder = Builder(actionTitle, ratingIdentifiers, type, promptString)

    /**
     * Component order follows the constructor, for destructuring.
     */
    operator fun component1(): Badge? = actionTitle

    operator fun component2(): ImmutableSet<RatingIdentifier>? = ratingIdentifiers

    operator fun component3(): RatingActionType? = type

    operator fun component4(): String? = promptString

    /**
     * Unlike build, a passed identifier value is stored as given, without going through ImmutableSet.copyOf.
     */
    fun copy(
        actionTitle: Badge? = this.actionTitle,
        ratingIdentifiers: ImmutableSet<RatingIdentifier>? = this.ratingIdentifiers,
        type: RatingActionType? = this.type,
        promptString: String? = this.promptString
    ): RatingAction = RatingAction(actionTitle, ratingIdentifiers, type, promptString)

    /**
     * Uses is rather than an exact class check, so a subclass instance with the same four fields
     * compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingAction) return false
        if (actionTitle != other.actionTitle) return false
        if (ratingIdentifiers != other.ratingIdentifiers) return false
        if (type != other.type) return false
        if (promptString != other.promptString) return false
        return true
    }

    /**
     * Null fields count as 0, so an all-null instance hashes to 0; every field that equals
     * compares is included.
     */
    override fun hashCode(): Int =
        (((actionTitle?.hashCode() ?: 0) * 31 + (ratingIdentifiers?.hashCode() ?: 0)) * 31 +
            (type?.hashCode() ?: 0)) * 31 + (promptString?.hashCode() ?: 0)

    override fun toString(): String =
        "RatingAction(actionTitle=$actionTitle, ratingIdentifiers=$ratingIdentifiers, type=$type, promptString=$promptString)"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        /**
         * Starts from a random stub, so unset fields are random and possibly null rather than all
         * null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Builds an instance filled with random, possibly null, values. */
        @JvmStatic
        fun stub(): RatingAction = RatingAction(
            actionTitle = RandomUtil.nullableOf(Badge.Companion::stub),
            ratingIdentifiers = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(RatingIdentifier::class.java) }?.let { ImmutableSet.copyOf(it) },
            type = RandomUtil.nullableRandomMemberOf(RatingActionType::class.java),
            promptString = RandomUtil.nullableRandomString()
        )
    }
}
