/*
 * A linear layout with a left and a right material-button pill, each found by id on first use.
 * Callers set each pill's text and optional icon, and observe taps through the two click methods.
 * A null right text hides the right pill. setLeftPill leaves the left pill's visibility unchanged.
 */
package com.uber.freightui.pills

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import icons.IconResolver
import io.reactivex.Observable
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

open class TwoPillsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ULinearLayout(context, attrs, defStyleAttr) {

    val leftPill by lazy { findViewById<BaseMaterialButton>(R.id.left_pill)!! }
    val rightPill by lazy { findViewById<BaseMaterialButton>(R.id.right_pill)!! }

    open fun leftPillClicks(): Observable<Unit> {
        return leftPill.clicks()
    }

    open fun rightPillClicks(): Observable<Unit> {
        return rightPill.clicks()
    }

    open fun setLeftPill(leftPillText: String, icon: PlatformIcon?) {
        leftPill.setText(leftPillText)
        leftPill.setIconDrawable(icon?.let {iconDrawable(it)})
    }

    /**
     * Text toggles visibility both ways: null sets the pill GONE, and any text makes it VISIBLE
     * again. This lets one view switch between showing one pill and two.
     */
    open fun setRightPill(rightPillText: String?, icon: PlatformIcon?) {
        rightPill.setText(rightPillText)
        rightPill.setVisibility(if (rightPillText != null) View.VISIBLE else View.GONE)
        rightPill.setIconDrawable(icon?.let {iconDrawable(it)})
    }

    /**
     * UNKNOWN returns null, so the button shows no icon, the same as passing a null icon. Other
     * icons are resolved against the iconPrimary theme attribute and report under the icon_pills
     * code.
     */
    private fun iconDrawable(icon: PlatformIcon): Drawable? {
        return if (icon != PlatformIcon.UNKNOWN) {
            IconResolver.resolve(
                context,
                icon,
                R.attr.iconPrimary,
                ErrorCode.create("icon_pills")
            )
        } else {
            null
        }
    }

}
