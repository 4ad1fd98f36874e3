/*
 * Maps the interactor's Presenter calls onto OnEvmeTiaModalView, mostly one to one. Modal events
 * come straight from the view's event stream, and the overlay calls start and stop the view's
 * header loading indicator.
 */
package com.uber.on_trip_confirmation_modal

import com.uber.model.core.generated.freight.ufc.presentation.FreightTimePickerViewModel
import com.uber.model.core.generated.freight.ufc.presentation.OnTripText
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.ViewPresenter
import io.reactivex.Observable
import com.google.common.collect.ImmutableList
import app.sheet.content.BaseModalView.ModalEvent as ModalSelection

class OnEvmeTiaModalPresenter(view: OnEvmeTiaModalView) :
  ViewPresenter<OnEvmeTiaModalView>(view), OnEvmeTiaModalInteractor.Presenter {

  override fun show() {
    view.show()
  }

  override fun showOverlay() {
    view.startHeaderLoading()
  }

  override fun hideOverlay() {
    view.stopHeaderLoading()
  }

  override fun dismiss() {
    view.dismiss()
  }

  override fun events(): Observable<ModalSelection> = view.getEvents()

  override fun setButtons(buttons: List<Pair<ButtonViewModel, ModalSelection>>) {
    // Buttons are added in list order, each with its paired ModalSelection.
    buttons.forEach { pair ->
      view.addButton(pair.first, pair.second)
    }
  }

  override fun setContents(contents: ImmutableList<*>) {
    contents.forEach {
      // Each item is routed by its runtime type and list order is kept; items of any other type
      // are skipped without error.
      when (it) {
        is FreightTimePickerViewModel -> view.setTimePicker(it)
        is RichText -> view.setContent(it)
        is InputViewModel -> view.setInput(it)
        is OnTripText -> view.setOnTripText(it)
      }
    }
  }

  override fun setTitle(title: RichText, postfix: String) {
    view.setTitle(title, postfix)
  }

  override fun setSubtitle(subtitle: RichText) {
    view.setSubtitle(subtitle)
  }

  override fun setDescription(description: RichText) {
    // The description goes through the same setContent path as RichText content items, so it
    // renders like one of them.
    view.setContent(description)
  }

}
