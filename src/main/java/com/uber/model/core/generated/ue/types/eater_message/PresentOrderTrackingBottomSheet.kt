/*
 * Wraps a single optional bottom sheet key in an immutable Gson-serializable data class, with a
 * Builder for editing a copy and a stub that takes the key from RandomUtil.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresentOrderTrackingBottomSheet_GsonTypeAdapter::class)
data class PresentOrderTrackingBottomSheet(@get:JvmName("bottomSheetKey") val bottomSheetKey: String? = null) {
    fun toBuilder(): Builder = Builder(
            bottomSheetKey = bottomSheetKey
    )

    open class Builder(private var bottomSheetKey: String? = null) {
        open fun bottomSheetKey(bottomSheetKey: String?): Builder = apply { this.bottomSheetKey = bottomSheetKey }
        open fun build(): PresentOrderTrackingBottomSheet = PresentOrderTrackingBottomSheet(
                bottomSheetKey = bottomSheetKey
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a stub instead of an empty builder, so the key begins with whatever
         * RandomUtil returned rather than null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PresentOrderTrackingBottomSheet = PresentOrderTrackingBottomSheet(bottomSheetKey = RandomUtil.nullableRandomString())
    }
}
