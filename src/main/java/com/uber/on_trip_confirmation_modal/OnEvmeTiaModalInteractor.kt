/*
 * Drives a confirmation modal. When it becomes active, it pushes the title, the optional subtitle
 * and description, the mixed content items and the buttons to the presenter, then shows the modal.
 * For as long as it stays active it listens to two streams. Modal events from the presenter are
 * forwarded to the shared OnEvmeTiaModalStream. That stream's own events toggle a loading overlay
 * on the header, so it carries user choices out and loading state back in.
 */
package com.uber.on_trip_confirmation_modal

import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.presentation.FreightTimePickerViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.Optional
import java.util.TimeZone
import com.google.common.collect.ImmutableList
import app.sheet.content.BaseModalView.ModalEvent as ModalSelection

class OnEvmeTiaModalInteractor(
  private val onEvmeTiaModalListener: OnEvmeTiaModalStream,
  private val presenter: OnEvmeTiaModalInteractor.Presenter,
  private val title: RichText,
  private val subtitle: Optional<RichText>,
  private val description: Optional<RichText>,
  private val contents: ArrayList<Any>,
  private val buttons: ArrayList<Pair<ButtonViewModel, ModalSelection>>
) :
  Interactor<OnEvmeTiaModalInteractor.Presenter, OnEvmeTiaModalRouter>(presenter) {

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Content is pushed before show(), so the modal first appears fully populated. The title gets
    // a time zone suffix only when a time picker is among the contents.
    presenter.setTitle(title, getTimeZoneSuffix())
    if (subtitle.isPresent) presenter.setSubtitle(subtitle.get())
    if (description.isPresent) presenter.setDescription(description.get())
    // An immutable copy is handed over, so later changes to the constructor's list do not reach
    // the presenter.
    presenter.setContents(ImmutableList.copyOf(contents))
    presenter.setButtons(buttons)
    presenter.show()

    /** Action Listener */
    presenter
      .events()
      .map { it as ModalEvent }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { modalEvent ->
        if (modalEvent == ModalEvent.ConfirmEvent) presenter.dismiss()
        // A ConfirmEvent closes the modal before it is forwarded, so listeners receive the
        // confirmation after dismissal. Every other event is forwarded with the modal left open.
        onEvmeTiaModalListener.setListener(modalEvent)
      }

    /** Loading State Listener */
    onEvmeTiaModalListener
      .events()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        when {
          // A present value shows the header overlay and an empty one hides it.
          it.isPresent -> presenter.showOverlay()
          else -> presenter.hideOverlay()
        }
      }
  }

  interface Presenter {
    fun show()
    fun setTitle(title: RichText, postfix: String)
    fun setSubtitle(subtitle: RichText)
    fun setDescription(description: RichText)
    fun setContents(contents: ImmutableList<*>)
    fun setButtons(buttons: List<Pair<ButtonViewModel, ModalSelection>>)
    fun events(): Observable<ModalSelection>
    fun showOverlay()
    fun hideOverlay()
    fun dismiss()
  }

  /**
   * Lets the owner close the modal directly, through the same presenter call that a ConfirmEvent
   * triggers.
   */
  fun dismiss() {
    presenter.dismiss()
  }

  // Shows the device time zone next to the title when the contents include a time picker.
  private fun getTimeZoneSuffix(): String {
    val hasTimePicker = contents.any { it is FreightTimePickerViewModel }
    return if (hasTimePicker) {
      // Uses the daylight short name while daylight saving is in effect, e.g. "PDT" rather than
      // "PST".
      val tz = TimeZone.getDefault();
      " (" + tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT) + ")"
    } else ""
  }

  override fun willResignActive() {
    super.willResignActive()
  }
}
