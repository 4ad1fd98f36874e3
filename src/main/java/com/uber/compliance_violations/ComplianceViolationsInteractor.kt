/*
 * Fills the compliance violations screen when the interactor becomes active. It records an
 * impression, passes the step's optional title and description to the presenter, and turns each
 * violation into a list item whose grid rows go into the adapter. The same items feed the items
 * source, and each emission from it calls presenter.dismiss. If the contact section has a
 * recipient, its button asks the router to send an email. Both subscriptions observe on the
 * Android main thread and use the interactor itself as their AutoDispose scope.
 */
package com.uber.compliance_violations

import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.ComplianceViolationStep
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import compliance.ComplianceItemsSource
import compliance.ComplianceListItem
import compliance.ComplianceListItem.Companion.toItems
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.grid.GridAdapter

/**
 * Lists the carrier's compliance violations; a tap on a violation shows or hides its description,
 * and the contact button writes an email to support.
 */
open class ComplianceViolationsInteractor(
    presenter: ComplianceViolationsPresenter,
    private val adapter: GridAdapter,
    private val itemsSource: ComplianceItemsSource,
    private val step: ComplianceViolationStep,
    private val analytics: AnalyticsTracker,
) : Interactor<ComplianceViolationsInteractor.ComplianceViolationsPresenter, ComplianceViolationsRouter>(presenter),
    ComplianceListItem.TextClickListener {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        analytics.trackCustom(IMPRESSION)
        step.title?.let { presenter.setTitle(it) }
        step.description?.let { presenter.setDescription(it) }
        presenter.setAdapter(adapter)

        // A null violation list yields no items. A missing title becomes an empty string, a
        // present one is flattened to plain text by the presenter, and a missing description
        // becomes an empty RichText. This interactor is passed as each item's text click listener.
        val items = step.complianceViolations.orEmpty().map { violation ->
            ComplianceListItem(
                violation.title?.let { presenter.extractText(it).toString() } ?: "",
                violation.description ?: RichText(),
                this,
            )
        }
        items.forEach { adapter.addAll(it.toItems()) }
        // The items are spread as varargs, and every emission from the source calls
        // presenter.dismiss.
        itemsSource.observe(*items.toTypedArray())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.dismiss() }

        step.contactSupportButton?.let { contact ->
            contact.description?.let { presenter.setSupportDescription(it) }
            contact.buttonViewModel?.let { presenter.showButton(it) }
            // Clicks are subscribed only when a recipient is set, so a button shown without one
            // does nothing here.
            contact.emailRecipient?.let { email ->
                presenter.clicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe { router.sendEmail(email) }
            }
        }
    }

    /**
     * A tap on an item's text only records the VIOLATION_TAP event.
     */
    override fun onTextClicked(text: String) {
        analytics.trackCustom(VIOLATION_TAP)
    }

    interface ComplianceViolationsPresenter {
        fun setTitle(title: RichText)

        fun setDescription(description: RichText)

        fun setSupportDescription(description: RichText)

        fun setAdapter(adapter: GridAdapter)

        fun showButton(buttonViewModel: ButtonViewModel)

        fun clicks(): Observable<Unit>

        fun extractText(richText: RichText): CharSequence

        fun dismiss()
    }

    companion object {
        private const val IMPRESSION = "compliance_violations_impression"
        private const val VIOLATION_TAP = "compliance_violations_item_tap"
    }
}
