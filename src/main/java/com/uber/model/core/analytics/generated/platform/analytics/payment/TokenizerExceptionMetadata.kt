/*
 * Carries a tokenizer failure as two optional strings and writes each non-null one into the
 * analytics map under the prefix. The Builder collects the same two values, and build never fails,
 * even when neither was set.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent

/** Where the tokenizer failed and the failure's stack trace. */
data class TokenizerExceptionMetadata(
    @get:JvmName("action") val action: String? = null,
    @get:JvmName("exceptionInfo") val exceptionInfo: String? = null
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Strings go in unchanged, so a multi-line stack trace stays a single map value.
        action?.let { map[prefix + "action"] = it }
        exceptionInfo?.let { map[prefix + "exceptionInfo"] = it }
    }

    override fun schemaName() = javaClass.simpleName

    class Builder(private var action: String? = null, private var exceptionInfo: String? = null) {
        fun action(action: String?) = apply { this.action = action }
        fun exceptionInfo(exceptionInfo: String?) = apply { this.exceptionInfo = exceptionInfo }
        fun build() = TokenizerExceptionMetadata(action, exceptionInfo)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
