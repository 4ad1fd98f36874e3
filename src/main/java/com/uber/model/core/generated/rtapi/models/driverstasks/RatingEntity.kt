/*
 * Models a rating target as a required subject UUID plus a rating entity type that defaults to
 * UNKNOWN. Changes go through toBuilder(), which copies both fields into a mutable Builder whose
 * build() checks them and returns a new instance. builderWithDefaults() fills both fields from
 * RandomUtil, and stub() builds that builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@Suppress("CAST_NEVER_SUCCEEDS", "FunctionName", "ObjectPropertyName", "NAME_SHADOWING", "INAPPLICABLE_JVM_NAME")
@GsonSerializable(RatingEntity_GsonTypeAdapter::class)
@ThriftElement
data class RatingEntity(
    @Property @get:JvmName("subjectUUID") val subjectUUID: SubjectUuid,
    @Property @get:JvmName("ratingEntityType") val ratingEntityType: RatingEntityType = RatingEntityType.UNKNOWN
)
{
    fun toBuilder() = Builder(
        subjectUUID,
        ratingEntityType
    )

    @ThriftElement.Builder
    class Builder(
        private var subjectUUID: SubjectUuid? = null,
        private var ratingEntityType: RatingEntityType? = RatingEntityType.UNKNOWN
    )
    {
        fun subjectUUID(subjectUUID: SubjectUuid) = also { this.subjectUUID = subjectUUID }

        fun ratingEntityType(ratingEntityType: RatingEntityType) = also { this.ratingEntityType = ratingEntityType }

        @RequiredMethods("subjectUUID", "ratingEntityType")
        fun build() = RatingEntity(
            subjectUUID = subjectUUID ?: throw NullPointerException("subjectUUID is null!"),
            ratingEntityType = ratingEntityType ?: throw NullPointerException("ratingEntityType is null!")
        )
    }

    companion object
    {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() =
            builder()
            .subjectUUID(RandomUtil.randomUuidTypedef({ subjID -> SubjectUuid.wrap(subjID) }))
            .ratingEntityType(RandomUtil.randomMemberOf(RatingEntityType::class.java))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
