/*
 * Carries a built launch URI with the PKCE challenge and verifier behind it.
 */
package com.uber.identity.api.uauth.internal.helper

import android.net.Uri

internal data class UslLaunchSession(
    val uri: Uri,
    val challenge: String,
    val verifier: String
)
