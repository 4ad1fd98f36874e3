/*
 * On each resume, reads a redirect URI that CustomTabSwitchManagerActivity may have persisted in
 * IntentDataStore, matches it against the filters, reports a SwitchResult to the listener, and
 * then clears the store. Subscriptions are scoped to this fragment through destroySubject, which
 * completes in onDestroy and disposes them.
 */
package com.uber.payment.provider.common.custom_tab_switcher

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.common.base.Optional
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.CompletableSubject

class CustomTabSwitchFragment : Fragment(), ScopeProvider {

    private val destroySubject = CompletableSubject.create()
    private var filters: Iterable<IntentUrlFilter> = emptyList()
    private var switchListener: CustomTabListener? = null

    override fun onResume() {
        super.onResume()

        // Without a listener the store is left untouched, so any stored data waits for a later
        // resume.
        if (switchListener == null) {
            return
        }

        val activityContext: Context = context ?: return

        val store = IntentDataStore(activityContext, this)

        store
            .containsIntentData()
            .flatMap {
                if (it) {
                    store.getIntentDataUri().map { Optional.of(it) }
                } else {
                    Single.just(Optional.absent<Uri>())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess {
                // doAfterSuccess runs after the subscriber, so the listener is notified before the
                // empty string is written, and the next resume then reports IntentNotReceived.
                store.clearIntentData().autoDisposable(this).subscribe()
            }
            .autoDisposable(this)
            .subscribe {
                emitSuccessEventToListener(it)
            }
    }

    /**
     * The first filter in iteration order that matches wins, and a stored URI that matches no
     * filter reports IntentNotReceived, just as when no URI was stored.
     */
    private fun emitSuccessEventToListener(optional: Optional<Uri>) {
        val listener = switchListener ?: return

        // determine what kind of filter this is; so we can emit the correct event
        val matchingFilter = optional.orNull()?.let { intentData ->
            filters.firstOrNull { it.matches(intentData) }
        }
        if (matchingFilter != null) {
            listener.onCustomTabEvent(
                SwitchResult.IntentReceived(
                    optional.get(),
                    matchingFilter
                )
            )
        } else {
            switchListener?.onCustomTabEvent(SwitchResult.IntentNotReceived)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySubject.onComplete()
    }

    override fun requestScope(): CompletableSource = destroySubject
}
