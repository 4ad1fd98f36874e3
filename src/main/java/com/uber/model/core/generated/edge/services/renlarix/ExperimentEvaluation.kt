/*
 * Holds eight required string fields of one experiment evaluation; the non-null constructor types
 * refuse a missing value. Builder keeps the fields as nullables so a reader can set them one at a
 * time in any order, and build checks each one before constructing. toBuilder copies an instance
 * back into a Builder for changes, and stub fills every field with its own RandomUtil string.
 */
package com.uber.model.core.generated.edge.services.renlarix

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The experiment assignment behind a served parameter.
 */
@GsonSerializable(ExperimentEvaluation_GsonTypeAdapter::class)
data class ExperimentEvaluation(
    @get:JvmName("parameterNamespace") val parameterNamespace: String,
    @get:JvmName("parameterKey") val parameterKey: String,
    @get:JvmName("experimentKey") val experimentKey: String,
    @get:JvmName("treatmentGroupKey") val treatmentGroupKey: String,
    @get:JvmName("blockKey") val blockKey: String,
    @get:JvmName("experimentVersion") val experimentVersion: String,
    @get:JvmName("randomizationUnitType") val randomizationUnitType: String,
    @get:JvmName("randomizationUnitId") val randomizationUnitId: String
) {
    /**
     * Fields start null, so a partly filled builder is allowed until build; the setters take a
     * non-null String, so from Kotlin a field can be set but not cleared.
     */
    class Builder(
        private var parameterNamespace: String? = null,
        private var parameterKey: String? = null,
        private var experimentKey: String? = null,
        private var treatmentGroupKey: String? = null,
        private var blockKey: String? = null,
        private var experimentVersion: String? = null,
        private var randomizationUnitType: String? = null,
        private var randomizationUnitId: String? = null
    ) {
        fun parameterNamespace(parameterNamespace: String) = apply { this.parameterNamespace = parameterNamespace }
        fun parameterKey(parameterKey: String) = apply { this.parameterKey = parameterKey }
        fun experimentKey(experimentKey: String) = apply { this.experimentKey = experimentKey }
        fun treatmentGroupKey(treatmentGroupKey: String) = apply { this.treatmentGroupKey = treatmentGroupKey }
        fun blockKey(blockKey: String) = apply { this.blockKey = blockKey }
        fun experimentVersion(experimentVersion: String) = apply { this.experimentVersion = experimentVersion }
        fun randomizationUnitType(randomizationUnitType: String) = apply { this.randomizationUnitType = randomizationUnitType }
        fun randomizationUnitId(randomizationUnitId: String) = apply { this.randomizationUnitId = randomizationUnitId }

        /**
         * Arguments are checked in the order written and the first unset one throws; e.g. a
         * builder missing both blockKey and randomizationUnitId fails with "blockKey is null!".
         */
        fun build(): ExperimentEvaluation = ExperimentEvaluation(
            parameterNamespace = parameterNamespace ?: throw NullPointerException("parameterNamespace is null!"),
            parameterKey = parameterKey ?: throw NullPointerException("parameterKey is null!"),
            experimentKey = experimentKey ?: throw NullPointerException("experimentKey is null!"),
            treatmentGroupKey = treatmentGroupKey ?: throw NullPointerException("treatmentGroupKey is null!"),
            blockKey = blockKey ?: throw NullPointerException("blockKey is null!"),
            experimentVersion = experimentVersion ?: throw NullPointerException("experimentVersion is null!"),
            randomizationUnitType = randomizationUnitType ?: throw NullPointerException("randomizationUnitType is null!"),
            randomizationUnitId = randomizationUnitId ?: throw NullPointerException("randomizationUnitId is null!")
        )
    }

    /**
     * Seeds a new Builder with all eight current values, so changing one field and calling build
     * gives a changed copy while this instance stays as it is.
     */
    fun toBuilder(): Builder = Builder(
        parameterNamespace = parameterNamespace,
        parameterKey = parameterKey,
        experimentKey = experimentKey,
        treatmentGroupKey = treatmentGroupKey,
        blockKey = blockKey,
        experimentVersion = experimentVersion,
        randomizationUnitType = randomizationUnitType,
        randomizationUnitId = randomizationUnitId
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): ExperimentEvaluation = ExperimentEvaluation(
            parameterNamespace = RandomUtil.randomString(),
            parameterKey = RandomUtil.randomString(),
            experimentKey = RandomUtil.randomString(),
            treatmentGroupKey = RandomUtil.randomString(),
            blockKey = RandomUtil.randomString(),
            experimentVersion = RandomUtil.randomString(),
            randomizationUnitType = RandomUtil.randomString(),
            randomizationUnitId = RandomUtil.randomString()
        )
    }
}
