package com.uber.firstpartysso

import app.auth2.OAuthTokens
import com.uber.firstpartysso.model.Account

/**
 * Told by the account switcher how choosing a device account ends.
 */
interface Listener {

    /** No device account to choose from. */
    fun onNoAccounts()

    /** The user chose to use another account. */
    fun onDismiss()

    /** The chosen account is signed in with these tokens. */
    fun onLoginSuccess(tokens: OAuthTokens, account: Account)

    fun onDefaultSsoError()

    fun onPlainSsoError()

    fun onCauseSsoError()

    /** Signing in failed; the user may try again. */
    fun onRetry()
}
