/*
 * Runs a job card through JobCardPlugin the way a feed would. The plug-in turns a JobCardModel
 * into grid items, and the first item's view is created in a themed activity context, attached and
 * bound. A click on that view must then reach the job details tracker with the card's job. Feed
 * supplies the dependencies: a router listener that attaches a card's router when told
 * onRouterDetached and detaches it on onRouterAttached, plus a createScope that builds a real
 * JobCardScopeImpl whose booking client records the details it is given. The test follows the
 * order createView, onAttached, bindView with a lifecycle completable, click, then idle the main
 * looper.
 */
package app.freight.feedcards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import app.freight.booking.ReloadBookingTracker;
import app.freight.feed.FeedCardModel;
import app.homefeed.HomeMetadataProvider;
import app.product2.ProductSaveManager;
import app.router.plugin.ScopedPluginWrapper;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.uber.rib.core.Router;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.List;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

/**
 * A job card in a feed: the plugin builds the card's own scope, and a tap on the shown card opens
 * that job's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JobCardPluginTest {

    @Test
    public void tappingAJobCardOpensTheJobsDetails() {
        // Details passed to the booking client land here, through Feed.
        List<JobDetails2> opened = new ArrayList<>();
        // ACTIVE_JOBS reaches the scope through createScope's pageContext argument.
        JobCardPlugin plugin = new JobCardPlugin(new Feed(opened), PageContextV2.ACTIVE_JOBS);
        // The single stop is pending arrival, and its optional texts are set to null.
        JobCardWaypoint stop = JobCardWaypoint.builderWithDefaults().status(WaypointStatus.ARRIVAL_PENDING)
                .taskTypeText(null).reminderMessage(null).pendingWaypointStatus(null).build();
        // "job-1" is the uuid expected to come back from the opened details.
        JobCard job = JobCard.builder().jobUUID(UUID.wrap("job-1")).waypoints(ImmutableList.of(stop)).build();

        // The model's second argument is null.
        List<GridAdapter.GridItem<?>> items = plugin.createNewPlugin(new FeedCardModel.JobCardModel(job, null));
        // The first item is cast to a view-typed item so that its view methods can be called with
        // a View.
        @SuppressWarnings("unchecked")
        GridAdapter.GridItem<View> card = (GridAdapter.GridItem<View>) items.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The card's views are inflated through a wrapper that carries the app theme.
        Context context = new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign);
        // The FrameLayout only serves as the parent for inflation and is never attached to a
        // window.
        View view = card.createView(new FrameLayout(context));
        card.onAttached();
        // The completable is never completed, so the binding stays live for the rest of the test.
        CompletableSubject bound = CompletableSubject.create();
        card.bindView(view, () -> bound);
        // The click may post work to the main looper, so the looper is idled before anything is
        // checked.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, opened.size());
        // getUuid returns an Optional; get() fails the test if no uuid is set.
        assertEquals("job-1", opened.get(0).getUuid().get());
    }

    /** The feed the card sits in: the card's router is attached while the card is shown. */
    private static final class Feed implements JobCardPlugin.JobCardDependencies {
        /**
         * This is the same list the test reads, so recorded details are visible to the assertions.
         */
        private final List<JobDetails2> opened;

        Feed(List<JobDetails2> opened) {
            this.opened = opened;
        }

        @Override public JobCardInteractor.Listener getJobCardParent() {
            // Every listener method is left at its default.
            return new JobCardInteractor.Listener() {};
        }

        /** Like the feeds' interactors: the wrapper reports a shown card as onRouterDetached. */
        @Override public ScopedPluginWrapper.RouterListener getDedicatedLaneListener() {
            return new ScopedPluginWrapper.RouterListener() {
                // This is the reverse of what its name suggests: a card reported as attached has
                // its router detached.
                @Override public void onRouterAttached(Router router) {
                    router.dispatchDetach();
                }

                // Attaching on onRouterDetached is what starts the card's router once the wrapper
                // reports it shown.
                @Override public void onRouterDetached(Router router) {
                    router.dispatchAttach(null);
                }
            };
        }

        /**
         * A real scope is built for each card from the arguments passed in, with its own tracker.
         */
        @Override public JobCardScope createScope(JobCard jobCard, JobCardInteractor.Listener listener,
                PageContextV2 pageContext, Optional<FeedCardGroupMetadata> metadata) {
            // The source drops every tracked event, and observe returns the relay as it is.
            AnalyticsTracker analytics = new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
                @Override public void track(AnalyticsEvent event) {}
                @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
                @Override public boolean isEnabled() { return true; }
            });
            return new JobCardScopeImpl(new JobCardScopeImpl.Dependencies() {
                @Override public Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() { return metadata; }
                // The home metadata provider answers null.
                @Override public HomeMetadataProvider getHomeMetadataProvider() { return () -> null; }
                // The booking channel tracker shares the scope's silent analytics.
                @Override public ReloadBookingTracker getBookingChannelProvider() { return new ReloadBookingTracker(analytics); }
                @Override public PageContextV2 getPageContext() { return pageContext; }
                @Override public JobCard getJobCard() { return jobCard; }
                @Override public ProductSaveManager getProductSaver() { return new NoSaves(); }
                @Override public AnalyticsTracker getAnalytics() { return analytics; }
                @Override public JobCardInteractor.Listener getListener() { return listener; }
                // Only the details are recorded; the page and channel arguments are ignored.
                @Override public JobDetailsTracker getBookingClient() {
                    return (details, page, channel) -> opened.add(details);
                }
            });
        }
    }

    /** A card without a save action never asks for save states. */
    private static final class NoSaves implements ProductSaveManager {
        @Override public void reset() {}
        /**
         * There is no saved state, so null is returned for any product.
         */
        @Override public ProductSaveState getSaveState(Product product) { return null; }
        /**
         * The stream never emits, so nothing reacts to save states during the test.
         */
        @Override public Observable<ProductSaveState> observeSaveState(Product product) { return Observable.never(); }
        @Override public void setSaveState(Product product, ProductSaveState state, boolean sync, PageContextV2 page) {}
        /**
         * This stream never emits either, so any subscriber to it stays idle.
         */
        @Override public Observable<Unit> observeSaveStates() { return Observable.never(); }
    }
}
