/*
 * Carries an optional survey UUID as the request for a membership survey, serialized through the
 * Gson adapter named in the annotation. builder() starts with no UUID, toBuilder() copies the
 * current one, and build() accepts null without a check. stub() gets its value from RandomUtil,
 * passing UUID.Companion::wrap to produce the typed UUID, and builderWithDefaults() starts a
 * Builder from that stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetMembershipSurveyRequest_GsonTypeAdapter::class)
data class GetMembershipSurveyRequest(
    @get:JvmName("surveyUUID") val surveyUUID: UUID? = null
) {

    fun toBuilder(): Builder { return Builder(surveyUUID) }

    open class Builder(private var surveyUUID: UUID? = null) {

        open fun surveyUUID(surveyUUID: UUID?): Builder {
            this.surveyUUID = surveyUUID
            return this
        }

        open fun build(): GetMembershipSurveyRequest {
            return GetMembershipSurveyRequest(surveyUUID = surveyUUID)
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
        fun stub(): GetMembershipSurveyRequest {
            return GetMembershipSurveyRequest(
                surveyUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
