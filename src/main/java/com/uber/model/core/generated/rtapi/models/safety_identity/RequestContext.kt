/*
 * Models a tagged union in which type says which case is held and tripRequestContext carries the
 * payload for the TRIP_REQUEST_CONTEXT case. The constructor does not tie the two together, so the
 * factory methods in the companion are the way to get a type that matches its payload.
 * isTripRequestContext and isUnknown read only type and never look at the payload.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RequestContext_GsonTypeAdapter::class)
data class RequestContext(
    @get:JvmName("tripRequestContext")
    val tripRequestContext: TripRequestContext? = null,
    @get:JvmName("type")
    val type: RequestContextUnionType = RequestContextUnionType.UNKNOWN
) {
    // String form is built once, on first use.
    internal val _toString: String by lazy {
        "RequestContext(type=$type, tripRequestContext=$tripRequestContext)"
    }

    val isTripRequestContext: Boolean
        get() = type.equals(RequestContextUnionType.TRIP_REQUEST_CONTEXT)
    internal fun toBuilder(): Builder = Builder(
            tripRequestContext = tripRequestContext,
            type = type
        )
    /**
     * Returns the cached string, so it shows tripRequestContext as that object printed on the
     * first call.
     */
    override fun toString(): String {
        return this._toString
    }

    val isUnknown: Boolean
        get() = type.equals(RequestContextUnionType.UNKNOWN)

    class Builder(
        private var tripRequestContext: TripRequestContext? = null,
        private var type: RequestContextUnionType? = RequestContextUnionType.UNKNOWN
    ) {
        // Setting a payload here leaves type at UNKNOWN unless type() is also called.
        fun tripRequestContext(tripRequestContext: TripRequestContext?) = apply { this.tripRequestContext = tripRequestContext }
        fun type(type: RequestContextUnionType) = apply { this.type = type }
        fun build(): RequestContext {
            return RequestContext(
        tripRequestContext = tripRequestContext, 
        type = type ?: throw NullPointerException("type is null!")    
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * The type and the payload are picked independently, so a stub can hold
         * TRIP_REQUEST_CONTEXT with a null payload, or UNKNOWN with a payload.
         */
        @JvmStatic
        fun stub() = RequestContext(            
            tripRequestContext = RandomUtil.nullableOf(TripRequestContext.Companion::stub),
            type = RandomUtil.randomMemberOf(RequestContextUnionType::class.java))
        
        /**
         * A null argument still yields TRIP_REQUEST_CONTEXT, so isTripRequestContext being true
         * does not mean the payload is non-null.
         */
        @JvmStatic
        fun createTripRequestContext(tripRequestContext: TripRequestContext?) = RequestContext(tripRequestContext = tripRequestContext, type = RequestContextUnionType.TRIP_REQUEST_CONTEXT)

        @JvmStatic
        fun createUnknown() = RequestContext(type = RequestContextUnionType.UNKNOWN)
    }
}
