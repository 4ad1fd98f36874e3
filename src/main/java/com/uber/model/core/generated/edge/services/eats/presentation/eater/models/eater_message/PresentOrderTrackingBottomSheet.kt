/*
 * Wraps one optional bottom-sheet key in an immutable data class with the same Builder pattern:
 * toBuilder copies the key out, bottomSheetKey sets it, and build returns a new instance.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresentOrderTrackingBottomSheet_GsonTypeAdapter::class)
data class PresentOrderTrackingBottomSheet(
    @get:JvmName("bottomSheetKey") val bottomSheetKey: String? = null
) {
    fun toBuilder(): Builder = Builder(bottomSheetKey)

    class Builder(
        private var bottomSheetKey: String? = null
    ) {
        fun bottomSheetKey(bottomSheetKey: String?): Builder = apply { this.bottomSheetKey = bottomSheetKey }
        fun build(): PresentOrderTrackingBottomSheet = PresentOrderTrackingBottomSheet(
            bottomSheetKey = bottomSheetKey
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PresentOrderTrackingBottomSheet = PresentOrderTrackingBottomSheet(
            bottomSheetKey = RandomUtil.nullableRandomString()
        )
    }
}
