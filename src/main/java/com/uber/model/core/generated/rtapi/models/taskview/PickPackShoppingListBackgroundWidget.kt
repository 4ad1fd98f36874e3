/*
 * Models a tagged union whose one member is an in-store map widget, beside an UNKNOWN case. The
 * type field is the tag and inStoreMapWidget holds the payload. Values are made through the create
 * factories, the Builder, or stub. builderWithDefaults copies a stub into a Builder, so later
 * setter calls override those initial values. Only the tag decides what the is checks report, and
 * the constructor does not require a widget to be present when the tag is IN_STORE_MAP_WIDGET.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickPackShoppingListBackgroundWidget_GsonTypeAdapter::class)
data class PickPackShoppingListBackgroundWidget(
        @get:JvmName("inStoreMapWidget") val inStoreMapWidget: PickPackInStoreMapWidget? = null,
        @get:JvmName("type") val type: PickPackShoppingListBackgroundWidgetUnionType = PickPackShoppingListBackgroundWidgetUnionType.UNKNOWN
) {

    /**
     * type is nullable here only so build can check it. The setter takes a non-null tag, so build
     * throws a NullPointerException only when the Builder was constructed with type = null.
     */
    class Builder(
            private var inStoreMapWidget: PickPackInStoreMapWidget? = null,
            private var type: PickPackShoppingListBackgroundWidgetUnionType? = PickPackShoppingListBackgroundWidgetUnionType.UNKNOWN
    ) {
        fun inStoreMapWidget(inStoreMapWidget: PickPackInStoreMapWidget?) = apply { this.inStoreMapWidget = inStoreMapWidget }
        fun type(type: PickPackShoppingListBackgroundWidgetUnionType) = apply { this.type = type }
        fun build(): PickPackShoppingListBackgroundWidget {
            return PickPackShoppingListBackgroundWidget(
                    inStoreMapWidget = inStoreMapWidget,
                    type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    /**
     * Checks the tag alone, so a true result does not promise that inStoreMapWidget is non-null.
     */
    fun isInStoreMapWidget(): Boolean {
        return type == PickPackShoppingListBackgroundWidgetUnionType.IN_STORE_MAP_WIDGET
    }

    /**
     * Built once on first use and cached. This is sound because both fields are read-only vals,
     * and as a body property it is left out of equals, hashCode and copy.
     */
    internal val _toString: String by lazy {
        "PickPackShoppingListBackgroundWidget(type=$type, inStoreMapWidget=${inStoreMapWidget.toString()})"
    }

    override fun toString(): String = _toString

    fun isUnknown(): Boolean {
        return type == PickPackShoppingListBackgroundWidgetUnionType.UNKNOWN
    }

    internal fun toBuilder(): Builder {
        return Builder(
                inStoreMapWidget = inStoreMapWidget,
                type = type
        )
    }

    companion object{
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()


        @JvmStatic
        fun stub(): PickPackShoppingListBackgroundWidget {
            // The nested widget comes from its own stub through RandomUtil.nullableOf, while the
            // tag comes from a separate randomMemberOf call. Nothing links the two, so a stub's
            // tag need not match whether a widget is present.
            return PickPackShoppingListBackgroundWidget(
                    inStoreMapWidget = RandomUtil.nullableOf { PickPackInStoreMapWidget.stub() },
                    type = RandomUtil.randomMemberOf(PickPackShoppingListBackgroundWidgetUnionType::class.java)
            )
        }

        @JvmStatic
        fun createInStoreMapWidget(inStoreMapWidget: PickPackInStoreMapWidget?): PickPackShoppingListBackgroundWidget {
            return PickPackShoppingListBackgroundWidget(
                    inStoreMapWidget = inStoreMapWidget,
                    type = PickPackShoppingListBackgroundWidgetUnionType.IN_STORE_MAP_WIDGET
            )
        }

        @JvmStatic
        fun createUnknown(): PickPackShoppingListBackgroundWidget {
            return PickPackShoppingListBackgroundWidget(
                    type = PickPackShoppingListBackgroundWidgetUnionType.UNKNOWN
            )
        }

    }

}
