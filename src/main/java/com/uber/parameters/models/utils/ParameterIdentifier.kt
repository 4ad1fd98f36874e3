package com.uber.parameters.models.utils

/**
 * Names one parameter by its namespace and name.
 */
data class ParameterIdentifier(val namespace: String, val name: String) {
    companion object {
        @JvmStatic
        fun create(namespace: String, name: String): ParameterIdentifier = ParameterIdentifier(namespace, name)
    }
}
