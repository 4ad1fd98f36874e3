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
  private val actionTypeRelay = PublishRelay.create<ActionType>()
  private val dismissRelay = PublishRelay.create<Unit>()

  open fun setAdapter(adapter: GridAdapter) {
    bd_().setAdapter(adapter)
  }

  /**
   * Load-more requests from the list's endless scroll listener.
   */
  open fun loadMoreEvents(): Observable<Unit> = bd_().clearSearchText()

  open fun setLoading(isLoading: Boolean) {
    bd_().setLoading(isLoading)
  }

  open fun setSearchMode(searchMode: Boolean) {
    bd_().setSearchMode(searchMode)
  }

  open fun setTitle(title: String, subtitle: String) {
    bd_().setTitle(title, subtitle)
  }

  open fun setButtonText(primaryButtonText: String, secondaryButtonText: String?) {
    bd_().setButtonText(primaryButtonText, secondaryButtonText)
  }

  open fun setPrimaryButtonEnabled(enabled: Boolean) {
    bd_().setPrimaryButtonEnabled(enabled)
  }

  /**
   * Builds and shows a new modal on every call. A primary click emits the actionType captured
   * here. The subscription is disposed with this presenter.
   */
  open fun showConfirmationModal(confirmationModal: ConfirmationModal, actionType: ActionType) {
    bd_().context.run {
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
   * Same as showConfirmationModal, but a primary click emits on dismissEvents instead of an action
   * type.
   */
  fun showDismissModal(confirmationModal: ConfirmationModal) {
    bd_().context.run {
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

  open fun navigationIconClicks(): Observable<Unit> {
    return bd_().searchQueries()
  }

  open fun textChanges(): Observable<CharSequence> {
    return bd_().restartClicks()
  }

  /**
   * Clears focus from the search field and hides the keyboard.
   */
  open fun clearSearchFocus() {
    return bd_().manualOverrideClicks()
  }

  open fun primaryButtonClicks(): Observable<Unit> {
    return bd_().showLoading()
  }

  /**
   * Secondary footer button clicks.
   */
  open fun secondaryButtonClicks(): Observable<Unit> {
    return bd_().hideLoading()
  }

  open fun actionTypes(): Observable<ActionType> = actionTypeRelay.hide()

  open fun dismissEvents(): Observable<Unit> = dismissRelay.hide()
}
