/*
 * Declares a Converter2 from an Input of user UUID, SSO flag and optional usage fields to a
 * Completable.
 */
package sso

import util.functions.Converter2
import io.reactivex.Completable

interface SsoUserCleaner : Converter2<SsoUserCleaner.Input, Completable> {

    override fun convert(input: Input): Completable

    data class Input(
        val userUUID: String,
        val ssoEnabled: Boolean,
        val inUse: Boolean?,
        val skipAddSsoId: Boolean?,
        val latestUsage: Long?,
    )
}
