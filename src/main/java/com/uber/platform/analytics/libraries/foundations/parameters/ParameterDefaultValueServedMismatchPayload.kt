/*
 * An analytics payload that reports parameters whose served default value did not match, with a
 * required count and list and three optional fields: a stale count, an accessed count and a stale
 * list. Callers fill the nested builder and call build(), which checks the two required fields and
 * copies the lists into ImmutableList. When the event is sent, addToMap flattens the payload into
 * a string map under a key prefix, encoding the lists as JSON and leaving out optional fields that
 * are null. Equality and hashing cover all five fields.
 */
package com.uber.platform.analytics.libraries.foundations.parameters

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import logging.Logger

open class ParameterDefaultValueServedMismatchPayload(
        @get:JvmName("parametersCount") val parametersCount: Int,
        @get:JvmName("parameters") val parameters: ImmutableList<ParameterDefaultValueServedMismatch>,
        @get:JvmName("staleParametersCount") val staleParametersCount: Int?,
        @get:JvmName("accessedParametersCount") val accessedParametersCount: Int?,
        @get:JvmName("staleParameters") val staleParameters: ImmutableList<ParameterDefaultValueServedMismatch>?) : BaseEvent() {


    /**
     * Each key is the prefix plus the field name, so prefix "p." gives "p.parametersCount", and
     * each value is a string.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {

        map[prefix + "parametersCount"] = parametersCount.toString()
        // Gson turns the list into one JSON array string, and a new Gson instance is built on
        // every call.
        map[prefix + "parameters"] = GsonBuilder().create().toJson(parameters)

        // A null optional field gets no key at all rather than a "null" value, so readers of the
        // map must treat a missing key as absent.
        if (staleParametersCount != null) {
            map[prefix + "staleParametersCount"] = staleParametersCount.toString()
        }

        if (accessedParametersCount != null) {
            map[prefix + "accessedParametersCount"] = accessedParametersCount.toString()
        }

        if (staleParameters != null) {
            map[prefix + "staleParameters"] = GsonBuilder().create().toJson(staleParameters)
        }

    }

    override fun schemaName(): String {
        // This uses the runtime class, so a subclass of this open class reports its own simple
        // name, not this one.
        return this.javaClass.simpleName
    }


    companion object {

        @JvmStatic
        fun builder() = ParameterDefaultValueServedMismatchPayloadBuilder()

    }


    override fun equals(other: Any?): Boolean {

        if(this === other) return true

        if(other !is ParameterDefaultValueServedMismatchPayload) return false

        if(parametersCount != other.parametersCount) return false
        if(parameters != other.parameters) return false
        if(staleParametersCount != other.staleParametersCount) return false
        if(accessedParametersCount != other.accessedParametersCount) return false
        if(staleParameters != other.staleParameters) return false

        return true
    }


    override fun hashCode(): Int {
        // Each null optional field adds 0, so two payloads with the same nulls hash alike, which
        // matches equals treating null as equal to null.
        var result = parametersCount.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + (staleParametersCount?.hashCode() ?: 0)
        result = 31 * result + (accessedParametersCount?.hashCode() ?: 0)
        result = 31 * result + (staleParameters?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ParameterDefaultValueServedMismatchPayload(parametersCount=$parametersCount, parameters=$parameters, staleParametersCount=$staleParametersCount, accessedParametersCount=$accessedParametersCount, staleParameters=$staleParameters)"
    }


    /**
     * Every field starts null. Setters return the same builder for chaining. The required fields
     * take non-null arguments, and the optional ones accept null to clear a value.
     */
    open class ParameterDefaultValueServedMismatchPayloadBuilder(
            private var parametersCount: Int? = null,
            private var parameters: List<ParameterDefaultValueServedMismatch>? = null,
            private var staleParametersCount: Int? = null,
            private var accessedParametersCount: Int? = null,
            private var staleParameters: List<ParameterDefaultValueServedMismatch>? = null){


        open fun setParametersCount(parametersCount: Int): ParameterDefaultValueServedMismatchPayloadBuilder = apply{
            this.parametersCount = parametersCount
        }


        open fun setParameters(parameters: List<ParameterDefaultValueServedMismatch>): ParameterDefaultValueServedMismatchPayloadBuilder = apply{
            this.parameters = parameters
        }


        open fun setStaleParametersCount(staleParametersCount: Int?): ParameterDefaultValueServedMismatchPayloadBuilder = apply{
            this.staleParametersCount = staleParametersCount
        }


        open fun setAccessedParametersCount(accessedParametersCount: Int?): ParameterDefaultValueServedMismatchPayloadBuilder = apply{
            this.accessedParametersCount = accessedParametersCount
        }


        open fun setStaleParameters(staleParameters: List<ParameterDefaultValueServedMismatch>?): ParameterDefaultValueServedMismatchPayloadBuilder = apply{
            this.staleParameters = staleParameters
        }


        open fun build(): ParameterDefaultValueServedMismatchPayload{

            // If the field is null, run is called on a new NullPointerException, logs the message
            // under the creation-failure key, then throws that same exception, because this inside
            // run is the exception.
            val parametersCountValue = this.parametersCount ?: NullPointerException("parametersCount is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("parametersCount is null!")
                throw this
            }

            // ImmutableList.copyOf takes a snapshot, so later changes to the caller's mutable list
            // do not reach the payload, and a null element makes it throw.
            val parametersValue = this.parameters?.let{
                ImmutableList.copyOf(it)
            } ?:
            NullPointerException("parameters is null!").run{
                Logger.forKey("analytics_event_creation_failed").log("parameters is null!")
                throw this
            }

            // The optional values are passed through unchecked, and the stale list is copied only
            // when it is non-null.
            return ParameterDefaultValueServedMismatchPayload(
                    parametersCountValue, parametersValue, staleParametersCount, accessedParametersCount, staleParameters?.let{ImmutableList.copyOf(it)})
        }

    }

}
