/*
 * Represents the ways the search-job-feed call can fail, as a code string paired with at most one
 * typed payload. Callers get instances only from the companion factories or from create, because
 * the constructor is private. create inspects the reader's status. An internalError RPC code or a
 * 401 status is decoded directly, and a 400 status is dispatched on the body's code to
 * ParamsError, NotFoundError or AuthorizationError. Every other case, and any exception, ends in
 * unknown(). All state is fixed at construction, so the rendered string is computed lazily once.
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
 * A factory supplies the code and a single payload, and the remaining payload parameters default
 * to null; only ofInternalError passes an empty code.
 */
open class GetSearchJobFeedErrors private constructor(
    private val code: String,
    internalError: RtInternalError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null,
    unauthenticated: Unauthenticated? = null,
    authorizationError: AuthorizationError? = null
) : ErrorUnion() {

    /**
     * These receive their values from the matching constructor parameters in the trailing init
     * block, so they are declared here without initializers.
     */
    private val internalError: RtInternalError?
    private val paramsError: ParamsError?
    private val notFoundError: NotFoundError?
    private val unauthenticated: Unauthenticated?
    private val authorizationError: AuthorizationError?

    open fun internalError(): RtInternalError? = internalError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun authorizationError(): AuthorizationError? = authorizationError

    /**
     * Returns the string given by the factory, for example "AuthorizationError" from
     * ofAuthorizationError or "synthetic.unknown" from unknown().
     */
    override fun code(): String {
        return code
    }

    /**
     * Evaluated once, on the first toString call. Because branches are tried in order and a
     * non-empty code is tested first, ofNotFoundError(n) renders as
     * GetSearchJobFeedErrors(code=NotFoundError). ofInternalError(e), whose code is "", renders as
     * GetSearchJobFeedErrors(internalError=e).
     */
    internal val _toString: String by lazy {
        val valueString = when {
            !code.isNullOrEmpty() -> {
                "code=$code"
            }

            internalError() != null -> {
                "internalError=${internalError()}"
            }

            paramsError() != null -> {
                "paramsError=${paramsError()}"
            }

            notFoundError() != null -> {
                "notFoundError=${notFoundError()}"
            }

            unauthenticated() != null -> {
                "unauthenticated=${unauthenticated()}"
            }

            else -> {
                "authorizationError=${authorizationError()}"
            }
        }
        "GetSearchJobFeedErrors($valueString)"
    }
    override fun toString(): String {
        return _toString
    }

    companion object {
        /**
         * Has no payload at all; create falls back to it whenever the response matches nothing
         * known or decoding fails.
         */
        @JvmStatic
        fun unknown(): GetSearchJobFeedErrors =
            GetSearchJobFeedErrors("synthetic.unknown")

        /**
         * Using "" as the code lets toString fall through to printing the payload for this
         * variant.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetSearchJobFeedErrors =
            GetSearchJobFeedErrors("", internalError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetSearchJobFeedErrors =
            GetSearchJobFeedErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetSearchJobFeedErrors =
            GetSearchJobFeedErrors("NotFoundError", notFoundError = value)

        /**
         * Uses rtapi.unauthorized as its code instead of a payload class name.
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetSearchJobFeedErrors =
            GetSearchJobFeedErrors("rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetSearchJobFeedErrors =
            GetSearchJobFeedErrors("AuthorizationError", authorizationError = value)


        /**
         * Any exception inside the try is caught, logged, and replaced by unknown(), so this path
         * returns a value instead of propagating the failure.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetSearchJobFeedErrors {
            try {
                // The status carries the error code type, and with it either an RPC code or an
                // HTTP status code.
                val infoPair = errorAdapter.readStatus()
                when (infoPair.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // internalError is the only RPC code with a mapping; any other RPC code
                        // drops out to unknown().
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

                        // This runs only after a 401 has been ruled out, so unauthenticated bodies
                        // are read with readAs and bypass the code reader.
                        val code2Error = errorAdapter.codeReader()
                        val errorCode = code2Error.code
                        // For example, a 400 whose body code is AuthorizationError returns
                        // ofAuthorizationError. A 400 with a null or unrecognised code, or a
                        // status other than 400 or 401, ends in unknown().
                        if (infoPair.statusCode() == 400 && errorCode != null) {
                            when (errorCode) {
                                "ParamsError" -> {
                                    return ofParamsError(
                                        code2Error.parse(ErrorReaderTarget(ParamsError::class.java, null))
                                    )
                                }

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

                                else -> {
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Because the exception is not rethrown, a body that fails to parse still yields
                // unknown() for the caller.
                Logger.error(e, "GetSearchJobFeedErrors parse json error data exception.")
            }
            return unknown()
        }
    }

/**
 * Assigns each backing field from its constructor argument while the object is being built, so
 * every accessor sees its final value.
 */
init {this.internalError=internalError
    this.paramsError=paramsError
    this.notFoundError=notFoundError
    this.unauthenticated=unauthenticated
    this.authorizationError=authorizationError}
}
