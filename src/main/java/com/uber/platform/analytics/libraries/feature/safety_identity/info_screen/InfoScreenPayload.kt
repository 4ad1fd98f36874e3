/*
 * Holds the shared info screen payload: a single optional verification session UUID. The button
 * and help-node payloads embed it and flatten it under their own "sharedPayload." prefix.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.BaseEvent

open class InfoScreenPayload(
    private val verificationSessionUUID: String? = null
) : BaseEvent() {
    open fun verificationSessionUUID(): String? = verificationSessionUUID

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // A null UUID adds no key. Otherwise the key is the prefix plus "verificationSessionUUID",
        // e.g. "sharedPayload.verificationSessionUUID" when nested under an empty outer prefix.
        verificationSessionUUID()?.let { value ->
            map[prefix + "verificationSessionUUID"] = value.toString()
        }
    }

    override fun schemaName(): String = this::class.java.simpleName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoScreenPayload) return false
        if (verificationSessionUUID() != other.verificationSessionUUID()) return false
        return true
    }

    override fun hashCode(): Int {
        return verificationSessionUUID()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InfoScreenPayload(verificationSessionUUID=" + verificationSessionUUID() + ")"
    }

    companion object
}
