package com.uber.ui_compose_view.core

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel
import com.zalrilix.ui.core.UFrameLayout

/**
 * The view of a message card. The card's view model carries no members, so binding only records
 * which card is shown; taps come from clicks().
 */
open class BaseMessageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr) {

    var viewModel: MessageCardViewModel? = null
        private set

    open fun bind(viewModel: MessageCardViewModel) {
        this.viewModel = viewModel
    }
}
