/*
 * Holds one user's single-sign-on state as a Moshi-serializable record and converts it into the
 * SSO business model.
 */
package com.uber.firstpartysso.storage.model

import com.squareup.moshi.JsonClass
import com.uber.firstpartysso.model.SSO

@JsonClass(generateAdapter = true)
data class SSOFirstPartyDTO(
    val userUuid: String,
    val ssoEnabled: Boolean = true,
    val inUse: Boolean = false,
    val skipAddSsoId: Boolean = false,
    val latestUsage: Long = 0
) {
    /**
     * The fields are passed by position, so their order must match SSO's constructor parameters.
     */
    fun toBusinessModel(): SSO {
        return SSO(userUuid, ssoEnabled, inUse, skipAddSsoId, latestUsage)
    }
}
