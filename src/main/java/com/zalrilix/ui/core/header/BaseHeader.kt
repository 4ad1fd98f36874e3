package com.zalrilix.ui.core.header

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UToolbar
import io.reactivex.Observable

/**
 * The design system's screen header: a toolbar whose navigation icon and title the screens set.
 */
open class BaseHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UToolbar(context, attrs, defStyleAttr) {

  /** Taps on the navigation icon. */
  fun navigationClicks(): Observable<Unit> = navClickStream()
}
