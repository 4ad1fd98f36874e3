/*
 * Models a tagged union: up to six optional feature-spec payloads plus a type field that says
 * which one the value carries, serialized to and from JSON through the named Gson adapter. The
 * type is stored, not worked out from which payload is non-null, so the companion factories are
 * the simplest way to keep the two consistent. Each factory sets one payload and its matching
 * type, while the Builder lets callers set any mix of fields. stub() and builderWithDefaults()
 * make randomized instances for tests.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Data-class equality and hashing cover all seven constructor fields, so two values with the same
 * type but different payloads are unequal.
 */
@GsonSerializable(ExtendedFeatureSpecData_GsonTypeAdapter::class)
data class ExtendedFeatureSpecData(
    @get:JvmName("valvoNoData") val valvoNoData: ValvoNoFeatureSpec? = null,
    @get:JvmName("minorsData") val minorsData: MinorsFeatureSpec? = null,
    @get:JvmName("manualInputData") val manualInputData: ManualInputFeatureSpec? = null,
    @get:JvmName("webViewData") val webViewData: WebViewFeatureSpec? = null,
    @get:JvmName("restrictedDeliveryAppleWalletData") val restrictedDeliveryAppleWalletData: RestrictedDeliveryAppleWalletFeatureSpec? = null,
    @get:JvmName("facialBiometricsDomainData") val facialBiometricsDomainData: FacialBiometricsDomainFeatureSpec? = null,
    /**
     * Tells which type of ExtendedFeatureSpecData this is.
     */
    @get:JvmName("type") val type: ExtendedFeatureSpecDataUnionType = ExtendedFeatureSpecDataUnionType.UNKNOWN
) {
    // Shows the type and the first member that is set.
    internal val _toString: String by lazy {
        // Both strings are assigned exactly once on every branch below, which lets them stay val.
        val valueString: String
        val typeString: String
        // Picks the payload by null checks in declaration order, not by type, so a value whose
        // type is MINORS_DATA but which also has valvoNoData set prints valvoNoData.
        if (valvoNoData != null) {
            valueString = valvoNoData.toString()
            typeString = "valvoNoData"
        } else if (minorsData != null) {
            valueString = minorsData.toString()
            typeString = "minorsData"
        } else if (manualInputData != null) {
            valueString = manualInputData.toString()
            typeString = "manualInputData"
        } else if (webViewData != null) {
            valueString = webViewData.toString()
            typeString = "webViewData"
        } else if (restrictedDeliveryAppleWalletData != null) {
            valueString = restrictedDeliveryAppleWalletData.toString()
            typeString = "restrictedDeliveryAppleWalletData"
        } else {
            // Also reached when every payload is null, so createUnknown() prints
            // "ExtendedFeatureSpecData(type=UNKNOWN, facialBiometricsDomainData=null)".
            valueString = facialBiometricsDomainData.toString()
            typeString = "facialBiometricsDomainData"
        }
        "ExtendedFeatureSpecData(type=" + type + ", " + typeString + "=" + valueString + ")"
    }

    /**
     * True for DOC_SCAN_DATA, the tag that createValvoNoData assigns; it says nothing about
     * whether valvoNoData is non-null.
     */
    val isValvoNoData: Boolean
        get() = type === ExtendedFeatureSpecDataUnionType.DOC_SCAN_DATA

    val isMinorsData: Boolean
        get() = type === ExtendedFeatureSpecDataUnionType.MINORS_DATA

    val isManualInputData: Boolean
        get() = type === ExtendedFeatureSpecDataUnionType.MANUAL_INPUT_DATA

    val isWebViewData: Boolean
        get() = type === ExtendedFeatureSpecDataUnionType.WEB_VIEW_DATA

    val isRestrictedDeliveryAppleWalletData: Boolean
        get() = type === ExtendedFeatureSpecDataUnionType.RESTRICTED_DELIVERY_APPLE_WALLET_DATA

    val isFacialBiometricsDomainData: Boolean
        get() = type === ExtendedFeatureSpecDataUnionType.FACIAL_BIOMETRICS_DOMAIN_DATA

    /**
     * UNKNOWN is the default for both the constructor and the Builder, so an instance built
     * without a type reports true here.
     */
    val isUnknown: Boolean
        get() = type === ExtendedFeatureSpecDataUnionType.UNKNOWN

    /**
     * Copies every field, including payloads that do not match type, so build() on an unchanged
     * builder gives an equal instance.
     */
    internal fun toBuilder(): Builder {
        return Builder(valvoNoData, minorsData, manualInputData, webViewData, restrictedDeliveryAppleWalletData, facialBiometricsDomainData, type)
    }

    /**
     * The lazy delegate builds the string on the first call and returns the cached result
     * afterwards, which is safe because every field is a val.
     */
    override fun toString(): String = _toString

    /**
     * Holds mutable copies of the fields until build(); nothing here checks that only one payload
     * is set or that it matches type.
     */
    class Builder(
        private var valvoNoData: ValvoNoFeatureSpec? = null,
        private var minorsData: MinorsFeatureSpec? = null,
        private var manualInputData: ManualInputFeatureSpec? = null,
        private var webViewData: WebViewFeatureSpec? = null,
        private var restrictedDeliveryAppleWalletData: RestrictedDeliveryAppleWalletFeatureSpec? = null,
        private var facialBiometricsDomainData: FacialBiometricsDomainFeatureSpec? = null,
        private var type: ExtendedFeatureSpecDataUnionType? = ExtendedFeatureSpecDataUnionType.UNKNOWN
    ) {
        /**
         * Payload setters never change type, so after valvoNoData(x) the caller must also call
         * type(DOC_SCAN_DATA) for isValvoNoData to be true.
         */
        fun valvoNoData(valvoNoData: ValvoNoFeatureSpec?): Builder {
            this.valvoNoData = valvoNoData
            return this
        }

        fun minorsData(minorsData: MinorsFeatureSpec?): Builder {
            this.minorsData = minorsData
            return this
        }

        fun manualInputData(manualInputData: ManualInputFeatureSpec?): Builder {
            this.manualInputData = manualInputData
            return this
        }

        fun webViewData(webViewData: WebViewFeatureSpec?): Builder {
            this.webViewData = webViewData
            return this
        }

        fun restrictedDeliveryAppleWalletData(
            restrictedDeliveryAppleWalletData: RestrictedDeliveryAppleWalletFeatureSpec?
        ): Builder {
            this.restrictedDeliveryAppleWalletData = restrictedDeliveryAppleWalletData
            return this
        }

        fun facialBiometricsDomainData(
            facialBiometricsDomainData: FacialBiometricsDomainFeatureSpec?
        ): Builder {
            this.facialBiometricsDomainData = facialBiometricsDomainData
            return this
        }

        /**
         * Takes a non-null value, so the stored type can be null only when null is passed to the
         * Builder constructor.
         */
        fun type(type: ExtendedFeatureSpecDataUnionType): Builder {
            this.type = type
            return this
        }

        fun build(): ExtendedFeatureSpecData {
            // Fails with NullPointerException rather than falling back to UNKNOWN when type is
            // null.
            val type = type ?: throw NullPointerException("type is null!")
            return ExtendedFeatureSpecData(valvoNoData, minorsData, manualInputData, webViewData, restrictedDeliveryAppleWalletData, facialBiometricsDomainData, type)
        }
    }

    companion object {
        /**
         * Each create method leaves the other five payloads null and sets the tag matching the one
         * it fills; the argument itself may be null, giving a tagged value with no payload.
         */
        @JvmStatic
        fun createValvoNoData(valvoNoData: ValvoNoFeatureSpec?): ExtendedFeatureSpecData {
            return ExtendedFeatureSpecData(valvoNoData = valvoNoData, type = ExtendedFeatureSpecDataUnionType.DOC_SCAN_DATA)
        }

        @JvmStatic
        fun createMinorsData(minorsData: MinorsFeatureSpec?): ExtendedFeatureSpecData {
            return ExtendedFeatureSpecData(minorsData = minorsData, type = ExtendedFeatureSpecDataUnionType.MINORS_DATA)
        }

        @JvmStatic
        fun createManualInputData(manualInputData: ManualInputFeatureSpec?): ExtendedFeatureSpecData {
            return ExtendedFeatureSpecData(manualInputData = manualInputData, type = ExtendedFeatureSpecDataUnionType.MANUAL_INPUT_DATA)
        }

        @JvmStatic
        fun createWebViewData(webViewData: WebViewFeatureSpec?): ExtendedFeatureSpecData {
            return ExtendedFeatureSpecData(webViewData = webViewData, type = ExtendedFeatureSpecDataUnionType.WEB_VIEW_DATA)
        }

        @JvmStatic
        fun createRestrictedDeliveryAppleWalletData(
            restrictedDeliveryAppleWalletData: RestrictedDeliveryAppleWalletFeatureSpec?
        ): ExtendedFeatureSpecData {
            return ExtendedFeatureSpecData(restrictedDeliveryAppleWalletData = restrictedDeliveryAppleWalletData, type = ExtendedFeatureSpecDataUnionType.RESTRICTED_DELIVERY_APPLE_WALLET_DATA)
        }

        @JvmStatic
        fun createFacialBiometricsDomainData(
            facialBiometricsDomainData: FacialBiometricsDomainFeatureSpec?
        ): ExtendedFeatureSpecData {
            return ExtendedFeatureSpecData(facialBiometricsDomainData = facialBiometricsDomainData, type = ExtendedFeatureSpecDataUnionType.FACIAL_BIOMETRICS_DOMAIN_DATA)
        }

        /**
         * Gives a value with no payload, which isUnknown reports as true.
         */
        @JvmStatic
        fun createUnknown(): ExtendedFeatureSpecData = ExtendedFeatureSpecData(type = ExtendedFeatureSpecDataUnionType.UNKNOWN)

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Starts from a random stub, so the builder's initial fields differ from call to call.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ExtendedFeatureSpecData {
            // Each payload is independently either null or a nested stub, and type is drawn at
            // random from all enum constants. A stub can therefore have type WEB_VIEW_DATA with
            // webViewData null and minorsData set, and toString would then show minorsData.
            return ExtendedFeatureSpecData(
                valvoNoData = RandomUtil.nullableOf(ValvoNoFeatureSpec.Companion::stub),
                minorsData = RandomUtil.nullableOf(MinorsFeatureSpec.Companion::stub),
                manualInputData = RandomUtil.nullableOf(ManualInputFeatureSpec.Companion::stub),
                webViewData = RandomUtil.nullableOf(WebViewFeatureSpec.Companion::stub),
                restrictedDeliveryAppleWalletData = RandomUtil.nullableOf(RestrictedDeliveryAppleWalletFeatureSpec.Companion::stub),
                facialBiometricsDomainData = RandomUtil.nullableOf(FacialBiometricsDomainFeatureSpec.Companion::stub),
                type = RandomUtil.randomMemberOf(ExtendedFeatureSpecDataUnionType::class.java)
            )
        }
    }
}
