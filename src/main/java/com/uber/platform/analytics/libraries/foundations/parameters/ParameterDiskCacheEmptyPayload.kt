/*
 * An analytics payload of three required strings: a parameter namespace, a parameter name and an
 * app run ID. addToMap writes all three under the given prefix every time, since none can be null.
 * The nested builder collects the values and, in build(), logs and throws a NullPointerException
 * for the first field that was never set. Equality, hashing and toString use all three fields.
 */
package com.uber.platform.analytics.libraries.foundations.parameters

import app.analytics4.BaseEvent
import logging.Logger

open class ParameterDiskCacheEmptyPayload(
        @get:JvmName("paramNamespace") val paramNamespace: String,
        @get:JvmName("paramName") val paramName: String,
        @get:JvmName("appRunID") val appRunID: String): BaseEvent() {


    override fun addToMap(prefix: String, map: MutableMap<String, String>) {

        // For example, prefix "p_" gives the keys "p_paramNamespace", "p_paramName" and
        // "p_appRunID", each with the raw string value.
        map[prefix + "paramNamespace"] = paramNamespace

        map[prefix + "paramName"] = paramName

        map[prefix + "appRunID"] = appRunID

    }

    override fun schemaName(): String {
        // A subclass reports its own simple name, since this reads the runtime class.
        return this.javaClass.simpleName
    }


    companion object {

        @JvmStatic
        fun builder() = ParameterDiskCacheEmptyPayloadBuilder()

    }


    override fun equals(other: Any?): Boolean {

        if(this === other) return true

        if(other !is ParameterDiskCacheEmptyPayload) return false

        if(paramNamespace != other.paramNamespace) return false
        if(paramName != other.paramName) return false
        if(appRunID != other.appRunID) return false

        return true
    }


    override fun hashCode(): Int {
        // This combines the three string hashes with multiplier 31 in field order, the same fields
        // equals compares.
        var result = paramNamespace.hashCode()
        result = 31 * result + paramName.hashCode()
        result = 31 * result + appRunID.hashCode()
        return result
    }


    override fun toString(): String {
        return "ParameterDiskCacheEmptyPayload(paramNamespace=$paramNamespace, paramName=$paramName, appRunID=$appRunID)"
    }


    /**
     * Every field starts null, and each setter takes a non-null string and returns this builder
     * for chaining.
     */
    open class ParameterDiskCacheEmptyPayloadBuilder(
            private var paramNamespace: String? = null,
            private var paramName: String? = null,
            private var appRunID: String? = null){


        open fun setParamNamespace(paramNamespace: String): ParameterDiskCacheEmptyPayloadBuilder = apply{
            this.paramNamespace = paramNamespace
        }


        open fun setParamName(paramName: String): ParameterDiskCacheEmptyPayloadBuilder = apply{
            this.paramName = paramName
        }


        open fun setAppRunID(appRunID: String): ParameterDiskCacheEmptyPayloadBuilder = apply{
            this.appRunID = appRunID
        }


        /**
         * The checks run in field order: namespace, name, then run ID. Once a field is missing,
         * the later ones are not checked, so only one failure is logged per call.
         */
        open fun build(): ParameterDiskCacheEmptyPayload{

            val paramNamespaceValue = this.paramNamespace ?: NullPointerException("paramNamespace is null!").run{
                Logger.forKey("analytics_event_creation_failed").log("paramNamespace is null!")
                throw this
            }

            val paramNameValue = this.paramName ?: NullPointerException("paramName is null!").run{
                Logger.forKey("analytics_event_creation_failed").log("paramName is null!")
                throw this
            }

            val appRunIDValue = this.appRunID ?: NullPointerException("appRunID is null!").run{
                Logger.forKey("analytics_event_creation_failed").log("appRunID is null!")
                throw this
            }

            return ParameterDiskCacheEmptyPayload(
                    paramNamespaceValue, paramNameValue, appRunIDValue)
        }

    }

}
