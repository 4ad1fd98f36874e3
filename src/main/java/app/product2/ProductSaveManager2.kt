/*
 * Keeps each product's save state in memory, updates it at once, and optionally syncs the change
 * to the server. setSaveState writes the saveStates map, then pushes the product UUID into
 * saveStateRelay; observeSaveState filters that relay by product and reads the map, so the map
 * must be written before the relay fires. When syncing, the request needs both the user and the
 * carrier stream. A failure restores the old state. A success may show a one-time save education
 * snackbar, then either refreshes the page or, on the pending offers page, shows a removed
 * snackbar whose action does the refresh. reset only signals dismissRelay, which observeSaveStates
 * exposes.
 */
package app.product2

import android.content.Context
import app.education.BooleanStore
import app.education.FirstTimeEducationKey
import app.navigation.events.ScreenCallbacks
import realtime.CarrierEarningsData
import com.zalrilix.presidio.freight.R as AppResources
import app.snackbar2.SnackbarManager
import strings.StringResolver
import com.google.common.base.Supplier
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SaveProductActionMetadata
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState
import com.uber.model.core.generated.freight.ufc.presentation.UpdateProductSaveStateReq
import com.uber.rib.core.Worker
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.ui.core.snackbar.SnackbarType
import driver.state.DriverStateStreams
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

class ProductSaveManager2(
    private val baseSnackbarManager: SnackbarManager,
    private val context: Context,
    private val ftueStorageSupplier: Supplier<BooleanStore>,
    private val fulfillmentEdgeClient: FulfillmentEdgeClient<CarrierEarningsData>,
    private val networkRefreshListener: ScreenCallbacks,
    private val scopeProvider: ScopeProvider,
    private val signedInDataStream: DriverStateStreams,
    private val presidioEnabled: Boolean,
    private val presidioAnalytics: AnalyticsTracker
) : ProductSaveManager, Worker {

  /**
   * Current state per product UUID; a UUID with no entry reads as UNSAVED everywhere.
   */
  private val saveStates: MutableMap<UUID, ProductSaveState> = HashMap()
  /**
   * Carries only the UUID that changed, not its state. Being a BehaviorRelay, it replays the last
   * UUID, so a new observer of that same product gets its current state at once, while observers
   * of other products wait for their next change.
   */
  private val saveStateRelay: BehaviorRelay<UUID> = BehaviorRelay.create()
  private val dismissRelay: PublishRelay<Unit> = PublishRelay.create()
  /**
   * Subscription to the removed snackbar's actions, kept so a later removal replaces it instead of
   * adding a second listener.
   */
  private var removedSnackbarActions: Disposable? = null

  /**
   * Emits only when reset is called, not on save state changes.
   */
  override fun observeSaveStates(): Observable<Unit> {
    return dismissRelay.hide()
  }

  override fun getSaveState(product: Product): ProductSaveState {
    return saveStates.getOrDefault(product.productUUID, ProductSaveState.UNSAVED)
  }

  override fun observeSaveState(product: Product): Observable<ProductSaveState> {
    // A product never set emits nothing until its first setSaveState, then emits the map value,
    // e.g. SAVED.
    return saveStateRelay.filter {
      it == product.productUUID
    }.map {
      saveStates.getOrDefault(it, ProductSaveState.UNSAVED)
    }
  }

  override fun setSaveState(
      product: Product,
      newSaveState: ProductSaveState,
      shouldSync: Boolean,
      pageContextV2: PageContextV2
  ) {
    // Read before the write so a failed request can restore it and the transition can be
    // classified.
    val oldSaveState = getSaveState(product)
    saveStates.put(product.productUUID, newSaveState)
    saveStateRelay.accept(product.productUUID)
    if (shouldSync) {
      // combineLatest waits until both user and carrier have emitted; each later emission from
      // either one sends another update request through flatMapSingle.
      Observables
          .combineLatest(signedInDataStream.user, signedInDataStream.carrier) { u, c -> u to c }
          .flatMapSingle {
            fulfillmentEdgeClient.updateProductSaveState(
                UpdateProductSaveStateReq(
                    UUID.wrap(it.first.uuid ?: ""),
                    UUID.wrap(it.second.uuid ?: ""),
                    newSaveState,
                    product
                )
            )
          }
          .observeOn(AndroidSchedulers.mainThread())
          .`as`(AutoDispose.autoDisposable(scopeProvider))
          .subscribe {
            if (it.isSuccessful) {
              // Only UNSAVED to SAVED can lead to education; UNKNOWN to SAVED does not.
              if (oldSaveState == ProductSaveState.UNSAVED && newSaveState == ProductSaveState.SAVED) {
                maybeShowEducation(product, pageContextV2)
              }
              // Off the pending offers page every successful sync refreshes; on it, only SAVED to
              // UNSAVED shows the removed snackbar, and the refresh waits for that snackbar's
              // action.
              if (!isPendingOffers(pageContextV2)) {
                networkRefreshListener.onPrimaryAction()
              } else {
                if (oldSaveState == ProductSaveState.SAVED && newSaveState == ProductSaveState.UNSAVED) {
                  showRemovedSnackbar()
                }
              }
            } else {
              // Restores the state from before the call and re-emits so observers roll back their
              // UI.
              saveStates.put(product.productUUID, oldSaveState)
              saveStateRelay.accept(product.productUUID)
            }
          }
    }
  }

  override fun reset() {
    dismissRelay.accept(Unit)
  }

  private fun isPendingOffers(pageContextV2: PageContextV2) =
      pageContextV2 == PageContextV2.PENDING_OFFERS

  /**
   * Shows the saved snackbar only if the first-time flag is false and presidioEnabled is true,
   * then stores true so later first saves skip it.
   */
  private fun maybeShowEducation(product: Product, pageContextV2: PageContextV2) {
    ftueStorageSupplier.get()
        .get(FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_SAVE_PRODUCT)
        // The store answers on its own thread; the snackbar is shown on the main thread.
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap {
          when {
            !it && presidioEnabled -> {
              showSavedSnackbar(product, pageContextV2)
              ftueStorageSupplier.get().putBoolean(FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_SAVE_PRODUCT, true)
            }
            else -> Single.just(Unit)
          }
        }
        .subscribe()
  }

  private fun showSavedSnackbar(product: Product, pageContextV2: PageContextV2) {
    val id = "saved_product_state_snackbar_success"
    baseSnackbarManager.show(
        SnackbarManager.BaseSnackbarParams(
            id = id,
            text =
            StringResolver.getString(
                context, null, AppResources.string.saved_to_pending_tab),
            snackbarType = SnackbarType.CUSTOM,
            buttonText =
            StringResolver.getString(
                context, null, AppResources.string.uf_close)))

    // Reports the save with the page context, product UUID and details type.
    presidioAnalytics.trackCustom(
        "ad2fc41f-1037",
        buildSaveMetadata(product, pageContextV2))

    // Any snackbar action dismisses the snackbar.
    baseSnackbarManager.observeActions().observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe {
          baseSnackbarManager.dismiss()
        }
  }

  private fun buildSaveMetadata(product: Product, pageContextV2: PageContextV2): SaveProductActionMetadata {
    // legacyOfferMetadata may be null; then detailsType is null and Kotlin's toString gives the
    // text "null".
    val meta = product.productMetadata
        .legacyOfferMetadata
    return SaveProductActionMetadata(
        pageContextV2,
        product.productUUID
            .get(),
        meta?.detailsType
            .toString()
    )
  }

  private fun showRemovedSnackbar() {
    val id = "saved_product_state_snackbar_success"
    baseSnackbarManager.show(
        SnackbarManager.BaseSnackbarParams(
            id = id,
            text =
            StringResolver.getString(
                context, null, AppResources.string.removed_from_saved_loads),
            snackbarType = SnackbarType.CUSTOM,
            buttonText =
            StringResolver.getString(
                context, null, AppResources.string.uf_refresh)))

    // Refresh the page and dismiss the snackbar when its action is used
    removedSnackbarActions?.dispose()
    // take(1) means only the first action refreshes and dismisses; the subscription then
    // completes.
    removedSnackbarActions = baseSnackbarManager.observeActions().take(1).observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe {
          networkRefreshListener.onPrimaryAction()
          baseSnackbarManager.dismiss()
        }
  }
}
