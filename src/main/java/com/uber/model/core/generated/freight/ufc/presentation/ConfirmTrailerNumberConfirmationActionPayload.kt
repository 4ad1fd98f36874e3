/*
 * Carries one optional flag, forceOverride, for a trailer-number confirmation action, along with
 * value equality, copy, destructuring and a Builder. A null value means unset and stays distinct
 * from false in equals, hashCode and toString.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmTrailerNumberConfirmationActionPayload_GsonTypeAdapter::class)
open class ConfirmTrailerNumberConfirmationActionPayload(
	private val forceOverride: Boolean? = null
) {

	open fun forceOverride(): Boolean? { return forceOverride }

	open fun toBuilder(): Builder {
		return Builder(forceOverride())
	}

	operator fun component1(): Boolean? = forceOverride()

	fun copy(forceOverride: Boolean? = forceOverride()): ConfirmTrailerNumberConfirmationActionPayload {
		return ConfirmTrailerNumberConfirmationActionPayload(forceOverride)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ConfirmTrailerNumberConfirmationActionPayload) {
			return false
		}
		if (forceOverride() != other.forceOverride()) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// A null value hashes to 0, while Boolean gives 1231 for true and 1237 for false, so all
		// three states hash differently.
		return forceOverride()?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "ConfirmTrailerNumberConfirmationActionPayload(forceOverride=" + forceOverride() + ")"
	}

	companion object{

		@JvmStatic
		fun builder(): ConfirmTrailerNumberConfirmationActionPayload.Builder {
		    return ConfirmTrailerNumberConfirmationActionPayload.Builder()
		}

		@JvmStatic
		fun builderWithDefaults(): ConfirmTrailerNumberConfirmationActionPayload.Builder {
		    // The stub picks null, true or false at random, so a builder from this method does not
		    // start with an unset flag.
		    return stub().toBuilder()
		}

		@JvmStatic
		fun stub(): ConfirmTrailerNumberConfirmationActionPayload {
		    return ConfirmTrailerNumberConfirmationActionPayload(RandomUtil.nullableRandomBoolean())
		}
	}

	open class Builder(
			private var forceOverride: Boolean? = null
	) {

		open fun forceOverride(forceOverride: Boolean?): Builder = apply {
			this.forceOverride = forceOverride
		}

		/**
		 * Runs no checks, so a Builder with no setter calls produces an instance whose
		 * forceOverride is null.
		 */
		open fun build(): ConfirmTrailerNumberConfirmationActionPayload {

			return ConfirmTrailerNumberConfirmationActionPayload(
					forceOverride = forceOverride
			)
		}
	}
}
