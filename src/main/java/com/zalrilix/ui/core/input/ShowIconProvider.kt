/*
 * Builds a new show icon on each call by loading the drawable resource through the context and
 * tinting it with the edit text's current tint color.
 */
package com.zalrilix.ui.core.input

import android.content.Context
import android.graphics.drawable.Drawable
import com.zalrilix.ui.core.getDrawable
import com.zalrilix.ui.core.tint
import com.zalrilix.presidio.freight.R
internal class ShowIconProvider(
    private val context: Context,
    private val editText: BaseEditText
) : () -> Drawable {
    override fun invoke() = context.createShowIcon()

    private fun Context.createShowIcon(): Drawable {
        val showIconRes = R.drawable.ub_ic_show
        // The !! throws NullPointerException if the lookup returns null, so a missing resource
        // fails here.
        val showIcon = getDrawable(showIconRes)!!
        showIcon.tint(editText.iconTintColor())
        return showIcon
    }
}
