/*
 * Defines a declarative component that sends script-side onAction strings to an optional native
 * listener and holds a JsonObject params prop, which may be null. The constructor puts both
 * entries into the props map. The update methods change the value inside each existing PropValue.
 * The companion's static maps give the declared types of props and methods and merge in the base
 * class entries.
 */
package com.zalrilix.ubercomponents

import aft.Callback
import aft.PropValue
import agb.SearchClient
import com.google.gson.JsonObject
import com.zalrilix.screenflow.sdk.component.DeclarativeComponent

open class ContactlessCardFlowComponent(onAction: NativeOnAction?, params: JsonObject?) : DeclarativeComponent(mutableMapOf<String, PropValue>()) {

    interface NativeOnAction {
        fun onAction(action: String)
    }

    init {
        val onActionCallback = object : Callback {
            override fun call(args: Array<out Any?>): Any? {
                // With a null listener, calls return null and skip onNativeCall, whereas a handled
                // call returns Unit.
                if (onAction == null) {
                    return null
                }
                context().onNativeCall()
                // The first argument is cast to String, which matches the type declared for
                // onAction in NATIVE_METHODS.
                onAction.onAction(args[0] as String)
                return Unit
            }
        }
        props()["onAction"] = PropValue(onActionCallback)
        // A null params is still passed to SearchClient.create, together with the JsonObject
        // class.
        props()["params"] = SearchClient.create(params, JsonObject::class.java)
    }

    override fun getNativePropTypes(): MutableMap<String, @JvmSuppressWildcards Class<*>> {
        return NATIVE_PROP_TYPES
    }

    override fun getNativeMethods(): MutableMap<String, Array<@JvmSuppressWildcards Class<*>>> {
        return NATIVE_METHODS
    }

    fun params(): JsonObject? {
        return props()["params"]?.value as JsonObject?
    }

    override fun _name(): String {
        return "ContactlessCardFlow"
    }

    /**
     * The listener cannot be null here, so the replacement callback always calls onNativeCall and
     * then forwards the action.
     */
    open fun updateOnAction(onAction: NativeOnAction) {
        props()["onAction"]?.value = object : Callback {
            override fun call(args: Array<out Any?>): Any? {
                context().onNativeCall()
                onAction.onAction(args[0] as String)
                return Unit
            }
        }
    }

    open fun updateParams(params: JsonObject?) {
        // Passing null clears the value but keeps the params entry, so params() then returns null.
        props()["params"]?.value = params
    }

    companion object {
        @JvmStatic
        val NATIVE_PROP_TYPES: MutableMap<String, @JvmSuppressWildcards Class<*>> = mutableMapOf<String, Class<*>>()

        @JvmStatic
        val NATIVE_METHODS: MutableMap<String, Array<@JvmSuppressWildcards Class<*>>> = mutableMapOf()

        init {
            NATIVE_METHODS["onAction"] = arrayOf(String::class.java)
            NATIVE_PROP_TYPES["params"] = JsonObject::class.java
            // Base entries are copied last and replace any entry with the same key.
            NATIVE_METHODS.putAll(DeclarativeComponent.NATIVE_METHODS)
            NATIVE_PROP_TYPES.putAll(DeclarativeComponent.NATIVE_PROP_TYPES)
        }
    }
}
