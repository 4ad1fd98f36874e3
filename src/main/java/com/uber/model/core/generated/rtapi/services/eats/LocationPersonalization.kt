/*
 * Carries a location's id, label and label type, all optional, as an immutable value that Gson
 * serializes through the adapter named in its annotation. Builder collects the fields one setter
 * at a time and build makes a new instance, while toBuilder goes the other way. stub fills each
 * field through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ms.geopersonal.generated.LabelType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationPersonalization_GsonTypeAdapter::class)
data class LocationPersonalization(
    @get:JvmName("id") val id: String? = null,
    @get:JvmName("label") val label: String? = null,
    @get:JvmName("labelType") val labelType: LabelType? = null
) {
    fun toBuilder() = Builder(
        id,
        label,
        labelType
    )

    class Builder(
        private var id: String? = null,
        private var label: String? = null,
        private var labelType: LabelType? = null
    ) {
        // Each setter returns the same Builder, so calls chain, e.g.
        // builder().id("a").label("b").build() leaves labelType null.
        fun id(id: String?) = apply { this.id = id }
        fun label(label: String?) = apply { this.label = label }
        fun labelType(labelType: LabelType?) = apply { this.labelType = labelType }
        fun build() = LocationPersonalization(
            id,
            label,
            labelType
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LocationPersonalization(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomMemberOf(LabelType::class.java)
        )
    }
}
