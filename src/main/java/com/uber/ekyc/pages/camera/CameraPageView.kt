/*
 * Constraint-layout camera page with no behavior beyond forwarding its constructor arguments to
 * UConstraintLayout.
 */
package com.uber.ekyc.pages.camera

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout

open class CameraPageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    int: Int = 0
) : UConstraintLayout(context, attributeSet, int)
