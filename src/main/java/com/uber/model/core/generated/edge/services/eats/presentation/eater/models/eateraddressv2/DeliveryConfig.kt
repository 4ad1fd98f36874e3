/*
 * Holds the delivery interaction settings for an eater address as one immutable value: the offered
 * interaction types, a default type, a pin refinement constraint, button and input view models
 * keyed by type, two view configs, badges and string analytics properties. An instance comes from
 * the constructor, from the nested Builder, or from stub(), which fills fields at random.
 * Builder.build() and stub() both turn incoming Sets and Maps into Guava immutable copies before
 * calling the constructor. toBuilder(), builder() and builderWithDefaults() all feed the Builder,
 * whose chained setters can run in any order before build(). equals, hashCode and toString are
 * written out over all nine fields in constructor order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * @param availableInteractionTypes Set of available delivery interaction types
 * @param defaultInteractionType Default selected type
 * @param constraint Constraint for the pin refinement
 * @param interactionTypeButtonViewModels Each interaction type to button view model mapping
 * @param deliveryInstructionInputViewModels Each interaction type to input view model mapping
 * @param deliveryInteractionViewConfig Config for delivery interaction view
 * @param deliveryInteractionDetailsViewConfig Config for delivery interaction details view
 * @param deliveryConfigBadges Badges for delivery interaction types
 * @param analytics Map to be used for analytics properties
 */
@GsonSerializable(DeliveryConfig_GsonTypeAdapter::class)
data class DeliveryConfig(
    @get:JvmName("availableInteractionTypes")
    val availableInteractionTypes: ImmutableSet<InteractionTypeV2>? = null,
    @get:JvmName("defaultInteractionType")
    val defaultInteractionType: InteractionTypeV2? = null,
    @get:JvmName("constraint")
    val constraint: PinRefinementConstraint? = null,
    @get:JvmName("interactionTypeButtonViewModels")
    val interactionTypeButtonViewModels: ImmutableMap<InteractionTypeV2, ButtonViewModel>? = null,
    @get:JvmName("deliveryInstructionInputViewModels")
    val deliveryInstructionInputViewModels: ImmutableMap<InteractionTypeV2, InputViewModel>? = null,
    @get:JvmName("deliveryInteractionViewConfig")
    val deliveryInteractionViewConfig: DeliveryInteractionViewConfig? = null,
    @get:JvmName("deliveryInteractionDetailsViewConfig")
    val deliveryInteractionDetailsViewConfig: DeliveryInteractionDetailsViewConfig? = null,
    @get:JvmName("deliveryConfigBadges")
    val deliveryConfigBadges: DeliveryConfigBadges? = null,
    @get:JvmName("analytics")
    val analytics: ImmutableMap<String, String>? = null
) {
    /**
     * The stored ImmutableSet and ImmutableMap values are handed over as Set and Map, so the next build() runs them
     * through a() again.
     */
    fun toBuilder() = Builder(
        availableInteractionTypes = availableInteractionTypes,
        defaultInteractionType = defaultInteractionType,
        constraint = constraint,
        interactionTypeButtonViewModels = interactionTypeButtonViewModels,
        deliveryInstructionInputViewModels = deliveryInstructionInputViewModels,
        deliveryInteractionViewConfig = deliveryInteractionViewConfig,
        deliveryInteractionDetailsViewConfig = deliveryInteractionDetailsViewConfig,
        deliveryConfigBadges = deliveryConfigBadges,
        analytics = analytics
    )

    /**
     * Fields use plain Set and Map types so callers can pass any collection; build() makes the
     * immutable copies. Nothing is validated, and any field may stay null. Because build() reads
     * the current fields each time, one Builder can produce several instances, and changing a
     * collection after build() does not reach an instance already built, since the copy is taken
     * at build time. The class, its setters and build() are open, so a subclass may override them.
     */
    open class Builder(
        private var availableInteractionTypes: Set<InteractionTypeV2>? = null,
        private var defaultInteractionType: InteractionTypeV2? = null,
        private var constraint: PinRefinementConstraint? = null,
        private var interactionTypeButtonViewModels: Map<InteractionTypeV2, ButtonViewModel>? = null,
        private var deliveryInstructionInputViewModels: Map<InteractionTypeV2, InputViewModel>? = null,
        private var deliveryInteractionViewConfig: DeliveryInteractionViewConfig? = null,
        private var deliveryInteractionDetailsViewConfig: DeliveryInteractionDetailsViewConfig? = null,
        private var deliveryConfigBadges: DeliveryConfigBadges? = null,
        private var analytics: Map<String, String>? = null
    ) {
        // Each setter assigns one field and returns this Builder via apply, so calls chain;
        // passing null clears the field, and calling a setter twice keeps the last value.
        open fun availableInteractionTypes(availableInteractionTypes: Set<InteractionTypeV2>?): Builder = apply { this.availableInteractionTypes = availableInteractionTypes }
        // Nothing checks that this type is one of availableInteractionTypes.
        open fun defaultInteractionType(defaultInteractionType: InteractionTypeV2?): Builder = apply { this.defaultInteractionType = defaultInteractionType }
        open fun constraint(constraint: PinRefinementConstraint?): Builder = apply { this.constraint = constraint }
        // Keys are not checked against availableInteractionTypes, so a map may hold entries for
        // types that are not offered, or lack entries for types that are.
        open fun interactionTypeButtonViewModels(interactionTypeButtonViewModels: Map<InteractionTypeV2, ButtonViewModel>?): Builder = apply { this.interactionTypeButtonViewModels = interactionTypeButtonViewModels }
        open fun deliveryInstructionInputViewModels(deliveryInstructionInputViewModels: Map<InteractionTypeV2, InputViewModel>?): Builder = apply { this.deliveryInstructionInputViewModels = deliveryInstructionInputViewModels }
        open fun deliveryInteractionViewConfig(deliveryInteractionViewConfig: DeliveryInteractionViewConfig?): Builder = apply { this.deliveryInteractionViewConfig = deliveryInteractionViewConfig }
        open fun deliveryInteractionDetailsViewConfig(deliveryInteractionDetailsViewConfig: DeliveryInteractionDetailsViewConfig?): Builder = apply { this.deliveryInteractionDetailsViewConfig = deliveryInteractionDetailsViewConfig }
        open fun deliveryConfigBadges(deliveryConfigBadges: DeliveryConfigBadges?): Builder = apply { this.deliveryConfigBadges = deliveryConfigBadges }
        // The map is stored as given here and copied only when build() runs.
        open fun analytics(analytics: Map<String, String>?): Builder = apply { this.analytics = analytics }

        // build() passes each non-null Set or Map through ImmutableSet.copyOf or ImmutableMap.copyOf before storing it; a
        // null collection stays null, and every other field is stored as given.
        open fun build(): DeliveryConfig {
            // Arguments are named, so their order here does not matter. Example: a HashSet holding
            // two InteractionTypeV2 values becomes an ImmutableSet of those two, and an empty map
            // becomes an empty ImmutableMap rather than null. Guava's copyOf throws
            // NullPointerException when a collection holds a null element, key or value, so
            // build() fails on such input.
            return DeliveryConfig(
                availableInteractionTypes = availableInteractionTypes?.let { ImmutableSet.copyOf(it) },
                defaultInteractionType = defaultInteractionType,
                constraint = constraint,
                interactionTypeButtonViewModels = interactionTypeButtonViewModels?.let { ImmutableMap.copyOf(it) },
                deliveryInstructionInputViewModels = deliveryInstructionInputViewModels?.let { ImmutableMap.copyOf(it) },
                deliveryInteractionViewConfig = deliveryInteractionViewConfig,
                deliveryInteractionDetailsViewConfig = deliveryInteractionDetailsViewConfig,
                deliveryConfigBadges = deliveryConfigBadges,
                analytics = analytics?.let { ImmutableMap.copyOf(it) }
            )
        }
    }

    /**
     * Prints every field in constructor order as name=value, writing null for fields that are
     * absent; collections print through their own toString.
     */
    override fun toString() = "DeliveryConfig(availableInteractionTypes=$availableInteractionTypes, " +
        "defaultInteractionType=$defaultInteractionType, constraint=$constraint, " +
        "interactionTypeButtonViewModels=$interactionTypeButtonViewModels, " +
        "deliveryInstructionInputViewModels=$deliveryInstructionInputViewModels, " +
        "deliveryInteractionViewConfig=$deliveryInteractionViewConfig, " +
        "deliveryInteractionDetailsViewConfig=$deliveryInteractionDetailsViewConfig, " +
        "deliveryConfigBadges=$deliveryConfigBadges, analytics=$analytics)"

    /**
     * Compares all nine fields, so two instances differ if any one field differs.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance always equals itself without any field comparison.
        if (this === other) return true
        // Also returns false for null, because null is not a DeliveryConfig.
        if (other !is DeliveryConfig) return false
        // Kotlin == is null-safe and calls equals, so two null fields match, while a null field
        // and an empty collection do not. Set equality ignores order, so sets built from the same
        // types in a different insertion order are equal.
        return availableInteractionTypes == other.availableInteractionTypes &&
            defaultInteractionType == other.defaultInteractionType &&
            constraint == other.constraint &&
            interactionTypeButtonViewModels == other.interactionTypeButtonViewModels &&
            deliveryInstructionInputViewModels == other.deliveryInstructionInputViewModels &&
            deliveryInteractionViewConfig == other.deliveryInteractionViewConfig &&
            deliveryInteractionDetailsViewConfig == other.deliveryInteractionDetailsViewConfig &&
            deliveryConfigBadges == other.deliveryConfigBadges &&
            analytics == other.analytics
    }

    /**
     * Folds the nine field hashes left to right, multiplying by 31 before each addition and using
     * 0 for a null field, so values that are equal under equals hash alike. Example: with only
     * analytics set, to a map whose hash is h, the result is h; with only
     * availableInteractionTypes set, to a hash of 1, the result is 31 raised to the eighth power.
     * Overflow wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int =
        ((((((((availableInteractionTypes?.hashCode() ?: 0) * 31 +
            (defaultInteractionType?.hashCode() ?: 0)) * 31 +
            (constraint?.hashCode() ?: 0)) * 31 +
            (interactionTypeButtonViewModels?.hashCode() ?: 0)) * 31 +
            (deliveryInstructionInputViewModels?.hashCode() ?: 0)) * 31 +
            (deliveryInteractionViewConfig?.hashCode() ?: 0)) * 31 +
            (deliveryInteractionDetailsViewConfig?.hashCode() ?: 0)) * 31 +
            (deliveryConfigBadges?.hashCode() ?: 0)) * 31 +
            (analytics?.hashCode() ?: 0)

    /**
     * Factory methods that start a Builder either empty or from random values.
     */
    companion object {
        // JvmStatic lets Java callers write DeliveryConfig.builder(); the returned Builder has
        // every field null.
        @JvmStatic
        fun builder() = Builder()

        // Starts from a stub() instance, so the starting values are random and change from one
        // call to the next rather than being fixed defaults.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each field is either null or a generated value; collections go through ImmutableSet.copyOf or ImmutableMap.copyOf
        // as in build(). Map keys come from InteractionTypeV2 members or random strings.
        @JvmStatic
        fun stub(): DeliveryConfig {
            // Nested fields come from each type's own stub(), enum fields from RandomUtil member
            // picks, and the ?.let calls keep a null collection null instead of copying it.
            return DeliveryConfig(
                availableInteractionTypes = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(InteractionTypeV2::class.java) }?.let { ImmutableSet.copyOf(it) },
                defaultInteractionType = RandomUtil.nullableRandomMemberOf(InteractionTypeV2::class.java),
                constraint = RandomUtil.nullableOf { PinRefinementConstraint.stub() },
                interactionTypeButtonViewModels = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(InteractionTypeV2::class.java) }, { ButtonViewModel.stub() })?.let { ImmutableMap.copyOf(it) },
                deliveryInstructionInputViewModels = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(InteractionTypeV2::class.java) }, { InputViewModel.stub() })?.let { ImmutableMap.copyOf(it) },
                deliveryInteractionViewConfig = RandomUtil.nullableOf { DeliveryInteractionViewConfig.stub() },
                deliveryInteractionDetailsViewConfig = RandomUtil.nullableOf { DeliveryInteractionDetailsViewConfig.stub() },
                deliveryConfigBadges = RandomUtil.nullableOf { DeliveryConfigBadges.stub() },
                analytics = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) }
            )
        }
    }
}
