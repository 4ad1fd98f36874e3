/*
 * Models the failure outcomes of the reload-feed call as one wire code plus at most one typed
 * payload. The constructor is private, so instances come only from the companion factories or from
 * create. create reads the status from an RpcResponseReader and chooses a variant: by RPC code for
 * internalError, by HTTP 401 for Unauthenticated, and by HTTP 400 plus a body code for the other
 * three payloads. Anything else, including an exception while reading, becomes unknown().
 * Instances never change after construction, so toString builds its text once and caches it.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorReaderTarget
import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException
import logging.Logger

/**
 * Each factory passes a code and at most one payload, leaving every other payload parameter null;
 * code is empty only for the internalError variant.
 */
open class GetReloadFeedErrors private constructor(
    private val code: String,
    internalError: RtInternalError? = null,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null,
    unauthenticated: Unauthenticated? = null
) : ErrorUnion() {

    /**
     * These are assigned from the same-named constructor parameters by the init block at the end
     * of the class, which is why they have no initializers here.
     */
    private val internalError: RtInternalError?
    private val authorizationError: AuthorizationError?
    private val paramsError: ParamsError?
    private val notFoundError: NotFoundError?
    private val unauthenticated: Unauthenticated?

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    /**
     * Returns the factory's string, e.g. "ParamsError" from ofParamsError or "synthetic.unknown"
     * from unknown().
     */
    override fun code(): String {
        return code
    }

    /**
     * Built on the first toString call and reused afterwards, which holds because every field is a
     * val. The first matching branch wins, so a non-empty code always takes priority:
     * ofParamsError(p) prints GetReloadFeedErrors(code=ParamsError), while ofInternalError(e),
     * whose code is empty, prints GetReloadFeedErrors(internalError=e).
     */
    internal val _toString: String by lazy {
        val valueString = when {
            !code.isNullOrEmpty() -> {
                "code=$code"
            }

            internalError() != null -> {
                "internalError=${internalError()}"
            }

            authorizationError() != null -> {
                "authorizationError=${authorizationError()}"
            }

            paramsError() != null -> {
                "paramsError=${paramsError()}"
            }

            notFoundError() != null -> {
                "notFoundError=${notFoundError()}"
            }

            else -> {
                "unauthenticated=${unauthenticated()}"
            }
        }
        "GetReloadFeedErrors($valueString)"
    }
    override fun toString(): String {
        return _toString
    }

    companion object {
        /**
         * Carries no payload; create returns it whenever no known variant matches or decoding
         * throws.
         */
        @JvmStatic
        fun unknown(): GetReloadFeedErrors =
            GetReloadFeedErrors("synthetic.unknown")

        /**
         * The empty code makes toString describe this variant by its payload rather than by its
         * code.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetReloadFeedErrors =
            GetReloadFeedErrors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetReloadFeedErrors =
            GetReloadFeedErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetReloadFeedErrors =
            GetReloadFeedErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetReloadFeedErrors =
            GetReloadFeedErrors("NotFoundError", notFoundError = value)

        /**
         * Its code is rtapi.unauthorized rather than the payload class name that the 400-status
         * factories use.
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetReloadFeedErrors =
            GetReloadFeedErrors("rtapi.unauthorized", unauthenticated = value)


        /**
         * Every exception raised inside the try is logged and converted into unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetReloadFeedErrors {
            try {
                // The status tells whether the error is identified by an RPC code or by an HTTP
                // status code.
                val infoPair = errorAdapter.readStatus()
                when (infoPair.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code internalError is mapped; any other RPC code leaves
                        // this when and reaches unknown().
                        when (infoPair.rpcCode()) {
                            "internalError" -> {
                                return ofInternalError(
                                    errorAdapter.readAs(
                                        RtInternalError::class.java
                                    )
                                )
                            }

                            else -> {
                            }
                        }
                    }

                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // check unauthenticated first
                        if (infoPair.statusCode() == 401) {
                            return ofUnauthenticated(
                                errorAdapter.readAs(
                                    Unauthenticated::class.java
                                )
                            )

                        }

                        // The code reader is obtained only after the 401 check, so an
                        // unauthenticated response is decoded with readAs and never passes through
                        // it.
                        val code2Error = errorAdapter.codeReader()
                        val errorCode = code2Error.code
                        // For example, status 400 with body code NotFoundError returns
                        // ofNotFoundError. A 400 with a null or unlisted code, or any status other
                        // than 400 and 401, falls through to unknown().
                        if (infoPair.statusCode() == 400 && errorCode != null) {
                            when (errorCode) {
                                "NotFoundError" -> {
                                    return ofNotFoundError(
                                        code2Error.parse(ErrorReaderTarget(NotFoundError::class.java, null))
                                    )
                                }

                                "AuthorizationError" -> {
                                    return ofAuthorizationError(
                                        code2Error.parse(ErrorReaderTarget(AuthorizationError::class.java, null))
                                    )
                                }

                                "ParamsError" -> {
                                    return ofParamsError(
                                        code2Error.parse(ErrorReaderTarget(ParamsError::class.java, null))
                                    )
                                }

                                else -> {
                                }
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                // Logging here instead of rethrowing means a malformed body still yields a value
                // for the caller.
                Logger.error(e, "GetReloadFeedErrors parse json error data exception.")
            }
            return unknown()
        }
    }

/**
 * Copies each constructor argument into its backing field during construction, before any accessor
 * can be reached.
 */
init {this.internalError=internalError
    this.authorizationError=authorizationError
    this.paramsError=paramsError
    this.notFoundError=notFoundError
    this.unauthenticated=unauthenticated}
}
