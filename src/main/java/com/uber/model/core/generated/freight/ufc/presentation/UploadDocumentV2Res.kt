/*
 * Models a response to a document upload, holding only an optional list of Issue values. It
 * follows the same immutable-object and Builder pattern as the request, but it has no required
 * field, so build() never throws for unset state.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UploadDocumentV2Res_GsonTypeAdapter::class)
data class UploadDocumentV2Res(
    @get:JvmName("issues") val issues: ImmutableList<Issue>? = null
) {
    fun toBuilder(): Builder = Builder(
        issues = issues
    )

    open class Builder(
        private var issues: List<out Issue>? = null
    ) {
        open fun issues(issues: List<out Issue>?) = apply { this.issues = issues }
        // An unset or null issues list stays null. A given list is copied into an ImmutableList,
        // and copyOf rejects null elements.
        open fun build(): UploadDocumentV2Res = UploadDocumentV2Res(
            issues = issues?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = UploadDocumentV2Res(
            issues = RandomUtil.nullableRandomListOf { Issue.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }

}
