/*
 * Plain frame-layout container for orchestrated pages that forwards all three constructor forms to
 * UFrameLayout.
 */
package com.uber.ekyc.pages

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UFrameLayout

open class EKCYPagesOrchestratorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    int: Int = 0,
) : UFrameLayout(context, attributeSet, int)
