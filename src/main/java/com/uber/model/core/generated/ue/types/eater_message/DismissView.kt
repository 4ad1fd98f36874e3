/*
 * Carries an optional dismiss type for a view, with a builder that copies it across and a stub for
 * sample data.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DismissView_GsonTypeAdapter::class)
data class DismissView(
    @get:JvmName("dismissType")
    val dismissType: DismissType? = null,
) {
    fun toBuilder() = Builder(
        dismissType = dismissType,
    )

    class Builder internal constructor(
        private var dismissType: DismissType? = null,
    ) {
        fun dismissType(dismissType: DismissType?): Builder = apply {
            this.dismissType = dismissType
        }

        fun build(): DismissView = DismissView(
            dismissType = dismissType,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Draws the value from DismissType's Java class through RandomUtil; the property is
         * nullable, so a stub may leave it unset.
         */
        @JvmStatic
        fun stub() = DismissView(
            dismissType = RandomUtil.nullableRandomMemberOf(DismissType::class.java),
        )
    }
}
