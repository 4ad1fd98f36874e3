/*
 * View for the inactive screen, made of a top bar and an empty state view, that implements the
 * interactor's InactiveView contract. Both child views are found lazily and styled once inflation
 * finishes. The bind methods copy optional texts into the empty state view, and the stream methods
 * expose its action button clicks and the top bar's navigation clicks.
 */
package com.uber.inactive_deprecated

import android.content.Context
import android.util.AttributeSet
import com.google.common.base.Optional
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.emptystate.EmptyStateView
import com.zalrilix.ui.core.resolveAttr
import io.reactivex.Observable
import app.links.StringResolver
import com.zalrilix.presidio.freight.R.attr as ColorTokens
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdRes
import com.zalrilix.presidio.freight.R.string as StringResources

class InactiveViewDeprecated @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr), InactiveDeprecatedInteractor.InactiveView {

    /**
     * Lazy lookup waits until first use after inflation, and the !! throws if the layout lacks
     * this id.
     */
    private val topBar by lazy<TopbarRedesignView> { findViewById<TopbarRedesignView>(IdRes.inactive_deprecated_top_bar)!! }
    private val emptyStateView by lazy<EmptyStateView> { findViewById<EmptyStateView>(IdRes.inactive_deprecated_empty_state_view)!! }
    /**
     * Children exist by now, so the lazy lookups below succeed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        emptyStateView.setEmptyStateType(EmptyStateView.EmptyStateType.WARNING)
        topBar.setNavigationIcon(DrawableResources.navigation_icon_back)
        // The !! throws if the theme cannot resolve the color attribute.
        topBar.setBackgroundColor(context.resolveAttr(ColorTokens.artGray50)!!.color)
        emptyStateView.setIllustration(EmptyStateView.Illustration2.ofResource(DrawableResources.inactive_state_badge_warning))
    }

    override fun bindTitle(title: Optional<String>) {
        // An absent title leaves the current headline in place, while description and button text
        // are cleared instead.
        title.orNull()?.let { setTitleText(it) }
    }

    private fun setTitleText(title: String) {
        emptyStateView.setHeadlineText(title)
    }

    override fun bindDescription(description: Optional<MarkdownText>) {
        // An absent description passes null, which clears any earlier paragraph.
        description.orNull()?.let {
            emptyStateView.setParagraphText(it.get())
        } ?: emptyStateView.setParagraphText(null)
    }

    override fun bindPrimaryButtonText(text: Optional<String>) {
        text.orNull()?.let {
            // An absent value passes null to clear the action text.
            emptyStateView.setActionText(it)
        } ?: emptyStateView.setActionText(null)
    }

    override fun showUnchecked() {
        // Fills the headline with the generic inactive account title, localized from the view's
        // context.
        setTitleText(with(StringResolver) { context.getLocalizedString(StringResources.generic_inactive_account_title) })
    }

    /**
     * Emits once for each click on the empty state's action button.
     */
    override fun titleStream(): Observable<Unit> = emptyStateView.actionClicks

    /**
     * Emits once for each click on the top bar's back navigation icon.
     */
    override fun descriptionStream(): Observable<Unit> = topBar.navigationClicks()
}
