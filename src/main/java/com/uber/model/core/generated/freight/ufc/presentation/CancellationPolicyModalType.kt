/*
 * Holds a checkbox card and a version number as an immutable value, with a mutable Builder for
 * building one step by step. toBuilder copies both fields into a new Builder, so a changed copy is
 * made by calling toBuilder, then the setters, then build. builderWithDefaults starts from stub()
 * instead of from empty fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CancellationPolicyModalType_GsonTypeAdapter::class)
data class CancellationPolicyModalType(
    @get:JvmName("checkboxCard") val checkboxCard: CheckboxCard,
    @get:JvmName("versionNumber") val versionNumber: Int
) {

    fun toBuilder(): Builder {
        return Builder(
            checkboxCard = checkboxCard,
            versionNumber = versionNumber
        )
    }

    /**
     * Both fields start out null, so a bare builder() holds no values, and build needs both to be
     * set first.
     */
    class Builder(
        private var checkboxCard: CheckboxCard? = null,
        private var versionNumber: Int? = null
    ) {
        fun checkboxCard(checkboxCard: CheckboxCard) = apply { this.checkboxCard = checkboxCard }
        fun versionNumber(versionNumber: Int) = apply { this.versionNumber = versionNumber }

        fun build(): CancellationPolicyModalType {
            // A missing field fails at build time: builder().checkboxCard(card).build() throws
            // NullPointerException for versionNumber, because neither field has a default.
            val checkNotNull = checkboxCard ?: throw NullPointerException("checkboxCard is null!")
            val checkNotNull2 =
                versionNumber ?: throw NullPointerException("versionNumber is null!")
            return CancellationPolicyModalType(
                checkboxCard = checkNotNull,
                versionNumber = checkNotNull2
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CancellationPolicyModalType {
            // The stub nests CheckboxCard.stub() and takes its version from
            // RandomUtil.randomInt(), so tests should not depend on a particular version.
            return CancellationPolicyModalType(
                checkboxCard = CheckboxCard.stub(),
                versionNumber = RandomUtil.randomInt()
            )
        }
    }
}
