/*
 * Carries one parameter's namespace, name, compared value and served value, with hand-written
 * equality, hash and text form over all four fields. Instances come from the constructor or from
 * the nested builder, whose build checks each field for null in declaration order and logs before
 * throwing.
 */
package com.uber.platform.analytics.libraries.foundations.parameters

import logging.Logger

/**
 * One parameter whose served value differs from the value it was compared with (its in-code
 * default or its cached value). Written to JSON by Gson under the field names.
 */
open class ParameterDefaultValueServedMismatch(
        @get:JvmName("namespace") val namespace: String,
        @get:JvmName("name") val name: String,
        @get:JvmName("value") val value: String,
        @get:JvmName("servedValue") val servedValue: String) {

    companion object {

        @JvmStatic
        fun builder() = ParameterDefaultValueServedMismatchBuilder()

    }

    /**
     * The is-check lets an instance of a subclass with the same four strings equal a base
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParameterDefaultValueServedMismatch) return false
        return namespace == other.namespace && name == other.name && value == other.value && servedValue == other.servedValue
    }

    /**
     * Folds the four field hashes with multiplier 31 in declaration order, using the same fields
     * as equals so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = namespace.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + servedValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParameterDefaultValueServedMismatch(namespace=$namespace, name=$name, value=$value, servedValue=$servedValue)"
    }

    /**
     * Every field is required: build logs and throws for the first one left unset.
     */
    open class ParameterDefaultValueServedMismatchBuilder(
            private var namespace: String? = null,
            private var name: String? = null,
            private var value: String? = null,
            private var servedValue: String? = null) {

        /**
         * Setters take non-null strings, so a builder field is null only if its setter was never
         * called.
         */
        open fun setNamespace(namespace: String): ParameterDefaultValueServedMismatchBuilder = apply { this.namespace = namespace }

        open fun setName(name: String): ParameterDefaultValueServedMismatchBuilder = apply { this.name = name }

        open fun setValue(value: String): ParameterDefaultValueServedMismatchBuilder = apply { this.value = value }

        open fun setServedValue(servedValue: String): ParameterDefaultValueServedMismatchBuilder = apply { this.servedValue = servedValue }

        /**
         * Arguments are evaluated left to right, so when several fields are unset the exception
         * names the first of namespace, name, value, servedValue.
         */
        open fun build(): ParameterDefaultValueServedMismatch =
                ParameterDefaultValueServedMismatch(required(namespace, "namespace"), required(name, "name"),
                        required(value, "value"), required(servedValue, "servedValue"))

        /**
         * Returns the field when set; otherwise it creates the exception, logs its message under
         * the analytics_event_creation_failed key and then throws it, so a missing field is both
         * logged and fatal to build.
         */
        private fun required(field: String?, fieldName: String): String = field ?: NullPointerException("$fieldName is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("$fieldName is null!")
            throw this
        }
    }
}
