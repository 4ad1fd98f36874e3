/*
 * A checkbox view that adds JVM overload constructors to UCheckBox and nothing more.
 */
package com.zalrilix.ui.core.check

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UCheckBox

open class BaseCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UCheckBox(context, attrs)
