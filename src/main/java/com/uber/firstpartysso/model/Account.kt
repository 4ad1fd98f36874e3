/*
 * Holds one user account as an immutable record: profile details, a token, single-sign-on flags,
 * usage state and where the account came from. The companion object keeps the storage column names
 * and path strings, a factory for building accounts with defaults, and a pair of helpers that turn
 * the list of disabled apps into one comma-joined string and back. Origin is either the single
 * local value or a remote value carrying optional details of another app.
 */
package com.uber.firstpartysso.model

data class Account(
    val userUuid: String,
    val givenName: String? = null,
    val familyName: String? = null,
    val email: String? = null,
    val isEmailVerified: Boolean? = false,
    val phoneNumber: String? = null,
    val isPhoneNumberVerified: Boolean? = false,
    val profilePictureUrl: String? = null,
    val token: String,
    val ssoEnabled: Boolean = false,
    val inUse: Boolean = false,
    val origin: AccountOrigin,
    val crossAppDisabledApps: List<String>? = null,
    val skipAddSsoId: Boolean = false,
    val isActive: Boolean = false,
    val latestUsage: Long = 0L,
) {

  companion object {
    /** Accounts column **/
    const val USER_UUID_COLUMN = "user_uuid"
    const val GIVEN_NAME_COLUMN = "given_name"
    const val FAMILY_NAME_COLUMN = "family_name"
    const val EMAIL_COLUMN = "email"
    const val EMAIL_VERIFIED_COLUMN = "email_verified"
    const val PHONE_NUMBER_COLUMN = "phone_number"
    const val PHONE_NUMBER_VERIFIED_COLUMN = "phone_number_verified"
    const val PROFILE_PICTURE_URL_COLUMN = "profile_picture_url"
    const val TOKEN_COLUMN = "token"
    const val SSO_ENABLED_COLUMN = "sso_enabled"
    const val IN_USE_STATUS_COLUMN = "in_use"
    const val ACCOUNT_ORIGIN_DEVICE_ID_COLUMN = "account_origin_device_id"
    const val CROSS_APP_DISABLED_APPS_COLUMN = "cross_app_disabled_apps"
    const val SKIP_ADD_SSO_ID_COLUMN = "skip_add_sso_id"
    const val IS_ACTIVE_COLUMN = "is_active"
    const val LATEST_USAGE_COLUMN = "latest_usage"

    /**
     * These values are bare path segments with no scheme or authority.
     */
    const val CONTENT_URI_ACCOUNTS = "accounts"

    /** Accounts with SSO enabled **/
    const val CONTENT_URI_SSO_ACCOUNTS = "sso_accounts"

    const val CONTENT_DELETE_ACCOUNT_WITH_API_TOKEN = "account_api"

    /**
     * JvmStatic and JvmOverloads let Java code call Account.create directly and leave out
     * defaulted parameters. Unlike the constructor, origin here defaults to LocalAccountOrigin.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        userUuid: String,
        givenName: String? = null,
        familyName: String? = null,
        email: String? = null,
        isEmailVerified: Boolean? = false,
        phoneNumber: String? = null,
        isPhoneNumberVerified: Boolean? = false,
        profilePictureUrl: String? = null,
        token: String,
        ssoEnabled: Boolean = false,
        inUse: Boolean = false,
        origin: AccountOrigin = AccountOrigin.LocalAccountOrigin,
        crossAppDisabledApps: List<String>? = null,
        skipAddSsoId: Boolean = false,
        isActive: Boolean = false,
        latestUsage: Long = 0L,
    ): Account =
        Account(
            userUuid = userUuid,
            givenName = givenName,
            familyName = familyName,
            email = email,
            isEmailVerified = isEmailVerified,
            phoneNumber = phoneNumber,
            isPhoneNumberVerified = isPhoneNumberVerified,
            profilePictureUrl = profilePictureUrl,
            token = token,
            ssoEnabled = ssoEnabled,
            inUse = inUse,
            origin = origin,
            crossAppDisabledApps = crossAppDisabledApps,
            skipAddSsoId = skipAddSsoId,
            isActive = isActive,
            latestUsage = latestUsage,
        )

    /**
     * A null list gives null and an empty list gives an empty string, so both round-trip through
     * deserializeCrossAppDisabledApps. For example, listOf("a", "b") becomes "a,b".
     */
    fun Account.getSerializedCrossAppDisabledApps(): String? =
        crossAppDisabledApps?.joinToString(",")

    /**
     * Splitting a non-null string always yields at least one element, so split[0] is safe. ""
     * gives an empty list, and "a, b" gives ["a", "b"] after trimming. "a,,b" keeps an empty
     * middle entry.
     */
    fun deserializeCrossAppDisabledApps(crossAppDisabledApps: String?): List<String>? {
      if (crossAppDisabledApps == null) return null
      val split = crossAppDisabledApps.split(",")
      return if (split.size <= 1 && split[0].isEmpty()) {
        emptyList()
      } else {
        split.map { it.trim() }
      }
    }

    /**
     * LocalAccountOrigin is a single shared value. Every field of the remote origin is optional
     * and defaults to null.
     */
    sealed class AccountOrigin {

      data object LocalAccountOrigin : AccountOrigin()

      data class RemoteApplicationAccountOrigin(
          val authority: String? = null,
          val deviceId: String? = null,
          val appId: String? = null,
          val clientName: String? = null,
          val versionName: String? = null,
      ) : AccountOrigin()
    }
  }
}
