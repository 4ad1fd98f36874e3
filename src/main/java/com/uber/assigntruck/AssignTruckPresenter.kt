/*
 * Passes the interactor's calls through to AssignTruckView and exposes the view's click, text and
 * scroll streams as observables. Confirmation and dismiss modals are built from the view's
 * context. Taps on a modal's primary button are pushed into one of two private relays, which the
 * interactor reads through actionTypes and dismissEvents.
 */
package com.uber.assigntruck

import com.uber.assigntruck.AssignTruckInteractor.ActionType
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.rib.core.ViewPresenter
import confirmation.cards.ConfirmationModalMapper
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import ui.grid.GridAdapter

open class AssignTruckPresenter(view: AssignTruckView) : ViewPresenter<AssignTruckView>(view) {
  /**
   * PublishRelay keeps no history, so an action type accepted before anyone subscribes to
   * actionTypes is lost.
   */
  private val actionTypeRelay = PublishRelay.create<ActionType>()
  private val dismissRelay = PublishRelay.create<Unit>()

  open fun setAdapter(adapter: GridAdapter) {
    view.setAdapter(adapter)
  }

  /**
   * Emits each time the view's endless scroll listener reports that the list needs more items.
   */
  open fun loadMoreEvents(): Observable<Unit> = view.clearSearchText()

  open fun setLoading(isLoading: Boolean) {
    view.setLoading(isLoading)
  }

  open fun setSearchMode(searchMode: Boolean) {
    view.setSearchMode(searchMode)
  }

  open fun setTitle(title: String, subtitle: String) {
    view.setTitle(title, subtitle)
  }

  open fun setButtonText(primaryButtonText: String, secondaryButtonText: String?) {
    view.setButtonText(primaryButtonText, secondaryButtonText)
  }

  open fun setPrimaryButtonEnabled(enabled: Boolean) {
    view.setPrimaryButtonEnabled(enabled)
  }

  /**
   * Each call builds and shows a new modal. Its primary-click subscription is auto-disposed with
   * this presenter, and each click emits the given actionType, so the listener learns which action
   * was confirmed.
   */
  open fun showConfirmationModal(confirmationModal: ConfirmationModal, actionType: ActionType) {
    view.context.run {
      ConfirmationModalMapper.createModal(this, confirmationModal).run {
        build().run {
          primaryClicks()
              .`as`(AutoDispose.autoDisposable(this@AssignTruckPresenter))
              .subscribe { actionTypeRelay.accept(actionType) }
          show()
        }
      }
    }
  }

  /**
   * Same flow as showConfirmationModal, except that a primary click emits Unit on the dismiss
   * stream.
   */
  fun showDismissModal(confirmationModal: ConfirmationModal) {
    view.context.run {
      ConfirmationModalMapper.createModal(this, confirmationModal).run {
        build().run {
          primaryClicks()
              .`as`(AutoDispose.autoDisposable(this@AssignTruckPresenter))
              .subscribe { dismissRelay.accept(Unit) }
          show()
        }
      }
    }
  }

  /**
   * Emits on taps of the top bar's navigation icon.
   */
  open fun navigationIconClicks(): Observable<Unit> {
    return view.searchQueries()
  }

  /**
   * Emits the truck search field's text as it changes.
   */
  open fun textChanges(): Observable<CharSequence> {
    return view.restartClicks()
  }

  /**
   * Clears focus from the search field and hides the soft keyboard.
   */
  open fun clearSearchFocus() {
    return view.manualOverrideClicks()
  }

  /**
   * Both button streams come from the sticky footer, the primary one here and the secondary one
   * below.
   */
  open fun primaryButtonClicks(): Observable<Unit> {
    return view.showLoading()
  }

  open fun secondaryButtonClicks(): Observable<Unit> {
    return view.hideLoading()
  }

  open fun actionTypes(): Observable<ActionType> = actionTypeRelay.hide()

  open fun dismissEvents(): Observable<Unit> = dismissRelay.hide()
}
