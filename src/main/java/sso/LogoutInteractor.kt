/*
 * Declares a logout converter that takes an Input of user UUIDs, tracing data and a deleteApiToken
 * flag, and returns a Single emitting an Int count.
 */
package sso

import io.reactivex.Single
import util.functions.Converter2

interface LogoutInteractor : Converter2<LogoutInteractor.Input, Single<Int>> {

    data class Input(val userUUID: List<String>, val traceId: String?, val sourceAppPackageName: String?, val sourceAppPackageVersion: String?, val deleteApiToken: Boolean) {

        companion object {
            @JvmStatic
            fun create(userUUID: List<String>, traceId: String?, sourceAppPackageName: String?, sourceAppPackageVersion: String?, deleteApiToken: Boolean): Input {
                return Input(userUUID, traceId, sourceAppPackageName, sourceAppPackageVersion, deleteApiToken)
            }
        }
    }

    override fun convert(input: Input): Single<Int>
}
