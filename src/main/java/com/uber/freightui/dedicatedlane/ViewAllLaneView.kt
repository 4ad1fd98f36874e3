/*
 * A linear layout holding one action pill button; callers set its label and subscribe to its
 * clicks.
 */
package com.uber.freightui.dedicatedlane

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

class ViewAllLaneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ULinearLayout(context, attrs, defStyle) {

    private val actionPill: BaseMaterialButton by lazy { findViewById<BaseMaterialButton>(R.id.action_pill)!! }

    fun setButtonText(buttonText: String) {
        actionPill.setText(buttonText)
    }

    /**
     * Returns the button's click stream; all click handling is left to subscribers.
     */
    fun getClicks(): Observable<Unit> {
        return actionPill.clicks()
    }
}
