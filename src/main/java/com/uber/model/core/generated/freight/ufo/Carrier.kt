/*
 * Defines a carrier record with read-only nullable properties, a mutable Builder, and factory
 * helpers that fill instances from RandomUtil. Data reaches a Carrier in one of three ways: direct
 * construction with named arguments, builder() followed by chained setters and build(), or
 * toBuilder() on an existing instance to change some fields and build a new one. toBuilder copies
 * every property into a fresh Builder and build passes every Builder field back into the
 * constructor, so an untouched round trip yields an instance equal under data-class equality.
 * stub() fills each field through RandomUtil, and builderWithDefaults() starts a Builder from such
 * a stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Carrier_GsonTypeAdapter::class)
data class Carrier(
    @get:JvmName("uuid")
    val uuid: String? = null,
    @get:JvmName("name")
    val name: String? = null,
    @get:JvmName("mcOrDotNumber")
    val mcOrDotNumber: String? = null,
    @get:JvmName("status")
    val status: CarrierStatus? = null,
    @get:JvmName("fleetSize")
    val fleetSize: String? = null,
    @get:JvmName("tenancy")
    val tenancy: String? = null,
    @get:JvmName("billingAddress")
    val billingAddress: PostalAddressDetails? = null,
    @get:JvmName("carrierPacketUrl")
    val carrierPacketUrl: String? = null,
    @get:JvmName("mcNumber")
    val mcNumber: String? = null,
    @get:JvmName("dotNumber")
    val dotNumber: String? = null,
    @get:JvmName("accountManagerUUID")
    val accountManagerUUID: String? = null,
    @get:JvmName("stateAuthority")
    val stateAuthority: String? = null,
    @get:JvmName("stateAuthorityNumber")
    val stateAuthorityNumber: String? = null,
    @get:JvmName("carrierType")
    val carrierType: CarrierType? = null,
    @get:JvmName("standardCarrierAlphaCode")
    val standardCarrierAlphaCode: String? = null,
    @get:JvmName("externalProfileLink")
    val externalProfileLink: String? = null,
    @get:JvmName("companyWebsite")
    val companyWebsite: String? = null,
    @get:JvmName("smartwayCarrierPartner")
    val smartwayCarrierPartner: Boolean? = null,
    @get:JvmName("numberOfTrucks")
    val numberOfTrucks: Int? = null,
    @get:JvmName("serviceType")
    val serviceType: CarrierServiceType? = null,
    @get:JvmName("faxNumber")
    val faxNumber: String? = null,
    @get:JvmName("hasACHOnFile")
    val hasACHOnFile: Boolean? = false,
    @get:JvmName("dotStatus")
    val dotStatus: DotStatus? = null,
    @get:JvmName("appActivated")
    val appActivated: Boolean? = null,
    @get:JvmName("hasFactoringCompany")
    val hasFactoringCompany: Boolean? = null,
    @get:JvmName("complianceStatus")
    val complianceStatus: Boolean? = null,
    @get:JvmName("safetyRating")
    val safetyRating: CarrierSafetyRating? = null,
    @get:JvmName("usTotalInspections")
    val usTotalInspections: Int? = null,
    @get:JvmName("usVehicleInspections")
    val usVehicleInspections: Int? = null,
    @get:JvmName("usVehicleOosPercentage")
    val usVehicleOosPercentage: Double? = null,
    @get:JvmName("usDriverInspections")
    val usDriverInspections: Int? = null,
    @get:JvmName("usDriverOosPercentage")
    val usDriverOosPercentage: Double? = null,
    @get:JvmName("accountManager")
    val accountManager: UberOperator? = null,
    @get:JvmName("hasPacketOnFile")
    val hasPacketOnFile: Boolean? = null,
    @get:JvmName("externalEmail")
    val externalEmail: String? = null,
    @get:JvmName("inExemptionPeriod")
    val inExemptionPeriod: Boolean? = null,
    @get:JvmName("exemptionExpiredAt")
    val exemptionExpiredAt: TimeInstant? = null,
    @get:JvmName("outOfService")
    val outOfService: Boolean? = null,
    @get:JvmName("outOfServiceDate")
    val outOfServiceDate: TimeInstant? = null,
    @get:JvmName("euCommunityLicenseNumber")
    val euCommunityLicenseNumber: String? = null,
    @get:JvmName("euNationalLicenseNumber")
    val euNationalLicenseNumber: String? = null,
    @get:JvmName("vatNumber")
    val vatNumber: String? = null,
    @get:JvmName("operatingMarket")
    val operatingMarket: FreightOperatingMarket? = null,
    @get:JvmName("caNationalLicenseNumber")
    val caNationalLicenseNumber: String? = null,
    @get:JvmName("caNationalLicenseClassifier")
    val caNationalLicenseClassifier: String? = null,
    @get:JvmName("signedDsaVersion")
    val signedDsaVersion: String? = null,
    @get:JvmName("email")
    val email: String? = null,
    @get:JvmName("isPowerLoop")
    val isPowerLoop: Boolean? = null,
    @get:JvmName("showPowerLoopSignUpCard")
    val showPowerLoopSignUpCard: Boolean? = null,
    @get:JvmName("cityID")
    val cityID: Int? = null,
    @get:JvmName("ecosystemUUID")
    val ecosystemUUID: String? = null,
    @get:JvmName("businessEntityUUID")
    val businessEntityUUID: String? = null,
    @get:JvmName("ecosystemType")
    val ecosystemType: EcosystemType? = null,
    @get:JvmName("externalID")
    val externalID: ExternalID? = null,
    @get:JvmName("profileVersion")
    val profileVersion: Int? = null
) {
    // Returns a new Builder preloaded with every current property value, which is how a modified
    // copy is derived: carrier.toBuilder().status(s).build() gives a Carrier equal to the original
    // except for status. Arguments are named, so two String fields such as mcNumber and dotNumber
    // cannot be swapped by position. A property left out of this list would not carry over on the
    // round trip; it would fall back to the Builder default, null, or false for hasACHOnFile.
    open fun toBuilder() = Builder(
        uuid = uuid,
        name = name,
        mcOrDotNumber = mcOrDotNumber,
        status = status,
        fleetSize = fleetSize,
        tenancy = tenancy,
        billingAddress = billingAddress,
        carrierPacketUrl = carrierPacketUrl,
        mcNumber = mcNumber,
        dotNumber = dotNumber,
        accountManagerUUID = accountManagerUUID,
        stateAuthority = stateAuthority,
        stateAuthorityNumber = stateAuthorityNumber,
        carrierType = carrierType,
        standardCarrierAlphaCode = standardCarrierAlphaCode,
        externalProfileLink = externalProfileLink,
        companyWebsite = companyWebsite,
        smartwayCarrierPartner = smartwayCarrierPartner,
        numberOfTrucks = numberOfTrucks,
        serviceType = serviceType,
        faxNumber = faxNumber,
        hasACHOnFile = hasACHOnFile,
        dotStatus = dotStatus,
        appActivated = appActivated,
        hasFactoringCompany = hasFactoringCompany,
        complianceStatus = complianceStatus,
        safetyRating = safetyRating,
        usTotalInspections = usTotalInspections,
        usVehicleInspections = usVehicleInspections,
        usVehicleOosPercentage = usVehicleOosPercentage,
        usDriverInspections = usDriverInspections,
        usDriverOosPercentage = usDriverOosPercentage,
        accountManager = accountManager,
        hasPacketOnFile = hasPacketOnFile,
        externalEmail = externalEmail,
        inExemptionPeriod = inExemptionPeriod,
        exemptionExpiredAt = exemptionExpiredAt,
        outOfService = outOfService,
        outOfServiceDate = outOfServiceDate,
        euCommunityLicenseNumber = euCommunityLicenseNumber,
        euNationalLicenseNumber = euNationalLicenseNumber,
        vatNumber = vatNumber,
        operatingMarket = operatingMarket,
        caNationalLicenseNumber = caNationalLicenseNumber,
        caNationalLicenseClassifier = caNationalLicenseClassifier,
        signedDsaVersion = signedDsaVersion,
        email = email,
        isPowerLoop = isPowerLoop,
        showPowerLoopSignUpCard = showPowerLoopSignUpCard,
        cityID = cityID,
        ecosystemUUID = ecosystemUUID,
        businessEntityUUID = businessEntityUUID,
        ecosystemType = ecosystemType,
        externalID = externalID,
        profileVersion = profileVersion
    )

    // Mutable counterpart of Carrier: each constructor parameter becomes a private var with the
    // same default as the matching Carrier property, including hasACHOnFile starting at false. The
    // fields are reachable only through the chained setters below and are read when build() runs.
    // The Builder keeps no reference to the Carrier it was made from, so setter calls never alter
    // an instance that was already built.
    open class Builder(
        private var uuid: String? = null,
        private var name: String? = null,
        private var mcOrDotNumber: String? = null,
        private var status: CarrierStatus? = null,
        private var fleetSize: String? = null,
        private var tenancy: String? = null,
        private var billingAddress: PostalAddressDetails? = null,
        private var carrierPacketUrl: String? = null,
        private var mcNumber: String? = null,
        private var dotNumber: String? = null,
        private var accountManagerUUID: String? = null,
        private var stateAuthority: String? = null,
        private var stateAuthorityNumber: String? = null,
        private var carrierType: CarrierType? = null,
        private var standardCarrierAlphaCode: String? = null,
        private var externalProfileLink: String? = null,
        private var companyWebsite: String? = null,
        private var smartwayCarrierPartner: Boolean? = null,
        private var numberOfTrucks: Int? = null,
        private var serviceType: CarrierServiceType? = null,
        private var faxNumber: String? = null,
        private var hasACHOnFile: Boolean? = false,
        private var dotStatus: DotStatus? = null,
        private var appActivated: Boolean? = null,
        private var hasFactoringCompany: Boolean? = null,
        private var complianceStatus: Boolean? = null,
        private var safetyRating: CarrierSafetyRating? = null,
        private var usTotalInspections: Int? = null,
        private var usVehicleInspections: Int? = null,
        private var usVehicleOosPercentage: Double? = null,
        private var usDriverInspections: Int? = null,
        private var usDriverOosPercentage: Double? = null,
        private var accountManager: UberOperator? = null,
        private var hasPacketOnFile: Boolean? = null,
        private var externalEmail: String? = null,
        private var inExemptionPeriod: Boolean? = null,
        private var exemptionExpiredAt: TimeInstant? = null,
        private var outOfService: Boolean? = null,
        private var outOfServiceDate: TimeInstant? = null,
        private var euCommunityLicenseNumber: String? = null,
        private var euNationalLicenseNumber: String? = null,
        private var vatNumber: String? = null,
        private var operatingMarket: FreightOperatingMarket? = null,
        private var caNationalLicenseNumber: String? = null,
        private var caNationalLicenseClassifier: String? = null,
        private var signedDsaVersion: String? = null,
        private var email: String? = null,
        private var isPowerLoop: Boolean? = null,
        private var showPowerLoopSignUpCard: Boolean? = null,
        private var cityID: Int? = null,
        private var ecosystemUUID: String? = null,
        private var businessEntityUUID: String? = null,
        private var ecosystemType: EcosystemType? = null,
        private var externalID: ExternalID? = null,
        private var profileVersion: Int? = null
    ) {
        // Each setter assigns its argument and returns this same Builder through apply, which is
        // what lets calls chain; passing null sets the field to null, so a later null overrides an
        // earlier value.
        open fun uuid(uuid: String?) = apply { this.uuid = uuid }

        open fun name(name: String?) = apply { this.name = name }

        // mcOrDotNumber is stored independently of mcNumber and dotNumber; no setter and not
        // build() derives one from the others, so keeping them consistent is up to the caller.
        open fun mcOrDotNumber(mcOrDotNumber: String?) = apply { this.mcOrDotNumber = mcOrDotNumber }

        // status accepts any CarrierStatus or null, and nothing here ties it to dotStatus,
        // complianceStatus or outOfService.
        open fun status(status: CarrierStatus?) = apply { this.status = status }

        // fleetSize is a String while numberOfTrucks is an Int, and neither is computed from or
        // checked against the other.
        open fun fleetSize(fleetSize: String?) = apply { this.fleetSize = fleetSize }

        open fun tenancy(tenancy: String?) = apply { this.tenancy = tenancy }

        open fun billingAddress(billingAddress: PostalAddressDetails?) = apply { this.billingAddress = billingAddress }

        open fun carrierPacketUrl(carrierPacketUrl: String?) = apply { this.carrierPacketUrl = carrierPacketUrl }

        open fun mcNumber(mcNumber: String?) = apply { this.mcNumber = mcNumber }

        open fun dotNumber(dotNumber: String?) = apply { this.dotNumber = dotNumber }

        // accountManagerUUID and the accountManager object are separate fields; setting one leaves
        // the other unchanged, so the UUID and the UberOperator can disagree unless both are set.
        open fun accountManagerUUID(accountManagerUUID: String?) = apply { this.accountManagerUUID = accountManagerUUID }

        open fun stateAuthority(stateAuthority: String?) = apply { this.stateAuthority = stateAuthority }

        open fun stateAuthorityNumber(stateAuthorityNumber: String?) = apply { this.stateAuthorityNumber = stateAuthorityNumber }

        open fun carrierType(carrierType: CarrierType?) = apply { this.carrierType = carrierType }

        // standardCarrierAlphaCode is stored as any String, with no length or character check.
        open fun standardCarrierAlphaCode(standardCarrierAlphaCode: String?) = apply { this.standardCarrierAlphaCode = standardCarrierAlphaCode }

        open fun externalProfileLink(externalProfileLink: String?) = apply { this.externalProfileLink = externalProfileLink }

        open fun companyWebsite(companyWebsite: String?) = apply { this.companyWebsite = companyWebsite }

        open fun smartwayCarrierPartner(smartwayCarrierPartner: Boolean?) = apply { this.smartwayCarrierPartner = smartwayCarrierPartner }

        // Any Int is accepted, including zero or negative values; no range is enforced here or in
        // build().
        open fun numberOfTrucks(numberOfTrucks: Int?) = apply { this.numberOfTrucks = numberOfTrucks }

        open fun serviceType(serviceType: CarrierServiceType?) = apply { this.serviceType = serviceType }

        open fun faxNumber(faxNumber: String?) = apply { this.faxNumber = faxNumber }

        // Passing null here replaces the false default, so a built Carrier can carry hasACHOnFile
        // == null, which is distinct from false under equals.
        open fun hasACHOnFile(hasACHOnFile: Boolean?) = apply { this.hasACHOnFile = hasACHOnFile }

        open fun dotStatus(dotStatus: DotStatus?) = apply { this.dotStatus = dotStatus }

        open fun appActivated(appActivated: Boolean?) = apply { this.appActivated = appActivated }

        open fun hasFactoringCompany(hasFactoringCompany: Boolean?) = apply { this.hasFactoringCompany = hasFactoringCompany }

        open fun complianceStatus(complianceStatus: Boolean?) = apply { this.complianceStatus = complianceStatus }

        open fun safetyRating(safetyRating: CarrierSafetyRating?) = apply { this.safetyRating = safetyRating }

        // The inspection counts are plain Ints; nothing checks that usVehicleInspections plus
        // usDriverInspections relates to usTotalInspections.
        open fun usTotalInspections(usTotalInspections: Int?) = apply { this.usTotalInspections = usTotalInspections }

        open fun usVehicleInspections(usVehicleInspections: Int?) = apply { this.usVehicleInspections = usVehicleInspections }

        // Both out-of-service percentages are stored as the Double given; nothing here fixes their
        // scale or rejects NaN, negative or very large values.
        open fun usVehicleOosPercentage(usVehicleOosPercentage: Double?) = apply { this.usVehicleOosPercentage = usVehicleOosPercentage }

        open fun usDriverInspections(usDriverInspections: Int?) = apply { this.usDriverInspections = usDriverInspections }

        open fun usDriverOosPercentage(usDriverOosPercentage: Double?) = apply { this.usDriverOosPercentage = usDriverOosPercentage }

        // The UberOperator is stored as given and does not update accountManagerUUID.
        open fun accountManager(accountManager: UberOperator?) = apply { this.accountManager = accountManager }

        open fun hasPacketOnFile(hasPacketOnFile: Boolean?) = apply { this.hasPacketOnFile = hasPacketOnFile }

        open fun externalEmail(externalEmail: String?) = apply { this.externalEmail = externalEmail }

        // inExemptionPeriod and exemptionExpiredAt are independent; build() neither compares the
        // timestamp with the current time nor requires one when the other is set.
        open fun inExemptionPeriod(inExemptionPeriod: Boolean?) = apply { this.inExemptionPeriod = inExemptionPeriod }

        open fun exemptionExpiredAt(exemptionExpiredAt: TimeInstant?) = apply { this.exemptionExpiredAt = exemptionExpiredAt }

        // outOfService and outOfServiceDate are likewise independent, so a true flag with a null
        // date, or a date with a false flag, builds without error.
        open fun outOfService(outOfService: Boolean?) = apply { this.outOfService = outOfService }

        open fun outOfServiceDate(outOfServiceDate: TimeInstant?) = apply { this.outOfServiceDate = outOfServiceDate }

        // The EU and CA license fields and vatNumber are free-form Strings with no format check
        // and no link to operatingMarket.
        open fun euCommunityLicenseNumber(euCommunityLicenseNumber: String?) = apply { this.euCommunityLicenseNumber = euCommunityLicenseNumber }

        open fun euNationalLicenseNumber(euNationalLicenseNumber: String?) = apply { this.euNationalLicenseNumber = euNationalLicenseNumber }

        open fun vatNumber(vatNumber: String?) = apply { this.vatNumber = vatNumber }

        // operatingMarket is the only field whose type comes from another package; stub() draws it
        // with nullableRandomMemberOf, as it does status, carrierType, dotStatus, safetyRating and
        // ecosystemType.
        open fun operatingMarket(operatingMarket: FreightOperatingMarket?) = apply { this.operatingMarket = operatingMarket }

        open fun caNationalLicenseNumber(caNationalLicenseNumber: String?) = apply { this.caNationalLicenseNumber = caNationalLicenseNumber }

        open fun caNationalLicenseClassifier(caNationalLicenseClassifier: String?) = apply { this.caNationalLicenseClassifier = caNationalLicenseClassifier }

        open fun signedDsaVersion(signedDsaVersion: String?) = apply { this.signedDsaVersion = signedDsaVersion }

        open fun email(email: String?) = apply { this.email = email }

        // isPowerLoop and showPowerLoopSignUpCard are separate flags; setting one does not change
        // the other.
        open fun isPowerLoop(isPowerLoop: Boolean?) = apply { this.isPowerLoop = isPowerLoop }

        open fun showPowerLoopSignUpCard(showPowerLoopSignUpCard: Boolean?) = apply { this.showPowerLoopSignUpCard = showPowerLoopSignUpCard }

        open fun cityID(cityID: Int?) = apply { this.cityID = cityID }

        open fun ecosystemUUID(ecosystemUUID: String?) = apply { this.ecosystemUUID = ecosystemUUID }

        open fun businessEntityUUID(businessEntityUUID: String?) = apply { this.businessEntityUUID = businessEntityUUID }

        open fun ecosystemType(ecosystemType: EcosystemType?) = apply { this.ecosystemType = ecosystemType }

        open fun externalID(externalID: ExternalID?) = apply { this.externalID = externalID }

        // profileVersion is kept exactly as given; no setter increments it when other fields
        // change.
        open fun profileVersion(profileVersion: Int?) = apply { this.profileVersion = profileVersion }

        // Creates a new Carrier from the Builder's current fields each time it is called, so one
        // Builder can produce several instances, and later setter calls affect only instances
        // built afterwards. No field is required and nothing is validated, so builder().build()
        // succeeds and equals Carrier(), because every Builder default matches the constructor
        // default.
        open fun build(): Carrier {
            // Named arguments keep this mapping independent of parameter order. Adding a property
            // means updating the constructor, toBuilder, the Builder parameters, its setter, this
            // call and stub together; a property missing from this call silently takes Carrier's
            // default.
            return Carrier(
                uuid = uuid,
                name = name,
                mcOrDotNumber = mcOrDotNumber,
                status = status,
                fleetSize = fleetSize,
                tenancy = tenancy,
                billingAddress = billingAddress,
                carrierPacketUrl = carrierPacketUrl,
                mcNumber = mcNumber,
                dotNumber = dotNumber,
                accountManagerUUID = accountManagerUUID,
                stateAuthority = stateAuthority,
                stateAuthorityNumber = stateAuthorityNumber,
                carrierType = carrierType,
                standardCarrierAlphaCode = standardCarrierAlphaCode,
                externalProfileLink = externalProfileLink,
                companyWebsite = companyWebsite,
                smartwayCarrierPartner = smartwayCarrierPartner,
                numberOfTrucks = numberOfTrucks,
                serviceType = serviceType,
                faxNumber = faxNumber,
                hasACHOnFile = hasACHOnFile,
                dotStatus = dotStatus,
                appActivated = appActivated,
                hasFactoringCompany = hasFactoringCompany,
                complianceStatus = complianceStatus,
                safetyRating = safetyRating,
                usTotalInspections = usTotalInspections,
                usVehicleInspections = usVehicleInspections,
                usVehicleOosPercentage = usVehicleOosPercentage,
                usDriverInspections = usDriverInspections,
                usDriverOosPercentage = usDriverOosPercentage,
                accountManager = accountManager,
                hasPacketOnFile = hasPacketOnFile,
                externalEmail = externalEmail,
                inExemptionPeriod = inExemptionPeriod,
                exemptionExpiredAt = exemptionExpiredAt,
                outOfService = outOfService,
                outOfServiceDate = outOfServiceDate,
                euCommunityLicenseNumber = euCommunityLicenseNumber,
                euNationalLicenseNumber = euNationalLicenseNumber,
                vatNumber = vatNumber,
                operatingMarket = operatingMarket,
                caNationalLicenseNumber = caNationalLicenseNumber,
                caNationalLicenseClassifier = caNationalLicenseClassifier,
                signedDsaVersion = signedDsaVersion,
                email = email,
                isPowerLoop = isPowerLoop,
                showPowerLoopSignUpCard = showPowerLoopSignUpCard,
                cityID = cityID,
                ecosystemUUID = ecosystemUUID,
                businessEntityUUID = businessEntityUUID,
                ecosystemType = ecosystemType,
                externalID = externalID,
                profileVersion = profileVersion
            )
        }
    }

    // Factory entry points shared by all callers; none of them keeps state between calls.
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a freshly generated stub rather than from defaults, so callers override only
         * the fields they care about and keep RandomUtil values for the rest. Because it composes
         * stub() with toBuilder(), it picks up every field that stub fills, and hasACHOnFile may
         * start as true or null rather than false.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds a Carrier with every property drawn from RandomUtil: Strings, Ints, Doubles and
         * Booleans through the matching nullableRandom helper, fields of types such as
         * CarrierStatus through nullableRandomMemberOf with that type's class, and nested types
         * through their own stub() passed as a lambda to nullableOf. Nested stubs such as
         * UberOperator.stub() and TimeInstant.stub() run inside those lambdas, so one call can
         * build a tree of objects. hasACHOnFile comes from nullableRandomBoolean here, so a stub
         * does not keep the false default.
         */
        @JvmStatic
        fun stub() = Carrier(
            uuid = RandomUtil.nullableRandomString(),
            name = RandomUtil.nullableRandomString(),
            mcOrDotNumber = RandomUtil.nullableRandomString(),
            status = RandomUtil.nullableRandomMemberOf(CarrierStatus::class.java),
            fleetSize = RandomUtil.nullableRandomString(),
            tenancy = RandomUtil.nullableRandomString(),
            billingAddress = RandomUtil.nullableOf { PostalAddressDetails.stub() },
            carrierPacketUrl = RandomUtil.nullableRandomString(),
            mcNumber = RandomUtil.nullableRandomString(),
            dotNumber = RandomUtil.nullableRandomString(),
            accountManagerUUID = RandomUtil.nullableRandomString(),
            stateAuthority = RandomUtil.nullableRandomString(),
            stateAuthorityNumber = RandomUtil.nullableRandomString(),
            carrierType = RandomUtil.nullableRandomMemberOf(CarrierType::class.java),
            standardCarrierAlphaCode = RandomUtil.nullableRandomString(),
            externalProfileLink = RandomUtil.nullableRandomString(),
            companyWebsite = RandomUtil.nullableRandomString(),
            smartwayCarrierPartner = RandomUtil.nullableRandomBoolean(),
            numberOfTrucks = RandomUtil.nullableRandomInt(),
            serviceType = RandomUtil.nullableOf { CarrierServiceType.stub() },
            faxNumber = RandomUtil.nullableRandomString(),
            hasACHOnFile = RandomUtil.nullableRandomBoolean(),
            dotStatus = RandomUtil.nullableRandomMemberOf(DotStatus::class.java),
            appActivated = RandomUtil.nullableRandomBoolean(),
            hasFactoringCompany = RandomUtil.nullableRandomBoolean(),
            complianceStatus = RandomUtil.nullableRandomBoolean(),
            safetyRating = RandomUtil.nullableRandomMemberOf(CarrierSafetyRating::class.java),
            usTotalInspections = RandomUtil.nullableRandomInt(),
            usVehicleInspections = RandomUtil.nullableRandomInt(),
            usVehicleOosPercentage = RandomUtil.nullableRandomDouble(),
            usDriverInspections = RandomUtil.nullableRandomInt(),
            usDriverOosPercentage = RandomUtil.nullableRandomDouble(),
            accountManager = RandomUtil.nullableOf { UberOperator.stub() },
            hasPacketOnFile = RandomUtil.nullableRandomBoolean(),
            externalEmail = RandomUtil.nullableRandomString(),
            inExemptionPeriod = RandomUtil.nullableRandomBoolean(),
            exemptionExpiredAt = RandomUtil.nullableOf { TimeInstant.stub() },
            outOfService = RandomUtil.nullableRandomBoolean(),
            outOfServiceDate = RandomUtil.nullableOf { TimeInstant.stub() },
            euCommunityLicenseNumber = RandomUtil.nullableRandomString(),
            euNationalLicenseNumber = RandomUtil.nullableRandomString(),
            vatNumber = RandomUtil.nullableRandomString(),
            operatingMarket = RandomUtil.nullableRandomMemberOf(FreightOperatingMarket::class.java),
            caNationalLicenseNumber = RandomUtil.nullableRandomString(),
            caNationalLicenseClassifier = RandomUtil.nullableRandomString(),
            signedDsaVersion = RandomUtil.nullableRandomString(),
            email = RandomUtil.nullableRandomString(),
            isPowerLoop = RandomUtil.nullableRandomBoolean(),
            showPowerLoopSignUpCard = RandomUtil.nullableRandomBoolean(),
            cityID = RandomUtil.nullableRandomInt(),
            ecosystemUUID = RandomUtil.nullableRandomString(),
            businessEntityUUID = RandomUtil.nullableRandomString(),
            ecosystemType = RandomUtil.nullableRandomMemberOf(EcosystemType::class.java),
            externalID = RandomUtil.nullableOf { ExternalID.stub() },
            profileVersion = RandomUtil.nullableRandomInt()
        )
    }
}
