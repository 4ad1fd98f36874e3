// The getters keep the plain property names on the JVM while staying overridable.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Immutable value made of five nullable bindings. Every member below handles the same five fields
 * in the same order: uuid, initialValue, timeoutMs, finalValue, startTimerWhenTrue.
 */
@GsonSerializable(StringTimerBindingElement_GsonTypeAdapter::class)
open class StringTimerBindingElement(
	@get:JvmName("uuid") open val uuid: String? = null,
	@get:JvmName("initialValue") open val initialValue: StringBinding? = null,
	@get:JvmName("timeoutMs") open val timeoutMs: IntegerBinding? = null,
	@get:JvmName("finalValue") open val finalValue: StringBinding? = null,
	@get:JvmName("startTimerWhenTrue") open val startTimerWhenTrue: BooleanBinding? = null
) : BaseDataBindingElement<String> {
	/**
	 * Copies the current five values into a new Builder. Calling build() on it without changes
	 * gives a separate instance that is equal to this one.
	 */
	open fun toBuilder() = Builder(uuid, initialValue, timeoutMs, finalValue, startTimerWhenTrue)

	/**
	 * Component functions allow destructuring in constructor order, e.g. val (id, start, timeout,
	 * end, trigger) = element.
	 */
	operator fun component1(): String? = uuid
	operator fun component2(): StringBinding? = initialValue
	operator fun component3(): IntegerBinding? = timeoutMs
	operator fun component4(): StringBinding? = finalValue
	operator fun component5(): BooleanBinding? = startTimerWhenTrue

	/**
	 * Each parameter defaults to the current value, so copy(timeoutMs = t) replaces only that
	 * field and reuses the other four references.
	 */
	fun copy(
		uuid: String? = this.uuid,
		initialValue: StringBinding? = this.initialValue,
		timeoutMs: IntegerBinding? = this.timeoutMs,
		finalValue: StringBinding? = this.finalValue,
		startTimerWhenTrue: BooleanBinding? = this.startTimerWhenTrue
	): StringTimerBindingElement = StringTimerBindingElement(
		uuid, initialValue, timeoutMs, finalValue, startTimerWhenTrue
	)

	/**
	 * Compares all five fields with ==, so two nulls match. The is check also accepts subclass
	 * instances.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StringTimerBindingElement) return false
		return uuid == other.uuid &&
			initialValue == other.initialValue &&
			timeoutMs == other.timeoutMs &&
			finalValue == other.finalValue &&
			startTimerWhenTrue == other.startTimerWhenTrue
	}

	/**
	 * Folds the five hashes with multiplier 31, counting null as 0, so an all-null element hashes
	 * to 0. It uses the same fields as equals, so equal elements hash alike.
	 */
	override fun hashCode(): Int =
		((((uuid?.hashCode() ?: 0) * 31 +
			(initialValue?.hashCode() ?: 0)) * 31 +
			(timeoutMs?.hashCode() ?: 0)) * 31 +
			(finalValue?.hashCode() ?: 0)) * 31 +
			(startTimerWhenTrue?.hashCode() ?: 0)

	override fun toString(): String =
		"StringTimerBindingElement(uuid=$uuid, initialValue=$initialValue, timeoutMs=$timeoutMs, finalValue=$finalValue, startTimerWhenTrue=$startTimerWhenTrue)"

	/**
	 * Mutable holder whose setters return the same builder for chaining. build() can be called
	 * many times, and each call makes a new element from the current values.
	 */
	open class Builder(
		private var uuid: String? = null,
		private var initialValue: StringBinding? = null,
		private var timeoutMs: IntegerBinding? = null,
		private var finalValue: StringBinding? = null,
		private var startTimerWhenTrue: BooleanBinding? = null
	) {

		open fun uuid(uuid: String?): Builder = apply { this.uuid = uuid }
		open fun initialValue(initialValue: StringBinding?): Builder = apply { this.initialValue = initialValue }
		open fun timeoutMs(timeoutMs: IntegerBinding?): Builder = apply { this.timeoutMs = timeoutMs }
		open fun finalValue(finalValue: StringBinding?): Builder = apply { this.finalValue = finalValue }
		open fun startTimerWhenTrue(startTimerWhenTrue: BooleanBinding?): Builder = apply { this.startTimerWhenTrue = startTimerWhenTrue }
		open fun build(): StringTimerBindingElement = StringTimerBindingElement(
			uuid, initialValue, timeoutMs, finalValue, startTimerWhenTrue
		)
	}
	companion object {
		@JvmStatic fun builder() = Builder()
		/**
		 * Fills each field on its own through RandomUtil, which may leave it null.
		 */
		@JvmStatic fun stub() = StringTimerBindingElement(
			uuid = RandomUtil.nullableRandomString(),
			initialValue = RandomUtil.nullableOf { StringBinding.stub() },
			timeoutMs = RandomUtil.nullableOf { IntegerBinding.stub() },
			finalValue = RandomUtil.nullableOf { StringBinding.stub() },
			startTimerWhenTrue = RandomUtil.nullableOf { BooleanBinding.stub() }
		)
		/**
		 * Returns a builder preset with stub() values, so callers only set the fields they care
		 * about.
		 */
		@JvmStatic fun builderWithDefaults() = stub().toBuilder()
	}
}
