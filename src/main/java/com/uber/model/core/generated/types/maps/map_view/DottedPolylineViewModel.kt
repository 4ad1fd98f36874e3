/*
 * Describes how a dotted polyline is drawn, as five optional settings: fill color, width,
 * animation options, alpha and pulse color. It is a plain value class with no protobuf adapter.
 * Equality and hashing cover all five fields, and instances are changed by copying them into a
 * Builder with toBuilder() and calling build(). The companion's stub() fills each field at random,
 * or leaves it null, for use as sample data.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DottedPolylineViewModel_GsonTypeAdapter::class)
data class DottedPolylineViewModel(
        @get:JvmName("fillColor") val fillColor: SemanticColor? = null,
        @get:JvmName("width") val width: PlatformDimension? = null,
        @get:JvmName("animOptions") val animOptions: PolylineAnimationOptions? = null,
        @get:JvmName("alpha") val alpha: Double? = null,
        @get:JvmName("pulseColor") val pulseColor: SemanticColor? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DottedPolylineViewModel) return false
        return fillColor == other.fillColor
                && width == other.width
                && animOptions == other.animOptions
                && alpha == other.alpha
                && pulseColor == other.pulseColor
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 each time with null as 0, so two
     * values hash alike whenever equals() holds for these field types.
     */
    override fun hashCode(): Int {
        var result = fillColor?.hashCode() ?: 0
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (animOptions?.hashCode() ?: 0)
        result = result * 31 + (alpha?.hashCode() ?: 0)
        result = result * 31 + (pulseColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DottedPolylineViewModel(fillColor=$fillColor, width=$width, animOptions=$animOptions" +
                ", alpha=$alpha, pulseColor=$pulseColor)"
    }

    /**
     * The nested color, dimension and animation values are passed by reference, so the builder
     * shares them with this instance rather than deep-copying them.
     */
    fun toBuilder() = Builder(fillColor, width, animOptions, alpha, pulseColor)

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        // Each field is independently either null or a nested stub, so a stub can range from all
        // nulls to fully populated.
        @JvmStatic fun stub() = DottedPolylineViewModel(
                fillColor = RandomUtil.nullableOf { SemanticColor.stub() },
                width = RandomUtil.nullableOf { PlatformDimension.stub() },
                animOptions = RandomUtil.nullableOf { PolylineAnimationOptions.stub() },
                alpha = RandomUtil.nullableRandomDouble(),
                pulseColor = RandomUtil.nullableOf { SemanticColor.stub() }
        )
    }

    /**
     * Any field left unset stays null in the built value. Setters accept null, which clears a
     * field copied in by toBuilder().
     */
    class Builder(
            private var fillColor: SemanticColor? = null,
            private var width: PlatformDimension? = null,
            private var animOptions: PolylineAnimationOptions? = null,
            private var alpha: Double? = null,
            private var pulseColor: SemanticColor? = null
    ) {
        fun fillColor(fillColor: SemanticColor?) = apply { this.fillColor = fillColor }
        fun width(width: PlatformDimension?) = apply { this.width = width }
        fun animOptions(animOptions: PolylineAnimationOptions?) = apply { this.animOptions = animOptions }
        fun alpha(alpha: Double?) = apply { this.alpha = alpha }
        fun pulseColor(pulseColor: SemanticColor?) = apply { this.pulseColor = pulseColor }
        fun build() = DottedPolylineViewModel(
                fillColor,
                width,
                animOptions,
                alpha,
                pulseColor
        )
    }
}
