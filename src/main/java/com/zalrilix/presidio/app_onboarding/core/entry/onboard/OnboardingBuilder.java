/*
 * Assembles the onboarding screen by hand: build inflates the view, creates an
 * OnboardingInteractor and sets its fields one by one, then wraps both in an OnboardingRouter.
 * Some fields come from ParentComponent, the logged-out screen's accessors. Others are new objects
 * made for each build, such as the OnboardingFormState that is both state manager and form flow,
 * or small inline implementations. The router also gets a factory that builds an
 * AccountSwitcherScopeImpl over the same parent whenever the router asks for one. Each call
 * creates its own view, interactor and form state.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.account_switcher.AccountSwitcherScope;
import com.uber.account_switcher.AccountSwitcherScopeImpl;
import com.uber.firstpartysso.Listener;
import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.rib.core.ViewBuilder;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.core.signupconversion.SignupCallback;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.fullname.FullNameStep;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.ValvoNoUkEkycFlowFactory;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStepWorkflow;
import com.zalrilix.presidio.freight.R;

import app.devicedata.DeviceMetaProvider;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.identity.cache.AccountSwitcherConfig;
import app.fraud.device.DeviceDataSourceDelegate;
import app.identity.EnabledSource;
import app.identity.sso.SsoLibraryConfiguration;
import app.oauth.legacytoken.AuthLookup;
import app.oauth.reauth.TokenRefresher;
import app.parameters.fetch.FetchStatusStream;
import app.parameters2.ParameterProvider;
import app.parameters3.TypedParameterSource;
import app.plugin.factory.FeatureGate;
import handlers.OptionalHandler;
import identity.backup.AccountCleaner;
import identity.backup.AccountConflictSource;
import identity.backup.AccountSwitcherConfiguration;
import io.reactivex.Observable;
import lifecycleevents.LifecycleEvent;
import login.ResultHolder;
import login.StreamSource;
import platform.util.GooglePlayUtils;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import smsretriever.PhoneNumberCache;
import smsretriever.SmsRetrieverManager;
import sso.AccountCreator;
import sso.AccountProfileFetcher;
import sso.AccountRemover;
import sso.AccountStream;
import sso.AccountSyncLister;
import stream.StreamFactory;
import stream.StreamTransformer;
import util.Trigger;

/**
 * Builds the onboarding (sign-in) screen under the logged-out screen: its view, its interactor with
 * what the parent hands down, and its router.
 */
public class OnboardingBuilder extends ViewBuilder<OnboardingView, OnboardingRouter, OnboardingBuilder.ParentComponent> {

    public OnboardingBuilder(ParentComponent dependency) {
        super(dependency);
    }

    /**
     * Each call inflates a new view and makes a new interactor; the caller attaches the router and
     * adds its view.
     */
    public OnboardingRouter build(ViewGroup parentViewGroup) {
        ParentComponent parent = getDependency();
        // createView is inherited from ViewBuilder and reaches inflateView below, which leaves
        // adding the view to the caller.
        OnboardingView view = createView(parentViewGroup);
        // The interactor's constructor runs before any field below is set, so it cannot read them;
        // they are in place once build returns the router.
        OnboardingInteractor interactor = new OnboardingInteractor();
        interactor.view = view;
        interactor.context2 = parent.activityContext();
        interactor.authRouter = parent.onboardingListener();
        interactor.analyticsTracker = parent.getAnalytics();
        interactor.googlePlayUtils = parent.googlePlayUtils();
        interactor.fetchStatusStream = parent.fetchStatusStream();
        interactor.authLookup = parent.authLookup();
        interactor.accountConflictSource = parent.accountConflictSource();
        // ParentComponent types this as Optional<Object>; build stores it unchanged in
        // authStateSink.
        interactor.authStateSink = parent.optionalDependency();
        // These are absent Optionals rather than null, so readers can call isPresent without a
        // null check.
        interactor.webAuthSession = Optional.absent();
        interactor.accountLookup = Optional.absent();
        // This is built over the same ParameterProvider as accountSwitcherConfig at the end of
        // build.
        interactor.identityParameters = new CustomerIdentityParameters(parent.parameterProvider());
        // The loader gets the same view instance the interactor holds, so both act on one view.
        interactor.loader = new OnboardingViewLoader(view);
        // There is one OnboardingFormState per screen. Its formFlow() returns itself, so the state
        // manager and the flow it hands out share position, stale count and answers.
        interactor.stateManager = new OnboardingFormState();
        interactor.viewFinder = new ScreenViewFinder();
        interactor.flowHandler = new OnboardingFlowHandler() { };
        interactor.silkScreenClient = new SilkScreenClient<>(parent.realtimeClient());
        interactor.delegate = new OnboardingLogDelegate();
        interactor.mapView = new MapView2() { };
        // notifyBackPressed lands in this empty lambda, so a back press is not recorded anywhere.
        interactor.experimentUnit = () -> { };
        // The action runs at once on the calling thread and the scope is ignored, so nothing waits
        // for readiness and nothing is cancelled when the scope ends.
        interactor.deferrer = (action, scope) -> action.run();
        interactor.context = new OnboardingContext() { };
        interactor.phoneNumberCache = new PhoneNumberCache();
        // Stand-in for the SMS retriever (Google Play services, not in the app): it never starts,
        // so no message is read and the code is typed in.
        interactor.smsRetrieverManager = new SmsRetrieverManager() {
            @Override
            public Observable<Trigger> start() {
                // empty() completes on subscribe without emitting, so a subscriber gets onComplete
                // and never a Trigger.
                return Observable.empty();
            }

            @Override
            public Observable<String> messages() {
                return Observable.empty();
            }
        };
        // The relay is created with no value: subscribers receive nothing until the first accept,
        // and after that each new subscriber gets the latest value.
        interactor.phoneRelay = BehaviorRelay.create();
        interactor.accountSwitcherConfig = new AccountSwitcherConfig(parent.parameterProvider());
        // The lambda captures parent, so every account switcher the router builds later reads from
        // this same ParentComponent.
        return new OnboardingRouter(view, interactor, (switcherParent, listener) -> accountSwitcher(parent, switcherParent, listener));
    }

    /**
     * The account switcher over the sign-in: what it needs comes from the logged-out screen.
     */
    private static AccountSwitcherScope accountSwitcher(ParentComponent parent, ViewGroup parentViewGroup, Listener listener) {
        // This makes a new scope on each call. Each getter calls its parent accessor when the
        // scope asks for it, not when the scope is made.
        return new AccountSwitcherScopeImpl(new AccountSwitcherScopeImpl.AccountSwitcherDependencies() {
            // Only getParentView and getDeviceAccountStore return this call's arguments. Every
            // other getter forwards to the parent accessor of its return type.
            @Override public ViewGroup getParentView() { return parentViewGroup; }
            @Override public Listener getDeviceAccountStore() { return listener; }
            @Override public AccountCleaner getAccountSwitcherDependencies() { return parent.accountCleaner(); }
            @Override public AccountSwitcherConfiguration getAccountSwitcherDependencies2() { return parent.accountSwitcherConfiguration(); }
            @Override public SsoLibraryConfiguration getAccountStore() { return parent.ssoLibraryConfiguration(); }
            @Override public AccountCreator getLogoutInteractor() { return parent.accountCreator(); }
            @Override public AccountProfileFetcher getLogoutTracker() { return parent.accountProfileFetcher(); }
            @Override public sso.TokenRefresher getLogoutStream() { return parent.ssoTokenRefresher(); }
            @Override public AccountSyncLister getSwitcherInteractor() { return parent.accountSyncLister(); }
            @Override public AccountStream getSwitcherPresenter() { return parent.accountStream(); }
            @Override public AnalyticsTracker getAnalytics() { return parent.getAnalytics(); }
            @Override public AppInfo getFetcherDependencies() { return parent.appInfo(); }
        });
    }

    @Override
    protected OnboardingView inflateView(LayoutInflater inflater, ViewGroup parentViewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view. The layout's root must be an OnboardingView, or the cast throws
        // ClassCastException.
        return (OnboardingView) inflater.inflate(R.layout.onboarding, parentViewGroup, false);
    }

    /**
     * What the logged-out screen hands to the onboarding and its steps.
     */
    public interface ParentComponent {
        Context appContext();

        Context activityContext();

        DeviceMetaProvider deviceMetaProvider();

        /**
         * It is read twice per build, by CustomerIdentityParameters and by AccountSwitcherConfig.
         */
        ParameterProvider parameterProvider();

        DeviceDataSourceDelegate deviceDataSourceDelegate();

        FullNameStep.Configuration fullNameConfiguration();

        GooglePlayUtils googlePlayUtils();

        Observable<LifecycleEvent.Resumed> activityEvents();

        SplashStep splashStep();

        OptionalHandler flowOptions();

        /**
         * It becomes the interactor's authRouter.
         */
        OnboardingInteractor.AuthRouter onboardingListener();

        FeatureGate featureGate();

        StreamSource signupCallback();

        ResultHolder signupResultHolder();

        AnalyticsTracker getAnalytics();

        /**
         * Each build wraps it in a new SilkScreenClient.
         */
        RealtimeClient<CarrierEarningsData> realtimeClient();

        SignupCallback signupConversionTracker();

        WelcomeStepWorkflow welcomeStepConfig();

        ValvoNoUkEkycFlowFactory welcomeStepListener();

        FetchedGroupUuidWrapperSource facebookCctConfig();

        StreamTransformer credentialsStream();

        StreamFactory loginStream();

        FetchStatusStream fetchStatusStream();

        TypedParameterSource typedParameterSource();

        AuthLookup authLookup();

        Optional<Object> optionalDependency();

        SsoLibraryConfiguration ssoLibraryConfiguration();

        AccountSwitcherConfiguration accountSwitcherConfiguration();

        TokenRefresher tokenRefresher();

        AccountRemover accountRemover();

        AccountStream accountStream();

        AccountSyncLister accountSyncLister();

        AccountProfileFetcher accountProfileFetcher();

        AccountCreator accountCreator();

        AppInfo appInfo();

        /**
         * This is the sso package's TokenRefresher, a different type from tokenRefresher's
         * app.oauth.reauth one; the account switcher's getLogoutStream returns this one.
         */
        sso.TokenRefresher ssoTokenRefresher();

        AccountCleaner accountCleaner();

        AccountConflictSource accountConflictSource();

        Optional<EnabledSource> enabledSource();
    }
}
