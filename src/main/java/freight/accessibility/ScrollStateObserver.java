/*
 * Turns RecyclerView scroll-state callbacks into an Rx stream of Unit events, one for each
 * transition into dragging. Nothing is emitted until this listener is added to a RecyclerView.
 */
package freight.accessibility;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import io.reactivex.Observable;
import com.jakewharton.rxrelay2.PublishRelay;

// Emits an event each time the user starts dragging the observed RecyclerView
public class ScrollStateObserver extends RecyclerView.OnScrollListener {

    private PublishRelay<Unit> scrollStateRelay = PublishRelay.create();

    public Observable<Unit> getScrollStateEvents() {
        // hide() exposes only the Observable side, so subscribers cannot push events into the
        // relay.
        return scrollStateRelay.hide();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            scrollStateRelay.accept(Unit.INSTANCE);
    }
}
