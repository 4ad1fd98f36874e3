/*
 * Models a two-case union of card actions, where type names the active case and webViewAction
 * carries the payload for the WEB_VIEW_ACTION case. Instances come from the constructor, the
 * Builder, the create factories or stub, and toBuilder lets an existing value be copied, edited
 * and rebuilt through build. The is checks read only type, so a caller that wants the payload
 * still has to null-check webViewAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FreightMessageCardAction_GsonTypeAdapter::class)
data class FreightMessageCardAction(
    @get:JvmName("webViewAction")
    val webViewAction: WebViewAction? = null,
    @get:JvmName("type")
    val type: FreightMessageCardActionUnionType = FreightMessageCardActionUnionType.UNKNOWN
) {
    /**
     * Composed on the first toString call and then reused, so later calls return the same string
     * without rebuilding it.
     */
    internal val _toString: String by lazy {
        "FreightMessageCardAction(type=${type}, webViewAction=${webViewAction})"
    }

    fun isWebViewAction(): Boolean = type == FreightMessageCardActionUnionType.WEB_VIEW_ACTION
    fun isUnknown(): Boolean = type == FreightMessageCardActionUnionType.UNKNOWN

    @Suppress("UndocumentedPublicClass")
    class Builder(
        private var webViewAction: WebViewAction? = null,
        private var type: FreightMessageCardActionUnionType? = FreightMessageCardActionUnionType.UNKNOWN
    ) {
        fun webViewAction(webViewAction: WebViewAction?) = apply { this.webViewAction = webViewAction }
        fun type(type: FreightMessageCardActionUnionType) = apply { this.type = type }
        /**
         * type is nullable here only because the Builder constructor accepts null, and build turns
         * that case into a NullPointerException instead of producing an instance with no case; the
         * type setter itself takes a non-null value.
         */
        fun build(): FreightMessageCardAction = FreightMessageCardAction(
            webViewAction = webViewAction,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Copies both fields into a new Builder, so edits to the builder leave this instance
     * unchanged.
     */
    internal fun toBuilder() = Builder(
        webViewAction = webViewAction,
        type = type
    )

    override fun toString() = _toString
    companion object {
        @JvmName("builder")
        @JvmStatic
        fun builder() = Builder()
        @JvmName("builderWithDefaults")
        @JvmStatic
        fun builderWithDefaults() = FreightMessageCardAction.stub().toBuilder()
        @JvmName("stub")
        @JvmStatic
        fun stub() = FreightMessageCardAction(
            webViewAction = RandomUtil.nullableOf(WebViewAction.Companion::stub),
            type = RandomUtil.randomMemberOf(FreightMessageCardActionUnionType::class.java)
        )

        @JvmName("createWebViewAction")
        @JvmStatic
        fun createWebViewAction(webViewAction: WebViewAction?) = FreightMessageCardAction(
            webViewAction = webViewAction,
            type = FreightMessageCardActionUnionType.WEB_VIEW_ACTION
        )

        @JvmName("createUnknown")
        @JvmStatic
        fun createUnknown() = FreightMessageCardAction(
            type = FreightMessageCardActionUnionType.UNKNOWN
        )
    }
}
