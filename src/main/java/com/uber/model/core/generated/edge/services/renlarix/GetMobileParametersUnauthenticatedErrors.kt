package com.uber.model.core.generated.edge.services.renlarix

import add.ErrorUnion
import add.RpcResponseReader
import java.io.IOException

/**
 * Error union of the unauthenticated parameters fetch. The endpoint declares no typed error, so
 * every failed answer is unknown.
 */
class GetMobileParametersUnauthenticatedErrors private constructor(private val code: String) : ErrorUnion() {
    override fun code() = code

    override fun toString() = "GetMobileParametersUnauthenticatedErrors(code=$code)"

    companion object {
        @JvmStatic
        fun unknown() = GetMobileParametersUnauthenticatedErrors("synthetic.unknown")

        @Suppress("UNUSED_PARAMETER")
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetMobileParametersUnauthenticatedErrors = unknown()
    }
}
