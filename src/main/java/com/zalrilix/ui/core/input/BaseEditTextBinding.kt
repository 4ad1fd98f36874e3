package com.zalrilix.ui.core.input

import app.text.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import monitoring.ErrorCode

/**
 * Shows a server input: its title as the label, its hint, placeholder and text, and whether it can
 * be typed in. Each text that can't be rendered is logged under its key.
 */
fun BaseEditText.setViewModel(
    viewModel: InputViewModel,
    titleKey: ErrorCode,
    hintKey: ErrorCode,
    placeholderKey: ErrorCode
) {
    setLabel(RichTextUtils.toCharSequence(context, viewModel.title, titleKey, null))
    setHint(RichTextUtils.toCharSequence(context, viewModel.hint, hintKey, null))
    setPlaceHolder(RichTextUtils.toCharSequence(context, viewModel.placeholder, placeholderKey, null))
    viewModel.text?.let { editText().setText(it) }
    setEnabledState(viewModel.isEnabled ?: true)
}
