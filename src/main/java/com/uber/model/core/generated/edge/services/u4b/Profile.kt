/*
 * Holds one profile as an immutable value with twenty-one nullable fields, each defaulting to
 * null, so stub() or an empty constructor call gives a Profile with nothing set. The annotation
 * links the class to Profile_GsonTypeAdapter for its JSON form. Builder is the only way to change
 * values: builder() starts empty, toBuilder() starts from an existing Profile, chained setters
 * replace fields, and build() returns a new Profile while the source stays as it was. Being a data
 * class, Profile compares and hashes all twenty-one fields.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.common.collect.ImmutableSet
import org.threeten.bp.Instant

@GsonSerializable(Profile_GsonTypeAdapter::class)
data class Profile(
  @get:JvmName("uuid")
  val uuid: UUID? = null,
  @get:JvmName("type")
  val type: ProfileType? = null,
  @get:JvmName("status")
  val status: String? = null,
  @get:JvmName("name")
  val name: String? = null,
  @get:JvmName("isVerified")
  val isVerified: Boolean? = null,
  @get:JvmName("email")
  val email: String? = null,
  @get:JvmName("theme")
  val theme: Theme? = null,
  @get:JvmName("defaultPaymentProfileUUID")
  val defaultPaymentProfileUUID: UUID? = null,
  @get:JvmName("selectedSummaryPeriods")
  val selectedSummaryPeriods: ImmutableSet<SummaryPeriod>? = null,
  @get:JvmName("isExpensingEnabled")
  val isExpensingEnabled: Boolean? = null,
  @get:JvmName("entityUUID")
  val entityUUID: UUID? = null,
  @get:JvmName("managedBusinessProfileAttributes")
  val managedBusinessProfileAttributes: ManagedBusinessProfileAttributes? = null,
  @get:JvmName("createdAt")
  val createdAt: Instant? = null,
  @get:JvmName("deletedAt")
  val deletedAt: Instant? = null,
  @get:JvmName("activeExpenseProviders")
  val activeExpenseProviders: ImmutableSet<ExpenseProvider>? = null,
  @get:JvmName("managedFamilyProfileAttributes")
  val managedFamilyProfileAttributes: ManagedFamilyProfileAttributes? = null,
  @get:JvmName("secondaryPaymentProfileUUID")
  val secondaryPaymentProfileUUID: UUID? = null,
  @get:JvmName("extraProfileAttributes")
  val extraProfileAttributes: ExtraProfileAttributes? = null,
  @get:JvmName("activeExpenseProvidersV2")
  val activeExpenseProvidersV2: ImmutableSet<ExpenseProviderName>? = null,
  @get:JvmName("delegateProfileAttributes")
  val delegateProfileAttributes: DelegateProfileAttributes? = null,
  @get:JvmName("isDelegatable")
  val isDelegatable: Boolean? = null
) {

    // This is the mutable mirror of Profile, with one private var per field and every var
    // defaulting to null. toBuilder() fills these vars through the constructor parameters, and
    // build() reads them back out. The builder has no locking.
    class Builder(
        private var uuid: UUID? = null,
        private var type: ProfileType? = null,
        private var status: String? = null,
        private var name: String? = null,
        private var isVerified: Boolean? = null,
        private var email: String? = null,
        private var theme: Theme? = null,
        private var defaultPaymentProfileUUID: UUID? = null,
        private var selectedSummaryPeriods: ImmutableSet<SummaryPeriod>? = null,
        private var isExpensingEnabled: Boolean? = null,
        private var entityUUID: UUID? = null,
        private var managedBusinessProfileAttributes: ManagedBusinessProfileAttributes? = null,
        private var createdAt: Instant? = null,
        private var deletedAt: Instant? = null,
        private var activeExpenseProviders: ImmutableSet<ExpenseProvider>? = null,
        private var managedFamilyProfileAttributes: ManagedFamilyProfileAttributes? = null,
        private var secondaryPaymentProfileUUID: UUID? = null,
        private var extraProfileAttributes: ExtraProfileAttributes? = null,
        private var activeExpenseProvidersV2: ImmutableSet<ExpenseProviderName>? = null,
        private var delegateProfileAttributes: DelegateProfileAttributes? = null,
        private var isDelegatable: Boolean? = null
    ) {

        /**
         * Each setter assigns one field and returns this same Builder through apply, so calls
         * chain. Passing null clears a field. If a setter is called twice, only the last value is
         * kept.
         */
        fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        fun type(type: ProfileType?) = apply { this.type = type }
        fun status(status: String?) = apply { this.status = status }
        fun name(name: String?) = apply { this.name = name }
        fun isVerified(isVerified: Boolean?) = apply { this.isVerified = isVerified }
        fun email(email: String?) = apply { this.email = email }
        fun theme(theme: Theme?) = apply { this.theme = theme }
        fun defaultPaymentProfileUUID(defaultPaymentProfileUUID: UUID?) = apply { this.defaultPaymentProfileUUID = defaultPaymentProfileUUID }
        /**
         * The set reference is stored as given and not copied. Guava's ImmutableSet cannot be
         * changed after creation, so the builder, the built Profile and any other holder can share
         * it.
         */
        fun selectedSummaryPeriods(selectedSummaryPeriods: ImmutableSet<SummaryPeriod>?) = apply { this.selectedSummaryPeriods = selectedSummaryPeriods }
        fun isExpensingEnabled(isExpensingEnabled: Boolean?) = apply { this.isExpensingEnabled = isExpensingEnabled }
        fun entityUUID(entityUUID: UUID?) = apply { this.entityUUID = entityUUID }
        fun managedBusinessProfileAttributes(managedBusinessProfileAttributes: ManagedBusinessProfileAttributes?) = apply { this.managedBusinessProfileAttributes = managedBusinessProfileAttributes }
        fun createdAt(createdAt: Instant?) = apply { this.createdAt = createdAt }
        fun deletedAt(deletedAt: Instant?) = apply { this.deletedAt = deletedAt }
        fun activeExpenseProviders(activeExpenseProviders: ImmutableSet<ExpenseProvider>?) = apply { this.activeExpenseProviders = activeExpenseProviders }
        fun managedFamilyProfileAttributes(managedFamilyProfileAttributes: ManagedFamilyProfileAttributes?) = apply { this.managedFamilyProfileAttributes = managedFamilyProfileAttributes }
        fun secondaryPaymentProfileUUID(secondaryPaymentProfileUUID: UUID?) = apply { this.secondaryPaymentProfileUUID = secondaryPaymentProfileUUID }
        fun extraProfileAttributes(extraProfileAttributes: ExtraProfileAttributes?) = apply { this.extraProfileAttributes = extraProfileAttributes }
        fun activeExpenseProvidersV2(activeExpenseProvidersV2: ImmutableSet<ExpenseProviderName>?) = apply { this.activeExpenseProvidersV2 = activeExpenseProvidersV2 }
        fun delegateProfileAttributes(delegateProfileAttributes: DelegateProfileAttributes?) = apply { this.delegateProfileAttributes = delegateProfileAttributes }
        fun isDelegatable(isDelegatable: Boolean?) = apply { this.isDelegatable = isDelegatable }

        /**
         * Every call creates a fresh Profile from the current values. The builder can therefore be
         * changed and built again without affecting profiles built earlier. For example,
         * builder().name("A").build() gives name "A" with the other twenty fields null.
         */
        fun build(): Profile {
            return Profile(
                uuid = this.uuid,
                type = this.type,
                status = this.status,
                name = this.name,
                isVerified = this.isVerified,
                email = this.email,
                theme = this.theme,
                defaultPaymentProfileUUID = this.defaultPaymentProfileUUID,
                selectedSummaryPeriods = this.selectedSummaryPeriods,
                isExpensingEnabled = this.isExpensingEnabled,
                entityUUID = this.entityUUID,
                managedBusinessProfileAttributes = this.managedBusinessProfileAttributes,
                createdAt = this.createdAt,
                deletedAt = this.deletedAt,
                activeExpenseProviders = this.activeExpenseProviders,
                managedFamilyProfileAttributes = this.managedFamilyProfileAttributes,
                secondaryPaymentProfileUUID = this.secondaryPaymentProfileUUID,
                extraProfileAttributes = this.extraProfileAttributes,
                activeExpenseProvidersV2 = this.activeExpenseProvidersV2,
                delegateProfileAttributes = this.delegateProfileAttributes,
                isDelegatable = this.isDelegatable
            )
        }
    }

    // Copies all twenty-one current values into a new Builder. toBuilder().status(s).build() thus
    // returns a changed copy while this Profile keeps its old status. From Kotlin, the data class
    // copy(status = s) gives an equal result.
    fun toBuilder(): Builder {
        return Builder(
            uuid = this.uuid,
            type = this.type,
            status = this.status,
            name = this.name,
            isVerified = this.isVerified,
            email = this.email,
            theme = this.theme,
            defaultPaymentProfileUUID = this.defaultPaymentProfileUUID,
            selectedSummaryPeriods = this.selectedSummaryPeriods,
            isExpensingEnabled = this.isExpensingEnabled,
            entityUUID = this.entityUUID,
            managedBusinessProfileAttributes = this.managedBusinessProfileAttributes,
            createdAt = this.createdAt,
            deletedAt = this.deletedAt,
            activeExpenseProviders = this.activeExpenseProviders,
            managedFamilyProfileAttributes = this.managedFamilyProfileAttributes,
            secondaryPaymentProfileUUID = this.secondaryPaymentProfileUUID,
            extraProfileAttributes = this.extraProfileAttributes,
            activeExpenseProvidersV2 = this.activeExpenseProvidersV2,
            delegateProfileAttributes = this.delegateProfileAttributes,
            isDelegatable = this.isDelegatable
        )
    }

    companion object {

        /**
         * Starts with every field null, so calling build() on it right away gives a Profile equal
         * to stub().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns a Profile with every field null. Under data-class equality, any two stubs are
         * equal.
         */
        @JvmStatic
        fun stub(): Profile = Profile()
    }
}
