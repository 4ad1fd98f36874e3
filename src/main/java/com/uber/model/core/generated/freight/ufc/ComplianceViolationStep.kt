/*
 * Describes one step that groups compliance violations under an optional title and description,
 * with an optional contact-support button, as an immutable data class bound to its Gson type
 * adapter. While editing, the Builder keeps a plain List. build is where that list becomes an
 * ImmutableList, and toBuilder hands the current values back so a modified copy can be built.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ComplianceViolationStep_GsonTypeAdapter::class)
data class ComplianceViolationStep(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("description") val description: RichText? = null,
    @get:JvmName("complianceViolations") val complianceViolations: ImmutableList<ComplianceViolation>? = null,
    @get:JvmName("contactSupportButton") val contactSupportButton: ContactSupportButton? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            title = title,
            description = description,
            complianceViolations = complianceViolations,
            contactSupportButton = contactSupportButton
        )
    }
    
    class Builder(
        private var title: RichText? = null,
        private var description: RichText? = null,
        private var complianceViolations: List<ComplianceViolation>? = null,
        private var contactSupportButton: ContactSupportButton? = null
    ) {

        fun title(title: RichText?) = apply { this.title = title }
        fun description(description: RichText?) = apply { this.description = description }
        fun complianceViolations(complianceViolations: List<ComplianceViolation>?) = apply { this.complianceViolations = complianceViolations }
        fun contactSupportButton(contactSupportButton: ContactSupportButton?) = apply { this.contactSupportButton = contactSupportButton }
        fun build(): ComplianceViolationStep {
            return ComplianceViolationStep(
                title = title,
                description = description,
                complianceViolations = complianceViolations?.let { ImmutableList.copyOf(it) },
                contactSupportButton = contactSupportButton
            )
        }
    }

    companion object {
        
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = ComplianceViolationStep.stub().toBuilder()

        @JvmStatic
        fun stub(): ComplianceViolationStep {
            return ComplianceViolationStep(
                title = RandomUtil.nullableOf { RichText.stub() },
                description = RandomUtil.nullableOf { RichText.stub() },
                complianceViolations = RandomUtil.nullableRandomListOf { ComplianceViolation.stub() }?.let { ImmutableList.copyOf(it) },
                contactSupportButton = RandomUtil.nullableOf { ContactSupportButton.stub() }
            )
        }
    }
}
