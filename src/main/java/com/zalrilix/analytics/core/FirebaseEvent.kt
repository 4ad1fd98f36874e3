/*
 * Pairs an event name with the Bundle of parameters logged under that name.
 */
package com.zalrilix.analytics.core

import android.os.Bundle

data class FirebaseEvent(
    val eventName: String,
    val bundle: Bundle
) {
    companion object
}
