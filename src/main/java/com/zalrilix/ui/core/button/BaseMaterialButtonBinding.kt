package com.zalrilix.ui.core.button

import android.util.TypedValue
import app.richtext.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import logging.Logger
import monitoring.ErrorCode

/**
 * Shows a server button: its text and whether it can be tapped. A button with no text is logged
 * under [key].
 */
fun BaseMaterialButton.bindViewModel(viewModel: ButtonViewModel, key: ErrorCode) {
    val text = RichTextUtils.toPlainText(viewModel.content?.textContent?.text)
    if (text == null) {
        Logger.warn(key, "button view model without text")
    }
    this.text = text
    isEnabled = viewModel.enabled ?: true
}

/** Sets the button's text size for [size]. */
fun BaseMaterialButton.setSize(size: BaseMaterialButton.Size) {
    val textSp = when (size) {
        BaseMaterialButton.Size.Small -> 14f
        BaseMaterialButton.Size.Medium -> 16f
        BaseMaterialButton.Size.Large -> 18f
    }
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp)
}
