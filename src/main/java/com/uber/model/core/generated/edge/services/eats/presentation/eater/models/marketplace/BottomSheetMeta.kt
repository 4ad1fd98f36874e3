/*
 * Holds a tagged union. Its type field names the member that is meant: unknown, deeplinkSheet, or
 * neither under UNKNOWN_FALLBACK. The createX factories set one member together with its matching
 * type. The primary constructor and Builder accept any mix, and nothing checks that type agrees
 * with the filled member. The isX checks read only type, while toString reads both the tag and the
 * fields, so the two can disagree on a mismatched value. toBuilder copies all three fields, and
 * builderWithDefaults applies it to a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BottomSheetMeta_GsonTypeAdapter::class)
data class BottomSheetMeta(
    @get:JvmName("unknown") val unknown: Boolean? = null,
    @get:JvmName("deeplinkSheet") val deeplinkSheet: DeeplinkWebView? = null,
    @get:JvmName("type") val type: BottomSheetMetaUnionType = BottomSheetMetaUnionType.UNKNOWN_FALLBACK,
) {
    // Shows the union type and the unknown member if set, otherwise the deeplinkSheet member.
    internal val _toString: String by lazy {
        // Computed once on the first toString call and then cached, which is sound because every
        // field is a val. For example, createDeeplinkSheet(d) leaves unknown null and prints
        // type=DEEPLINK_SHEET, deeplinkSheet=d. A value with both members null still prints
        // deeplinkSheet=null.
        val valueString: String
        val valueType: String
        if (unknown != null) {
            valueString = unknown.toString()
            valueType = "unknown"
        } else {
            valueString = deeplinkSheet.toString()
            valueType = "deeplinkSheet"
        }
        "BottomSheetMeta(type=$type, $valueType=$valueString)"
    }

    /**
     * Reads only the tag, so createUnknown(null) still returns true.
     */
    fun isUnknown(): Boolean {
        return type == BottomSheetMetaUnionType.UNKNOWN
    }

    fun isDeeplinkSheet(): Boolean {
        return type == BottomSheetMetaUnionType.DEEPLINK_SHEET
    }

    fun isUnknown_fallback(): Boolean {
        return type == BottomSheetMetaUnionType.UNKNOWN_FALLBACK
    }

    open class Builder(
        private var unknown: Boolean? = null,
        private var deeplinkSheet: DeeplinkWebView? = null,
        private var type: BottomSheetMetaUnionType? = BottomSheetMetaUnionType.UNKNOWN_FALLBACK,
    ) {
        open fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }

        open fun deeplinkSheet(deeplinkSheet: DeeplinkWebView?) = apply { this.deeplinkSheet = deeplinkSheet }

        open fun type(type: BottomSheetMetaUnionType) = apply { this.type = type }

        open fun build(): BottomSheetMeta {
            val unknown = unknown
            val deeplinkSheet = deeplinkSheet
            // The type setter takes only a non-null value, so null can reach this point only
            // through the Builder constructor argument. In that case build throws instead of
            // creating an untagged value.
            val type = type ?: throw NullPointerException("type is null!")
            return BottomSheetMeta(
                unknown = unknown,
                deeplinkSheet = deeplinkSheet,
                type = type,
            )                
        }
    }

    override fun toString(): String = _toString

    internal fun toBuilder(): Builder = Builder(
        unknown = unknown,
        deeplinkSheet = deeplinkSheet,
        type = type,
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // The fields and the type come from separate RandomUtil calls, so a stub may carry a tag
        // that does not match its filled member.
        @JvmStatic
        fun stub() = BottomSheetMeta(
            unknown = RandomUtil.nullableRandomBoolean(),
            deeplinkSheet = RandomUtil.nullableOf { DeeplinkWebView.stub() },
            type = RandomUtil.randomMemberOf(BottomSheetMetaUnionType::class.java),
            )

        @JvmStatic
        fun createUnknown(unknown: Boolean?) = BottomSheetMeta(
            unknown = unknown,
            type = BottomSheetMetaUnionType.UNKNOWN,
        )

        @JvmStatic
        fun createDeeplinkSheet(deeplinkSheet: DeeplinkWebView?) = BottomSheetMeta(
            deeplinkSheet = deeplinkSheet,
            type = BottomSheetMetaUnionType.DEEPLINK_SHEET,
        )

        @JvmStatic
        fun createUnknown_fallback() = BottomSheetMeta(
            type = BottomSheetMetaUnionType.UNKNOWN_FALLBACK,
        )

    }
}
