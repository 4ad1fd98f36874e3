/*
 * Holds a help issue plugin value with a required node id and skip flag and optional job id,
 * metadata and navigation method. The annotation names a Gson type adapter class for it. Values
 * are made directly, through a mutable Builder whose build checks the required fields, or as
 * random stubs. toBuilder and builderWithDefaults start a builder from an existing or stub value.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpIssuePluginType_GsonTypeAdapter::class)
data class HelpIssuePluginType(
    @get:JvmName("nodeId") val nodeId: String,
    @get:JvmName("jobId") val jobId: String? = null,
    @get:JvmName("skipOverride") val skipOverride: Boolean,
    @get:JvmName("nodeAnalyticsMetadata") val nodeAnalyticsMetadata: String? = null,
    @get:JvmName("sourceMetadata") val sourceMetadata: String? = null,
    @get:JvmName("navigationMethod") val navigationMethod: HelpNavigationMethod? = null)
{
    /**
     * Copies every field into a new Builder, so edits made through the builder leave this value
     * untouched.
     */
    fun toBuilder(): Builder = Builder(nodeId, jobId, skipOverride, nodeAnalyticsMetadata, sourceMetadata, navigationMethod)

    /**
     * Required fields are nullable here so that a partly filled builder can exist; a missing
     * required value is only caught in build.
     */
    class Builder(
        private var nodeId: String? = null,
        private var jobId: String? = null,
        private var skipOverride: Boolean? = null,
        private var nodeAnalyticsMetadata: String? = null,
        private var sourceMetadata: String? = null,
        private var navigationMethod: HelpNavigationMethod? = null) {
        fun nodeId(nodeId: String): Builder = apply { this.nodeId = nodeId }
        fun jobId(jobId: String?): Builder = apply { this.jobId = jobId }
        fun skipOverride(skipOverride: Boolean): Builder = apply { this.skipOverride = skipOverride }
        fun nodeAnalyticsMetadata(nodeAnalyticsMetadata: String?): Builder = apply { this.nodeAnalyticsMetadata = nodeAnalyticsMetadata }
        fun sourceMetadata(sourceMetadata: String?): Builder = apply { this.sourceMetadata = sourceMetadata }
        fun navigationMethod(navigationMethod: HelpNavigationMethod?): Builder = apply { this.navigationMethod = navigationMethod }
        // Throws NullPointerException if nodeId or skipOverride was never set, so
        // builder().nodeId("a").build() fails on skipOverride. The four optional fields pass
        // through even when null.
        fun build() = HelpIssuePluginType(
            nodeId = nodeId ?: throw NullPointerException("nodeId is null!"),
            jobId = jobId,
            skipOverride = skipOverride ?: throw NullPointerException("skipOverride is null!"),
            nodeAnalyticsMetadata = nodeAnalyticsMetadata,
            sourceMetadata = sourceMetadata,
            navigationMethod = navigationMethod)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun stub(): HelpIssuePluginType = HelpIssuePluginType(
            nodeId = RandomUtil.randomString(),
            jobId = RandomUtil.nullableRandomString(),
            skipOverride = RandomUtil.randomBoolean(),
            nodeAnalyticsMetadata = RandomUtil.nullableRandomString(),
            sourceMetadata = RandomUtil.nullableRandomString(),
            navigationMethod = RandomUtil.nullableOf(HelpNavigationMethod.Companion::stub))
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
