/*
 * Bridges a declarative screen component to native code through two props: an "onAction" function
 * and a "params" JsonObject. The constructor seeds both props, and updateOnAction and updateParams
 * later replace their values on the props already registered. When the onAction function runs, its
 * first argument is cast to the action String and its optional second argument is converted to a
 * JsonObject before the native callback gets them. The prop-type and method tables extend the base
 * component's tables.
 */
package com.zalrilix.ubercomponents

import aft.PropFunction
import aft.PropValue
import agb.SearchClient
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalrilix.screenflow.sdk.component.DeclarativeComponent

open class PassScreenflowCardFlowComponent(onAction: NativeOnAction?, params: JsonObject?) : DeclarativeComponent(mutableMapOf<String, PropValue>()) {
    override fun getNativePropTypes() = PassScreenflowCardFlowComponent.NATIVE_PROP_TYPES

    override fun getNativeMethods() = PassScreenflowCardFlowComponent.NATIVE_METHODS

    open fun updateOnAction(onAction: NativeOnAction) {
        // Only the value of an existing prop changes; if no "onAction" prop is registered, the
        // safe call does nothing.
        props().get("onAction")?.setValue(PropFunction() {
            args: Array<Any?> ->
            val gson = context().gson()
            // The optional second argument is turned into a JsonObject by a JSON round trip
            onAction.onAction(args.get(0) as String, gson.fromJson(gson.toJson(args.getOrNull(1)), object: TypeToken<JsonObject>() {}.type))
        })
    }

    open fun updateParams(params: JsonObject?) {
        props().get("params")?.setValue(params)
    }

    fun params(): JsonObject? {
        return props().get("params")?.getValue() as JsonObject?
    }

    override fun _name() = "PassScreenflowCardFlow"

    companion object {
        /**
         * The base entries are added afterwards, so a base key named "params" would replace this
         * one.
         */
        @JvmStatic val NATIVE_PROP_TYPES: Map<String, Class<*>> = mutableMapOf<String, Class<*>>(
                Pair("params", JsonObject::class.java))
                .also { it.putAll(DeclarativeComponent.NATIVE_PROP_TYPES) }
        @JvmStatic val NATIVE_METHODS: Map<String, Array<Class<*>>> = mutableMapOf(
                Pair("onAction", arrayOf<Class<*>>(String::class.java, JsonObject::class.java))
        )
                .also { it.putAll(DeclarativeComponent.NATIVE_METHODS) }}

    init {
        props().put("onAction", PropValue(PropFunction() {
            args: Array<Any?> ->
            return@PropFunction if (onAction == null) null else {
                val gson = context().gson()
                onAction.onAction(args.get(0) as String, gson.fromJson(gson.toJson(args.getOrNull(1)), object : TypeToken<JsonObject>() {}.type))
                Unit
            }
        }))
        props().put("params", SearchClient.create(params, JsonObject::class.java))
    }

    interface NativeOnAction {
        fun onAction(action: String, metadata: JsonObject?)
    }
}
