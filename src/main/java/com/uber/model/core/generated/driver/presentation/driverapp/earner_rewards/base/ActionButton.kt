/*
 * Describes a tappable button with its action kind, an optional link, an optional confirmation
 * modal and optional success snackbar text, assembled through a mutable Builder. The button can be
 * given as a finished ButtonViewModel or edited in place through a nested ButtonViewModel.Builder.
 * Once the nested builder exists, button() is rejected, and build() prefers the nested builder's
 * result. stub() and builderWithDefaults() produce randomized instances in which only button and
 * actionType are always non-null.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.URL
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionButton_GsonTypeAdapter::class)
data class ActionButton(@get:JvmName("button") val button: ButtonViewModel, @get:JvmName("actionType") val actionType: ActionType = ActionType.UNKNOWN, @get:JvmName("url") val url: URL? = null, @get:JvmName("confirmationModal") val confirmationModal: ModalSheetViewModel? = null, @get:JvmName("successSnackbarText") val successSnackbarText: String? = null) {
    open class Builder(private var button: ButtonViewModel? = null, private var actionType: ActionType? = ActionType.UNKNOWN, private var url: URL? = null, private var confirmationModal: ModalSheetViewModel? = null, private var successSnackbarText: String? = null) {
        /**
         * Stays null until buttonBuilder() is first called, and after that button() fails its
         * check.
         */
        private var _buttonBuilder: ButtonViewModel.Builder? = null
        // Once a nested builder is requested, it replaces the plain button value.
        open fun buttonBuilder(): ButtonViewModel.Builder = _buttonBuilder ?: button?.let {
            this.button = null
            _buttonBuilder = it.toBuilder() ?: ButtonViewModel.builder()
            _buttonBuilder
        } ?: ButtonViewModel.builder().also {
            _buttonBuilder = it
        }
        open fun button(button: ButtonViewModel): Builder = apply {
            check(null == _buttonBuilder) {
                "Cannot set button after calling buttonBuilder()"
            }
            this.button = button
        }
        open fun actionType(actionType: ActionType): Builder = apply {
            this.actionType = actionType
        }
        open fun url(url: URL?): Builder = apply {
            this.url = url
        }
        open fun confirmationModal(confirmationModal: ModalSheetViewModel?): Builder = apply {
            this.confirmationModal = confirmationModal
        }
        open fun successSnackbarText(successSnackbarText: String?): Builder = apply {
            this.successSnackbarText = successSnackbarText
        }
        open fun build(): ActionButton {
            // Falls back to an empty ButtonViewModel when neither path supplied a button, so a
            // missing button never makes build() fail.
            val button = _buttonBuilder?.build() ?: this.button ?: ButtonViewModel.builder().build()
            // The Builder constructor accepts a null actionType even though the setter does not,
            // and a null that reaches this point raises NullPointerException.
            return ActionButton(button, actionType ?: throw NullPointerException("actionType is null!"), url, confirmationModal, successSnackbarText)
        }
    }
    open fun toBuilder(): Builder = Builder(button, actionType, url, confirmationModal, successSnackbarText)
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): ActionButton = ActionButton(button = ButtonViewModel.stub(), actionType = RandomUtil.randomMemberOf(ActionType::class.java), url = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap), confirmationModal = RandomUtil.nullableOf(ModalSheetViewModel.Companion::stub), successSnackbarText = RandomUtil.nullableRandomString())
    }
}
