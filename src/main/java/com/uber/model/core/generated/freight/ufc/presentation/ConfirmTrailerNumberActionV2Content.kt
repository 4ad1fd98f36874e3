/*
 * Models a tagged union whose member is either on-trip text or an input view model, with a type
 * enum recording which member is meant. Callers make values through the create factories, which
 * set one member plus the matching tag, or through Builder, whose build() requires a non-null
 * type. Equality, hashing, copy and destructuring cover all three fields. The string form is built
 * once and describes only one member. stub() and builderWithDefaults() fill every field at random,
 * so in those values the tag need not match the member that is set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * The constructor does not tie type to which member is non-null; the is-flags and callers rely on
 * the tag alone.
 */
@GsonSerializable(ConfirmTrailerNumberActionV2Content_GsonTypeAdapter::class)
open class ConfirmTrailerNumberActionV2Content(
	private val onTripText: OnTripText? = null,
	private val input: InputViewModel? = null,
	private val type: ConfirmTrailerNumberActionV2ContentUnionType = ConfirmTrailerNumberActionV2ContentUnionType.UNKNOWN
) {

	// Built once on first use; only the member selected by the union is described
	internal val _toString: String by lazy {
		val _typeString = type()
		// The choice rests on onTripText being non-null rather than on type, e.g. createInput(x)
		// leaves onTripText null so "input=x" is printed, and createUnknown() prints "input=null".
		val objectDescription = if (onTripText() !== null) {
			"onTripText=${onTripText()}"
		} else {
			"input=${input()}"
		}
		"ConfirmTrailerNumberActionV2Content(type=$_typeString, $objectDescription)"
	}

	open fun onTripText(): OnTripText? { return onTripText }
	open fun input(): InputViewModel? { return input }
	open fun type(): ConfirmTrailerNumberActionV2ContentUnionType { return type }

	/**
	 * These flags read only the tag, so createOnTripText(null) still reports isOnTripText as true
	 * even though no member is present.
	 */
	open val isOnTripText: Boolean
		get() = (type() == ConfirmTrailerNumberActionV2ContentUnionType.ON_TRIP_TEXT)

	open val isInput: Boolean
		get() = (type() == ConfirmTrailerNumberActionV2ContentUnionType.INPUT)

	open val isUnknown: Boolean
		get() = (type() == ConfirmTrailerNumberActionV2ContentUnionType.UNKNOWN)

	/**
	 * Passes the current values unchanged, so toBuilder().build() yields an instance equal to this
	 * one.
	 */
	internal fun toBuilder(): Builder {
		return Builder(onTripText(), input(), type())
	}

	override fun toString(): String {
		return _toString
	}

	operator fun component1(): OnTripText? = onTripText()

	operator fun component2(): InputViewModel? = input()

	operator fun component3(): ConfirmTrailerNumberActionV2ContentUnionType = type()

	fun copy(
			onTripText: OnTripText? = onTripText(),
			input: InputViewModel? = input(),
			type: ConfirmTrailerNumberActionV2ContentUnionType = type()
	): ConfirmTrailerNumberActionV2Content {
		return ConfirmTrailerNumberActionV2Content(onTripText, input, type)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ConfirmTrailerNumberActionV2Content) {
			return false
		}
		if (onTripText() != other.onTripText()) {
			return false
		}
		if (input() != other.input()) {
			return false
		}
		return type() == other.type()
	}

	override fun hashCode(): Int {
		// Folds the fields with multiplier 31; a null member counts as 0, so two instances with
		// both members null differ in hash only through the type.
		return ((onTripText()?.hashCode() ?: 0) * 31 + (input()?.hashCode() ?: 0)) * 31 + type().hashCode()
	}

	companion object{

		@JvmStatic
		fun builder(): ConfirmTrailerNumberActionV2Content.Builder {
		    return ConfirmTrailerNumberActionV2Content.Builder()
		}

		@JvmStatic
		fun builderWithDefaults(): ConfirmTrailerNumberActionV2Content.Builder {
		    return stub().toBuilder()
		}

		@JvmStatic
		fun stub(): ConfirmTrailerNumberActionV2Content {
		    // Each member is independently stubbed or null and the tag is a random enum entry, so
		    // a stub may carry tag INPUT while only onTripText is set.
		    return ConfirmTrailerNumberActionV2Content(
		            RandomUtil.nullableOf(OnTripText.Companion::stub),
		            RandomUtil.nullableOf(InputViewModel.Companion::stub),
		            RandomUtil.randomMemberOf(ConfirmTrailerNumberActionV2ContentUnionType::class.java))
		}

		@JvmStatic
		fun createOnTripText(onTripText: OnTripText?): ConfirmTrailerNumberActionV2Content {
		    return ConfirmTrailerNumberActionV2Content(
		            onTripText = onTripText,
		            type = ConfirmTrailerNumberActionV2ContentUnionType.ON_TRIP_TEXT)
		}

		@JvmStatic
		fun createInput(input: InputViewModel?): ConfirmTrailerNumberActionV2Content {
		    return ConfirmTrailerNumberActionV2Content(
		            input = input,
		            type = ConfirmTrailerNumberActionV2ContentUnionType.INPUT)
		}

		@JvmStatic
		fun createUnknown(): ConfirmTrailerNumberActionV2Content {
		    return ConfirmTrailerNumberActionV2Content(
		            type = ConfirmTrailerNumberActionV2ContentUnionType.UNKNOWN)
		}
	}

	/**
	 * type is nullable here although the type setter accepts only non-null values, so it can be
	 * null only when this constructor is given null directly.
	 */
	open class Builder(
			private var onTripText: OnTripText? = null,
			private var input: InputViewModel? = null,
			private var type: ConfirmTrailerNumberActionV2ContentUnionType? =
					ConfirmTrailerNumberActionV2ContentUnionType.UNKNOWN
	) {

		open fun onTripText(onTripText: OnTripText?): Builder = apply {
			this.onTripText = onTripText
		}

		open fun input(input: InputViewModel?): Builder = apply {
			this.input = input
		}

		open fun type(type: ConfirmTrailerNumberActionV2ContentUnionType): Builder = apply {
			this.type = type
		}

		open fun build(): ConfirmTrailerNumberActionV2Content {
			// Throws NullPointerException when type is null; the members are passed through
			// without checking them against the tag.
			return ConfirmTrailerNumberActionV2Content(
					onTripText = onTripText,
					input = input,
					type = type ?: throw NullPointerException("type is null!")
			)
		}
	}
}
