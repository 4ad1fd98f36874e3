/*
 * Holds the three optional parts of a survey response (instance UUID, summary message, expanded
 * message) as read-only values, with a Builder for step-by-step construction and a
 * GsonSerializable annotation naming the type adapter used for JSON. Callers start empty with
 * builder(), start from generated values with builderWithDefaults(), or copy an instance with
 * toBuilder(), then call build() for a new response. Every field is nullable with a null default,
 * so any combination, including all null, builds without error.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Response for GetAppMessageSurvey
 * 
 * @param surveyInstanceUUID UUID associated with the survey instance
 */
@GsonSerializable(GetAppMessageSurveyRes_GsonTypeAdapter::class) data class GetAppMessageSurveyRes(
    @get:JvmName("surveyInstanceUUID") val surveyInstanceUUID: UUID? = null,
    @get:JvmName("surveyAppMessageSummary") val surveyAppMessageSummary: AppMessageSummaryV2? = null,
    @get:JvmName("expandedSurveyAppMessage") val expandedSurveyAppMessage: AppMessageV2? = null
) {
    /**
     * Copies the current three values into a new Builder, so edits on it leave this instance
     * unchanged.
     */
    open fun toBuilder()  : Builder {
        return Builder ( surveyInstanceUUID , surveyAppMessageSummary , expandedSurveyAppMessage )
    }
    /**
     * The internal constructor means code outside the module obtains a Builder only through
     * builder(), builderWithDefaults() or toBuilder().
     */
    open class Builder internal constructor( private var surveyInstanceUUID : UUID? = null , private var surveyAppMessageSummary : AppMessageSummaryV2? = null , private  var expandedSurveyAppMessage : AppMessageV2? = null ) {
        /**
         * Each setter returns this Builder through apply, so calls chain before build(); passing
         * null clears the field.
         */
        open fun surveyInstanceUUID (surveyInstanceUUID: UUID?) = apply { this . surveyInstanceUUID = surveyInstanceUUID }
        open fun surveyAppMessageSummary (surveyAppMessageSummary: AppMessageSummaryV2?) = apply { this . surveyAppMessageSummary = surveyAppMessageSummary }
        open fun expandedSurveyAppMessage (expandedSurveyAppMessage: AppMessageV2?) = apply { this . expandedSurveyAppMessage = expandedSurveyAppMessage }
        open fun build()  : GetAppMessageSurveyRes {
            return GetAppMessageSurveyRes ( surveyInstanceUUID = surveyInstanceUUID , surveyAppMessageSummary = surveyAppMessageSummary , expandedSurveyAppMessage = expandedSurveyAppMessage ) 
        }
    }
    companion object {
        @JvmStatic fun builder ()  : Builder {
            return Builder ()
        }
        @JvmStatic fun builderWithDefaults ()  : Builder {
            return GetAppMessageSurveyRes . stub () . toBuilder ()
        }
        @JvmStatic fun stub ()  : GetAppMessageSurveyRes {
            // Fills the UUID by wrapping a RandomUtil value with UUID.wrap and the two messages
            // from their own stubs; builderWithDefaults() starts from this.
            return GetAppMessageSurveyRes ( surveyInstanceUUID = RandomUtil . nullableRandomUuidTypedef  ( { UUID . wrap ( it ) } ) , surveyAppMessageSummary = RandomUtil . nullableOf  ( { AppMessageSummaryV2 . stub ( ) } ) , expandedSurveyAppMessage = RandomUtil . nullableOf  ( { AppMessageV2 . stub ( ) } ) )
        }
    }
}
