/*
 * A text item that always hides when its text is blank and is never selectable. After the base
 * bind, it restyles the text with a text appearance and a color taken from a theme attribute.
 */
package app.list

import androidx.core.widget.TextViewCompat
import ui.grid.ViewHolderScope as l_2
import com.uber.freightui.core.base.Padding
import com.zalrilix.ui.core.ThemeUtils
import com.zalrilix.ui.core.UTextView
import com.zalrilix.presidio.freight.R

open class StyledTextItem @JvmOverloads constructor(
    sequence: CharSequence?,
    private val textAppearance: Int = R.style.Platform_TextStyle_LabelDefault,
    private val textColorRes: Int = R.attr.textPrimary,
) : BaseTextItem(sequence, true, false) {

    override var padding: Padding = Padding.ofVertical(Padding.SPACING_1X, Padding.SPACING_0X)

    override val layoutRes: Int
        get() = R.layout.text_with_style2

    override fun bindView(viewToBind: UTextView, viewHolderScope: l_2) {
        super.bindView(viewToBind, viewHolderScope)
        // The appearance is applied before the color, so the explicit color wins over any color
        // the style sets.
        TextViewCompat.setTextAppearance(viewToBind, textAppearance)
        // The !! makes binding throw if the attribute does not resolve.
        val color = ThemeUtils.resolveAttr(viewToBind.context, textColorRes)!!.color
        viewToBind.setTextColor(color)
    }
}
