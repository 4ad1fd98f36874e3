/*
 * Builds the trailer pool education scope around a stub TrailerPoolClient that records each
 * request and returns a fixed education at once, then attaches the router. It checks three things:
 * the request carries the pool type from the dependencies, the list and footer show the
 * education's content, and a footer click attaches one screen through the navbar. The static
 * Parent class supplies the dependencies. It receives the test's pushed list through its
 * constructor, and its navbar stub records attached screens there.
 */
package com.uber.trailer_pool_education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.snackbar.SnackbarPresenter;

import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.generated.edge.services.freight.carrier.GetTrailerPoolEducationErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerPoolEducationReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerPoolEducationRes;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolEducation;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolEducationAction;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolEducationActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.model.core.generated.freight.ufc.presentation.UrlAction;
import com.uber.model.core.generated.freight.ufc.presentation.ViewTrailerAgreementAction;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

/**
 * The trailer pool education screen lists what its client returns, and its footer opens the trailer
 * use agreement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrailerPoolEducationTest {

    @Test
    public void showsTheEducationAndOpensTheAgreementFromTheFooter() {
        // Two text-icon cards, a learn-more button and an action of union type
        // VIEW_AGREEMENT_ACTION. That action's "View agreement" label is the footer text checked
        // below.
        TrailerPoolEducation education = TrailerPoolEducation.builder()
                .title("Power loops")
                .subtitle("Pick up a loaded trailer")
                .textIconCards(ImmutableList.of(new TextIconCard("No waiting", null, null, null, null, null), new TextIconCard("More loads", null, null, null, null, null)))
                .learnMoreButton(new UrlAction("Learn more", "https://loops.test/learn"))
                .trailerPoolEducationAction(new TrailerPoolEducationAction(
                        new ViewTrailerAgreementAction("View agreement"), null,
                        TrailerPoolEducationActionUnionType.VIEW_AGREEMENT_ACTION))
                .build();
        // Each call to getTrailerPoolEducation appends here, so the first entry is the request
        // made during attach.
        List<GetTrailerPoolEducationReq> requests = new ArrayList<>();
        TrailerPoolClient<CarrierEarningsData> client = new TrailerPoolClient<CarrierEarningsData>(() -> null) {
            @Override
            public Single<ApiResult<GetTrailerPoolEducationRes, GetTrailerPoolEducationErrors>> getTrailerPoolEducation(
                    GetTrailerPoolEducationReq request) {
                requests.add(request);
                // Single.just emits the response as soon as it is subscribed, with no delay.
                return Single.just(ApiResult.ofData(new GetTrailerPoolEducationRes(education)));
            }
        };
        List<ScreenEntries> pushed = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme comes from wrapping the activity in a ContextThemeWrapper. Views inflated
        // through this parent's context get the theme, while the activity's own theme is left
        // unchanged.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign));

        TrailerPoolEducationRouter router = new TrailerPoolEducationScopeImpl(new Parent(parent, client, pushed)).buildRouter();
        router.dispatchAttach(null);
        shadowOf(Looper.getMainLooper()).idle();

        // The request's pool type must equal the POWERLOOP returned by Parent.getTrailerPoolType,
        // so the scope must carry that dependency into its request.
        assertEquals(TrailerPoolType.POWERLOOP, requests.get(0).trailerPoolType());
        RecyclerView list = router.getView().findViewById(R.id.trailer_pool_education_list);
        // The header, one card per text-icon card, then the learn-more button.
        assertEquals(4, list.getAdapter().getItemCount());
        // The footer shows the view-agreement action's label, not the learn-more button's.
        TextView footer = router.getView().findViewById(R.id.cta_button);
        assertEquals("View agreement", footer.getText().toString());

        footer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The new screen arrives through the navbar's attach, because Parent offers no screen
        // stack. The count would drop again if that screen were detached.
        assertEquals(1, pushed.size());
    }

    /**
     * A static nested class, so it cannot see the test's locals or fields. The parent view, the
     * client and the pushed list are passed in through the constructor instead.
     */
    private static final class Parent implements TrailerPoolEducationScopeImpl.Dependencies {
        private final ViewGroup parent;
        private final TrailerPoolClient<CarrierEarningsData> client;
        private final List<ScreenEntries> pushed;

        Parent(ViewGroup parent, TrailerPoolClient<CarrierEarningsData> client, List<ScreenEntries> pushed) {
            this.parent = parent;
            this.client = client;
            this.pushed = pushed;
        }

        @Override public ViewGroup getParentView() { return parent; }
        @Override public TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() { return client; }
        @Override public TrailerPoolType getTrailerPoolType() { return TrailerPoolType.POWERLOOP; }
        /**
         * Both calls are no-ops, so any intent started through this host goes nowhere.
         */
        @Override public ActivityStarter getActivityHost() {
            return new ActivityStarter() {
                @Override public void startActivity(android.content.Intent intent) {}
                @Override public void startActivityForResult(android.content.Intent intent, int requestCode) {}
            };
        }
        @Override public TrailerPoolEducationInteractor.InteractorListener getInteractorListener() {
            return new TrailerPoolEducationInteractor.InteractorListener() {
                @Override public void onDismiss() {}
                @Override public void onClose() {}
            };
        }
        /**
         * Each call returns a new tracker whose source drops every event and whose observe returns
         * the relay itself.
         */
        @Override public AnalyticsTracker getAnalytics() {
            return new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
                @Override public void track(AnalyticsEvent event) {}
                @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
                @Override public boolean isEnabled() { return true; }
            });
        }
        @Override public NavbarScreenStack getNavBar() {
            return new NavbarScreenStack() {
                // attach records the screen and returns it unchanged, and detach removes it, so
                // pushed holds only the screens still attached.
                @Override public ScreenEntries attach(ScreenEntries screen) {
                    pushed.add(screen);
                    return screen;
                }

                @Override public void detach(ScreenEntries screen) {
                    pushed.remove(screen);
                }
            };
        }
        @Override public SnackbarPresenter getErrorSource() { return new SnackbarPresenter(parent, null); }
    }
}
