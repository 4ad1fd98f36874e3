package com.uber.on_trip_confirmation_modal

import com.uber.model.core.generated.freight.ufc.presentation.FreightTimePickerViewModel
import com.uber.model.core.generated.freight.ufc.presentation.OnTripText
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.ViewPresenter
import io.reactivex.Observable
import lm.x_2
import app.sheet.content.ModalSelection

/**
 * Passes each interactor call straight through to the view.
 */
class OnEvmeTiaModalPresenter(view: OnEvmeTiaModalView) :
  ViewPresenter<OnEvmeTiaModalView>(view), OnEvmeTiaModalInteractor.Presenter {

  override fun show() {
    bd_().show()
  }

  override fun showOverlay() {
    bd_().startHeaderLoading()
  }

  override fun hideOverlay() {
    bd_().stopHeaderLoading()
  }

  override fun dismiss() {
    bd_().dismiss()
  }

  override fun events(): Observable<ModalSelection> = bd_().events

  /**
   * One call per pair, in list order.
   */
  override fun setButtons(buttons: List<Pair<ButtonViewModel, ModalSelection>>) {
    buttons.forEach { pair ->
      bd_().addButton(pair.first, pair.second)
    }
  }

  /**
   * Elements go to the view in list order. Any type not matched here is skipped without error.
   */
  override fun setContents(contents: x_2<*>) {
    contents.forEach {
      when (it) {
        is FreightTimePickerViewModel -> bd_().setTimePicker(it)
        is RichText -> bd_().setContent(it)
        is InputViewModel -> bd_().setInput(it)
        is OnTripText -> bd_().setOnTripText(it)
      }
    }
  }

  override fun setTitle(title: RichText, postfix: String) {
    bd_().setTitle(title, postfix)
  }

  override fun setSubtitle(subtitle: RichText) {
    bd_().setSubtitle(subtitle)
  }

  /**
   * The description is rendered the same way as a RichText content item.
   */
  override fun setDescription(description: RichText) {
    bd_().setContent(description)
  }

}
