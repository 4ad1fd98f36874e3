package com.uber.firstpartysso

import app.auth2.OAuthTokens
import com.uber.firstpartysso.model.Account

/**
 * Told how a sign-in with an account shared by another app goes.
 */
interface SsoAccountListener {

    fun onAccountSelected(tokens: OAuthTokens, account: Account)

    fun onSsoStarted()

    fun onSsoCancelled()

    fun onSsoLoading()

    fun onSsoFailed()
}
