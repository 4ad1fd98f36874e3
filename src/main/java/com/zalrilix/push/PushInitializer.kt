package com.zalrilix.push

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Starts push for the app: asks Firebase Messaging for the device token, which registers the
 * device when it has none yet. Calling it again reuses the token already held.
 */
object PushInitializer {
    @JvmStatic
    fun initialize(application: Application) {
        if (FcmTokenManager(application).isPlayServicesAvailable()) {
            FirebaseMessaging.getInstance().token
        }
    }
}
