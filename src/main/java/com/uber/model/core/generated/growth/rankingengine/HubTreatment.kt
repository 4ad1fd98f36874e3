/*
 * Holds one experiment treatment record in which only experimentName is required and the other
 * three fields may be null. Instances are made directly or through Builder, and toBuilder copies
 * an instance back into a Builder for editing and rebuilding. String-keyed field reads go through
 * getValue to HubTreatment_Retriever. The companion's stub and builderWithDefaults produce filled
 * instances from RandomUtil.
 */
package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HubTreatment_GsonTypeAdapter::class)
data class HubTreatment constructor(
    @get:JvmName("experimentName") val experimentName: String,
    @get:JvmName("treatmentGroup") val treatmentGroup: String? = null,
    val isCitrusExperiment: Boolean? = null,
    @get:JvmName("citrusNamespace") val citrusNamespace: String? = null
) : Retrievable {
    /**
     * Declared in the body rather than the constructor, so the data class leaves it out of equals,
     * hashCode, copy and toString.
     */
    private val retriever = HubTreatment_Retriever

    /**
     * Reads from obj, not from this, so calling it on one instance with another as obj returns the
     * other's field.
     */
    override fun getValue(obj: Any, member: String): Any? {
        return retriever.getValue(obj, member)
    }

    fun toBuilder(): Builder {
        return Builder(experimentName, treatmentGroup, isCitrusExperiment, citrusNamespace)
    }

    class Builder {
        private var experimentName: String? = null
        private var treatmentGroup: String? = null
        private var isCitrusExperiment: Boolean? = null
        private var citrusNamespace: String? = null

        constructor() {
        }

        /**
         * Accepts a null experimentName so toBuilder can pass every field positionally; the null
         * check is deferred to build.
         */
        constructor(
                experimentName: String? = null,
                treatmentGroup: String? = null,
                isCitrusExperiment: Boolean? = null,
                citrusNamespace: String? = null
        ) {
            this.experimentName = experimentName
            this.treatmentGroup = treatmentGroup
            this.isCitrusExperiment = isCitrusExperiment
            this.citrusNamespace = citrusNamespace
        }

        fun experimentName(experimentName: String): Builder {
            this.experimentName = experimentName
            return this
        }

        fun treatmentGroup(treatmentGroup: String?): Builder {
            this.treatmentGroup = treatmentGroup
            return this
        }

        fun isCitrusExperiment(isCitrusExperiment: Boolean?): Builder {
            this.isCitrusExperiment = isCitrusExperiment
            return this
        }

        fun citrusNamespace(citrusNamespace: String?): Builder {
            this.citrusNamespace = citrusNamespace
            return this
        }

        /**
         * Throws NullPointerException when experimentName was never set, for example
         * builder().build(), while the optional fields pass through as null.
         */
        fun build(): HubTreatment {
            return HubTreatment(
                experimentName = experimentName ?: throw NullPointerException("experimentName is null!"),
                treatmentGroup = treatmentGroup,
                isCitrusExperiment = isCitrusExperiment,
                citrusNamespace = citrusNamespace
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): HubTreatment {
            return HubTreatment(
                RandomUtil.randomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomString()
            )
        }

        /**
         * Starts from a stub whose experimentName is already non-null, so build succeeds without
         * further setters.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
