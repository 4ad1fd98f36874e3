/*
 * Fills a product card's title row with price text, subtitle, badge and a bookmark icon, and lets
 * the user save or unsave the product. When the section has a save action, bindView starts two
 * subscriptions, both observed on the main thread and disposed with the view-holder scope. One is
 * the manager's save-state stream, which rewrites the held section and redraws the icon. The other
 * is the view's tap stream, which tells the optional listener the state being moved to and then
 * flips it through the manager. The icon always reflects the manager's current state, not the
 * state stored in the section.
 */
package com.uber.productcard.titleitem

import ui.grid.ViewHolderScope
import app.product2.ProductSaveManager
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState
import com.uber.model.core.generated.freight.ufc.presentation.TitleInfoProductCardSection
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import android.view.LayoutInflater
import android.view.ViewGroup

class ProductCardTitleItem(
    private var section: TitleInfoProductCardSection,
    private val savedProductStateHandler: ProductSaveManager,
    private val pageContext: PageContextV2,
    private val listener: SaveStateListener?,
) : BaseViewBinder<ProductCardTitleView>() {
    /**
     * Default spacing is SPACING_2X on the left and right and the 1.5x spacing-unit dimension on
     * the top and bottom.
     */
    private var layoutSpec: Padding =
        PaddingDimen(Padding.SPACING_2X, R.dimen.freight_ui__spacing_unit_1_5x, Padding.SPACING_2X, R.dimen.freight_ui__spacing_unit_1_5x)

    /**
     * Backed by layoutSpec, so a value set from outside replaces the default for later layout.
     */
    override var padding: Padding
        get() = layoutSpec
        set(value) {
            layoutSpec = value
        }


    /**
     * Receives the state a tap is about to produce; it is called before the manager is updated.
     */
    interface SaveStateListener {
        fun onSaveStateChanged(state: ProductSaveState)
    }

    override fun createView(parent: ViewGroup): ProductCardTitleView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.product_card_title_view, parent, false) as ProductCardTitleView
    }

    /**
     * Text, badge and icon are drawn on every bind, but the subscriptions are set up only when the
     * section has a save action. Without one, the icon is cleared and taps are not observed.
     */
    override fun bindView(viewToBind: ProductCardTitleView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        viewToBind.setPriceTitle(section.richText)
        viewToBind.setSubtitle(section.secondaryRichText)
        viewToBind.bindBadge(section.badge)

        // Bind the save product button
        updateSaveIcon(viewToBind)

        section.saveProductAction?.let { saveProductAction ->
            // Listen to save state updates
            savedProductStateHandler.observeSaveState(saveProductAction.product)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { updatedSaveState ->
                    section = section.copy(
                        saveProductAction = section.saveProductAction?.copy(
                            productSaveState = updatedSaveState
                        )
                    )
                    // The save state is read back from the manager, so the copied section mainly
                    // keeps the save action non-null for the redraw.
                    updateSaveIcon(viewToBind)
                }

            // Each tap first reports the predicted state and then toggles, so getSaveState here
            // still returns the state before the tap.
            viewToBind.showUnchecked()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    // Report the state the product is about to be toggled to
                    listener?.let { saveStateListener ->
                        saveStateListener.onSaveStateChanged(
                            when (savedProductStateHandler.getSaveState(saveProductAction.product)) {
                                // UNKNOWN is reported unchanged, while toggleSaveState below moves
                                // UNKNOWN to SAVED.
                                ProductSaveState.UNKNOWN -> ProductSaveState.UNKNOWN
                                ProductSaveState.UNSAVED -> ProductSaveState.SAVED
                                ProductSaveState.SAVED -> ProductSaveState.UNSAVED
                            }
                        )
                    }
                    // The new state is set through the manager, and the redraw comes back through
                    // the observeSaveState subscription above.
                    toggleSaveState(saveProductAction.product)
                }
        }
    }

    /**
     * The state flips on what the manager reports: SAVED becomes UNSAVED, and any other value,
     * UNKNOWN included, becomes SAVED. For example, UNSAVED becomes SAVED.
     */
    private fun toggleSaveState(product: Product) {
        savedProductStateHandler.setSaveState(
            product,
            if (savedProductStateHandler.getSaveState(
                    product
                ) == ProductSaveState.SAVED
            )
                ProductSaveState.UNSAVED
            else
                ProductSaveState.SAVED,
            true,
            pageContext
        )
    }

    /**
     * Uses the selected icon only when the manager reports SAVED and the unselected icon in every
     * other case. A missing icon for the chosen state, or a missing save action, sets the icon to
     * null.
     */
    private fun updateSaveIcon(view: ProductCardTitleView) {
        section.saveProductAction?.let { saveProductAction ->
            when (savedProductStateHandler.getSaveState(saveProductAction.product)) {
                ProductSaveState.SAVED -> {
                    view.setBookmarkIcon(saveProductAction.selectedState?.styledIcon)
                }
                else -> {
                    view.setBookmarkIcon(saveProductAction.unselectedState?.styledIcon)
                }
            }
        } ?: view.setBookmarkIcon(null)
    }
}
