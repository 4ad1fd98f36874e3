/*
 * Holds a required list of verification questions and an optional title. Builder accepts any List,
 * and build() converts it with Guava's ImmutableList.copyOf, so the stored property is an
 * ImmutableList whatever list the caller passed. builderWithDefaults() fills the list through
 * RandomUtil.randomListOf with VerificationQuestionData.stub() entries, and stub() builds from
 * that.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

// Accessors keep the plain field names (deliveryVerificationQuestions(), title()) on the JVM.
@GsonSerializable(DeliveryVerificationTaskData_GsonTypeAdapter::class)
@ThriftElement
@Suppress("INAPPLICABLE_JVM_NAME")
data class DeliveryVerificationTaskData(
    @Property @get:JvmName("deliveryVerificationQuestions") val deliveryVerificationQuestions: ImmutableList<VerificationQuestionData>,
    @Property @get:JvmName("title") val title: String? = null
) {

    @ThriftElement.Builder
    class Builder(
        private var deliveryVerificationQuestions: List<VerificationQuestionData>? = null,
        private var title: String? = null
    ) {

        /**
         * Keeps the caller's list reference until build(), so changes made to that list before
         * build() appear in the result.
         */
        fun deliveryVerificationQuestions(deliveryVerificationQuestions: List<VerificationQuestionData>) = apply { this.deliveryVerificationQuestions = deliveryVerificationQuestions }
        fun title(title: String?) = apply { this.title = title }

        /**
         * Only the list is required: an empty list passes, and a missing one throws
         * NullPointerException. ImmutableList.copyOf also throws if the list holds a null element.
         */
        @RequiredMethods("deliveryVerificationQuestions")
        fun build(): DeliveryVerificationTaskData {
            return DeliveryVerificationTaskData(
                    deliveryVerificationQuestions = deliveryVerificationQuestions?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("deliveryVerificationQuestions is null!"),
                    title = title)
        }
    }

    fun toBuilder() = Builder(deliveryVerificationQuestions, title)

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() =
                with(builder()) {
                    deliveryVerificationQuestions(RandomUtil.randomListOf { VerificationQuestionData.stub() })
                    title(RandomUtil.nullableRandomString())
                }

        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
