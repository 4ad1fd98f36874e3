/*
 * Gets and deletes the Firebase Cloud Messaging push token for PushTokenSource, first checking
 * Google Play services on the device. Both suspend operations throw FirebaseUnsupportedException
 * when services are missing or invalid; otherwise they suspend on the Firebase Task with await.
 */
package com.zalrilix.push

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FcmTokenManager(
    private val context: Context,
    private val googleApiAvailability: GoogleApiAvailability,
    private val firebaseMessaging: FirebaseMessaging
) : PushTokenSource {

    /**
     * Uses the process-wide singletons, while the primary constructor lets both be supplied.
     */
    constructor(context: Context) : this(
        context,
        GoogleApiAvailability.getInstance(),
        FirebaseMessaging.getInstance()
    )

    fun isPlayServicesAvailable(): Boolean {
        val availabilityCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Only these two codes count as unavailable, so others, such as an update being required,
        // still pass.
        return availabilityCode != ConnectionResult.SERVICE_MISSING && availabilityCode != ConnectionResult.SERVICE_INVALID
    }

    override suspend fun fetchToken(): String {
        if (!isPlayServicesAvailable()) {
            throw FirebaseUnsupportedException()
        } else {
            // await throws the Task's exception if the token request fails.
            return firebaseMessaging.token.await()
        }
    }

    override suspend fun deleteToken() {
        if (!isPlayServicesAvailable()) {
            throw FirebaseUnsupportedException()
        } else {
            firebaseMessaging.deleteToken().await()
        }
    }
}
