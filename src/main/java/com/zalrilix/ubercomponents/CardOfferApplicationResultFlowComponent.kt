/*
 * Exposes a native callback to a declarative component as its "onResult" prop. When the prop
 * function runs, its first argument is read as a JSON string, parsed with the context's Gson into
 * a CardOfferApplicationResponse and passed to the callback. updateOnResult swaps in a new
 * callback through the existing prop. The companion's shared maps list onResult's argument type
 * plus the base class's methods and prop types, filled once when the class loads.
 */
package com.zalrilix.ubercomponents

import com.google.gson.reflect.TypeToken
import com.zalrilix.screenflow.sdk.component.DeclarativeComponent
import screenflow.PropFunction
import screenflow.PropValue

/**
 * A component representing a result flow for card offer
 */
open class CardOfferApplicationResultFlowComponent(onResult: NativeOnResult) : DeclarativeComponent(mutableMapOf()) {

    init {
        this.props()["onResult"] = PropValue(object : PropFunction() {

            override fun call(args: Array<Any>): Any {
                // args[0] must be a String or the cast throws, and the !! throws if Gson yields
                // null, as it does for a JSON "null".
                onResult.onResult(context().gson().fromJson<CardOfferApplicationResponse>(args[0] as String, object: TypeToken<CardOfferApplicationResponse>() {

                }.type)!!)
                return Unit
            }
        })
    }


    interface NativeOnResult {

        fun onResult(result: CardOfferApplicationResponse)
    }


    open fun updateOnResult(onResult: NativeOnResult) {
            // The safe call makes this a no-op when no "onResult" prop is present.
            this.props()["onResult"]?.update(object : PropFunction() {

                override fun call(args: Array<Any>): Any {
                    onResult.onResult(context().gson().fromJson<CardOfferApplicationResponse>(args[0] as String, object: TypeToken<CardOfferApplicationResponse>() {

                    }.type)!!)
                    return Unit
                }
            })
    }

    override fun _name() = "CardOfferApplicationResultFlow"

    override fun getNativePropTypes() = NATIVE_PROP_TYPES

    override fun getNativeMethods() = NATIVE_METHODS

    companion object {

        @JvmStatic
        val NATIVE_PROP_TYPES = mutableMapOf<String, Class<*>>()
        @JvmStatic
        val NATIVE_METHODS = mutableMapOf<String, Array<Class<*>>>()

        init {
            NATIVE_METHODS["onResult"] = arrayOf(CardOfferApplicationResponse::class.java)
            // Base entries are copied after this class's own entry, so a base "onResult" key would
            // replace it.
            NATIVE_METHODS.putAll(DeclarativeComponent.NATIVE_METHODS)
            NATIVE_PROP_TYPES.putAll(DeclarativeComponent.NATIVE_PROP_TYPES)
        }
    }
}
