/*
 * Describes one step of a progress display by status, shape, number and image, all optional, in an
 * immutable data class. Changes go through Builder: toBuilder copies the four fields, the setters
 * change any of them, and build returns a new ProgressStep. stub() builds a sample whose image
 * comes from Image's own stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProgressStep_GsonTypeAdapter::class)
data class ProgressStep(
    @get:JvmName("status") val status: StepStatus? = null,
    @get:JvmName("shape") val shape: StepShape? = null,
    @get:JvmName("stepNumber") val stepNumber: Int? = null,
    @get:JvmName("image") val image: Image? = null
) {
    fun toBuilder(): Builder = Builder(status, shape, stepNumber, image)

    class Builder(
        private var status: StepStatus? = null,
        private var shape: StepShape? = null,
        private var stepNumber: Int? = null,
        private var image: Image? = null
    ) {
        fun status(status: StepStatus?): Builder = apply { this.status = status }
        fun shape(shape: StepShape?): Builder = apply { this.shape = shape }
        fun stepNumber(stepNumber: Int?): Builder = apply { this.stepNumber = stepNumber }
        fun image(image: Image?): Builder = apply { this.image = image }
        fun build(): ProgressStep = ProgressStep(
            status = status,
            shape = shape,
            stepNumber = stepNumber,
            image = image
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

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
