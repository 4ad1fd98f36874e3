/*
 * Rich-text grid item that starts hidden and toggles between gone and visible on request.
 * shownVisibility keeps the chosen state across binds, and applyLayout then sizes the view to
 * match: full width with wrapped height when visible, zero by zero otherwise.
 */
package compliance

import android.view.View
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.Padding
import com.uber.freightui.textviews.RichTextItem
import com.uber.freightui.textviews.RichTextView
import com.uber.model.core.generated.types.common.ui_component.RichText

class ComplianceInfoView(
    text: RichText
) : RichTextItem(text) {

    private var textView: RichTextView? = null
    /**
     * Stays GONE until the first toggle, so a freshly bound item is hidden.
     */
    private var shownVisibility: Int = View.GONE
    override var padding: Padding = Padding.singlePadding()

    override fun bindView(viewToBind: RichTextView, viewHolderScope: ViewHolderScope) {
        textView = viewToBind
        // Visibility is restored before applyLayout because the layout is chosen from the view's
        // current visibility.
        viewToBind.visibility = shownVisibility
        applyLayout()
        super.bindView(viewToBind, viewHolderScope)
    }

    fun applyVisibility() {
        // Does nothing before the first bind, so a toggle made then is dropped rather than queued.
        textView?.apply {
            shownVisibility = toGoneOrVisible(shownVisibility)
            visibility = shownVisibility
        }
    }

    fun applyLayout() {
        textView?.let { layoutForVisibility(it.visibility) }
    }

    private fun layoutForVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> setFullWidthLayout()
            else -> collapseLayout()
        }
    }

    private fun setFullWidthLayout() {
        // In Android, -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout sizes.
        textView?.let { setLayoutSize(it, -1, -2) }
    }

    private fun collapseLayout() = textView?.let { setLayoutSize(it, 0, 0) }

    private fun setLayoutSize(view: View, width: Int, height: Int): Unit {
        // Reassigning layoutParams, rather than only changing their fields, makes the view request
        // a new layout.
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    private fun toGoneOrVisible(visibility: Int): Int {
        return if (visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
