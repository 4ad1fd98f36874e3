/*
 * Bridges a PlatformListItemView's event streams into relays owned by the plugin, so callers can
 * observe row events without holding the view. On each bindView, eight view streams are forwarded
 * straight into relays. Eight others are wired only after a matching public observe method has
 * pushed a Unit into one of four BehaviorRelay gates; because the gate replays that Unit, observe
 * may be called before or after bind. Every subscription is tied to the ViewHolderScope through
 * AutoDispose. The relays outlive binds, so one observer sees events from each view this plugin is
 * bound to in turn.
 */
package app.listitem2;

import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.types.common.ui_component.LinkElement;
import com.zalrilix.ui.core.list.PlatformListItemView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import ui.grid.GridAdapter.GridItem;

/**
 * Base class for {@link PlatformListItemView} plugins.
 */
public abstract class ListItemPlugin implements GridItem {

    /**
     * The output relays are PublishRelays held by the plugin, not the view, so a subscriber keeps
     * receiving across rebinds but only gets events emitted after it subscribed.
     */
    private final Relay<Unit> primaryClicks = PublishRelay.create();
    private final Relay<Unit> secondaryClicks = PublishRelay.create();
    private final Relay<Unit> clicks = PublishRelay.create();
    private final Relay<LinkElement> linkClicks = PublishRelay.create();
    private final Relay<Unit> accessoryTaps = PublishRelay.create();
    private final Relay<Unit> actions = PublishRelay.create();
    private final Relay<Unit> trailingTaps = PublishRelay.create();
    private final Relay<Unit> leadingTaps = PublishRelay.create();
    private final Relay<Unit> footerTaps = PublishRelay.create();
    private final Relay<Unit> thumbnailTaps = PublishRelay.create();
    private final Relay<Unit> badgeTaps = PublishRelay.create();
    private final Relay<Boolean> selectedChanges = PublishRelay.create();
    private final Relay<Boolean> checkedChanges = PublishRelay.create();
    private final Relay<Unit> overflowClicks = PublishRelay.create();
    private final Relay<Unit> iconClicks = PublishRelay.create();
    private final Relay<Unit> imageClicks = PublishRelay.create();

    /**
     * Actions to trigger view.{@code <source>()}.
     */
    private final Relay<Unit> clickSource = BehaviorRelay.create();
    /**
     * All four source relays are private, so only this class can feed them; each public observe
     * method pushes into the source of the relay it returns.
     */
    private final Relay<Unit> actionSource = BehaviorRelay.create();
    /**
     * The gates are BehaviorRelays, so a Unit accepted before any bind is replayed to the take(1)
     * chain of every later bindView; once a gate is set it stays open for all future binds.
     */
    private final Relay<Unit> menuSource = BehaviorRelay.create();
    private final Relay<Unit> dataSource = BehaviorRelay.create();

    /**
     * The cast holds as long as createView is not overridden to return some other view type.
     */
    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindView((PlatformListItemView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return createListItemView(parent);
    }

    /**
     * Overridable factory; its return type keeps the cast in bindView(View, ...) valid for views
     * made by createView.
     */
    public PlatformListItemView createListItemView(ViewGroup parent) {
        return new PlatformListItemView(parent.getContext());
    }

    /**
     * Example: if a caller already invoked observeTrailingTaps(), actionSource holds a Unit, so
     * the actionSource chains below fire at once and subscribe getPrimaryEndImageTaps(); if no
     * caller asked, that view stream is never subscribed for this bind.
     */
    public void bindView(PlatformListItemView view, ViewHolderScope scope) {
        // Direct forwards: each item reaches its relay through relayOnMain, and
        // autoDisposable(scope) ends the chain with the holder scope, so a recycled view stops
        // feeding this plugin.
        view.trackImpression().compose(relayOnMain(linkClicks)).as(AutoDispose.autoDisposable(scope)).subscribe();
        view.isTapTrackingEnabled().compose(relayOnMain(iconClicks)).as(AutoDispose.autoDisposable(scope)).subscribe();
        view.isImpressionTrackingActive().compose(relayOnMain(imageClicks)).as(AutoDispose.autoDisposable(scope)).subscribe();
        view.isTapTrackingActive().compose(relayOnMain(overflowClicks)).as(AutoDispose.autoDisposable(scope)).subscribe();
        view.getActionButtonClicks().compose(relayOnMain(primaryClicks)).as(AutoDispose.autoDisposable(scope)).subscribe();
        view.getActionButtonTaps().compose(relayOnMain(secondaryClicks)).as(AutoDispose.autoDisposable(scope)).subscribe();
        // take(1) lets only the first gate signal through, so repeated observeClicks() calls do
        // not subscribe view.clicks() again within one bind; clickSource also opens the
        // accessoryTaps chain just below.
        clickSource
                .take(1L)
                .flatMap((unit) -> observeClicks(view, unit))
                .compose(relayOnMain(clicks))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        clickSource
                .take(1L)
                .flatMap((unit) -> observeActions(view, unit))
                .compose(relayOnMain(accessoryTaps))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        // actionSource opens both the actions chain and the trailingTaps chain, so calling either
        // observeActions or observeTrailingTaps subscribes both view streams.
        actionSource
                .take(1L)
                .flatMap(unit -> observeOverflowTaps(view, unit))
                .compose(relayOnMain(actions))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        actionSource
                .take(1L)
                .flatMap(unit -> observeTrailingTaps(view, unit))
                .compose(relayOnMain(trailingTaps))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        // menuSource likewise opens both the leadingTaps and footerTaps chains.
        menuSource
                .take(1L)
                .flatMap(unit -> observeLeadingTaps(view, unit))
                .compose(relayOnMain(leadingTaps))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        menuSource
                .take(1L)
                .flatMap(unit -> observeFooterTaps(view, unit))
                .compose(relayOnMain(footerTaps))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        // dataSource opens both the thumbnailTaps and badgeTaps chains.
        dataSource
                .take(1L)
                .flatMap(unit -> observeThumbnailTaps(view, unit))
                .compose(relayOnMain(thumbnailTaps))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        dataSource
                .take(1L)
                .flatMap(unit -> observeBadgeTaps(view, unit))
                .compose(relayOnMain(badgeTaps))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe();
        // skip(1) drops the first value of each checked stream, so these relays carry only the
        // values that follow it.
        view.getSwitchCheckedChanges().skip(1L).compose(relayOnMain(selectedChanges)).as(AutoDispose.autoDisposable(scope)).subscribe();
        view.getCheckedChanges().skip(1L).compose(relayOnMain(checkedChanges)).as(AutoDispose.autoDisposable(scope)).subscribe();
    }

    /**
     * Flat-map targets for the gated chains; the gate's Unit is ignored and only decides when the
     * view stream gets subscribed.
     */
    private static ObservableSource<Unit> observeClicks(PlatformListItemView view, Unit unit) throws Exception {
        return view.clicks();
    }

    private static ObservableSource<Unit> observeActions(PlatformListItemView view, Unit unit) throws Exception {
        return view.getAccessoryTaps();
    }

    private static ObservableSource<Unit> observeOverflowTaps(PlatformListItemView view, Unit unit) throws Exception {
        return view.ensureVisibilityRelay();
    }

    private static ObservableSource<Unit> observeTrailingTaps(PlatformListItemView view, Unit unit) throws Exception {
        return view.getPrimaryEndImageTaps();
    }

    private static ObservableSource<Unit> observeLeadingTaps(PlatformListItemView view, Unit unit) throws Exception {
        return view.getSecondaryEndImageClicks();
    }

    private static ObservableSource<Unit> observeFooterTaps(PlatformListItemView view, Unit unit) throws Exception {
        return view.getSecondaryEndImageTaps();
    }

    private static ObservableSource<Unit> observeThumbnailTaps(PlatformListItemView view, Unit unit) throws Exception {
        return view.untrackImpression();
    }

    private static ObservableSource<Unit> observeBadgeTaps(PlatformListItemView view, Unit unit) throws Exception {
        return view.getLeadingImageTaps();
    }

    /**
     * Opening the gate again is harmless: binds whose take(1) already fired ignore it, and later
     * binds see the replayed value. hide() keeps callers from pushing into the relay.
     */
    public Observable<Unit> observeActions() {
        actionSource.accept(Unit.INSTANCE);
        return actions.hide();
    }

    /**
     * Same pattern on clickSource, which it shares with observeAccessoryTaps.
     */
    public Observable<Unit> observeClicks() {
        clickSource.accept(Unit.INSTANCE);
        return clicks.hide();
    }

    public Observable<Unit> observeAccessoryTaps() {
        clickSource.accept(Unit.INSTANCE);
        return accessoryTaps.hide();
    }

    public Observable<Unit> observeTrailingTaps() {
        actionSource.accept(Unit.INSTANCE);
        return trailingTaps.hide();
    }

    public Observable<Unit> observeLeadingTaps() {
        menuSource.accept(Unit.INSTANCE);
        return leadingTaps.hide();
    }

    public Observable<Unit> observeFooterTaps() {
        menuSource.accept(Unit.INSTANCE);
        return footerTaps.hide();
    }

    public Observable<Unit> observeThumbnailTaps() {
        dataSource.accept(Unit.INSTANCE);
        return thumbnailTaps.hide();
    }

    public Observable<Unit> observeBadgeTaps() {
        dataSource.accept(Unit.INSTANCE);
        return badgeTaps.hide();
    }

    /**
     * Wraps the overload below as a transformer so it can be used with compose.
     */
    private static <T> ObservableTransformer<T, T> relayOnMain(Relay<T> relay) {
        return observable -> relayOnMain(relay, observable);
    }

    /**
     * doOnNext runs before observeOn, so the relay receives each item on the thread the view
     * stream emits on; only the empty downstream subscriber runs on the main thread.
     */
    private static ObservableSource relayOnMain(Relay relay, Observable observable) {
        return observable.doOnNext(relay).observeOn(AndroidSchedulers.mainThread());
    }
}
