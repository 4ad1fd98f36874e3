/*
 * Implements the interactor's Presenter on a linear layout: it finds its child views by id, turns
 * button and toolbar clicks into Flows for the interactor to collect, and applies the texts,
 * illustration and loading state the interactor pushes in. Modals are built by a ModalFactory with
 * this view's context.
 */
package com.uber.safety.identity.verification.barcode.simplification

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.uber.autodispose.ScopeProvider
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.zalrilix.ui.commons.widget.BitLoadingIndicator
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import com.zalrilix.presidio.freight.R

open class BarcodeScanVerificationSimplifiedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr), BarcodeScanVerificationSimplifiedInteractor.Presenter {
    /**
     * Each lookup runs on first access and its result is kept, so first access should come only
     * after the layout's children exist.
     */
    private val toolbar: UToolbar by lazy { findViewById(R.id.ub__barcode_simplified_toolbar) }
    private val content: ULinearLayout by lazy { findViewById(R.id.ub__barcode_simplified_content) }
    private val title: BaseTextView by lazy { findViewById(R.id.ub__barcode_simplified_title) }
    private val subtitle: BaseTextView by lazy { findViewById(R.id.ub__barcode_simplified_subtitle) }
    private val illustration: BaseImageView by lazy { findViewById(R.id.ub__barcode_simplified_illustration) }
    private val illustrationTitle: BaseTextView by lazy { findViewById(R.id.ub__barcode_illustration_simplified_title) }
    private val primaryButton: BaseMaterialButton by lazy { findViewById(R.id.ub__barcode_primary_simplified_button) }
    private val secondaryButton: BaseMaterialButton by lazy { findViewById(R.id.ub__barcode_secondary_simplified_button) }
    private val waitingLayout: ULinearLayout by lazy { findViewById(R.id.ub__barcode_waiting_verification_simplified_layout) }
    private val loadingIndicator: BitLoadingIndicator by lazy { findViewById(R.id.ub__barcode_waiting_verification_loading_simplified_indicator) }

    /**
     * asFlow subscribes to the click stream on each collection and disposes it when the collector
     * is cancelled, so every collector gets its own subscription.
     */
    override fun primaryButtonClicks(): Flow<Unit> {
        return primaryButton.clicks().asFlow()
    }

    override fun secondaryButtonClicks(): Flow<Unit> {
        return secondaryButton.clicks().asFlow()
    }

    override fun navClicks(): Flow<Unit> {
        return toolbar.navClickStream().asFlow()
    }

    /**
     * A null title is passed straight to the TextView, which then shows empty text; the other text
     * setters behave the same.
     */
    override fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle.text = subtitle
    }

    /**
     * A null drawable clears the image.
     */
    override fun setIllustration(drawable: Drawable?) {
        illustration.setImageDrawable(drawable)
    }

    override fun setIllustrationTitle(title: CharSequence?) {
        illustrationTitle.text = title
    }

    override fun setPrimaryButtonText(text: CharSequence?) {
        primaryButton.text = text
    }

    override fun setSecondaryButtonText(text: CharSequence?) {
        secondaryButton.text = text
    }

    /**
     * true hides the content and toolbar and shows the waiting layout with the indicator running;
     * false does the reverse. Hiding the toolbar also hides its nav button while loading.
     */
    override fun setLoading(isLoading: Boolean) {
        content.visibility = if (isLoading) View.GONE else View.VISIBLE
        toolbar.visibility = if (isLoading) View.GONE else View.VISIBLE
        waitingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) loadingIndicator.start()
        else loadingIndicator.stop()
    }

    /**
     * Nothing is kept here: the factory receives the caller's scope provider and this view's
     * context, so the modal's lifetime is left to the factory and that scope.
     */
    override fun showModal(
        modalFactory: ModalFactory,
        modal: IdentityVerificationModalViewModel,
        scopeProvider: ScopeProvider
    ) {
        modalFactory.createModal(scopeProvider, context, modal)
    }
}
