/*
 * Schedules first-time-use tooltips so that at most one is visible at a time.
 * showTooltipIfEligible checks the feature flag and the persisted dismissed flag, then queues a
 * request. Each change pushes onto a relay that is debounced for 500 ms; on the main thread it
 * calls showNext, which pops the highest-priority request whose view is still shown and builds the
 * tooltip view. shownViews holds the visible tooltip with its tag. Dismissing it hides the view,
 * stores the dismissed flag, drops queued requests for that key and triggers the next showNext.
 */
package ftue.tooltip;

import android.view.View;

import androidx.core.util.Pair;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.ui.commons.tooltip.Tooltip;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipViewBase;

import freight.parameters.FreightParameters;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import tooltiplifecycle.TooltipLifecycleListener;
import tooltiplistener.TooltipHideListener;
import tooltiplistener.TooltipShowListener;

public class TooltipManager {

    private final TooltipStore store;
    final TooltipQueue queue;
    private final FreightParameters featureFlags;
    /**
     * Carries no data; each value only signals that the queue or shown state changed.
     */
    private final Relay<Unit> updateRelay;
    /**
     * Registered tooltips by key, filled in the constructor from HealthlineConfig.TOOLTIPS and
     * only read afterwards.
     */
    final Map<TooltipKey2, Tooltip2> tooltips;
    /**
     * Maps the key of each visible tooltip to the caller tag and the tooltip view; while it is
     * non-empty, showNext shows nothing else.
     */
    final Map<TooltipKey2, Pair<String, Tooltip>> shownViews;

    public TooltipManager(TooltipStore store, FreightParameters featureFlags) {
        this(store, new TooltipQueue(), featureFlags);
    }

    TooltipManager(TooltipStore store, TooltipQueue queue, FreightParameters featureFlags) {
        this.store = store;
        this.queue = queue;
        this.featureFlags = featureFlags;
        this.updateRelay = PublishRelay.create();
        this.tooltips = new HashMap<>();
        // Registration runs after tooltips, queue and updateRelay are assigned because it uses all
        // three; it does not touch shownViews.
        this.registerTooltips(HealthlineConfig.TOOLTIPS);
        this.shownViews = new ConcurrentHashMap<>();
    }

    public void showTooltipIfEligible(TooltipKey2 key, View view, String tag) {
        // Returns silently when tooltips are disabled, the view is null, the key has no registered
        // tooltip, or that key is already on screen.
        if (this.featureFlags.getTooltipsEnabled().getCachedValue().booleanValue()) {
            if (view != null) {
                Tooltip2 tooltip = (Tooltip2)this.tooltips.get(key);
                if (tooltip != null && !this.shownViews.containsKey(key)) {
                    // The stored flag is read asynchronously and the decision is made on the main
                    // thread. A missing flag reads as false, so an unseen tooltip goes ahead.
                    this.fetchDismissed(key).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>)((dismissed) -> {
                        this.showWhenUnseen(key, tag, view, tooltip, dismissed);
                    }));
                }
            }
        }
    }

    private void showWhenUnseen(TooltipKey2 key, String tag, View view, Tooltip2 tooltip, Boolean dismissed) throws Exception {
        // Dedupes by key and tag together, so the same key requested under two different tags can
        // be queued twice.
        if (!dismissed.booleanValue() && this.isNotQueued(key, tag)) {
            this.enqueueTooltip(view, tag, tooltip);
        }

    }

    public void dismissAllWithTag(String tag) {
        this.queue.removeByTag(tag);
        this.hideShownWithTag(tag);
    }

    public void hideShownWithTag(String tag) {
        // Matching keys are collected first and dismissed afterwards, so dismissTooltip does not
        // remove entries from shownViews while the map is being walked.
        List<TooltipKey2> keys = new ArrayList<>();
        Iterator localIterator = this.shownViews.entrySet().iterator();

        while(localIterator.hasNext()) {
            Entry<TooltipKey2, Pair<String, Tooltip>> entry = (Entry)localIterator.next();
            // The tag must be non-null here; a null tag throws NullPointerException as soon as any
            // tooltip is shown.
            if (tag.equals((entry.getValue()).first)) {
                keys.add((TooltipKey2)entry.getKey());
            }
        }

        localIterator = keys.iterator();

        while(localIterator.hasNext()) {
            TooltipKey2 key = (TooltipKey2)localIterator.next();
            this.dismissTooltip(key);
        }

    }

    public Single<Boolean> fetchDismissed(TooltipKey2 key) {
        return this.store.getValue(key);
    }

    public void setDismissed(TooltipKey2 key, boolean dismissed) {
        // Writes the flag only. Queue and view state are left as they are, so a request for the
        // key that is already queued can still be shown.
        this.store.setValue(key, dismissed);
    }

    public void reset() {
        // Clears the in-memory bookkeeping and the queue, then deletes every stored flag so each
        // tooltip becomes eligible again.
        this.shownViews.clear();
        this.queue.clear();
        this.store.clearAll();
    }

    private void registerTooltips(List<Tooltip2> tooltipList) {
        // The relay subscription is made only on the first registration, while the map is still
        // empty, so a later registration would not add a second subscriber.
        if (this.tooltips.isEmpty()) {
            this.updateRelay.debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((object) -> {
                this.onUpdate(object);
            });
        }

        int priority = 0;

        Tooltip2 tooltip;
        // The update clause runs after each body, so the first tooltip in the list gets priority
        // 1, the second 2, and so on. A repeated store key keeps its later entry and priority.
        for(Iterator localIterator = tooltipList.iterator(); localIterator.hasNext(); this.queue.setPriority(tooltip.getStoreKey(), ++priority)) {
            tooltip = (Tooltip2)localIterator.next();
            this.tooltips.put(tooltip.getStoreKey(), tooltip);
        }

    }

    private void onUpdate(Unit unit) throws Exception {
        this.showNext();
    }

    private boolean isNotQueued(TooltipKey2 key, String tag) {
        return !this.queue.containsRequest(key, tag);
    }

    private void enqueueTooltip(View view, String tag, Tooltip2 tooltip) {
        this.enqueueRequest(TooltipRequest.create(tooltip.getStoreKey(), view, tag));
    }

    private void enqueueRequest(TooltipRequest request) {
        this.queue.enqueue(request);
        // Every enqueue signals an update; several requests within 500 ms collapse into a single
        // showNext.
        this.notifyUpdate();
    }

    private void dismissTooltip(TooltipKey2 key) {
        // A key that is not currently shown is ignored, so repeated dismiss calls do nothing.
        Pair<String, Tooltip> pair = (Pair)this.shownViews.get(key);
        if (pair != null) {
            ((Tooltip)pair.second).hide();
            this.shownViews.remove(key);
            // Persisting true makes later fetchDismissed calls return true, so showWhenUnseen
            // never queues this key again until reset.
            this.store.setValue(key, true);
            // Queued requests for the key are dropped too, under any tag.
            this.queue.removeByKey(key);
            this.notifyUpdate();
        }

    }

    private void notifyUpdate() {
        this.updateRelay.accept(Unit.INSTANCE);
    }

    private void showNext() {
        // Nothing is shown while another tooltip is visible or the queue is empty.
        if (this.shownViews.isEmpty() && !this.queue.isEmpty()) {
            TooltipRequest nextRequest = this.queue.dequeue();
            // A request whose view was collected or is not currently shown is discarded and the
            // next one is tried. For example, with requests A then B queued and A's view hidden, A
            // is dropped and B is shown in the same call. Recursion depth is at most the queue
            // length.
            if (this.isViewShown(nextRequest)) {
                this.showRequest(nextRequest);
            } else {
                this.showNext();
            }
        }

    }

    private boolean isViewShown(TooltipRequest request) {
        if (request != null) {
            // The view is held weakly, so get returns null once the view has been garbage
            // collected.
            View view = (View)request.getViewReference().get();
            if (view != null && view.isShown()) {
                return true;
            }
        }

        return false;
    }

    private void showRequest(TooltipRequest request) {
        final Tooltip2 tooltip = (Tooltip2)this.tooltips.get(request.getKey());
        // The weak reference is read again because the view may have been collected since
        // isViewShown.
        if (tooltip != null && request.getViewReference().get() != null) {
            Tooltip tooltipView = Tooltip.builder(tooltip.getMessageResId(), (View)request.getViewReference().get()).setDismissOnOutsideTouch(true).setVerticalAlignment(tooltip.getVerticalAlignment()).setHorizontalAlignment(tooltip.getHorizontalAlignment()).setAnchorHorizontalAlignment(tooltip.getAnchorHorizontalAlignment()).setShowListener((TooltipShowListener) (base) -> {
                this.onTooltipShown(tooltip, base);
            }).setHideListener((TooltipHideListener) (base) -> {
                this.onTooltipHidden(tooltip, base);
            }).setLifecycleListener(new TooltipLifecycleListener() {
                @Override
                public void onTooltipViewShown(TooltipViewBase tooltip) {
                }

                @Override
                public void onTooltipViewHidden(TooltipViewBase tooltip) {
                }

                @Override
                public void onDismissed() {
                    // Only removes the bookkeeping and triggers the next tooltip. Unlike
                    // dismissTooltip, it does not write the dismissed flag or clear queued
                    // requests for the key.
                    if (TooltipManager.this.shownViews.containsKey(tooltip.getStoreKey())) {
                        TooltipManager.this.shownViews.remove(tooltip.getStoreKey());
                        TooltipManager.this.notifyUpdate();
                    }

                }
            }).setStyle(R.style.Theme_Freight_Tooltip).setShowArrow(true).setAnalyticsId(tooltip.getAnalyticsId()).setAnimated(true).build();
            tooltipView.show();
            // The entry is recorded after show returns, under the request's tag, so
            // hideShownWithTag can find it later.
            this.shownViews.put(tooltip.getStoreKey(), new Pair<>(request.getTag(), tooltipView));
        }

    }

    private void onTooltipShown(Tooltip2 tooltip, TooltipViewBase tooltipView) {
        this.dismissTooltip(tooltip.getStoreKey());
    }

    /**
     * Hiding routes to dismissTooltip, which marks the key dismissed so it is not shown again.
     */
    private void onTooltipHidden(Tooltip2 tooltip, TooltipViewBase tooltipView) {
        this.dismissTooltip(tooltip.getStoreKey());
    }

}
