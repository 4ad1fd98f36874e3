/*
 * Builds the trailer-number confirmation sheet and turns user actions into streams. bindViewModel
 * fills the title, subtitle, buttons and compact flag, then adds an input field and rich-text rows
 * created here, each full width with a bottom margin. Gaining focus on the input is exposed as
 * clicks. confirmClicks and editClicks filter the inherited action payload stream by kind, and the
 * private enum supplies the style keys.
 */
package com.uber.cta_confirm_trailer_number_v2.action

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.uber.autodispose.AutoDispose
import com.uber.freightui.ontripactionsheet.OnTripActionSheetRouter
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2Content
import com.uber.model.core.generated.freight.ufc.presentation.OnTripText
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.input.BaseEditText
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import app.text.RichTextUtils
import com.zalrilix.ui.core.input.setViewModel

open class ConfirmTrailerNumberActionPresenter(
        view: OnTripActionSheetView
) : OnTripActionSheetRouter(view) {

    /**
     * This relay does not replay, so only subscribers already attached see a focus change. The
     * hide() below stops callers from pushing into it.
     */
    private val clickRelay = PublishRelay.create<Unit>()

    open val clicks: Observable<Unit>
        get() = clickRelay.hide()

    /**
     * hideContent runs before any row is added. Rows then go in order: input, then the on-trip
     * title, then the subtitle. A null isCollapsible counts as false.
     */
    open fun bindViewModel(viewModel: ConfirmTrailerNumberActionV2) {
        hideContent()
        setTitle(viewModel.title)
        setSubtitle(viewModel.subtitle)
        viewModel.buttons?.run { setButtons(this) }
        viewModel.content?.run { bindContent(this) }
        setCompact(viewModel.isCollapsible ?: false)
    }

    private fun bindContent(content: ConfirmTrailerNumberActionV2Content) {
        content.input()?.run { addInput(this) }
        content.onTripText()?.run { addOnTripText(this) }
    }

    private fun addOnTripText(text: OnTripText) {
        text.title()?.run { addRichText(this) }
        text.subtitle()?.run { addRichText(this) }
    }

    private fun addRichText(text: RichText) {
        val context = view.context
        addContent(createRichTextView(context, text))
    }

    /**
     * Each call adds another input and another subscription, and all of them feed the same relay.
     * AutoDispose ends the subscription with this presenter's scope, and events arrive on the main
     * thread.
     */
    private fun addInput(model: InputViewModel) {
        val context = view.context
        val inputView = createInputView(context, model)
        addContent(inputView)
        // Every true emission of the input counts as a click.
        inputView.focusChanges().filter({ it }).observeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable<Boolean>(this))
                .subscribe({
                    clickRelay.accept(Unit)
                })
    }

    /**
     * Returns an empty string when RichTextUtils yields null, so callers never get null.
     */
    open fun formatRichText(richText: RichText): CharSequence {
        return RichTextUtils.toCharSequence(
                view.context, richText,
                ConfirmTrailerTextStyle.CONFIRM_TRAILER_NUMBER_ACTION_V2_RICH_TEXT, null) ?: ""
    }

    /**
     * Makes a centered rich-text row with a 3.5x spacing-unit bottom margin. Both callers use this
     * default.
     */
    private fun createRichTextView(
            context: Context,
            text: RichText,
            bottomMarginDimenResId: Int = R.dimen.ui__spacing_unit_3_5x
    ): BaseTextView {
        val view = BaseTextView(context)
        view.setGravity(Gravity.CENTER)
        view.bindRichText(
                text,
                ConfirmTrailerTextStyle.CONFIRM_TRAILER_NUMBER_ACTION_V2_RICH_TEXT)
        applyBottomMargin(view, bottomMarginDimenResId)
        return view
    }

    /**
     * The input's default bottom margin is one spacing unit, which is tighter than the 3.5x used
     * for the text rows.
     */
    private fun createInputView(
            context: Context,
            model: InputViewModel,
            bottomMarginDimenResId: Int = R.dimen.ui__spacing_unit_1x
    ): BaseEditText {
        val view = BaseEditText(context)
        view.setViewModel(
                model,
                ConfirmTrailerTextStyle.CONFIRM_TRAILER_NUMBER_ACTION_V2_INPUT_TITLE_TEXT,
                ConfirmTrailerTextStyle.CONFIRM_TRAILER_NUMBER_ACTION_V2_INPUT_HINT_TEXT,
                ConfirmTrailerTextStyle.CONFIRM_TRAILER_NUMBER_ACTION_V2_INPUT_PLACEHOLDER_TEXT)
        applyBottomMargin(view, bottomMarginDimenResId)
        return view
    }

    /**
     * Replaces any existing layout params with MATCH_PARENT in both dimensions.
     * getDimensionPixelSize turns the dimension resource into whole pixels.
     */
    private fun applyBottomMargin(view: View, dimenResId: Int) {
        val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val marginBottom = view.context.resources.getDimensionPixelSize(dimenResId)
        layoutParams.bottomMargin = marginBottom
        view.layoutParams = layoutParams
    }

    /**
     * Each read builds a new chain on actionPayloads, keeps only confirm payloads and drops their
     * contents. editClicks does the same for edit payloads.
     */
    open val confirmClicks: Observable<Unit>
        get() = actionPayloads()
            .filter { it.isConfirmTrailerNumber() }
            .map { Unit }
            .hide()

    open val editClicks: Observable<Unit>
        get() = actionPayloads()
            .filter { it.isEditTrailerNumber() }
            .map { Unit }
            .hide()

    /**
     * These constants are passed as the key argument to bindRichText and setViewModel.
     */
    private enum class ConfirmTrailerTextStyle : ErrorCode {
        CONFIRM_TRAILER_NUMBER_ACTION_V2_RICH_TEXT,
        CONFIRM_TRAILER_NUMBER_ACTION_V2_INPUT_TITLE_TEXT,
        CONFIRM_TRAILER_NUMBER_ACTION_V2_INPUT_HINT_TEXT,
        CONFIRM_TRAILER_NUMBER_ACTION_V2_INPUT_PLACEHOLDER_TEXT
    }
}
