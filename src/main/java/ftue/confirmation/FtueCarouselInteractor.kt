/*
 * Reads the stored flag for the filter carousel's first-time modal and, on the main thread, either
 * shows the modal and sets the flag or signals at once. Callers watch events(), which merges the
 * modal controller's close events with this class's own relay.
 */
package ftue.confirmation

import android.content.Context
import com.google.common.base.Supplier
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import ftue.storage.FtueKey
import ftue.storage.FtueStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
/**
 * Shows the first-time education modal for the filter carousel only once; when it was
 * already shown, an event is emitted right away instead.
 */
internal class FtueCarouselInteractor(
        private val confirmationModal: ConfirmationModal,
        private val context: Context,
        private val ftueStorageSupplier: Supplier<FtueStorage>,
        private val ftueProvider: ConfirmationModalListener) : FtueCarousel {

    private val relay = PublishRelay.create<Unit>()

    override fun showCarousel(scopeProvider: ScopeProvider) {
        ftueStorageSupplier
                .get()
                .getFlag(FtueKey.KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // A false flag means the modal has not been shown yet. The flag is written as
                    // true right after show() and before the user closes the modal, so the modal
                    // will not appear again even if it is never closed.
                    if (!it) {
                        ftueProvider.show(confirmationModal, context, scopeProvider)
                        ftueStorageSupplier.get().setFlag(FtueKey.KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL, true)
                    } else {
                        // This emits during the flatMap, so a caller must subscribe to events()
                        // before calling showCarousel() or it misses the signal.
                        relay.accept(Unit)
                        Single.just(Unit)
                    }
                }
                .subscribe()
    }

    override fun events(): Observable<Unit> = Observable.merge(ftueProvider.events(), relay)
}
