/*
 * Binds a guidance view and a directions list to navigation state as a nav bar controller. On
 * start it subscribes to the state stream, maps each session to its destination options and hands
 * distinct values to a GuidanceUpdater. It then syncs the list and wires click listeners, and stop
 * clears those listeners. Whether the list is shown follows guidanceView.shouldTrackTaps(), which
 * is read again on each refresh.
 */
package app.nav

import android.view.View
import com.zalrilix.android.nav.DirectionsListLayout
import com.zalrilix.android.nav.GuidanceView
import com.zalrilix.android.nav.NavigationStateController
import com.zalrilix.rx2.java.Transformers
import io.reactivex.Observable

class GuidancePresenter(
    private val guidanceView: GuidanceView,
    private val navSdkManager: NavigationStateController,
    private val directionListLayout: DirectionsListLayout
) : NavBarController() {

    override fun start() {
        super.start()
        // Values reaching GuidanceUpdater must be DestinationOptions because it casts its input.
        // distinctUntilChanged drops any value equal to the one before it.
        addDisposable(
            navSdkManager.stateStream
                .map(DestinationOptionsMapper)
                .compose(Transformers.a())
                .distinctUntilChanged()
                .subscribe(GuidanceUpdater(guidanceView))
        )
        refresh()
        directionListLayout.audioToggle.visibility = View.GONE
        guidanceView.setAddressClickListener { view ->
            directionListLayout.isHighlighted = guidanceView.shouldTrackTaps()
        }
        bindListeners()
    }

    private fun bindListeners() {
        directionListLayout.setBackClickListener(this::onGuidanceClosed)
        directionListLayout.setToolbarClickListener(this::onListDismissed)
    }

    override fun isActive(): Boolean {
        // Only VISIBLE counts as active, so INVISIBLE and GONE both report false.
        return directionListLayout.visibility == View.VISIBLE
    }

    override fun refresh() {
        directionListLayout.setListShown(guidanceView.shouldTrackTaps())
    }

    override fun addClickListener(listener: View.OnClickListener) {
        directionListLayout.setFirstButtonClickListener(listener)
    }

    override fun removeClickListener(listener: View.OnClickListener) {
        // Clears the first button's listener whatever listener is passed.
        directionListLayout.setFirstButtonClickListener(null as? View.OnClickListener)
    }

    /**
     * Detaches each listener this presenter sets, and the second button's too.
     */
    override fun stop() {
        super.stop()
        guidanceView.setAddressClickListener(null as? View.OnClickListener)
        directionListLayout.setToolbarClickListener(null as? View.OnClickListener)
        directionListLayout.setBackClickListener(null as? View.OnClickListener)
        directionListLayout.setFirstButtonClickListener(null as? View.OnClickListener)
        directionListLayout.setSecondButtonClickListener(null as? View.OnClickListener)
    }

    override fun observeLevel(): Observable<Int> {
        return guidanceView.guidanceViewHeight()
    }

    private fun onListDismissed(view: View) {
        refresh()
    }

    private fun onGuidanceClosed(view: View) {
        refresh()
    }
}
