/*
 * Hosts the add-payment screen in a RibActivity and drives a direct-deposit setup against a
 * payment-forms service answered in-process. An OkHttp interceptor records each request path and
 * body in the static requests list and replies without touching the network. The PaymentWrapper
 * dependency adds finished to the static flow list. The test selects direct deposit through the
 * interactor and checks the form request and the two fields it produced. It then fills and submits
 * them, and checks that the second request carries the values and that the flow finished.
 */
package com.zalrilix.freight_payments.payment_wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.fraud.device.DeviceDataSourceDelegate;
import app.helpcontent.HelpContextPlugin;
import app.json.GsonResponseParser;
import app.parameters2.ParameterProvider;
import app.plugin.factory.FeatureGate;
import app.auth.logout.LogOutManager;
import app.payment.cache.PaymentProfileCacheable;
import app.snackbar.SnackbarPresenter;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.Relay;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_payments.payment_profile_selection.PaymentProfileTypeSelectionPresenter;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.input.BaseEditText;
import cyrivik.CyriVikFactory;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import lifecycle.AppLifecycleProvider;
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
import payment.PaymentWrapper;
import permission.PermissionRequester;
import realtime.CarrierEarningsData;
import realtime.DefaultRealtimeClientFactory;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import realtime.StateSyncTransaction;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rxpermission.RxPermission;
import scan.modules.ScannerModules;

/**
 * Adding a direct deposit: direct deposit is picked, the vault form the payment-forms
 * service describes is shown, and once the filled form is accepted the payment flow finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddCarrierPaymentTest {

    /**
     * Each entry is the request path, a space, then the UTF-8 request body. The list is static
     * because Robolectric creates HostActivity itself, and the static formsService records into
     * it.
     */
    static final List<String> requests = new ArrayList<>();
    /**
     * Gains one finished entry each time the PaymentWrapper is called.
     */
    static final List<String> flow = new ArrayList<>();

    /** The payment-forms service's answers, given without a server. */
    static RealtimeClient<PaymentProfileCacheable> formsService() {
        // The interceptor never calls chain.proceed, so no request leaves the process; it copies
        // each body into a buffer to record it. The get-vault-form path gets two required edit
        // fields, routing_number then account_number, and every other path gets an empty
        // paymentProfile.
        OkHttpClient okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            String path = chain.request().url().encodedPath();
            requests.add(path + " " + body.readUtf8());
            String answer = path.endsWith("get-vault-form")
                    ? "{\"form\":{\"fields\":[{\"id\":\"routing_number\",\"type\":\"edit\",\"isRequired\":true},"
                    + "{\"id\":\"account_number\",\"type\":\"edit\",\"isRequired\":true}]}}"
                    : "{\"paymentProfile\":{}}";
            // OkHttp's Response.Builder needs the request, protocol, code and message before
            // build() succeeds.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(answer, MediaType.get("application/json"))).build();
        }).build();
        // The localhost base URL is never contacted, because the interceptor answers every call.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // The same profiles object is the transaction's protocol and the value that runTransaction
        // hands to its callback, synchronously.
        PaymentProfileCacheable profiles = new PaymentProfileCacheable() {};
        return new DefaultRealtimeClientFactory(GsonResponseParser.create(new Gson()), ErrorStream.create())
                .create(new StateSyncTransaction<PaymentProfileCacheable>() {
                    @Override public PaymentProfileCacheable protocol() { return profiles; }
                    @Override public void runTransaction(TransactionCallback<PaymentProfileCacheable> callback) { callback.call(profiles); }
                }, retrofit);
    }

    /**
     * Robolectric creates this activity, so the router is kept in screen for the test to reach.
     */
    public static class HostActivity extends RibActivity {
        AddCarrierPaymentRouter screen;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme goes on before super.onCreate, so the views inflated during creation use
            // it.
            setTheme(R.style.Theme_Freight_Redesign);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ViewRouter<?, ?> createRouter(ViewGroup parent) {
            // Kept as a local so the anonymous dependencies can return the activity, since this
            // inside them is the anonymous object.
            RibActivity activity = this;
            AnalyticsTracker analytics = new AnalyticsTracker(new com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource() {
                @Override public void track(AnalyticsEvent event) {}
                @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
                @Override public boolean isEnabled() { return true; }
            });
            // Only some getters return something: the activity as context and for the three
            // RibActivity getters, the container, analytics, the payment-forms client and a
            // PaymentWrapper that records finished. Every other getter returns null.
            screen = new AddCarrierPaymentScopeImpl(new AddCarrierPaymentScopeImpl.Dependencies() {
                @Override public AppInfo getMetadataProvider() { return null; }
                @Override public FeatureGate getPaymentFormsConfig() { return null; }
                @Override public Context getContext() { return activity; }
                @Override public ViewGroup getContainer() { return parent; }
                @Override public FetchedGroupUuidWrapperSource getCctClient() { return null; }
                @Override public LegacyKeyValueStore getKeyValueStore() { return null; }
                @Override public ScannerModules getPaymentClient() { return null; }
                @Override public UfoClient<DriverStateSink> getUfoClient() { return null; }
                @Override public ParameterProvider getFormProvider() { return null; }
                // Each call builds a new client over a new OkHttp client, and all of them record
                // into the same static requests list.
                @Override public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream() { return formsService(); }
                @Override public RealtimeClient<CarrierEarningsData> getProfileStream() { return null; }
                @Override public RibActivity getRibPlugins() { return activity; }
                @Override public RibActivity getRibActivity() { return activity; }
                @Override public RibActivity getViewProvider() { return activity; }
                @Override public ScreenStack getScreenStack() { return null; }
                @Override public AnalyticsTracker getAnalytics() { return analytics; }
                @Override public AppLifecycleProvider getUserStorage() { return null; }
                @Override public PermissionRequester getSupportFooterDelegate() { return null; }
                @Override public CachedExperiments getLocaleProvider() { return null; }
                @Override public CyriVikFactory<MonitoringFeatureName> getMonitoringEvents() { return null; }
                @Override public DeviceDataSourceDelegate getRequestBuilder() { return null; }
                @Override public SnackbarPresenter getProfileRepository() { return null; }
                @Override public HelpContextPlugin getWalletStream() { return null; }
                @Override public FileUploader getFileUploader() { return null; }
                @Override public RxPermission getFeatureFlags() { return null; }
                @Override public LogOutManager getFactoringRepository() { return null; }
                @Override public DriverStateStreams getSupportFooterModel() { return null; }
                // PaymentWrapper is given as a lambda; each call appends finished.
                @Override public PaymentWrapper getPaymentStream() { return () -> flow.add("finished"); }
            }).getRouter();
            return screen;
        }
    }

    @Test
    public void filledDirectDepositFormIsSubmittedAndFinishesTheFlow() {
        // The static lists outlive the test instance, so entries from earlier runs are cleared
        // first.
        requests.clear();
        flow.clear();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        View view = activity.screen.getView();
        // Calls the interactor directly instead of clicking a card, then idles the main looper so
        // the posted work runs before the checks.
        activity.screen.getInteractor().onTypeSelected(PaymentProfileTypeSelectionPresenter.ProfileType2.DIRECT_DEPOSIT);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, requests.size());
        // The first request must go to get-vault-form with banking_info in its body; the request
        // text is the failure message.
        assertTrue(requests.get(0), requests.get(0).contains("get-vault-form") && requests.get(0).contains("banking_info"));
        ViewGroup form = view.findViewById(R.id.ub__form_root);
        // The test takes child 0 as routing_number and child 1 as account_number, the order in
        // which the reply lists them.
        assertEquals(2, form.getChildCount());
        ((BaseEditText) form.getChildAt(0).findViewById(R.id.ub__form_field_edit)).getEditText().setText("110000000");
        ((BaseEditText) form.getChildAt(1).findViewById(R.id.ub__form_field_edit)).getEditText().setText("000123456789");
        // Submitting sends the second request; idling lets its reply finish the flow before the
        // lists are read.
        view.findViewById(R.id.ub__form_field_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, requests.size());
        String submitted = requests.get(1);
        // The entered values must appear as JSON pairs keyed by field id, next to the post path.
        assertTrue(submitted, submitted.contains("post-payment-profile-vault-form")
                && submitted.contains("\"routing_number\":\"110000000\"") && submitted.contains("\"account_number\":\"000123456789\""));
        // A single finished entry shows the wrapper was called exactly once.
        assertEquals(List.of("finished"), flow);
    }
}
