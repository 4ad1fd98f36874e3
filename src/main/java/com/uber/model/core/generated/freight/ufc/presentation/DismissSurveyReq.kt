/*
 * Request payload that names a survey instance by a required UUID, using the wrapper UUID type
 * from the basic schemas package. Equality, hash and toString all depend only on that UUID.
 * builderWithDefaults() starts from stub(), which builds a UUID through
 * RandomUtil.randomUuidTypedef wrapped with UUID.wrap. This gives a complete request without
 * supplying an identifier.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DismissSurveyReq_GsonTypeAdapter::class)
open class DismissSurveyReq(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("surveyInstanceUUID") open val surveyInstanceUUID: UUID
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): DismissSurveyReq = DismissSurveyReq(
            surveyInstanceUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) }
        )
    }
    
    open fun toBuilder(): Builder {
        return Builder(
            surveyInstanceUUID = surveyInstanceUUID,
        )
    }

    operator fun component1(): UUID = surveyInstanceUUID

    fun copy(surveyInstanceUUID: UUID = this.surveyInstanceUUID): DismissSurveyReq {
        return DismissSurveyReq(surveyInstanceUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DismissSurveyReq) return false
        // Two requests are equal exactly when their UUIDs compare equal with ==, which calls
        // UUID.equals.
        return surveyInstanceUUID == other.surveyInstanceUUID
    }

    override fun hashCode(): Int = surveyInstanceUUID.hashCode()

    override fun toString(): String = "DismissSurveyReq(surveyInstanceUUID=$surveyInstanceUUID)"

    open class Builder(
        private var surveyInstanceUUID: UUID? = null
    ) {
        open fun surveyInstanceUUID(surveyInstanceUUID: UUID): Builder = apply { this.surveyInstanceUUID = surveyInstanceUUID }

        /**
         * A Builder from builder() throws NullPointerException here unless surveyInstanceUUID()
         * was called first.
         */
        open fun build(): DismissSurveyReq {
            return DismissSurveyReq(
                surveyInstanceUUID = surveyInstanceUUID ?: throw NullPointerException("surveyInstanceUUID is null!")
            )
        }
    }
}
