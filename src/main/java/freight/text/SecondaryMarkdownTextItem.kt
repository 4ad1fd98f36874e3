/*
 * A markdown text item with no link listener and the default color attribute. It forces the
 * secondary text color after the base bind.
 */
package freight.text

import androidx.annotation.StyleRes
import com.zalrilix.presidio.freight.R as AppResources
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import ui.grid.ViewHolderScope

class SecondaryMarkdownTextItem(messageText: CharSequence, @StyleRes textStyle: Int) :
    MarkdownTextItem(messageText, textStyle, null) {

    override fun bindView(viewToBind: UTextView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        // Runs after super, so it overrides any color the text style set. It throws if the theme
        // lacks the attribute.
        viewToBind.setTextColor(viewToBind.context.resolveAttr(AppResources.attr.textSecondary)!!.color)
    }

}
