/*
 * Carries an optional list of factoring companies as a response value object. Lists enter through
 * the constructor, through copy, or through the Builder, whose build() copies any non-null List
 * into an ImmutableList and leaves null as null. toBuilder() and build() round-trip the list,
 * equality and hashing follow the list's own, and stub() builds a random list of FactoringCompany
 * stubs.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetFactoringCompanyNamesRes_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class GetFactoringCompanyNamesRes(@get:JvmName("factoringCompanies") open val factoringCompanies: ImmutableList<FactoringCompany>? = null) {
    /**
     * The stored value is passed where a List is expected; build() runs it through ImmutableList.a again.
     */
    open fun toBuilder(): Builder = Builder(factoringCompanies)

    operator fun component1(): ImmutableList<FactoringCompany>? = factoringCompanies

    fun copy(factoringCompanies: ImmutableList<FactoringCompany>? = this.factoringCompanies): GetFactoringCompanyNamesRes =
        GetFactoringCompanyNamesRes(factoringCompanies)

    /**
     * Lists are compared element by element in order, so the same companies in a different order
     * make the responses unequal; a null list equals only another null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFactoringCompanyNamesRes) return false
        if (factoringCompanies != other.factoringCompanies) return false
        return true
    }

    override fun hashCode(): Int = factoringCompanies?.hashCode() ?: 0

    override fun toString(): String = "GetFactoringCompanyNamesRes(factoringCompanies=$factoringCompanies)"

    open class Builder(private var factoringCompanies: List<FactoringCompany>? = null) {
        open fun factoringCompanies(factoringCompanies: List<FactoringCompany>?): Builder = apply { this.factoringCompanies = factoringCompanies }
        open fun build(): GetFactoringCompanyNamesRes = GetFactoringCompanyNamesRes(
            factoringCompanies = factoringCompanies?.let { ImmutableList.copyOf(it) },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The random source's result is nullable, so the field may end up null rather than as an
         * empty list.
         */
        @JvmStatic
        fun stub(): GetFactoringCompanyNamesRes = GetFactoringCompanyNamesRes(
            factoringCompanies = RandomUtil.nullableRandomListOf { FactoringCompany.stub() }?.let { ImmutableList.copyOf(it) },
        )
    }
}
