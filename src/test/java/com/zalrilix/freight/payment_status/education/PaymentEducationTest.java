/*
 * Starts a RIB host activity that builds the payment education screen for job earnings with a fake
 * payment status client, and checks the request it sent and the number of rows the list shows. The
 * fake records each education request in a static list and answers with one notes card and one
 * empty card. After setup the main looper is idled so the response reaches the list, and the test
 * reads the router the activity keeps.
 */
package com.zalrilix.freight.payment_status.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.generated.freight.ufc.GetPaymentEducationErrors;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentEducationRequest;
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentEducationResponse;
import com.uber.model.core.generated.freight.ufc.presentation.NotesCard;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducation;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationCard;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.freight.R;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import realtime.ApiResult;
import realtime.CarrierEarningsData;

/**
 * The payment education screen asks for the education of its type and lists each notes card as a
 * title, its text and a divider; cards without notes add nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentEducationTest {

    /**
     * Static so that the fake client, created inside the activity, can record into it; the test
     * clears it first so it holds only this run's requests.
     */
    static final List<GetPaymentEducationRequest> asked = new ArrayList<>();

    /** The education call: records the request and answers with one notes card and one card without notes. */
    static final class Education extends PaymentStatusClient<CarrierEarningsData> {
        Education() {
            // The client's constructor argument throws when invoked, so any call not overridden
            // here fails with this message.
            super(() -> {
                throw new UnsupportedOperationException("no other call in this test");
            });
        }

        @Override
        public Single<ApiResult<GetPaymentEducationResponse, GetPaymentEducationErrors>> getPaymentEducation(GetPaymentEducationRequest request) {
            // Recorded before answering, so the test can check both how many requests were made
            // and their type.
            asked.add(request);
            PaymentEducation education = PaymentEducation.builder()
                    .title("How you get paid")
                    .cards(ImmutableList.of(
                            PaymentEducationCard.builder()
                                    .notesCard(NotesCard.builder().title("Payout").text("Paid within 7 days").build())
                                    .build(),
                            PaymentEducationCard.builder().build()))
                    .build();
            // Answered at once with data, so only the success path of the screen is exercised.
            return Single.just(ApiResult.ofData(GetPaymentEducationResponse.builder().paymentEducation(education).build()));
        }
    }

    public static class HostActivity extends RibActivity {
        PaymentEducationRouter screen;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // Set before super.onCreate, so views created from then on use the redesign theme.
            setTheme(R.style.Theme_Freight_Redesign);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ViewRouter<?, ?> createRouter(ViewGroup parent) {
            // Inside the anonymous Dependencies class this would mean that object, so the activity
            // is captured here to be returned as the ActivityStarter.
            RibActivity activity = this;
            // Kept in a field so the test can reach the screen's view after setup.
            screen = new PaymentEducationScopeImpl(new PaymentEducationScopeImpl.Dependencies() {
                @Override public AnalyticsTracker getAnalytics() { return tracker(); }
                // The listener does nothing when called.
                @Override public PaymentEducationInteractor.PaymentEducationListener getListener() { return () -> { }; }
                @Override public PaymentEducationType getEducationType() { return PaymentEducationType.JOB_EARNINGS; }
                // A new fake for each call; all fakes share the static request list.
                @Override public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() { return new Education(); }
                @Override public ActivityStarter getParentRouter() { return activity; }
                // The parent view group handed to createRouter.
                @Override public ViewGroup getParentView() { return parent; }
            }).router();
            return screen;
        }
    }

    @Test
    public void notesCardsAreListedAsTitleTextAndDivider() {
        // Cleared because the static list outlives a single test run.
        asked.clear();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Runs main-thread work left after setup, such as delivering the answer to the list,
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one education request was made.
        assertEquals(1, asked.size());
        assertEquals(PaymentEducationType.JOB_EARNINGS, asked.get(0).paymentEducationType());
        RecyclerView list = activity.screen.getView().findViewById(R.id.education_list);
        // The notes card gives title, text and divider, 3 rows, and the card without notes gives
        // none, so 3 in all.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * Analytics tracker whose source drops events and observes the relay as it is.
     */
    static AnalyticsTracker tracker() {
        return new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
            @Override public void track(AnalyticsEvent event) {}
            @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
            @Override public boolean isEnabled() { return true; }
        });
    }
}
