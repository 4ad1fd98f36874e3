/*
 * Merging keeps the low-priority rank with a stream that emits true; publishing hides the
 * listener's panel view if one is set.
 */
package app.nav.overrides

import io.reactivex.Observable

internal open class StreamOverrideMerger : PropertyMerger<StreamOverride>() {
    override fun combine(highPriority: StreamOverride, lowPriority: StreamOverride): StreamOverride {
        return StreamOverride(
                lowPriority.rank, Observable.just(true))
    }

    public override fun onPublish(override: StreamOverride) {
        val panelView: PanelView? = listener
        panelView?.hide()
    }
}
