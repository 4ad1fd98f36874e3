/*
 * Holds the data for the phone-PIN case of the button action: a PIN string and a title row, both
 * required, plus an optional attempt limit and an optional error row. Builder collects fields
 * through chained setters, and build checks the two required ones, throwing NullPointerException
 * when either is missing. toBuilder copies all four fields back into a Builder for edits.
 * builderWithDefaults fills every field from RandomUtil or nested stubs, and stub builds from it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryViewButtonActionOpenViewPhonePin_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryViewButtonActionOpenViewPhonePin(
        @Property @get:JvmName("phonePin") val phonePin: String,
        @Property @get:JvmName("titleTextRow") val titleTextRow: PinEntryViewTextRow,
        @Property @get:JvmName("maxAttemptCount") val maxAttemptCount: Short? = null,
        @Property @get:JvmName("errorTextRow") val errorTextRow: PinEntryViewErrorTextRow? = null
) {
    fun toBuilder() : PinEntryViewButtonActionOpenViewPhonePin.Builder {
        return Builder(
                phonePin = this.phonePin,
                titleTextRow = this.titleTextRow,
                maxAttemptCount = this.maxAttemptCount,
                errorTextRow = this.errorTextRow)
    }


    override fun equals(other: Any?) : Boolean {
        // The required fields are compared directly. The nullable ones treat two nulls as equal
        // and otherwise defer to equals, so a null against a non-null value is unequal.
        return this === other || other is PinEntryViewButtonActionOpenViewPhonePin &&
            (this.phonePin == other.phonePin) &&
            (this.titleTextRow == other.titleTextRow) &&
            ((this.maxAttemptCount == null && other.maxAttemptCount == null) || (this.maxAttemptCount?.equals(other.maxAttemptCount) == true)) &&
            ((this.errorTextRow == null && other.errorTextRow == null) || (this.errorTextRow?.equals(other.errorTextRow) == true))
    }

    override fun hashCode() : Int {
        // Folds the fields in declaration order with factor 31, and nulls add 0. For example, if
        // every field hashed to 1, the steps would give 1, 32, 993, then 30784.
        var result = 0
        result = 31 * result + this.phonePin.hashCode()
        result = 31 * result + this.titleTextRow.hashCode()
        result = 31 * result + (this.maxAttemptCount?.hashCode() ?: 0)
        result = 31 * result + (this.errorTextRow?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        // Unlike the union type, this text is rebuilt on every call rather than cached.
        return "PinEntryViewButtonActionOpenViewPhonePin(phonePin=$phonePin, titleTextRow=$titleTextRow, maxAttemptCount=$maxAttemptCount, errorTextRow=$errorTextRow)"
    }
    @ThriftElement.Builder
    class Builder (
        private var phonePin: String? = null,
        private var titleTextRow: PinEntryViewTextRow? = null,
        private var maxAttemptCount: Short? = null,
        private var errorTextRow: PinEntryViewErrorTextRow? = null
    ) {
        fun phonePin(phonePin: String) : PinEntryViewButtonActionOpenViewPhonePin.Builder {
            this.phonePin = phonePin
            return this
        }
        fun titleTextRow(titleTextRow: PinEntryViewTextRow) : PinEntryViewButtonActionOpenViewPhonePin.Builder {
            this.titleTextRow = titleTextRow
            return this
        }
        /**
         * Takes a nullable value, so passing null clears an attempt limit set earlier.
         */
        fun maxAttemptCount(maxAttemptCount: Short?) : PinEntryViewButtonActionOpenViewPhonePin.Builder {
            this.maxAttemptCount = maxAttemptCount
            return this
        }
        fun errorTextRow(errorTextRow: PinEntryViewErrorTextRow?) : PinEntryViewButtonActionOpenViewPhonePin.Builder {
            this.errorTextRow = errorTextRow
            return this
        }
        @RequiredMethods("phonePin", "titleTextRow")
        fun build() : PinEntryViewButtonActionOpenViewPhonePin {
            // The PIN is checked before the title row, so when both are missing the exception
            // names phonePin.
            val phonePin = this.phonePin ?: throw NullPointerException("phonePin is null!")
            val titleTextRow = this.titleTextRow ?: throw NullPointerException("titleTextRow is null!")
            return PinEntryViewButtonActionOpenViewPhonePin(
                    phonePin = phonePin,
                    titleTextRow = titleTextRow,
                    maxAttemptCount = this.maxAttemptCount,
                    errorTextRow = this.errorTextRow)
        }
    }

    companion object {
        @JvmStatic
        fun builder() : PinEntryViewButtonActionOpenViewPhonePin.Builder {
            return PinEntryViewButtonActionOpenViewPhonePin.Builder()
        }
        @JvmStatic
        fun builderWithDefaults() : PinEntryViewButtonActionOpenViewPhonePin.Builder {
            // The required fields get non-null values from randomString and the title-row stub,
            // and the optional fields go through the nullable helpers, so build on this builder
            // cannot fail for a missing field.
            return builder()
                    .phonePin(RandomUtil.randomString())
                    .titleTextRow(PinEntryViewTextRow.stub())
                    .maxAttemptCount(RandomUtil.nullableRandomShort())
                    .errorTextRow(RandomUtil.nullableOf(PinEntryViewErrorTextRow.Companion::stub))
        }
        @JvmStatic
        fun stub() : PinEntryViewButtonActionOpenViewPhonePin {
            return builderWithDefaults().build()
        }
    }

}
