/*
 * Builds the trailer-pool sign-up card and wires its clicks to a listener and to analytics.
 * createNewPlugin creates the binder from the card's title, subtitle and button text and
 * subscribes to its sign-up and dismiss click streams on the Android main thread. It tracks an
 * analytics event for the pool type and returns the binder followed by a module divider. Sign-up
 * clicks notify the listener with the pool type, and dismiss clicks go through onSignUpSuccess
 * with the binder. The plugin applies only when the constructor's enabled flag is true and the
 * model type matches.
 */
package app.freight.feedcards;

import app.experiment2.CachedExperiments;
import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import kotlin.Unit;
import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolSignUpCard;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.trailer_pool_sign_up_card.TrailerPoolSignUpCardBinder;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class TrailerPoolSignUpCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {
    /**
     * Holds the sign-up listener, not the dependencies object, despite the name.
     */
    private final TrailerPoolSignUpListener dependencies;
    private final AnalyticsTracker analytics;
    private final CachedExperiments permissionsSource;
    /**
     * Fixed at construction; when false, isApplicable rejects every model regardless of its type.
     */
    private final boolean enabled;

    public interface TrailerPoolSignUpDependencies {
        CachedExperiments getDriverProfileSource();
        TrailerPoolSignUpListener getSignUpListener();
        AnalyticsTracker presidioAnalytics();
    }

    public interface TrailerPoolSignUpListener {
        void onSignUpSuccess(TrailerPoolSignUpCardBinder binder, TrailerPoolType type);
        void onSignUpClicked(TrailerPoolType trailerPoolType);
    }

    public TrailerPoolSignUpCardPlugin(TrailerPoolSignUpDependencies dependencies, boolean enabled) {
        this.dependencies = dependencies.getSignUpListener();
        this.analytics = dependencies.presidioAnalytics();
        this.permissionsSource = dependencies.getDriverProfileSource();
        this.enabled = enabled;
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; other model types make this cast throw
        // ClassCastException.
        TrailerPoolSignUpCard cardData =
                ((FeedCardModel.TrailerPoolSignUpCardModel) cardModel).getTrailerPoolSignUpCard();
        TrailerPoolType trailerPoolType = cardData.trailerPoolType();
        TrailerPoolSignUpCardBinder binder = new TrailerPoolSignUpCardBinder(
                cardData.title(),
                cardData.subtitle(),
                cardData.trailerPoolSignUpButtonText());
        // Each build subscribes to the new binder's streams; observeOn moves handling to the main
        // thread, so listener and analytics calls run there.
        binder.signUpClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> onSignUpClicked(cardData, trailerPoolType, click));
        // Dismiss clicks are routed to onSignUpSuccess, which hands this binder to the listener
        // along with the pool type.
        binder.dismissClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> onSignUpSuccess(binder, cardData, trailerPoolType, success));
        // This event fires each time the card is built, before any click.
        analytics.trackCustom("182361ed-fadb", buildMetadata(trailerPoolType));
        return ImmutableList.of(binder, new DividerItemBinder(DividerType.module()));
    }

    private void onSignUpClicked(TrailerPoolSignUpCard cardData, TrailerPoolType trailerPoolType, Unit unit)
            throws Exception {
        dependencies.onSignUpClicked(cardData.trailerPoolType());
        analytics.trackCustom("aa8ba4f1-546c", buildMetadata(trailerPoolType));
    }

    private void onSignUpSuccess(TrailerPoolSignUpCardBinder binder,
                                 TrailerPoolSignUpCard cardData,
                                 TrailerPoolType trailerPoolType,
                                 Unit unit) throws Exception {
        dependencies.onSignUpSuccess(binder, cardData.trailerPoolType());
        analytics.trackCustom("6a6a9ccb-f6fe", buildMetadata(trailerPoolType));
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return (cardModel instanceof FeedCardModel.TrailerPoolSignUpCardModel) && enabled;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().trailerPoolSignUpCardFlag();
    }

    /**
     * The pool type is stored in its toString() form, so a null trailerPoolType from the card
     * would throw NullPointerException here.
     */
    private TrailerPoolMetadata buildMetadata(TrailerPoolType trailerPoolType) {
        return TrailerPoolMetadata.builder()
                .trailerPoolType(trailerPoolType.toString())
                .build();
    }
}
