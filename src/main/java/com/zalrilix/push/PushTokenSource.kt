package com.zalrilix.push

/**
 * The device's push token from one push vendor.
 */
interface PushTokenSource {

    suspend fun fetchToken(): String

    suspend fun deleteToken()
}
