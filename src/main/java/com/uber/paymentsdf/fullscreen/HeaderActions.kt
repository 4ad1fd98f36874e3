/*
 * Wraps a header and lazily builds a medium, pill-style, tertiary material button in the header's
 * context, created only when first read.
 */
package com.uber.paymentsdf.fullscreen

import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.header.BaseHeader

open class HeaderActions(private val baseHeader: BaseHeader) {
    private val button: BaseMaterialButton by lazy {
        BaseMaterialButton(baseHeader.context).apply {
            setSize(BaseMaterialButton.Size.Medium)
            setButtonStyle(BaseMaterialButton.ButtonStyle.Pill)
            setHierarchy(BaseMaterialButton.Hierarchy.Tertiary)
        }
    }
}
