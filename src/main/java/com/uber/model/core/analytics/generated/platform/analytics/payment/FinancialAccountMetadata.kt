/*
 * Carries three optional string fields of an account-related analytics event and writes the
 * non-null ones into a flat string map under a prefix the caller supplies. It uses the same
 * builder flow as the other event types: builder or toBuilder to edit, build to create, and stub
 * or builderWithDefaults for values filled from RandomUtil helpers.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FinancialAccountMetadata(
    @get:JvmName("accountUuid") val accountUuid: String? = null,
    @get:JvmName("totalBalance") val totalBalance: String? = null,
    @get:JvmName("amexBalance") val amexBalance: String? = null
) : BaseEvent() {
  fun toBuilder(): Builder {
    return Builder(accountUuid, totalBalance, amexBalance)
  }

  /**
   * If the prefix is "acct." and only totalBalance "10.00" is set, the map gains just
   * "acct.totalBalance" -> "10.00", because null fields add no key.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    accountUuid?.let { map[prefix + "accountUuid"] = it.toString() }
    totalBalance?.let { map[prefix + "totalBalance"] = it.toString() }
    amexBalance?.let { map[prefix + "amexBalance"] = it.toString() }
  }

  override fun schemaName(): String {
    // This is always "FinancialAccountMetadata", since a data class is final.
    return javaClass.simpleName
  }

  open class Builder(
      private var accountUuid: String? = null,
      private var totalBalance: String? = null,
      private var amexBalance: String? = null
  ) {
    open fun accountUuid(accountUuid: String?): Builder = apply { this.accountUuid = accountUuid }

    open fun totalBalance(totalBalance: String?): Builder = apply { this.totalBalance = totalBalance }

    open fun amexBalance(amexBalance: String?): Builder = apply { this.amexBalance = amexBalance }

    open fun build(): FinancialAccountMetadata {
      return FinancialAccountMetadata(accountUuid, totalBalance, amexBalance)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // Fields left unset keep the stub's values instead of null.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): FinancialAccountMetadata {
      return FinancialAccountMetadata(
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString())
    }
  }
}
