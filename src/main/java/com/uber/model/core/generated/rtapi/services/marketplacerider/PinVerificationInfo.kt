/*
 * Models a PIN verification record as an immutable Wire protobuf message with a required pin, a
 * type that defaults to UNKNOWN, and optional flags, verification method and QR code details. The
 * companion ADAPTER maps the fields to tags 1 through 7 to size, encode and decode them. It keeps
 * the bytes of unrecognized tags in unknownItems so they are written back out unchanged. Builder
 * allows step-by-step assembly and toBuilder copies an instance back into one, while stub and
 * builderWithDefaults fill every field from RandomUtil. Lookup by member name is delegated to
 * PinVerificationInfo_Retriever, and Gson handling to PinVerificationInfo_GsonTypeAdapter.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * unknownItems holds the raw bytes of fields the decoder did not recognize; it is passed to the
 * Message base so encoding can append them after the known fields.
 */
@GsonSerializable(PinVerificationInfo_GsonTypeAdapter::class)
data class PinVerificationInfo @JvmOverloads constructor(
    @get:JvmName("pinVerificationType")
    val pinVerificationType: PinVerificationType = PinVerificationType.UNKNOWN,
    @get:JvmName("pin")
    val pin: String,
    @get:JvmName("isVerified")
    val isVerified: Boolean? = null,
    @get:JvmName("shouldShow")
    val shouldShow: Boolean? = null,
    @get:JvmName("wirelessVerificationEnabled")
    val wirelessVerificationEnabled: Boolean? = null,
    @get:JvmName("verificationMethod")
    val verificationMethod: VerificationMethod? = null,
    @get:JvmName("qrCodeInfo")
    val qrCodeInfo: QRCodeInfo? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<PinVerificationInfo, Nothing>(PinVerificationInfo.Companion.ADAPTER, unknownItems),
    Retrievable by PinVerificationInfo_Retriever {

    /**
     * Wire's generic builder is not supported here and always throws; use toBuilder or builder
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PinVerificationInfo) return false
        return pinVerificationType == other.pinVerificationType &&
                pin == other.pin &&
                isVerified == other.isVerified &&
                shouldShow == other.shouldShow &&
                wirelessVerificationEnabled == other.wirelessVerificationEnabled &&
                verificationMethod == other.verificationMethod &&
                qrCodeInfo == other.qrCodeInfo
    }

    /**
     * Folds the fields in declaration order with multiplier 37, a null field adding 0, and leaves
     * out unknownItems to match equals; Int overflow simply wraps. Example: type hash 1, pin hash
     * 2 and all else null gives 1*37+2 = 39, then multiplied by 37 once for each of the five
     * remaining fields.
     */
    override fun hashCode(): Int {
        var result = pinVerificationType.hashCode()
        result = result * 37 + pin.hashCode()
        result = result * 37 + (isVerified?.hashCode() ?: 0)
        result = result * 37 + (shouldShow?.hashCode() ?: 0)
        result = result * 37 + (wirelessVerificationEnabled?.hashCode() ?: 0)
        result = result * 37 + (verificationMethod?.hashCode() ?: 0)
        result = result * 37 + (qrCodeInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * The Builder has no unknownItems slot, so toBuilder().build() returns a copy whose
     * unknownItems is empty.
     */
    fun toBuilder(): Builder = Builder(
        pinVerificationType = pinVerificationType,
        pin = pin,
        isVerified = isVerified,
        shouldShow = shouldShow,
        wirelessVerificationEnabled = wirelessVerificationEnabled,
        verificationMethod = verificationMethod,
        qrCodeInfo = qrCodeInfo,
    )

    /**
     * All slots are nullable so values can be set in any order; a null in the two required fields
     * is only caught at build time.
     */
    class Builder(
        private var pinVerificationType: PinVerificationType? = PinVerificationType.UNKNOWN,
        private var pin: String? = null,
        private var isVerified: Boolean? = null,
        private var shouldShow: Boolean? = null,
        private var wirelessVerificationEnabled: Boolean? = null,
        private var verificationMethod: VerificationMethod? = null,
        private var qrCodeInfo: QRCodeInfo? = null,
    ) {
        fun pinVerificationType(pinVerificationType: PinVerificationType) = apply { this.pinVerificationType = pinVerificationType }
        fun pin(pin: String) = apply { this.pin = pin }
        fun isVerified(isVerified: Boolean?) = apply { this.isVerified = isVerified }
        fun shouldShow(shouldShow: Boolean?) = apply { this.shouldShow = shouldShow }
        fun wirelessVerificationEnabled(wirelessVerificationEnabled: Boolean?) = apply { this.wirelessVerificationEnabled = wirelessVerificationEnabled }
        fun verificationMethod(verificationMethod: VerificationMethod?) = apply { this.verificationMethod = verificationMethod }
        fun qrCodeInfo(qrCodeInfo: QRCodeInfo?) = apply { this.qrCodeInfo = qrCodeInfo }
        // Throws NullPointerException if pin was never set, since the Builder starts it at null;
        // the optional fields pass through as they are.
        fun build(): PinVerificationInfo = PinVerificationInfo(
            pinVerificationType = pinVerificationType ?: throw NullPointerException("pinVerificationType is null!"),
            pin = pin ?: throw NullPointerException("pin is null!"),
            isVerified = isVerified,
            shouldShow = shouldShow,
            wirelessVerificationEnabled = wirelessVerificationEnabled,
            verificationMethod = verificationMethod,
            qrCodeInfo = qrCodeInfo,
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PinVerificationInfo> = object : ProtoAdapter<PinVerificationInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            PinVerificationInfo::class,
        ) {
            // Must count exactly what encode writes: each tagged field's size, which is zero for a
            // null value, plus the raw unknownItems length.
            override fun encodedSize(`value`: PinVerificationInfo): Int = PinVerificationType.ADAPTER.encodedSizeWithTag(1, value.pinVerificationType) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.pin) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isVerified) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.shouldShow) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(5, value.wirelessVerificationEnabled) +
                    VerificationMethod.ADAPTER.encodedSizeWithTag(6, value.verificationMethod) +
                    QRCodeInfo.ADAPTER.encodedSizeWithTag(7, value.qrCodeInfo) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, `value`: PinVerificationInfo) {
                PinVerificationType.ADAPTER.encodeWithTag(writer, 1, value.pinVerificationType)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pin)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isVerified)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.shouldShow)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.wirelessVerificationEnabled)
                VerificationMethod.ADAPTER.encodeWithTag(writer, 6, value.verificationMethod)
                QRCodeInfo.ADAPTER.encodeWithTag(writer, 7, value.qrCodeInfo)
                // Unknown bytes are appended last, after tags 1 to 7, so fields this class does
                // not model survive a decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PinVerificationInfo {
                // Starts at UNKNOWN, so a payload lacking tag 1 still yields UNKNOWN rather than a
                // missing-field error.
                var pinVerificationType: PinVerificationType? = PinVerificationType.UNKNOWN
                var pin: String? = null
                var isVerified: Boolean? = null
                var shouldShow: Boolean? = null
                var wirelessVerificationEnabled: Boolean? = null
                var verificationMethod: VerificationMethod? = null
                var qrCodeInfo: QRCodeInfo? = null
                // forEachTag walks every field in the payload and returns the bytes captured by
                // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
                val unknownItems = reader.forEachTag { tag ->
                    when(tag) {
                        1 -> pinVerificationType = PinVerificationType.ADAPTER.decode(reader)
                        2 -> pin = ProtoAdapter.STRING.decode(reader)
                        3 -> isVerified = ProtoAdapter.BOOL.decode(reader)
                        4 -> shouldShow = ProtoAdapter.BOOL.decode(reader)
                        5 -> wirelessVerificationEnabled = ProtoAdapter.BOOL.decode(reader)
                        6 -> verificationMethod = VerificationMethod.ADAPTER.decode(reader)
                        7 -> qrCodeInfo = QRCodeInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A payload without tag 2 leaves pin null, so missingRequiredFields throws instead
                // of building an instance.
                return PinVerificationInfo(
                    pinVerificationType = pinVerificationType ?: throw missingRequiredFields(pinVerificationType, "pinVerificationType"),
                    pin = pin ?: throw missingRequiredFields(pin, "pin"),
                    isVerified = isVerified,
                    shouldShow = shouldShow,
                    wirelessVerificationEnabled = wirelessVerificationEnabled,
                    verificationMethod = verificationMethod,
                    qrCodeInfo = qrCodeInfo,
                    unknownItems = unknownItems
                )
            }

            // Builds a copy for logging or display: only the nested qrCodeInfo goes through its
            // own adapter's redact and unknown bytes are dropped, while every other field, pin
            // included, is copied unchanged.
            override fun redact(`value`: PinVerificationInfo): PinVerificationInfo = value.copy(
                qrCodeInfo = value.qrCodeInfo?.let(QRCodeInfo.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each call draws fresh random values; nullable fields may randomly come back null, while
         * the type and pin are always set.
         */
        @JvmStatic
        fun stub(): PinVerificationInfo = PinVerificationInfo(
            pinVerificationType = RandomUtil.randomMemberOf(PinVerificationType::class.java),
            pin = RandomUtil.randomString(),
            isVerified = RandomUtil.nullableRandomBoolean(),
            shouldShow = RandomUtil.nullableRandomBoolean(),
            wirelessVerificationEnabled = RandomUtil.nullableRandomBoolean(),
            verificationMethod = RandomUtil.nullableRandomMemberOf(VerificationMethod::class.java),
            qrCodeInfo = RandomUtil.nullableOf(QRCodeInfo.Companion::stub),
        )
    }
}
