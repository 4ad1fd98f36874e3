/*
 * Holds one beneficiary's details as six optional fields: a first name, two surnames, a date of
 * birth kept as text, an address of type MXAddressPageData and a percentage allocation. Instances
 * are immutable. The Builder collects any subset of the fields before build, and equality, hashing
 * and the text form cover all six fields in declaration order.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(BeneficiaryInformationData_GsonTypeAdapter::class)
open class BeneficiaryInformationData(
    private val beneficiaryFirstName: String? = null,
    private val beneficiaryPaternalSurname: String? = null,
    private val beneficiaryMaternalSurname: String? = null,
    private val beneficiaryDateOfBirth: String? = null,
    private val beneficiaryAddress: MXAddressPageData? = null,
    private val beneficiaryPercentageAllocation: Double? = null
) {
    open fun beneficiaryFirstName(): String? = beneficiaryFirstName
    open fun beneficiaryPaternalSurname(): String? = beneficiaryPaternalSurname
    open fun beneficiaryMaternalSurname(): String? = beneficiaryMaternalSurname
    /**
     * The date is kept as the raw string given, with no parsing or format check here.
     */
    open fun beneficiaryDateOfBirth(): String? = beneficiaryDateOfBirth
    open fun beneficiaryAddress(): MXAddressPageData? = beneficiaryAddress
    /**
     * The percentage is a nullable Double stored as given. Nothing here checks its range, and null
     * means unset rather than zero.
     */
    open fun beneficiaryPercentageAllocation(): Double? = beneficiaryPercentageAllocation

    /**
     * Fields compare by value: two boxes that both hold 25.0 match, and a null percentage never
     * equals 0.0.
     */
    override fun equals(other: Any?): Boolean = other is BeneficiaryInformationData && beneficiaryFirstName == other.beneficiaryFirstName && beneficiaryPaternalSurname == other.beneficiaryPaternalSurname && beneficiaryMaternalSurname == other.beneficiaryMaternalSurname && beneficiaryDateOfBirth == other.beneficiaryDateOfBirth && beneficiaryAddress == other.beneficiaryAddress && beneficiaryPercentageAllocation == other.beneficiaryPercentageAllocation

    override fun hashCode(): Int = java.util.Objects.hash(beneficiaryFirstName, beneficiaryPaternalSurname, beneficiaryMaternalSurname, beneficiaryDateOfBirth, beneficiaryAddress, beneficiaryPercentageAllocation)

    /**
     * The text form prints every field, including the personal names and the date of birth.
     */
    override fun toString(): String = "BeneficiaryInformationData(beneficiaryFirstName=$beneficiaryFirstName, beneficiaryPaternalSurname=$beneficiaryPaternalSurname, beneficiaryMaternalSurname=$beneficiaryMaternalSurname, beneficiaryDateOfBirth=$beneficiaryDateOfBirth, beneficiaryAddress=$beneficiaryAddress, beneficiaryPercentageAllocation=$beneficiaryPercentageAllocation)"

    /**
     * Starts with every field null. Each setter replaces one field and returns the same builder,
     * so calls chain in any order.
     */
    open class Builder(
        private var beneficiaryFirstName: String? = null,
        private var beneficiaryPaternalSurname: String? = null,
        private var beneficiaryMaternalSurname: String? = null,
        private var beneficiaryDateOfBirth: String? = null,
        private var beneficiaryAddress: MXAddressPageData? = null,
        private var beneficiaryPercentageAllocation: Double? = null
    ) {
        open fun beneficiaryFirstName(beneficiaryFirstName: String?) = apply { this.beneficiaryFirstName = beneficiaryFirstName }
        open fun beneficiaryPaternalSurname(beneficiaryPaternalSurname: String?) = apply { this.beneficiaryPaternalSurname = beneficiaryPaternalSurname }
        open fun beneficiaryMaternalSurname(beneficiaryMaternalSurname: String?) = apply { this.beneficiaryMaternalSurname = beneficiaryMaternalSurname }
        open fun beneficiaryDateOfBirth(beneficiaryDateOfBirth: String?) = apply { this.beneficiaryDateOfBirth = beneficiaryDateOfBirth }
        /**
         * Keeps the given address reference as it is, without making a copy.
         */
        open fun beneficiaryAddress(beneficiaryAddress: MXAddressPageData?) = apply { this.beneficiaryAddress = beneficiaryAddress }
        open fun beneficiaryPercentageAllocation(beneficiaryPercentageAllocation: Double?) = apply { this.beneficiaryPercentageAllocation = beneficiaryPercentageAllocation }
        /**
         * The positional order must match the constructor, and the four string fields would still
         * compile if they were swapped.
         */
        open fun build(): BeneficiaryInformationData = BeneficiaryInformationData(beneficiaryFirstName, beneficiaryPaternalSurname, beneficiaryMaternalSurname, beneficiaryDateOfBirth, beneficiaryAddress, beneficiaryPercentageAllocation)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Gives the same value that a fresh builder builds.
         */
        @JvmStatic
        fun stub(): BeneficiaryInformationData = BeneficiaryInformationData()
    }
}
