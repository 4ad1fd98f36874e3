/*
 * Builds and shows a rounded on-trip confirmation modal and turns its selections into events for
 * the interactor. Callers first fill the content view and the builder: header text, body content,
 * time picker, input, on-trip text and buttons. show then builds the modal and subscribes to its
 * selections. Time and trailer-number events get data read from the content view before going out
 * on eventRelay, which getEvents exposes read-only. dismiss closes the modal and drops the
 * subscription.
 */
package com.uber.on_trip_confirmation_modal

import android.content.Context
import android.util.AttributeSet
import app.sheet.content.BaseModalView
import app.sheet.content.BaseModalView.ModalEvent as ModalSelection
import app.text.RichTextUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.model.core.generated.freight.ufc.presentation.FreightTimePickerViewModel
import com.uber.model.core.generated.freight.ufc.presentation.OnTripText
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.on_trip_confirmation_modal.contents.ContentContainer
import com.uber.on_trip_confirmation_modal.contents.OnEvmeTiaModalContentView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.input.BaseEditText
import monitoring.ErrorCode
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class OnEvmeTiaModalView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ULinearLayout(context, attrs, defStyle) {

  /**
   * A PublishRelay keeps no history, so a selection made before anyone subscribes to getEvents is
   * lost.
   */
  private val eventRelay: PublishRelay<ModalSelection> = PublishRelay.create()
  /**
   * Buttons go straight into this builder, so they must be added before show builds the modal.
   */
  private val modalBuilder: BaseModalView.BaseModalViewBuilder = BaseModalView.newBuilder(context)
  private val disposables = CompositeDisposable()
  private val contentView = OnEvmeTiaModalContentView(context)

  /**
   * Trimmed title of the on-trip text, used as the trailer number; separate from titleText, which
   * feeds the modal header.
   */
  private var title: String? = null
  private var modal: BaseModalView? = null
  private var titleText: String? = null
  private var subtitleText: String? = null
  /**
   * Tag value given to the input in setInput and used again by readInputText to find that field.
   */
  private var inputTag: Int = 0

  open fun show() {
    modal = modalBuilder
        .setRoundedCorners(true)
        .setShowHandler(ModalEvent.ConfirmEvent)
        .setHeader(titleText?.let { buildHeader(it, subtitleText) })
        .setModalContent(ContentContainer(contentView))
        .build()
        .apply {
          disposables.add(
              observeSelections()
                  .subscribe {
                    // Fill in the picked time or the trailer number before forwarding the selection.
                    var event = it
                    if (event is ModalEvent.UserDefinedTime) {
                      event = event.withSelectedTime(contentView.date)
                    }
                    if (event is ModalEvent.ConfirmTrailerNumber) {
                      // The on-trip title takes precedence; typed input is read only while title
                      // is null, that is when no on-trip text with a title has been set.
                      event = event.withTrailerNumber(title ?: readInputText())
                    }
                    eventRelay.accept(event)
                  }
          )
          handleEvent(BaseModalView.Event.SHOW)
        }
  }

  open fun setTitle(title: RichText, postFix: CharSequence) {
    // Example: a title resolving to "Pickup at 9:00" with postFix " ?" gives "Pickup at 9:00 ?".
    // It is read only when show builds the header.
    titleText = "" + resolveRichText(title) + postFix
  }

  open fun setSubtitle(subtitle: RichText) {
    subtitleText = resolveRichText(subtitle).toString()
  }

  private fun buildHeader(title: String?, subtitle: String?): BaseModalView.ModalHeader? {
    return BaseModalView.ModalHeader.ModalHeaderBuilder(context)
        .setTitle(title)
        .setSubtitle(subtitle)
        .build()
  }

  private fun resolveRichText(text: RichText): CharSequence? {
    return RichTextUtils.toCharSequence(context, text, RichTextError.ON_TRIP_MODAL_TITLE_RICH_TEXT_RESOLVER_ERROR, null)
  }

  open fun setContent(richText: RichText) {
    contentView.addTitle(richText)
  }

  open fun setTimePicker(freightTimePickerViewModel: FreightTimePickerViewModel) {
    contentView.addTimePicker(freightTimePickerViewModel)
  }

  open fun addButton(viewModel: ButtonViewModel, event: ModalSelection) {
    val text = resolveButtonText(viewModel)
    val type = resolveButtonStyle(viewModel)
    // Each style maps to one builder method, with UNKNOWN getting a destructive button; a null
    // style adds no button.
    if (ButtonViewModelStyleType.PRIMARY == type) addPrimaryButton(text, event)
    if (ButtonViewModelStyleType.SECONDARY == type) addSecondaryButton(text, event)
    if (ButtonViewModelStyleType.TERTIARY == type) addTertiaryButton(text, event)
    if (ButtonViewModelStyleType.UNKNOWN == type) addUnknownButton(text, event)
  }

  open fun getEvents(): Observable<ModalSelection> {
    return eventRelay.hide()
  }

  open fun startHeaderLoading() {
    // Does nothing before show or after dismiss, when modal is null.
    modal?.handleEvent(BaseModalView.Event.START_HEADER_LOADING)
  }

  open fun stopHeaderLoading() {
    modal?.handleEvent(BaseModalView.Event.STOP_HEADER_LOADING)
  }

  open fun dismiss() {
    modal?.handleEvent(BaseModalView.Event.DISMISS)
    clearModal()
  }

  private fun addPrimaryButton(text: CharSequence?, event: ModalSelection) {
    modalBuilder.addPrimaryButton(text, event)
  }

  private fun addSecondaryButton(text: CharSequence?, event: ModalSelection) {
    modalBuilder.addSecondaryButton(text, event)
  }

  private fun addTertiaryButton(text: CharSequence?, event: ModalSelection) {
    modalBuilder.addTertiaryButton(text, event)
  }

  private fun addUnknownButton(text: CharSequence?, event: ModalSelection) {
    modalBuilder.addDestructiveButton(text, event)
  }

  private fun resolveButtonText(model: ButtonViewModel): CharSequence? {
    // Null when the view model lacks content, text content or text, in which case the button gets
    // null text.
    val richText = model.content
        ?.textContent
        ?.text

    return richText?.let {
      RichTextUtils.toCharSequence(context, it, RichTextError.ON_TRIP_MODAL_BUTTON_RICH_TEXT_RESOLVER_ERROR, null)
    }
  }

  private fun resolveButtonStyle(model: ButtonViewModel): ButtonViewModelStyleType? {
    return model.style?.definedStyle
  }

  private fun clearModal() {
    if (modal != null) {
      // clear rather than dispose keeps the container usable, so a later show can subscribe again;
      // a second dismiss finds modal null and does nothing.
      disposables.clear()
      modal = null
    }
  }

  fun setInput(viewModel: InputViewModel) {
    contentView.addInput(viewModel, inputTag)
  }

  fun setOnTripText(onTripText: OnTripText) {
    // Null when onTripText has no title; whitespace around a resolved title is removed.
    title = onTripText.title()?.let { resolveRichText(it) }?.toString()?.trim()
    contentView.addOnTripText(onTripText)
  }

  private fun readInputText(): String {
    val input = contentView.findViewWithTag<BaseEditText>(inputTag)?.editText()?.text?.toString()
    // Returns an empty string when no tagged field exists or it holds no text.
    if (input == null) return ""
    return input
  }

  /**
   * Error codes reported when rich text fails to resolve; title and subtitle share the title code,
   * and buttons use the button code.
   */
  enum class RichTextError: ErrorCode {
    ON_TRIP_MODAL_TITLE_RICH_TEXT_RESOLVER_ERROR,
    ON_TRIP_MODAL_CONTENT_RICH_TEXT_RESOLVER_ERROR,
    ON_TRIP_MODAL_BUTTON_RICH_TEXT_RESOLVER_ERROR;
  }
}
