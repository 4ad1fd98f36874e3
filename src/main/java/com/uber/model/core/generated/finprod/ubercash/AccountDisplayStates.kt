package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

@GsonSerializable(AccountDisplayStates_GsonTypeAdapter::class)
data class AccountDisplayStates(

    @get:JvmName("DefaultDisplayState")
    val DefaultDisplayState: AccountDisplayState? = null,

    @get:JvmName("States")
    val States: ImmutableMap<String, AccountDisplayState>? = null
) {

    fun toBuilder(): Builder {
        // The stored States is handed back as a plain Map and goes through ImmutableMap.a again on build().
        return Builder(DefaultDisplayState, States)
    }

    class Builder constructor(

        private var DefaultDisplayState: AccountDisplayState? = null,


        private var States: Map<String, AccountDisplayState>? = null
    ) {
        fun DefaultDisplayState(DefaultDisplayState: AccountDisplayState?) = apply {
            this.DefaultDisplayState = DefaultDisplayState
        }

        fun States(States: Map<String, AccountDisplayState>?) = apply {
            this.States = States
        }

        fun build(): AccountDisplayStates {
            // A null States stays null. Any other map goes through ImmutableMap.a before it is stored, so
            // every built instance holds that form.
            return AccountDisplayStates(DefaultDisplayState, States?.let { ImmutableMap.copyOf(it) })
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub values, not nulls, so each call gives different defaults.
            return AccountDisplayStates.stub().toBuilder()
        }

        // Builds an instance filled with random values.
        @JvmStatic
        fun stub(): AccountDisplayStates {
            return AccountDisplayStates(
                    DefaultDisplayState = RandomUtil.nullableOf(AccountDisplayState.Companion::stub),
                    States = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, AccountDisplayState.Companion::stub)?.let { ImmutableMap.copyOf(it) })
        }
    }
}
