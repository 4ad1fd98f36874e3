/*
 * Binds a nullable CharSequence into an inflated UTextView for a list, with subclasses supplying
 * the layout through layoutRes. createView inflates the view, and bindView applies selectability,
 * text and visibility on every bind.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope as l_2
import com.uber.freightui.core.base.BaseViewBinder
import com.zalrilix.ui.core.UTextView

abstract class BaseTextItem(
    private val text: CharSequence?,
    private val hideWhenEmpty: Boolean,
    private val selectable: Boolean,
) : BaseViewBinder<UTextView>() {

    override fun createView(parent: ViewGroup): UTextView {
        val view = LayoutInflater.from(parent.context).inflate(
            layoutRes,
            parent,
            false
        ) as UTextView
        return view
    }

    abstract val layoutRes: Int

    override fun bindView(viewToBind: UTextView, viewHolderScope: l_2) {
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.setTextIsSelectable(selectable)
        viewToBind.text = text
        // The view is hidden only when hideWhenEmpty is set and the text is null, empty or
        // whitespace; for example, "  " with hideWhenEmpty gives GONE.
        viewToBind.setVisibility(
            if (hideWhenEmpty && text.isNullOrBlank())
                View.GONE
            else
                View.VISIBLE
        )
    }
}
