/*
 * Holds an optional action kind, link and button, all nullable, with a mutable Builder whose
 * values are copied into an immutable Action by build(). toBuilder() seeds a Builder from an
 * existing instance. The companion's stub() fills each field at random, and any field may come out
 * null; builderWithDefaults() starts from such a stub.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.URL
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Action_GsonTypeAdapter::class)
data class Action(@get:JvmName("actionType") val actionType: ActionType? = null, @get:JvmName("url") val url: URL? = null, @get:JvmName("button") val button: ButtonViewModel? = null) {
    open class Builder(private var actionType: ActionType? = null, private var url: URL? = null, private var button: ButtonViewModel? = null) {
        open fun actionType(actionType: ActionType?): Builder = apply {
            this.actionType = actionType
        }
        open fun url(url: URL?): Builder = apply {
            this.url = url
        }
        open fun button(button: ButtonViewModel?): Builder = apply {
            this.button = button
        }
        /**
         * No validation happens here, so a Builder with nothing set yields an Action whose three
         * fields are all null.
         */
        open fun build(): Action = Action(actionType, url, button)
    }
    open fun toBuilder(): Builder = Builder(actionType, url, button)
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): Action = Action(actionType = RandomUtil.nullableRandomMemberOf(ActionType::class.java), url = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap), button = RandomUtil.nullableOf(ButtonViewModel.Companion::stub))
    }
}
