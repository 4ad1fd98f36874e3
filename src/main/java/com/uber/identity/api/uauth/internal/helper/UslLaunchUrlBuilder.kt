/*
 * Assembles the launch URI for the USL web flow together with a PKCE verifier and challenge pair,
 * and offers helpers that rewrite an existing launch URI. createLaunchSession fills in any missing
 * verifier or challenge, then buildLaunchUri adds fixed client fields, device data and optional
 * fields through the append helpers, each writing into one shared Uri.Builder. Analytics events go
 * through the passed tracker at several points, all under one generic event id. The object holds
 * no state, so every call depends only on its arguments.
 */
package com.uber.identity.api.uauth.internal.helper

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import app.devicedata.DeviceMetaProvider
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import com.uber.platform.analytics.libraries.common.identity.uauth.UrlPayload
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import display.ClientInfo
import launch.LaunchIdExtractor
import logging.Logger
import login.otp.WhatsAppOtpUtil
import monitoring.ErrorCode
import parameters2.Parameters
import social.SocialProvider
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Locale

internal object UslLaunchUrlBuilder {

    /**
     * Only the challenge reaches the URI; the verifier is returned in the session so the caller
     * can pair it with the challenge later.
     */
    fun createLaunchSession(
        context: Context,
        uslParameters: Parameters,
        appUrl: String,
        asms: Boolean,
        clientInfo: ClientInfo,
        deviceDataProvider: DeviceMetaProvider,
        presidioAnalytics: AnalyticsTracker,
        uslUrl: String,
        codeVerifier: String?,
        codeChallenge: String?,
        mUslSessionId: String?,
        socialProviders: List<SocialProvider>
    ): UslLaunchSession {
        // A verifier is generated only when none is passed in, so a caller that supplies both
        // keeps its own pair unchanged.
        var resolvedVerifier = codeVerifier
        if (resolvedVerifier == null) {
            resolvedVerifier = createCodeVerifier()
        }
        // When the challenge is missing it is derived from the resolved verifier, so it is
        // computed after the verifier step and may use a verifier generated just above.
        var resolvedChallenge = codeChallenge
        if (resolvedChallenge == null) {
            resolvedChallenge = createCodeChallenge(resolvedVerifier)
        }
        val uslUri = buildLaunchUri(
            context,
            uslParameters,
            appUrl,
            asms,
            clientInfo,
            deviceDataProvider,
            presidioAnalytics,
            uslUrl,
            resolvedChallenge,
            mUslSessionId,
            socialProviders
        )

        return UslLaunchSession(
            uri = uslUri,
            challenge = resolvedChallenge,
            verifier = resolvedVerifier
        )
    }

    private fun buildLaunchUri(
        context: Context,
        uslParameters: Parameters,
        appUrl: String,
        asms: Boolean,
        clientInfo: ClientInfo,
        deviceDataProvider: DeviceMetaProvider,
        presidioAnalytics: AnalyticsTracker,
        uslUrl: String,
        codeChallenge: String,
        mUslSessionId: String?,
        uslSocialProviders: List<SocialProvider>
    ): Uri {
        // Device data is resolved once here and shared by the SIM and location fields below.
        val deviceData = deviceDataProvider.resolveDeviceData(DeviceMetaProvider.Surface2.USL_LAUNCHER)
        val parsedUri = Uri.parse(uslUrl)
        // Missing udid, carrier codes and app device id are sent as empty strings, so those keys
        // are always present. Uri.Builder percent-encodes every appended value, so appUrl and
        // similar values need no escaping here.
        val uslUriBuilder = parsedUri.buildUpon()
            .appendQueryParameter("showDebugInfo", "false")
            .appendQueryParameter("x-uber-device", "android")
            .appendQueryParameter("x-uber-client-name", clientInfo.name.lowercase(Locale.ENGLISH))
            .appendQueryParameter("x-uber-client-version", clientInfo.version)
            .appendQueryParameter("x-uber-client-id", clientInfo.clientId)
            .appendQueryParameter(
                "firstPartyClientID",
                clientInfo.oAuthClientId.firstPartyClientId
            )
            .appendQueryParameter("isEmbedded", "true")
            .appendQueryParameter("codeChallenge", codeChallenge)
            .appendQueryParameter("app_url", appUrl)
            .appendQueryParameter("asms", asms.toString())
            .appendQueryParameter("x-uber-device-udid", clientInfo.deviceUdid ?: "")
            .appendQueryParameter("sim_mcc", deviceData.carrierMcc ?: "")
            .appendQueryParameter("sim_mnc", deviceData.carrierMnc ?: "")
            .appendQueryParameter(
                "x-uber-app-device-id",
                deviceDataProvider.deviceFingerprint?.appDeviceUuid()?.value ?: ""
            )
        // These helpers all write into the same builder, so their call order sets the order of the
        // query parameters in the final URI.
        appendDeviceLocation(deviceData, uslUriBuilder)
        appendSocialProviders(uslSocialProviders, presidioAnalytics, uslUriBuilder)
        appendWhatsAppParam(uslParameters, context, presidioAnalytics, uslUriBuilder)
        appendLaunchIds(clientInfo, uslUriBuilder)

        // The variant is lowercased with Locale.US and added only when present.
        clientInfo.appVariant?.let {
            uslUriBuilder.appendQueryParameter(
                "x-uber-app-variant",
                it.lowercase(Locale.US)
            )
        }

        // Without a session id the inAuthSessionID key is left out rather than sent empty.
        if (mUslSessionId != null) {
            uslUriBuilder.appendQueryParameter("inAuthSessionID", mUslSessionId)
        }

        val uslUri = uslUriBuilder.build()
        // The payload includes the full built URI string, so the tracked event reflects every
        // parameter appended above.
        val payload = UrlPayload(
            null,
            clientInfo.deviceUdid,
            clientInfo.name,
            clientInfo.version,
            clientInfo.clientId,
            codeChallenge,
            uslUri.toString()
        )

        // The "urlCreated" event is tracked for every build, before validation runs.
        presidioAnalytics.track(
            USLMonitoringGenericEvent(
                USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(payload.url(), "urlCreated")
            )
        )

        // An invalid input is only reported, not rejected: the URI is still returned. For example,
        // a challenge that came back empty from createCodeChallenge triggers "invalidUrl" here.
        if (isInvalidLaunchInput(clientInfo, appUrl, codeChallenge)) {
            presidioAnalytics.track(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(payload.url(), "invalidUrl")
                )
            )
        }

        return uslUri
    }

    /**
     * Both ids come from the same launchId; if it is null, neither key is added, and an empty
     * extracted id is skipped on its own.
     */
    private fun appendLaunchIds(clientInfo: ClientInfo, uslUriBuilder: Uri.Builder) {
        val coldLaunchId = clientInfo.launchId?.let { LaunchIdExtractor.coldLaunchId(it) }
        if (!coldLaunchId.isNullOrEmpty()) {
            uslUriBuilder.appendQueryParameter("x-uber-cold-launch-id", coldLaunchId)
        }

        val hotLaunchId = clientInfo.launchId?.let { LaunchIdExtractor.hotLaunchId(it) }
        if (!hotLaunchId.isNullOrEmpty()) {
            uslUriBuilder.appendQueryParameter("x-uber-hot-launch-id", hotLaunchId)
        }
    }

    private fun appendWhatsAppParam(
        uslParameters: Parameters,
        context: Context,
        presidioAnalytics: AnalyticsTracker,
        uslUriBuilder: Uri.Builder
    ) {
        // The app-installed check and its event run only when this parameter is on.
        if (uslParameters.whatsappQueryParameter.cachedValue) {
            val isWhatsApp =
                WhatsAppOtpUtil.isWhatsAppInstalled(context)
            // The event records the check result whether it is true or false.
            presidioAnalytics.track(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "whatsapp", isWhatsApp.toString())
                )
            )

            // The key is added only as "true"; a missing app leaves it out instead of sending
            // "false".
            if (isWhatsApp) {
                uslUriBuilder.appendQueryParameter("whatsappAvailable", "true")
            }
        }
    }

    private fun appendDeviceLocation(deviceData: DeviceData, uslUriBuilder: Uri.Builder) {
        // Latitude and longitude are added as a pair; if either is null, neither is sent.
        if (deviceData.deviceLatitude != null && deviceData.deviceLongitude != null) {
            uslUriBuilder.appendQueryParameter(
                "x-uber-device-location-latitude",
                deviceData.deviceLatitude.toString()
            )
            uslUriBuilder.appendQueryParameter(
                "x-uber-device-location-longitude",
                deviceData.deviceLongitude.toString()
            )
        }
    }

    private fun appendSocialProviders(
        uslSocialProviders: List<SocialProvider>,
        presidioAnalytics: AnalyticsTracker,
        uslUriBuilder: Uri.Builder
    ) {
        val nativeProviders = joinSocialProviderCodes(uslSocialProviders)
        // Exactly one of the two events is tracked on each call, and the socialNative key appears
        // only when at least one provider code exists.
        if (nativeProviders.isNotEmpty()) {
            presidioAnalytics.track(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "socialProvidersFound")
                )
            )

            uslUriBuilder.appendQueryParameter("socialNative", nativeProviders)
        } else {
            presidioAnalytics.track(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "socialNoProviders")
                )
            )
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing or blank name, version, udid, app
     * URL or challenge all make the input invalid.
     */
    fun isInvalidLaunchInput(
        clientInfo: ClientInfo,
        appUrl: String?,
        codeChallenge: String?
    ): Boolean {
        return TextUtils.isEmpty(clientInfo.name) ||
            TextUtils.isEmpty(clientInfo.version) ||
            TextUtils.isEmpty(clientInfo.deviceUdid) ||
            TextUtils.isEmpty(appUrl) ||
            TextUtils.isEmpty(codeChallenge)
    }

    // PKCE S256 challenge: URL-safe Base64 of the SHA-256 digest, without padding or line wraps.
    fun createCodeChallenge(verifier: String): String {
        // The verifier is hashed as ASCII bytes, and the digest is encoded with the same flags as
        // the verifier.
        val bytes = verifier.toByteArray(Charsets.US_ASCII)
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(bytes, 0, bytes.size)
            Base64.encodeToString(messageDigest.digest(), 11)
        } catch (e: NoSuchAlgorithmException) {
            // On failure the error is logged and an empty challenge is returned instead of
            // throwing, which isInvalidLaunchInput later reports.
            Logger.withCode(DigestErrorCode.ALGORITHM_NOT_SUPPORTED)
                .log("did not get the SHA-256 instance$e")
            ""
        }
    }

    /**
     * Draws 32 random bytes and encodes them with the same flags as the challenge, so the verifier
     * is 43 characters long.
     */
    fun createCodeVerifier(): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        return Base64.encodeToString(bytes, 11)
    }

    /**
     * Builds a bare launch URI from the host parameter with only the client name attached; unlike
     * buildLaunchUri, the name keeps its original case.
     */
    fun buildDefaultLaunchUri(
        xp: Parameters,
        clientInfo: ClientInfo,
        presidioAnalytics: AnalyticsTracker
    ): Uri {
        val uri = Uri.parse(xp.hostUrl.cachedValue)
        return validateLaunchHost(uri, presidioAnalytics)
            .buildUpon()
            .appendQueryParameter("x-uber-client-name", clientInfo.name)
            .build()
    }

    /**
     * A URI whose host does not end in ".company.example" is swapped for the fixed default and
     * reported; a URI with no host is returned unchanged.
     */
    private fun validateLaunchHost(uri: Uri, analytics: AnalyticsTracker): Uri {
        val uriHost = uri.host
        // The match needs the leading dot, so "auth.company.example" passes while the bare
        // "company.example" is replaced.
        if (uriHost != null && !uriHost.endsWith(".company.example")) {
            analytics.track(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(
                        "invalid url passed to launch usl ".plus(uri),
                        "invalid_host_url"
                    )
                )
            )
            return Uri.parse("https://auth.company.example/v2")
        }
        return uri
    }

    /**
     * Joins the uppercased first character of each provider code; for example, codes "abc" and
     * "xyz" give "AX", and an empty list gives "".
     */
    private fun joinSocialProviderCodes(uslSocialProviders: List<SocialProvider>): String {
        var str = ""
        for (socialProvider in uslSocialProviders) {
            val code = socialProvider.code
            str +=
                code[0].uppercase(Locale.US)
        }
        return str
    }

    /**
     * Rebuilds the query without any existing socialNative value, then adds the new one, so the
     * key is replaced rather than repeated.
     */
    fun withSocialNative(launchUri: Uri, socialProviders: List<String>): Uri {
        // The query is cleared first and the other keys are copied back from the original URI,
        // keeping their order.
        val builder = launchUri.buildUpon().clearQuery()

        for (paramName in launchUri.queryParameterNames) {
            if (paramName != "socialNative") {
                // getQueryParameter returns only the first value for a name, so a key that
                // appeared more than once keeps a single value.
                builder.appendQueryParameter(paramName, launchUri.getQueryParameter(paramName))
            }
        }

        // Unlike joinSocialProviderCodes, this uses the lowercased first character; for example,
        // "abc" and "xyz" give "ax". An empty list removes socialNative entirely.
        if (socialProviders.isNotEmpty()) {
            val nativeProviders = StringBuilder()
            for (code in socialProviders) {
                nativeProviders.append(code[0].toString().lowercase())
            }
            builder.appendQueryParameter("socialNative", nativeProviders.toString())
        }

        return builder.build()
    }

    /**
     * The code is appended, not replaced, so calling this twice on the same URI leaves two
     * errorCode values.
     */
    fun withErrorCode(launchUri: Uri, errorCode: String): Uri {
        return launchUri.buildUpon()
            .appendQueryParameter("errorCode", errorCode)
            .build()
    }

    /**
     * Used as the logging code when the SHA-256 digest is unavailable in createCodeChallenge.
     */
    enum class DigestErrorCode : ErrorCode {
        ALGORITHM_NOT_SUPPORTED
    }
}
