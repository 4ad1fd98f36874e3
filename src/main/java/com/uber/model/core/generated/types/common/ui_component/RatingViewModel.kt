/*
 * Holds a rating display's star value, trailing rich text, visual size and type as a
 * Gson-serializable data class with no proto adapter. Equality covers all four fields, and because
 * every property is a val, new values come from builders or the stub.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RatingViewModel_GsonTypeAdapter::class)
data class RatingViewModel(
    @get:JvmName("starsValue") val starsValue: Double? = null,
    @get:JvmName("trailingContent") val trailingContent: RichText? = null,
    @get:JvmName("size") val size: RatingViewModelVisualSize? = null,
    @get:JvmName("type") val type: RatingViewModelType? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingViewModel) return false
		val model = other
        // Casting to Any? makes the comparison use Double.equals instead of IEEE equality, so NaN
        // equals NaN and 0.0 differs from -0.0, in step with the data-class hashCode.
        return (starsValue as Any?) == model.starsValue &&
				trailingContent == model.trailingContent &&
				size == model.size &&
				type == model.type
    }

    override fun toString() = "RatingViewModel(" +
	"starsValue=$starsValue, " +
	"trailingContent=$trailingContent, " +
	"size=$size, " +
	"type=$type" +
	")"

    /**
     * Copies all four fields, so a model built from it without changes equals this one.
     */
    fun toBuilder() = Builder(
        starsValue,
        trailingContent,
        size,
        type
    )

    /**
     * Setters change and return this builder, so chained calls share one instance and later
     * build() calls see earlier settings.
     */
    open class Builder(
        private var starsValue: Double? = null,
        private var trailingContent: RichText? = null,
        private var size: RatingViewModelVisualSize? = null,
        private var type: RatingViewModelType? = null,
    ) {
        fun starsValue(starsValue: Double?): Builder {
			val builder = this
            builder.starsValue = starsValue
            return builder
        }

        fun trailingContent(trailingContent: RichText?): Builder {
			val builder = this
            builder.trailingContent = trailingContent
            return builder
        }

        fun size(size: RatingViewModelVisualSize?): Builder {
			val builder = this
            builder.size = size
            return builder
        }

        fun type(type: RatingViewModelType?): Builder {
			val builder = this
            builder.type = type
            return builder
        }

        open fun build(): RatingViewModel = RatingViewModel(
            starsValue,
            trailingContent,
            size,
            type
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field comes from a nullable RandomUtil helper, so a stub can hold nulls, and
         * builderWithDefaults starts from one of these.
         */
        @JvmStatic
        fun stub() = RatingViewModel(
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableOf(RichText.Companion::stub),
            RandomUtil.nullableRandomMemberOf(RatingViewModelVisualSize::class.java),
            RandomUtil.nullableRandomMemberOf(RatingViewModelType::class.java),
        )

    }
}
