/*
 * Holds an optional rich-text title and description for one compliance violation, as an immutable
 * data class bound to the named Gson type adapter. Instances are made directly or by chaining
 * Builder setters and calling build. toBuilder copies an existing instance's values into a
 * Builder, so a changed copy can be made without touching the original.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ComplianceViolation_GsonTypeAdapter::class)
data class ComplianceViolation(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("description") val description: RichText? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            title = title,
            description = description
        )
    }
    
    class Builder(
        private var title: RichText? = null,
        private var description: RichText? = null
    ) {

        fun title(title: RichText?) = apply { this.title = title }
        fun description(description: RichText?) = apply { this.description = description }
        fun build(): ComplianceViolation {
            return ComplianceViolation(
                title = title,
                description = description
            )
        }
    }

    companion object {
        
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = ComplianceViolation.stub().toBuilder()

        @JvmStatic
        fun stub(): ComplianceViolation {
            return ComplianceViolation(
                title = RandomUtil.nullableOf { RichText.stub() },
                description = RandomUtil.nullableOf { RichText.stub() }
            )
        }
    }
}
