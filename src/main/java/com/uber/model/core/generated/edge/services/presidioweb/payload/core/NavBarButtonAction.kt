/*
 * Immutable value object pairing an optional button identifier with an optional metadata string,
 * with value equality, copy and destructuring over those two values. Its Builder has no required
 * fields, so build() always succeeds, and stub() fills both strings through RandomUtil.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NavBarButtonAction_GsonTypeAdapter::class)
open class NavBarButtonAction(
    private val buttonId: String? = null,
    private val metadata: String? = null
) {

    open fun buttonId(): String? = buttonId

    open fun metadata(): String? = metadata

    /**
     * Passes values by position, so the Builder's parameter order, buttonId then metadata, must
     * match.
     */
    open fun toBuilder(): Builder {
        return Builder(buttonId(), metadata())
    }

    operator fun component1(): String? = buttonId()

    operator fun component2(): String? = metadata()

    fun copy(
        buttonId: String? = this.buttonId(),
        metadata: String? = this.metadata()
    ): NavBarButtonAction {
        return NavBarButtonAction(buttonId, metadata)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavBarButtonAction) {
            return false
        }
        if (buttonId() != other.buttonId()) {
            return false
        }
        if (metadata() != other.metadata()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null strings count as 0. With buttonId null and metadata hashing to m the result is m,
        // and with buttonId hashing to b and metadata null it is b*31.
        return (buttonId()?.hashCode() ?: 0) * 31 + (metadata()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NavBarButtonAction(buttonId=${buttonId()}, metadata=${metadata()})"
    }

    open class Builder(
        private var buttonId: String? = null,
        private var metadata: String? = null) {

        /**
         * Accepts null, which resets the identifier to unset.
         */
        open fun buttonId(buttonId: String?): Builder {
            this.buttonId = buttonId
            return this
        }

        open fun metadata(metadata: String?): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Passes both slots through unchanged, so an untouched builder gives an action with both
         * values null.
         */
        open fun build(): NavBarButtonAction {
            return NavBarButtonAction(buttonId, metadata)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): NavBarButtonAction {
            return NavBarButtonAction(
                buttonId = RandomUtil.nullableRandomString(),
                metadata = RandomUtil.nullableRandomString()
            )
        }
    }
}
