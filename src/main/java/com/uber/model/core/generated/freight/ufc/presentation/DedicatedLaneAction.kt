/*
 * Models a lane action with its button labels: a required LaneAction, a required primary button
 * text and an optional secondary button text, mapped to JSON by the adapter named in the
 * annotation. The Builder holds all three as nullable so they can be set in any order. build then
 * checks the two required fields and throws a NullPointerException naming the first one that is
 * missing. toBuilder and copy start from an existing instance's values, and equality, hashing and
 * printing all go through the open accessors.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLaneAction_GsonTypeAdapter::class)
open class DedicatedLaneAction(
    private val action: LaneAction,
    private val primaryButtonText: String,
    private val secondaryButtonText: String? = null
) {
    open fun action(): LaneAction = action

    open fun primaryButtonText(): String = primaryButtonText

    open fun secondaryButtonText(): String? = secondaryButtonText

    /**
     * The Builder's fields are nullable even where the built class requires a value, so a
     * no-argument Builder() is valid until build is called.
     */
    open class Builder(
        private var action: LaneAction? = null,
        private var primaryButtonText: String? = null,
        private var secondaryButtonText: String? = null
    ) {
        open fun action(action: LaneAction): Builder = apply { this.action = action }
        open fun primaryButtonText(primaryButtonText: String): Builder = apply { this.primaryButtonText = primaryButtonText }
        open fun secondaryButtonText(secondaryButtonText: String?): Builder = apply { this.secondaryButtonText = secondaryButtonText }
        open fun build(): DedicatedLaneAction {
            // The checks run in declaration order, so when both action and primaryButtonText are
            // missing, the exception names action.
            val action = this.action ?: throw NullPointerException("action is null!")
            val primaryButtonText = this.primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
            return DedicatedLaneAction(action, primaryButtonText, this.secondaryButtonText)
        }
    }

    open fun toBuilder(): Builder = Builder(action(), primaryButtonText(), secondaryButtonText())

    operator fun component1(): LaneAction = action()

    operator fun component2(): String = primaryButtonText()

    operator fun component3(): String? = secondaryButtonText()

    fun copy(
        action: LaneAction = action(),
        primaryButtonText: String = primaryButtonText(),
        secondaryButtonText: String? = secondaryButtonText()
    ): DedicatedLaneAction = DedicatedLaneAction(action, primaryButtonText, secondaryButtonText)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DedicatedLaneAction) return false
        return action() == other.action() &&
            primaryButtonText() == other.primaryButtonText() &&
            secondaryButtonText() == other.secondaryButtonText()
    }

    /**
     * secondaryButtonText is the only nullable field, so only it falls back to 0. The other two
     * are hashed directly.
     */
    override fun hashCode(): Int =
        (action().hashCode() * 31 + primaryButtonText().hashCode()) * 31 + (secondaryButtonText()?.hashCode() ?: 0)

    override fun toString(): String =
        "DedicatedLaneAction(action=${action()}, primaryButtonText=${primaryButtonText()}, secondaryButtonText=${secondaryButtonText()})"

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): DedicatedLaneAction = DedicatedLaneAction(
            LaneAction.stub(),
            RandomUtil.randomString(),
            RandomUtil.nullableRandomString()
        )
    }

}
