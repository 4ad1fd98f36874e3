package com.zalrilix.push

/**
 * Thrown instead of asking Firebase for a push token on a device without usable Play services.
 */
class FirebaseUnsupportedException : Exception("Google Play services are not available")
