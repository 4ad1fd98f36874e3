package com.uber.firstpartysso.provider

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.flavor.AppInfo
import sso.AccountNameCheck

/**
 * Determines which first-party apps are available, based on package and provider names.
 */
class PackageAccountProvider(private val context: Context, private val buildConfig: AppInfo, private val validateAppForIPC: AccountNameCheck) : AccountProvider {

    /**
     * Returns a list of content URIs for the accounts in the installed app
     * providers.
     *
     * @param ssoOnly only build SSO accounts uri.
     * @return list of content URIs
     */
    override fun getAccountContentUrisFromAvailableProviders(ssoOnly: Boolean): List<Uri> {
        // validAuthorities already carry the provider suffix. ssoOnly only changes the trailing
        // path segment.
        return validAuthorities
                .map { if (ssoOnly) buildSsoAccountUri(it) else buildAccountUri(it) }
    }

    /**
     * Given an app's provider authority, build an URI for its accounts.
     *
     * @param authority authority of provider.
     * @return Uri for client, eats, or driver account.
     */
    open fun buildAccountUri(authority: String): Uri {
        return Uri.parse("content://$authority/${AccountProvider.ACCOUNTS}")
    }

    /**
     * Returns a list of applications installed that can be used for account lookup.
     *
     * @return list of SSOApplicationInfo objects.
     */
    override fun getApplicationInfos(): List<AccountProvider.SsoApplicationInfo> {
        // Unlike validAuthorities, this skips the provider and IPC checks. Packages PackageManager
        // cannot find drop out through mapNotNull.
        val packageNames = authorities
                .filter { it != context.packageName }
        return packageNames.mapNotNull(::getApplicationInfo)
    }

    /**
     * Returns a list of content URIs for the accounts in the installed app
     * providers.
     *
     * @return list of content URIs
     */
    override fun getAccountContentUris(): List<Uri> {
        // Same result as getAccountContentUrisFromAvailableProviders(false).
        return validAuthorities.map { buildAccountUri(it) }
    }

    override fun stripProviderSuffix(authority: String?): String? {
        // Null or empty gives null. replace removes every occurrence, not just a trailing one.
        // Input without the suffix comes back unchanged.
        return if (authority.isNullOrEmpty()) null else authority?.replace(PROVIDER_SUFFIX, "")
    }

    override fun getVersionName(authority: String?): String? {
        if (authority.isNullOrEmpty()) return null
        val packageName: String = stripProviderSuffix(authority) ?: return null
        return getApplicationInfo(packageName)?.versionName
    }

    /**
     * Maps every known package from all build environments, not just the current build's list.
     */
    override fun getAppFlavor(providerAuthority: String?): String? {
        if (providerAuthority.isNullOrEmpty()) return null
        val packageName = stripProviderSuffix(providerAuthority) ?: return null
        return when (packageName) {
            "com.zalrilix.rider.internal", "com.zalrilix", "com.zalrilix.nightly", "com.zalrilix.presidio.exo", "com.zalrilix.presidio.development" -> "client"
            "com.zalrilix.driver.internal", "com.zalrilix.driver", "com.zalrilix.driver.nightly", "com.zalrilix.driver.exo", "com.zalrilix.driver.debug" -> "driver"
            "com.zalrilix.eats.internal", "com.zalrilix.eats", "com.zalrilix.eats.nightly", "com.zalrilix.eats.exo", "com.zalrilix.eats.debug" -> "eats"
            else -> null
        }
    }

    /**
     * Returns a list of authorities of all providers that are
     * installed on this device and whose apps pass the IPC validation.
     * These can be used for account lookup.
     *
     * @return Provider authorities of all valid apps.
     */
    private val validAuthorities: List<String>
        get() {
            // The pair keeps the package name for the IPC check, which the built authority would
            // not match. Because of &&, isValid runs only for providers that resolve.
            return authorities
                    .filter { it != context.packageName }
                    .map { Pair(it, buildProviderAuthority(it)) }
                    .filter { isProviderInstalled(it.second) && validateAppForIPC.convert(it.first) }
                    .map { it.second }
        }

    /**
     * Returns the package names of all apps that are allowed
     * for the current build environment.
     *
     * @return package names
     */
    private val authorities: List<String>
        get() {
            // Order sets precedence. A build flagged both debug and internal gets the debug list.
            return when {
                buildConfig.isDebug -> EXO_AND_DEBUG_PACKAGES
                buildConfig.isInternal -> INTERNAL_PACKAGES
                buildConfig.isNightly -> NIGHTLY_PACKAGES
                else -> STABLE_PACKAGES
            }
        }

    private fun isProviderInstalled(providerAuthority: String): Boolean {
        val resolver = context.packageManager
        // Null when no provider with this authority is visible to this app.
        val providerInfo = resolver.resolveContentProvider(providerAuthority, PackageManager.MATCH_DEFAULT_ONLY)
        return providerInfo != null
    }

    private fun getApplicationInfo(packageName: String): AccountProvider.SsoApplicationInfo? {
        return try {
            val pm: PackageManager = context.packageManager
            val info = queryPackageInfo(pm, packageName)
            AccountProvider.SsoApplicationInfo(info.packageName, info.versionName, info.lastUpdateTime)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun queryPackageInfo(pm: PackageManager, packageName: String): PackageInfo {
        // API 33 added the PackageInfoFlags overload. Older devices need the deprecated int
        // overload. Flags 0 request no extra sections, which is enough for name, version and
        // update time.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flag = PackageManager.PackageInfoFlags.of(0)
            pm.getPackageInfo(packageName, flag)
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(packageName, 0)
        }
    }

    private fun buildProviderAuthority(packageName: String): String {
        return "$packageName$PROVIDER_SUFFIX"
    }

    private fun buildSsoAccountUri(authority: String): Uri {
        return Uri.parse("content://" + authority + "/" + AccountProvider.SSO_ACCOUNTS)
    }

    companion object {
        /**
         * Used both to build authorities and to strip them back to package names. Both must stay
         * in sync.
         */
        private const val PROVIDER_SUFFIX = ".provider.sso"

        /**
         * Each list may include this app's own package, because callers filter it out.
         */
        private val EXO_AND_DEBUG_PACKAGES = arrayListOf(
                "com.zalrilix.presidio.exo",
                "com.zalrilix.presidio.development",
                "com.zalrilix.eats.exo",
                "com.zalrilix.eats.debug",
                "com.zalrilix.driver.exo",
                "com.zalrilix.driver.debug")

        private val INTERNAL_PACKAGES = arrayListOf(
                "com.zalrilix.rider.internal",
                "com.zalrilix.eats.internal",
                "com.zalrilix.driver.internal")

        private val NIGHTLY_PACKAGES = arrayListOf(
                "com.zalrilix.nightly",
                "com.zalrilix.eats.nightly",
                "com.zalrilix.driver.nightly")

        private val STABLE_PACKAGES = arrayListOf(
                "com.zalrilix",
                "com.zalrilix.eats",
                "com.zalrilix.driver")
    }
}
