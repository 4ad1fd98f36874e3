/*
 * Extends the TitleCard2 binding by putting drawableRes at the end (right) of the text view after
 * the superclass binds.
 */
package app.list

import ui.grid.ViewHolderScope
import com.zalrilix.ui.core.UTextView

open class DrawableTextItem(
    sequence: CharSequence?,
    private val drawableRes: Int,
) : TitleCard2(sequence) {

    override fun bindView(viewToBind: UTextView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        // Zero means no drawable, which leaves the existing compound drawables untouched.
        if (drawableRes != 0) {
            viewToBind.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        }
    }
}
