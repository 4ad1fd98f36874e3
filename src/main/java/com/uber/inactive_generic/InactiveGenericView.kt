/*
 * Renders the inactive state as a warning empty-state screen and serves as the interactor's
 * presenter. onFinishInflate sets the type, headline, illustration and action label after the XML
 * children exist. events() hands the action button's clicks to the interactor, which turns each
 * click into a support email.
 */
package com.uber.inactive_generic

import android.content.Context
import android.util.AttributeSet
import app.links.StringResolver as LocalizedStrings
import com.zalrilix.presidio.freight.R as AppResources
import strings.StringResolver
import com.zalrilix.ui.core.emptystate.EmptyStateView
import io.reactivex.Observable

class InactiveGenericView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EmptyStateView(context, attrs, defStyleAttr),
    InactiveGenericInteractor.Presenter {

    override fun onFinishInflate() {
        super.onFinishInflate()
        setEmptyStateType(EmptyStateView.EmptyStateType.WARNING)

        val title: String = StringResolver.getString(
            context,
            null,
            AppResources.string.inactive_generic_title
        )
        setHeadlineText(title)
        setIllustration(EmptyStateView.Illustration2.ofResource(
            AppResources.drawable.inactive_generic_state_badge_warning
        ))

        setActionText(with(LocalizedStrings) { context.getLocalizedString(AppResources.string.uf_email_us) })
    }

    override fun events(): Observable<Unit> = actionClicks
}
