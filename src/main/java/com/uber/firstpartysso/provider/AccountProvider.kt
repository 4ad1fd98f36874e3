package com.uber.firstpartysso.provider

import android.net.Uri

/**
 * Finds sibling apps' account providers and describes them. Authorities are a package name plus a
 * fixed suffix.
 */
interface AccountProvider {
    /**
     * Returns a list of content URIs for the accounts in the installed app
     * providers.
     *
     * @return list of content URIs
     */
    fun getAccountContentUris(): List<Uri>

    /**
     * Returns a list of content URIs for the accounts in the installed app
     * providers.
     *
     * @param ssoOnly    build SSO account URIs instead of account URIs
     * @return list of content URIs
     */
    fun getAccountContentUrisFromAvailableProviders(ssoOnly: Boolean = false): List<Uri>

    /**
     * Returns SSOApplicationInfo objects for the installed apps that can be used for account lookup.
     *
     * @return list of SSOApplicationInfo objects.
     */
    fun getApplicationInfos(): List<SsoApplicationInfo>

    /**
     * Removes .provider.sso suffix from a provider authority.
     *
     * @param providerAuthority Provider authority.
     * @return App's package name.
     */
    fun stripProviderSuffix(providerAuthority: String?): String?

    /**
     * Get the version name for a given app.
     *
     * @param authority The authority of the app to get the version name for
     * @return The versionName of the app if it exists, `null` if otherwise.
     */
    fun getVersionName(authority: String?): String?

    /**
     * Get the app flavor for a given ProviderAuthority.
     *
     * @param providerAuthority Provider authority.
     * @return One of client, driver or eats, or `null` if the app is not known.
     */
    fun getAppFlavor(providerAuthority: String?): String?

    data class SsoApplicationInfo(val packageName: String? = null, val versionName: String? = null, val lastUpdateTime: Long = 0L) {

        // Labels itself SSOApplicationInfo rather than the class name SsoApplicationInfo, so log
        // lines use that spelling.
        override fun toString(): String {
            return "SSOApplicationInfo(packageName=$packageName, versionName=$versionName, lastUpdateTime=$lastUpdateTime)"
        }
    }


    companion object {
        const val ACCOUNTS = "accounts" // CONTENT_PATH for all accounts other than SSO
        const val SSO_ACCOUNTS = "sso_accounts"
    }
}
