/*
 * Action-sheet carousel header variant with no members of its own; it inherits the rounded-corner
 * background styling of the shared header view.
 */
package com.uber.display_messaging.surface.modal.views.headers

import android.content.Context
import android.util.AttributeSet

open class EaterMessageInterstitialActionSheetCarouselHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EaterMessageInterstitialHeaderView(context)
