/*
 * Error union for autocompleteV2 calls whose only case is unknown(), reported with the fixed code
 * "synthetic.unknown".
 */
package com.uber.model.core.generated.rtapi.services.location

import add.ErrorUnion
import add.RpcResponseReader

/**
 * autocompleteV2 declares no typed error, so every failure is unknown().
 */
class AutocompleteV2Errors private constructor(private val code: String?) : ErrorUnion() {

    override fun code(): String? = code

    override fun toString(): String = "AutocompleteV2Errors(code=$code)"

    companion object {
        @JvmStatic
        fun unknown(): AutocompleteV2Errors = AutocompleteV2Errors("synthetic.unknown")

        @JvmStatic
        fun create(errorAdapter: RpcResponseReader): AutocompleteV2Errors = unknown()
    }
}
