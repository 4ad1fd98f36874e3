/*
 * Holds one optional border color for a membership container card as an immutable value. A Builder
 * is used to change it, and companion factories give empty or stub instances. Gson serialization
 * goes through the adapter named in the annotation.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipContainerCardBorder_GsonTypeAdapter::class)
data class MembershipContainerCardBorder(
    @get:JvmName("borderColor") val borderColor: SemanticColor? = null
) {
    fun toBuilder() = Builder(borderColor)
    class Builder(
        private var borderColor: SemanticColor? = null
    ) {
        fun borderColor(borderColor: SemanticColor?) =
            apply { this.borderColor = borderColor }
        fun build() = MembershipContainerCardBorder(borderColor)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = MembershipContainerCardBorder(
            borderColor = RandomUtil.nullableOf { SemanticColor.stub() }
        )
    }
}
