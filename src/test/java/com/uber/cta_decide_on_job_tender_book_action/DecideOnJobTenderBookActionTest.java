/*
 * Hosts the DecideOnJobTenderBookAction scope in a RibActivity subclass whose createRouter builds
 * the scope from a reflection proxy over its Dependencies. Network calls go through an OkHttp
 * interceptor. It records each request's path and body in the static requests list and answers 200
 * with an empty JSON object, so no server is contacted. A DocumentsView proxy and a loader proxy
 * record the methods called on them in the static shown list. Each test clears the shared lists,
 * builds the activity, drives the view or the interactor, and then checks what was recorded.
 */
package com.uber.cta_decide_on_job_tender_book_action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.freight.booking.ReloadBookingTracker;
import app.json.GsonResponseParser;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderBookAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.R;
import decisions.DecisionRelay;
import documents.DocumentsView;
import io.reactivex.Observable;
import kotlin.Unit;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;
import realtime.CarrierEarningsData;
import realtime.DefaultRealtimeClientFactory;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import realtime.StateSyncTransaction;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A tender shown with the book action: its title and buttons come from the tender; declining it
 * (no decline page) rejects the tender at once and, for a countered bid, shows the counteroffer
 * decline message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DecideOnJobTenderBookActionTest {

    /**
     * Static because HostActivity is created by Robolectric and its lambdas write here. The lists
     * outlive a single test, so each test clears what it reads.
     */
    static final List<String> requests = new ArrayList<>();
    static final List<String> shown = new ArrayList<>();

    /**
     * Each call builds its own OkHttp client and Retrofit, but all of them record into the same
     * requests list.
     */
    static RealtimeClient<CarrierEarningsData> service() {
        OkHttpClient okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            // Assumes every intercepted request carries a body. The recorded entry is the encoded
            // path, a space, then the body text, which is what the path and content checks search.
            chain.request().body().writeTo(body);
            requests.add(chain.request().url().encodedPath() + " " + body.readUtf8());
            // The interceptor returns without calling proceed, so the localhost base URL is never
            // reached. Every endpoint gets 200 with the body {}.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // One empty data object serves as the protocol, and the transaction hands it to the
        // callback straight away, on the calling thread.
        CarrierEarningsData data = new CarrierEarningsData() {};
        return new DefaultRealtimeClientFactory(GsonResponseParser.create(new Gson()), ErrorStream.create())
                .create(new StateSyncTransaction<CarrierEarningsData>() {
                    @Override public CarrierEarningsData protocol() { return data; }
                    @Override public void runTransaction(TransactionCallback<CarrierEarningsData> callback) { callback.call(data); }
                }, retrofit);
    }

    /**
     * Public and static so Robolectric.buildActivity can instantiate it.
     */
    public static class HostActivity extends RibActivity {
        DecideOnJobTenderBookActionRouter action;
        DecideOnJobTenderBookActionScopeImpl scope;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in effect for whatever
            // super.onCreate inflates.
            setTheme(R.style.Theme_Freight_Redesign);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ViewRouter<?, ?> createRouter(ViewGroup parent) {
            // Silent analytics: tracked events are dropped and observe returns the relay itself.
            AnalyticsTracker analytics = new AnalyticsTracker(new com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource() {
                @Override public void track(AnalyticsEvent event) {}
                @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
                @Override public boolean isEnabled() { return true; }
            });
            // The tender expires 1800 seconds from now. Its title and button texts are what the
            // first test reads back, and its id and hash are expected in the decline request.
            DecideOnTenderDispatchAction tender = new DecideOnTenderDispatchAction(UUID.wrap("tender-1"), "Book this load?",
                    "Book", "Decline", new ExpiryTimer(Instant.now().plusSeconds(1800), 60), JobOfferDeclinePage.Companion.stub(),
                    "hash-1", null);
            // Wraps the tender with the job id that the second test expects in its booking
            // request.
            DecideOnJobTenderBookAction book = new DecideOnJobTenderBookAction(tender, UUID.wrap("job-1"), "job-hash",
                    ConfirmationModal.Companion.stub(), null, null, null);
            // Records each call as the method name plus its first argument, if any; for example,
            // showCount with a resource id is recorded as "showCount " followed by that id. It
            // always returns null.
            DocumentsView messages = (DocumentsView) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {DocumentsView.class},
                    (proxy, method, args) -> { shown.add(method.getName() + (args == null ? "" : " " + args[0])); return null; });
            RibActivity activity = this;
            FulfillmentEdgeClient<CarrierEarningsData> edge = new FulfillmentEdgeClient<>(service());
            DecisionRelay decisions = new DecisionRelay();
            // Only what the book action itself reads is given; its children's services are not reached here.
            DecideOnJobTenderBookActionScopeImpl.Dependencies deps = (DecideOnJobTenderBookActionScopeImpl.Dependencies)
                    Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {DecideOnJobTenderBookActionScopeImpl.Dependencies.class},
                            (proxy, method, args) -> {
                                // Dependencies are answered by method name, so renaming a
                                // Dependencies method silently sends it to the default branch.
                                switch (method.getName()) {
                                    case "getParentView": return parent;
                                    case "getActivityContext": case "getAppContext": return (Context) activity;
                                    case "getAnalyticsClient": return analytics;
                                    case "getDecideOnJobTenderBookAction": return book;
                                    // The COUNTERED status is what the first test relies on when
                                    // it expects the counteroffer decline message.
                                    case "getBiddingIndicatorStatus": return BiddingIndicatorStatus.COUNTERED;
                                    // Uses whichever BookingChannel constant is declared first.
                                    case "getBookingChannel": return BookingChannel.values()[0];
                                    // The recording DocumentsView is handed out under this name,
                                    // so calls on it land in shown.
                                    case "getBookingsClient": return messages;
                                    case "getFulfillmentEdgeClient": return edge;
                                    // A new FulfillmentClient is built on each call, still
                                    // recording into the shared requests list.
                                    case "getFulfillmentClient": return new FulfillmentClient<>(service());
                                    case "getAnalyticsStream": return new ReloadBookingTracker(analytics);
                                    case "getFreightImageLoader": return decisions;
                                    // The loader proxy records only method names, with no
                                    // arguments.
                                    case "getLoader": return Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {method.getReturnType()},
                                            (p, m, a) -> { shown.add(m.getName()); return null; });
                                    // Any other interface gets a proxy that returns null from
                                    // every method; non-interface types get null.
                                    default: return method.getReturnType().isInterface()
                                            ? Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {method.getReturnType()}, (p, m, a) -> null)
                                            : null;
                                }
                            });
            // The scope and router are kept in fields so the tests can reach the view, the
            // interactor and the view model.
            scope = new DecideOnJobTenderBookActionScopeImpl(deps);
            action = scope.router();
            return action;
        }
    }

    @Test
    public void decliningACounteredTenderRejectsItAndShowsTheCounterofferMessage() {
        // Both static lists are cleared because earlier tests may have filled them.
        requests.clear();
        shown.clear();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Runs the main-thread work posted during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Book this load?", ((TextView) activity.action.getView().findViewById(R.id.response_title)).getText().toString());
        assertEquals("Decline", ((TextView) activity.action.getView().findViewById(R.id.secondary_button)).getText().toString());

        // The secondary button is the Decline button. Clicking it with no decline page to show is
        // expected to reject the tender at once.
        activity.action.getView().findViewById(R.id.secondary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one request is expected, to the tender-dispatch path, carrying the tender id,
        // REJECT and the tender hash.
        assertEquals(1, requests.size());
        String sent = requests.get(0);
        assertTrue(sent, sent.startsWith("/rt/freightcarrier/decide-on-tender-dispatch") && sent.contains("tender-1")
                && sent.contains("REJECT") && sent.contains("hash-1"));
        assertTrue(shown.toString(), shown.contains("onPrimaryAction") && shown.contains("reset2")
                && shown.contains("showCount " + R.string.decline_counteroffer_success_message));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterTheStepFlowIsAgreedOneTapBooksTheJobOnce() throws Exception {
        requests.clear();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Reports the step flow as agreed before the tap is sent.
        activity.scope.getInteractor().onResult(true);
        // Reads the private infoPrimaryRelay from the presenter by reflection, so renaming that
        // field makes getDeclaredField throw NoSuchFieldException.
        Field infoPrimary = DecideOnJobTenderBookActionPresenter.class.getDeclaredField("infoPrimaryRelay");
        infoPrimary.setAccessible(true);
        ((Relay<Unit>) infoPrimary.get(activity.scope.getViewModel())).accept(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        // A single request means one tap books the job once; its body must carry the job id.
        assertEquals(requests.toString(), 1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("job-1"));
    }
}
