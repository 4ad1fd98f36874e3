/*
 * Models a factoring company as an immutable data class of nine nullable fields, among them
 * contact details, an ACH payment record, a status and a list of emails. Callers either fill a
 * Builder through its chained setters and call build(), or start from toBuilder() on an existing
 * value to change a few fields. build() is where the mutable emails List becomes an ImmutableList,
 * so later changes to the list the caller passed in do not reach the built object. The companion
 * object also produces stubs whose fields come from RandomUtil helpers, for use directly or as
 * builder defaults.
 */
package com.uber.model.core.generated.freight.ufo

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FactoringCompany_GsonTypeAdapter::class)
data class FactoringCompany(
  @get:JvmName("uuid") val uuid: String? = null,
  @get:JvmName("name") val name: String? = null,
  @get:JvmName("phone") val phone: String? = null,
  @get:JvmName("email") val email: String? = null,
  @get:JvmName("tenancy") val tenancy: String? = null,
  @get:JvmName("achPaymentData") val achPaymentData: ACHPaymentData? = null,
  @get:JvmName("emails") val emails: ImmutableList<String>? = null,
  @get:JvmName("status") val status: FactoringCompanyStatus? = null,
  @get:JvmName("phoneExtension") val phoneExtension: String? = null
) {
  /**
   * Passes the current values in constructor order, so calling build() right away yields an object
   * equal to this one, since a data class compares all nine properties.
   */
  fun toBuilder() = Builder(uuid, name, phone, email, tenancy, achPaymentData, emails, status, phoneExtension)

  class Builder(
    private var uuid: String? = null,
    private var name: String? = null,
    private var phone: String? = null,
    private var email: String? = null,
    private var tenancy: String? = null,
    private var achPaymentData: ACHPaymentData? = null,
    private var emails: List<String>? = null,
    private var status: FactoringCompanyStatus? = null,
    private var phoneExtension: String? = null
  ) {
    fun uuid(uuid: String?) = apply { this.uuid = uuid }
    fun name(name: String?) = apply { this.name = name }
    fun phone(phone: String?) = apply { this.phone = phone }
    fun email(email: String?) = apply { this.email = email }
    fun tenancy(tenancy: String?) = apply { this.tenancy = tenancy }
    fun achPaymentData(achPaymentData: ACHPaymentData?) = apply { this.achPaymentData = achPaymentData }
    // Keeps the reference as given, and the copy into an ImmutableList happens only in build(), so
    // changes to this list made before build() still show up in the result.
    fun emails(emails: List<String>?) = apply { this.emails = emails }
    fun status(status: FactoringCompanyStatus?) = apply { this.status = status }
    fun phoneExtension(phoneExtension: String?) = apply { this.phoneExtension = phoneExtension }
    fun build(): FactoringCompany {
      val uuid = this.uuid
      val name = this.name
      val phone = this.phone
      val email = this.email
      val tenancy = this.tenancy
      val achPaymentData = this.achPaymentData
      val emails = this.emails
      val status = this.status
      val phoneExtension = this.phoneExtension
      return FactoringCompany(
        uuid,
        name,
        phone,
        email,
        tenancy,
        achPaymentData,
        emails?.let { ImmutableList.copyOf(it) },
        status,
        phoneExtension
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = FactoringCompany(
      uuid = RandomUtil.nullableRandomString(),
      name = RandomUtil.nullableRandomString(),
      phone = RandomUtil.nullableRandomString(),
      email = RandomUtil.nullableRandomString(),
      tenancy = RandomUtil.nullableRandomString(),
      achPaymentData = RandomUtil.nullableOf { ACHPaymentData.stub() },
      emails = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
      status = RandomUtil.nullableRandomMemberOf(FactoringCompanyStatus::class.java),
      phoneExtension = RandomUtil.nullableRandomString()
    )
  }
}
