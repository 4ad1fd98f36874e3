/*
 * Presenter that forwards sheet calls to an OnTripActionSheetView and turns its buttons into a
 * stream of action payloads. setButtons rebuilds both the view's buttons and the payloadStreams
 * list, mapping each button's clicks to its payload. actionPayloads merges whatever the list holds
 * when it is called, so it should be called after setButtons, and again after any later
 * setButtons, to see the current buttons.
 */
package com.uber.freightui.ontripactionsheet

import android.view.View
import com.uber.model.core.generated.freight.ufc.presentation.OnTripActionButton
import com.uber.model.core.generated.freight.ufc.presentation.OnTripActionPayload
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.ViewPresenter
import io.reactivex.Observable
import com.google.common.collect.ImmutableList

open class OnTripActionSheetRouter(view: OnTripActionSheetView) : ViewPresenter<OnTripActionSheetView>(view) {

  /**
   * Holds one click-to-payload stream per button actually shown; setButtons empties and refills
   * it.
   */
  private val payloadStreams: MutableList<Observable<OnTripActionPayload>> = mutableListOf()

  open fun showBottomSheet(anchorToExpandedPoint: Boolean) {
    getView().showBottomSheet(anchorToExpandedPoint)
  }

  open fun setTitle(text: RichText?) {
    // A null title leaves the current header title unchanged.
    text?.let { getView().setTitle(it) }
  }

  open fun setSubtitle(text: RichText?) {
    text?.let { getView().setSubtitle(it) }
  }

  open fun addContent(contentView: View) {
    getView().addContent(contentView)
  }

  open fun hideContent() {
    getView().hideContent()
  }

  open fun setButtons(buttons: ImmutableList<OnTripActionButton>?) {
    getView().clearButtons()
    // Cleared together with the view's buttons, so a later actionPayloads call merges only the
    // current buttons' streams.
    payloadStreams.clear()
    buttons?.forEach { button ->
      val viewModel = button.viewModel
      val payload = button.actionPayload
      // Buttons missing a view model or a payload are neither shown nor clickable. E.g. three
      // buttons, one with a null payload, yield two views and two streams.
      if (viewModel != null && payload != null) {
        val uiButton = getView().addButton(viewModel)
        payloadStreams.add(uiButton.clicks().map { payload })
      }
    }
  }

  open fun actionPayloads(): Observable<OnTripActionPayload> {
    // With an empty list (no setButtons yet, or every button skipped) the merged stream emits no
    // payloads.
    return Observable.merge(payloadStreams)
  }

  /**
   * Returns the click stream of the bottom sheet.
   */
  open fun getHideClicks(): Observable<Unit> {
    return getView().hideClicks
  }

  /**
   * Returns whether the bottom sheet is at its compact anchor point.
   */
  open fun isCompact(): Boolean {
    return getView().isCompact()
  }

  open fun setCompact(isCompact: Boolean) {
    getView().setCompact(isCompact)
  }
}
