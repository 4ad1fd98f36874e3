package com.uber.identity.api.uauth.internal.helper

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The sign-in screen's activity. While one is open it holds the sign-in address it was started
 * with (the intent's data).
 */
class USLActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authUri = intent?.data
    }

    override fun onDestroy() {
        authUri = null
        super.onDestroy()
    }

    companion object {
        @Volatile private var authUri: Uri? = null

        /** Drops the open sign-in screen's address; true when a sign-in screen was open with one. */
        @JvmStatic
        fun clearAuthUri(): Boolean {
            val open = authUri != null
            authUri = null
            return open
        }
    }
}
