/*
 * Models a tagged union with a single member, a button action type, plus an UNKNOWN case. The type
 * field names which member is meant and buttonActionType carries its payload. Instances come from
 * the create factories, from a Builder, or from stub. The is checks read only the tag, and nothing
 * ties the tag to the payload, so a BUTTON_ACTION_TYPE tag can sit beside a null buttonActionType.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickPackModalWidgetTriggerID_GsonTypeAdapter::class)
data class PickPackModalWidgetTriggerID(
        @get:JvmName("buttonActionType") val buttonActionType: OrderVerifyTaskButtonActionType? = null,
        @get:JvmName("type") val type: PickPackModalWidgetTriggerIDUnionType = PickPackModalWidgetTriggerIDUnionType.UNKNOWN
) {

    /**
     * The Builder keeps type nullable so build can reject a missing tag. The type setter accepts
     * only non-null values, so the NullPointerException in build can fire only when the Builder
     * was constructed with type = null.
     */
    class Builder(
            private var buttonActionType: OrderVerifyTaskButtonActionType? = null,
            private var type: PickPackModalWidgetTriggerIDUnionType? = PickPackModalWidgetTriggerIDUnionType.UNKNOWN
    ) {
        fun buttonActionType(buttonActionType: OrderVerifyTaskButtonActionType?) = apply { this.buttonActionType = buttonActionType }
        fun type(type: PickPackModalWidgetTriggerIDUnionType) = apply { this.type = type }
        fun build(): PickPackModalWidgetTriggerID {
            return PickPackModalWidgetTriggerID(
                    buttonActionType = buttonActionType,
                    type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    fun isButtonActionType(): Boolean {
        return type == PickPackModalWidgetTriggerIDUnionType.BUTTON_ACTION_TYPE
    }

    /**
     * This string is computed on the first toString call and then reused. Because it is a body
     * property, it takes no part in the data class equals, hashCode or copy.
     */
    internal val _toString: String by lazy {
        "PickPackModalWidgetTriggerID(type=$type, buttonActionType=${buttonActionType.toString()})"
    }

    override fun toString(): String = _toString

    fun isUnknown(): Boolean {
        return type == PickPackModalWidgetTriggerIDUnionType.UNKNOWN
    }

    internal fun toBuilder(): Builder {
        return Builder(
                buttonActionType = buttonActionType,
                type = type
        )
    }

    companion object{
        @JvmStatic
        fun builder(): Builder = Builder()
        /**
         * builderWithDefaults starts from stub, so the Builder's initial values come from
         * RandomUtil calls and are not fixed between calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()


        @JvmStatic
        fun stub(): PickPackModalWidgetTriggerID {
            return PickPackModalWidgetTriggerID(
                    buttonActionType = RandomUtil.nullableRandomMemberOf(OrderVerifyTaskButtonActionType::class.java),
                    type = RandomUtil.randomMemberOf(PickPackModalWidgetTriggerIDUnionType::class.java)
            )
        }

        /**
         * This sets the tag even when the argument is null, so
         * createButtonActionType(null).isButtonActionType() is true.
         */
        @JvmStatic
        fun createButtonActionType(buttonActionType: OrderVerifyTaskButtonActionType?): PickPackModalWidgetTriggerID {
            return PickPackModalWidgetTriggerID(
                    buttonActionType = buttonActionType,
                    type = PickPackModalWidgetTriggerIDUnionType.BUTTON_ACTION_TYPE
            )
        }

        @JvmStatic
        fun createUnknown(): PickPackModalWidgetTriggerID {
            return PickPackModalWidgetTriggerID(
                    type = PickPackModalWidgetTriggerIDUnionType.UNKNOWN
            )
        }

    }

}
