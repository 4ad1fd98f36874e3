/*
 * Holds one progress step's optional status, shape, step number and nested Image in an immutable
 * Gson-serializable data class. The Builder copies these four fields, lets chained setters change
 * them and builds a new instance from them. stub fills the fields from RandomUtil, picking the
 * enum members by their class and passing Image's own stub in for the nested image.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProgressStep_GsonTypeAdapter::class)
data class ProgressStep(
    @get:JvmName("status") val status: StepStatus? = null,
    @get:JvmName("shape") val shape: StepShape? = null,
    @get:JvmName("stepNumber") val stepNumber: Int? = null,
    @get:JvmName("image") val image: Image? = null
) {
    fun toBuilder(): Builder = Builder(
            status = status,
            shape = shape,
            stepNumber = stepNumber,
            image = image
    )

    open class Builder(
        private var status: StepStatus? = null,
        private var shape: StepShape? = null,
        private var stepNumber: Int? = null,
        private var image: Image? = null
    ) {
        open fun status(status: StepStatus?): Builder = apply { this.status = status }
        open fun shape(shape: StepShape?): Builder = apply { this.shape = shape }
        // Accepts any Int or null; nothing here checks that the number is positive or fits in
        // order with other steps.
        open fun stepNumber(stepNumber: Int?): Builder = apply { this.stepNumber = stepNumber }
        open fun image(image: Image?): Builder = apply { this.image = image }
        open fun build(): ProgressStep = ProgressStep(
                status = status,
                shape = shape,
                stepNumber = stepNumber,
                image = image
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Unlike builder, which starts with all four fields null, this builder begins from a
         * stub's values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ProgressStep = ProgressStep(
            status = RandomUtil.nullableRandomMemberOf(StepStatus::class.java), 
            shape = RandomUtil.nullableRandomMemberOf(StepShape::class.java), 
            stepNumber = RandomUtil.nullableRandomInt(), 
            image = RandomUtil.nullableOf(Image.Companion::stub)
        )
    }
}
