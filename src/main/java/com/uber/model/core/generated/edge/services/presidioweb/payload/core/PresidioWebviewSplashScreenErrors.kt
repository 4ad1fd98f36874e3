/*
 * Represents the error union for a splash screen call, carrying only a code string. Each branch of
 * create throws, so its catch logs the exception and returns unknown(), whose code is
 * synthetic.unknown. toString reports the code through a lazily built string.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader

import java.io.IOException

import logging.Logger

open class PresidioWebviewSplashScreenErrors private constructor(private val code: String) : ErrorUnion() {
    /**
     * Built on the first toString call and cached by lazy, so later calls reuse the same string.
     */
    internal open val _toString: String by lazy {
        "PresidioWebviewSplashScreenErrors(" +
            "code=${code.toString()}" +
            ")"
    }

    override fun code(): String {
        return this.code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): PresidioWebviewSplashScreenErrors {
            return PresidioWebviewSplashScreenErrors("synthetic.unknown")
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): PresidioWebviewSplashScreenErrors {
            // The catch takes every Exception, including an IOException from readStatus and both
            // IllegalStateExceptions below, so callers receive unknown() rather than an exception.
            try {
                return when (errorAdapter.readStatus().errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        throw IllegalStateException("PresidioWebviewSplashScreenErrors is unable to handle RPC exceptions")
                    }

                    ErrorCodeType.STATUS_CODE -> {
                        throw IllegalStateException("PresidioWebviewSplashScreenErrors is unable to handle HTTP exceptions")
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e, "PresidioWebviewSplashScreenErrors parse json error data exception.")
                return unknown()
            }
        }
    }
}
