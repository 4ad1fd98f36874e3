/*
 * Defines the dependency scope for the document-scan flow: builders for this flow's router, the
 * scan child and the uploader child, plus a Module of factory methods. The Module creates the
 * view, relays, parameter-backed configs, polling settings and the steps provider. The router
 * calls buildValvoNo and buildUploader to create its children. Because the interface also extends
 * the Dependencies of four step classes and the camera step factory, the scope itself is passed
 * into those classes by createStepsProvider and createCameraStepFactory.
 */
package com.uber.safety.identity.verification.flow.docscan;

import identity.valvono.flow.CameraStepFactory;
import identity.valvono.flow.DigitalValvoNoStepsBuilder;
import identity.valvono.flow.ValvoNoStepsBuilder;
import identity.valvono.flow.ValvoNoStepsProvider;
import identity.valvono.flow.ValvoNoStepsProvider2;
import identity.valvono.flow.LegacyValvoNoStepsProvider;

import identity.DeviceErrorCode;
import trusted.identity.ValvoNoConfig2;
import trusted.identity.FlowConfig;
import identity.TrustedIdentityFeatures;
import identity.TrustedIdentityStore;

import identity.verification2.TrustedIdentityParameters;

import app.parameters2.ParameterProvider;
import app.helpcontent.HelpContextPlugin;
import navigation.DocScanNavigationHints;
import analytics.DocScanAnalytics;
import analytics.DocScanAnalyticsImpl;
import polling.PollingTimings;
import permission.AppPermissionStream;
import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationEntryPoint;
import com.uber.safety.identity.verification.valvono.ValvoNoListener;
import com.uber.safety.identity.verification.valvono.ValvoNoScope;
import com.uber.safety.identity.verification.valvono.model.ValvoNoContext;
import com.uber.safety.identity.verification.valvono.model.ValvoNoFlowAction;
import com.uber.safety.identity.verification.flow.docscan.model.DocScanConfig;
import com.uber.safety.identity.verification.flow.docscan.uscan_mask.USnapCameraOverlay;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationAbortData;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.uber.safety.identity.verification.integration.models.PollingWorkerConfig;
import com.uber.usnap_uploader.USnapUploaderInteractor;
import com.uber.usnap_uploader.USnapUploaderScope;
import com.uber.usnap_uploader.model.USnapUploaderStatus;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.usnap.model.USnapConfig;
import com.zalrilix.usnap.model.USnapDocument;
import com.zalrilix.usnap.permission.USnapCameraPermissionContentView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Extending each Dependencies interface lets one scope instance satisfy every step class,
 * whichever one createStepsProvider picks.
 */
public interface IdentityVerificationFlowValvoNoScope
    extends ValvoNoStepsProvider2.Dependencies,
    LegacyValvoNoStepsProvider.Dependencies,
    ValvoNoStepsBuilder.Dependencies,
    DigitalValvoNoStepsBuilder.Dependencies,
    CameraStepFactory.Dependencies {

    IdentityVerificationFlowValvoNoRouter buildRouter();

    /**
     * The stack is passed through so the scan child works on the same stack as the router that
     * pushed it.
     */
    ValvoNoScope buildValvoNo(
        ViewGroup viewGroup,
        com.uber.rib.core.screenstack.f_2 screenStack,
        ValvoNoContext valvoNoContext,
        AppPermissionStream generalPermissionInteractor,
        Optional<USnapCameraPermissionContentView> viewOptional,
        Observable<ValvoNoFlowAction> valvoNoFlowActionRelay);

    /**
     * flowOption is a Guava Optional and may be absent; the router forwards whatever it is given
     * without checking it.
     */
    USnapUploaderScope buildUploader(
        ViewGroup viewGroup,
        List<USnapDocument> documentList,
        Observable<USnapUploaderStatus> uploaderStateRelay,
        Optional<com.uber.usnap_uploader.USnapUploaderOption> flowOption,
        USnapConfig uSnapConfig);

    abstract class Module {

        IdentityVerificationFlowValvoNoView createView(ViewGroup parentViewGroup) {
            // Inflating with attachToRoot false returns the view unattached, so the parent adds it
            // later. The cast throws ClassCastException if the layout's root is not this view
            // type.
            return (IdentityVerificationFlowValvoNoView) LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.flow_valvono_view, parentViewGroup, false);
        }

        PublishRelay<USnapUploaderStatus> provideUploaderStatusRelay() {
            // A PublishRelay replays nothing, so only statuses emitted after a subscriber joins
            // reach that subscriber.
            return PublishRelay.create();
        }

        PublishRelay<ValvoNoFlowAction> provideValvoNoFlowActionRelay() {
            // As with the status relay, actions emitted before anyone subscribes are dropped.
            return PublishRelay.create();
        }

        BehaviorRelay<IdentityVerificationAbortData> provideAbortRelay() {
            // Seeded with SkipVerification, so a subscriber gets that value at once until some
            // other abort data is accepted; after that it gets the latest value.
            return BehaviorRelay.createDefault(IdentityVerificationAbortData.SkipVerification.INSTANCE);
        }

        TrustedIdentityStore createStore(TrustedIdentityFeatures features) {
            return new TrustedIdentityStore(features);
        }

        TrustedIdentityFeatures createFeatures(ParameterProvider parameterProvider) {
            return TrustedIdentityFeatures.create(parameterProvider);
        }

        DeviceErrorCode createDeviceErrorCode(
            Context context,
            DocScanConfig valvoNoConfig,
            IdentityVerificationContext identityVerificationContext) {
            // The current flow option and the request context may be null. fromNullable turns them
            // into absent Optionals instead of passing null, while the checkpoint is passed as is.
            return new DeviceErrorCode(
                context, Optional.fromNullable(identityVerificationContext.getCurrentFlowOption()),
                Optional.fromNullable(valvoNoConfig.requestContext()),
                identityVerificationContext.getLaunchContext().getCheckpoint());
        }

        ValvoNoFlowOptions createFlowOptions(Context context,
                IdentityVerificationContext identityVerificationContext) {
            // Unlike createDeviceErrorCode, this reads the flow option from the launch context
            // rather than the current one, and its second Optional is always absent.
            return new ValvoNoFlowOptions(
                context,
                Optional.fromNullable(identityVerificationContext.getLaunchContext().getFlowOption()),
                Optional.absent(),
                identityVerificationContext.getLaunchContext().getCheckpoint());
        }

        USnapCameraOverlay createCameraOverlay(
            ViewGroup viewGroup, ValvoNoConfig2 valvoNoConfig2) {
            // The cast has the same rule as createView: the inflated root must be a
            // USnapCameraOverlay.
            return (USnapCameraOverlay) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ub__identity_verification_camera_control_overlay_v2, viewGroup, false);
        }

        DocScanNavigationHints provideNavigationHints() {
            return DocScanNavigationHints.DEFAULT;
        }

        USnapUploaderInteractor.UploaderListener createUploadListener(FetchedGroupUuidWrapperSource interactor) {
            // The inner-class creation binds each listener to the given interactor instance, so
            // upload callbacks run against that interactor's state.
            return interactor.new UploadStatusSource();
        }

        ValvoNoListener createValvoNoListener(FetchedGroupUuidWrapperSource interactor) {
            // Bound to the interactor in the same way as the upload listener.
            return interactor.new ValvoNoHelper();
        }

        PollingTimings createPollingTimings(ValvoNoConfig2 valvoNoConfig2,
                                            IdentityVerificationContext identityVerificationContext) {
            // The entry point picks the source. A RIDER_ONBOARDING launch reads
            // riderOnboardingValue, and any other entry point reads defaultValue, using the cached
            // value in both cases.
            int maxPollCountValue =
                identityVerificationContext.getLaunchContext().getEntryPoint() ==
                    IdentityVerificationEntryPoint.RIDER_ONBOARDING
                    ? valvoNoConfig2.riderOnboardingValue().getCachedValue().intValue()
                    : valvoNoConfig2.defaultValue().getCachedValue().intValue();

            // Arguments go in the order maximum poll count, poll interval, enabled flag.
            return PollingTimings.create(maxPollCountValue,
                    valvoNoConfig2.pollIntervalValue().getCachedValue().intValue(),
                    valvoNoConfig2.enabledValue().getCachedValue().booleanValue());
        }

        PollingWorkerConfig createPollingWorkerConfig(
                ValvoNoConfig2 valvoNoConfig2,
                IdentityVerificationContext identityVerificationContext) {
            // The entry-point branch matches createPollingTimings, so a RIDER_ONBOARDING launch
            // reads riderOnboardingValue here too, this time as a long.
            long pollTimeoutValue =
                identityVerificationContext.getLaunchContext().getEntryPoint() ==
                    IdentityVerificationEntryPoint.RIDER_ONBOARDING
                    ? valvoNoConfig2.riderOnboardingValue().getCachedValue().longValue()
                    : valvoNoConfig2.defaultValue().getCachedValue().longValue();

            return new PollingWorkerConfig(pollTimeoutValue);
        }

        ValvoNoConfig2 createValvoNoConfig(ParameterProvider parameterProvider) {
            return ValvoNoConfig2.create(parameterProvider);
        }

        CameraStepFactory createCameraStepFactory(
                IdentityVerificationFlowValvoNoScope parentScope) {
            // The scope passed in is this interface, which already satisfies
            // CameraStepFactory.Dependencies.
            return new CameraStepFactory(parentScope);
        }

        /**
         * All arguments come from the graph, but each branch uses only some of them. flowConfig
         * and deviceErrorCode reach only the later branches, and generalPermissionInteractor goes
         * only to the two builder classes.
         */
        ValvoNoStepsProvider createStepsProvider(
                FlowConfig flowConfig,
                DocScanConfig valvoNoConfig,
                ValvoNoFlowOptions flowOptions,
                IdentityVerificationContext identityVerificationContext,
                DeviceErrorCode deviceErrorCode,
                Context context,
                IdentityVerificationFlowValvoNoScope docscanscope,
                GenericAppPermissionInteractor generalPermissionInteractor,
                AnalyticsTracker analyticsClient,
                HelpContextPlugin helpContextPlugin,
                ValvoNoConfig2 valvoNoConfig2,
                ParameterProvider parameterProvider,
                com.uber.rib.core.b_2 ribContext) {
            // Picks the steps provider from the UI version and the flow flags
            if (valvoNoConfig.valvoNoUiVersion() == DocScanConfig.ValvoNoUiVersion.DEEP_LINK_UI) {
                // The UI version is tested before any flag, so DEEP_LINK_UI wins even when
                // isLegacyFlow or isFlowRouterEnabled is true. For example, DEEP_LINK_UI with the
                // legacy flag set still returns ValvoNoStepsProvider2.
                return new ValvoNoStepsProvider2(
                        flowOptions,
                        identityVerificationContext,
                        analyticsClient,
                        helpContextPlugin,
                        context,
                        docscanscope,
                        valvoNoConfig2,
                        parameterProvider,
                        ribContext);
            } else if (flowConfig.isLegacyFlow() ||
                    valvoNoConfig.valvoNoUiVersion() == DocScanConfig.ValvoNoUiVersion.UIV4) {
                // Reached for the legacy flag or UIV4. Note that the legacy flag leads here, not
                // to LegacyValvoNoStepsProvider.
                return new DigitalValvoNoStepsBuilder(
                        flowOptions,
                        identityVerificationContext,
                        analyticsClient,
                        generalPermissionInteractor,
                        helpContextPlugin,
                        context,
                        docscanscope,
                        valvoNoConfig2,
                        parameterProvider,
                        ribContext);
            } else if (flowConfig.isFlowRouterEnabled()) {
                // Reached only when the UI version is neither DEEP_LINK_UI nor UIV4, the legacy
                // flag is off and the flow router flag is on. This is the only provider that
                // receives flowConfig itself.
                return new ValvoNoStepsBuilder(
                        flowConfig,
                        flowOptions,
                        identityVerificationContext,
                        deviceErrorCode,
                        analyticsClient,
                        generalPermissionInteractor,
                        helpContextPlugin,
                        context,
                        docscanscope,
                        valvoNoConfig2,
                        parameterProvider,
                        ribContext);
            } else {
                // The fallback when no version or flag matched; it receives only the context
                // objects, deviceErrorCode and the scope, with no analytics, permission interactor
                // or parameters.
                return new LegacyValvoNoStepsProvider(
                        identityVerificationContext,
                        deviceErrorCode,
                        context,
                        docscanscope);
            }
        }

        DocScanAnalytics createValvoNoAnalytics(AnalyticsTracker analyticsClient) {
            return new DocScanAnalyticsImpl(analyticsClient);
        }

        com.uber.usnap_uploader.UploaderConfig createUploaderConfig(
            ParameterProvider parameterProvider) {
            // Like createValvoNoConfig and createTrustedIdentityParameters, this builds its config
            // only from the ParameterProvider supplied by the graph.
            return com.uber.usnap_uploader.UploaderConfig.create(parameterProvider);
        }

        TrustedIdentityParameters createTrustedIdentityParameters(
            ParameterProvider parameterProvider
        ) {
            return TrustedIdentityParameters.create(parameterProvider);
        }

    }
}
