/*
 * Holds at most one RequestLumperAction payload, tagged by an InfoFieldActionUnionType that says
 * whether the value is that action or unknown. Values come from the create* factories, from the
 * Builder, which copies its fields into the constructor unchecked, or from the random stub.
 * isRequestLumperAction and isUnknown read only type.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoFieldAction_GsonTypeAdapter::class)
data class InfoFieldAction(
    @get:JvmName("requestLumperAction") val requestLumperAction: RequestLumperAction? = null,
    @get:JvmName("type") val type: InfoFieldActionUnionType = InfoFieldActionUnionType.UNKNOWN
) {

    /**
     * Builder for InfoFieldAction
     */
    class Builder(
        private var requestLumperAction: RequestLumperAction? = null,
        private var type: InfoFieldActionUnionType? = InfoFieldActionUnionType.UNKNOWN
    ) {

        fun requestLumperAction(requestLumperAction: RequestLumperAction?) = apply {
            this.requestLumperAction = requestLumperAction
        }

        fun type(type: InfoFieldActionUnionType) = apply {
            this.type = type
        }

        /**
         * Throws NullPointerException only when the Builder was constructed with an explicit null
         * type and type() was never called. A missing payload is allowed.
         */
        fun build(): InfoFieldAction {
            return InfoFieldAction(
                requestLumperAction = requestLumperAction,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    /**
     * True for createRequestLumperAction(null) as well, since the payload is not looked at.
     */
    fun isRequestLumperAction(): Boolean {
        return type == InfoFieldActionUnionType.REQUEST_LUMPER_ACTION
    }

    internal fun toBuilder(): Builder {
        return Builder(
            requestLumperAction = requestLumperAction,
            type = type
        )
    }

    /**
     * Runs once on the first toString and is then cached. A null payload prints as
     * requestLumperAction=null whatever the type.
     */
    internal val _toString: String by lazy {
        val valueString = requestLumperAction.toString()
        "InfoFieldAction(type=$type, requestLumperAction=$valueString)"
    }

    override fun toString(): String {
        return _toString
    }
    
    fun isUnknown() = type == InfoFieldActionUnionType.UNKNOWN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoFieldAction) return false
        if (requestLumperAction != other.requestLumperAction) return false
        return type == other.type
    }
    
    override fun hashCode(): Int {
        // A null payload counts as 0, so createUnknown() hashes to UNKNOWN's hashCode, and
        // createRequestLumperAction(a) gives a.hashCode() * 31 + REQUEST_LUMPER_ACTION's hashCode.
        var result = requestLumperAction?.hashCode() ?: 0
        result = result * 31 + type.hashCode()
        return result
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun createRequestLumperAction(action: RequestLumperAction?): InfoFieldAction {
            return InfoFieldAction(
                requestLumperAction = action,
                type = InfoFieldActionUnionType.REQUEST_LUMPER_ACTION
            )
        }

        @JvmStatic
        fun createUnknown(): InfoFieldAction {
            return InfoFieldAction(
                requestLumperAction = null,
                type = InfoFieldActionUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): InfoFieldAction {
            // Payload and type are drawn independently, so a stub may be UNKNOWN while holding an
            // action, or REQUEST_LUMPER_ACTION with none.
            return InfoFieldAction(
                requestLumperAction = RandomUtil.nullableOf(RequestLumperAction.Companion::stub),
                type = RandomUtil.randomMemberOf(InfoFieldActionUnionType::class.java)
            )
        }
    }
}
