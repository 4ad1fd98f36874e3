/*
 * Holds one fetch's result, all optional: lists of served and failed MobileParameter entries,
 * logging records, the request UUID and a count of skipped parameters. Builder takes plain List
 * and Map values, and build copies them into Guava immutable collections. toBuilder gives those
 * collections back to a Builder, so a changed copy goes through the same copying. stub fills each
 * field through RandomUtil's nullable helpers, so any field may be null.
 */
package com.uber.model.core.generated.edge.services.renlarix

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The parameters (and those that failed) of one fetch, with its logging records and request id.
 */
@GsonSerializable(GetMobileParametersResponse_GsonTypeAdapter::class)
data class GetMobileParametersResponse(
    @get:JvmName("mobileParameters") val mobileParameters: ImmutableList<MobileParameter>? = null,
    @get:JvmName("failureParameters") val failureParameters: ImmutableList<MobileParameter>? = null,
    @get:JvmName("loggingRecords") val loggingRecords: ImmutableMap<String, String>? = null,
    @get:JvmName("requestUUID") val requestUUID: String? = null,
    @get:JvmName("skippedBuildTimeValueParameterCount") val skippedBuildTimeValueParameterCount: Int? = null
) {
    /**
     * Every setter accepts null, so a field copied in by toBuilder can be cleared before build.
     */
    class Builder(
        private var mobileParameters: List<MobileParameter>? = null,
        private var failureParameters: List<MobileParameter>? = null,
        private var loggingRecords: Map<String, String>? = null,
        private var requestUUID: String? = null,
        private var skippedBuildTimeValueParameterCount: Int? = null
    ) {
        fun mobileParameters(mobileParameters: List<MobileParameter>?) = apply { this.mobileParameters = mobileParameters }
        fun failureParameters(failureParameters: List<MobileParameter>?) = apply { this.failureParameters = failureParameters }
        fun loggingRecords(loggingRecords: Map<String, String>?) = apply { this.loggingRecords = loggingRecords }
        fun requestUUID(requestUUID: String?) = apply { this.requestUUID = requestUUID }
        fun skippedBuildTimeValueParameterCount(skippedBuildTimeValueParameterCount: Int?) = apply { this.skippedBuildTimeValueParameterCount = skippedBuildTimeValueParameterCount }

        /**
         * Copies each collection so the result no longer depends on the lists and map passed in;
         * copyOf throws NullPointerException on a null element, key or value.
         */
        fun build(): GetMobileParametersResponse = GetMobileParametersResponse(
            mobileParameters = mobileParameters?.let { ImmutableList.copyOf(it) },
            failureParameters = failureParameters?.let { ImmutableList.copyOf(it) },
            loggingRecords = loggingRecords?.let { ImmutableMap.copyOf(it) },
            requestUUID = requestUUID,
            skippedBuildTimeValueParameterCount = skippedBuildTimeValueParameterCount
        )
    }

    /**
     * Passing the immutable collections into the List and Map parameters needs no conversion,
     * since build copies them again.
     */
    fun toBuilder(): Builder = Builder(
        mobileParameters = mobileParameters,
        failureParameters = failureParameters,
        loggingRecords = loggingRecords,
        requestUUID = requestUUID,
        skippedBuildTimeValueParameterCount = skippedBuildTimeValueParameterCount
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): GetMobileParametersResponse = GetMobileParametersResponse(
            mobileParameters = RandomUtil.nullableRandomListOf { MobileParameter.stub() }?.let { ImmutableList.copyOf(it) },
            failureParameters = RandomUtil.nullableRandomListOf { MobileParameter.stub() }?.let { ImmutableList.copyOf(it) },
            loggingRecords = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) },
            requestUUID = RandomUtil.nullableRandomString(),
            skippedBuildTimeValueParameterCount = RandomUtil.nullableRandomInt()
        )
    }
}
