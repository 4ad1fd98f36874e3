/*
 * Declares the dependency scope for the drop-filter modal: router() is its entry point, and
 * createDropFilterCardScope builds the card's child scope from the values that
 * DropFilterModalRouter passes in.
 */
package com.uber.filteroptionscarousel.dropfilterpill.modal

import android.view.ViewGroup
import com.uber.dropfiltercard.DropFilterCardScope
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import dropfilter.DropFilterListener
import io.reactivex.Observable
import motif.Scope

@Scope
interface DropFilterModalScope {
    fun router(): DropFilterModalRouter

    fun createDropFilterCardScope(
        parentViewGroup: ViewGroup,
        dropFilterCard: DropFilterCard,
        dropFilter: DropFilter,
        dropLimit: Int,
        dropSelectionChangedListener: DropFilterListener,
        events: Observable<Unit>,
    ): DropFilterCardScope

    abstract class DropFilterModalModule {
        /**
         * Supplies DropFilterConfirmationBuilder as the modal's presenter, bound to the parent
         * view group's context.
         */
        fun createPresenter(parentViewGroup: ViewGroup): DropFilterConfirmationBuilder {
            return DropFilterConfirmationBuilder(parentViewGroup)
        }

        fun getMaxVisibleDrops(): Int = 4
    }
}
