/*
 * Hand-written dependency component for the mobile step. Builder collects a Parent and
 * Dependencies, and build makes a MobileComponentImpl whose init creates one provider per
 * dependency. Three small provider classes read the onboarding config, the message queues and the
 * onboard stream from Dependencies on each get; the others come from Provide...Factory classes fed
 * by the Parent. The component serves these through its accessor methods. In injectInteractor it
 * also hands the MobileInteractor its presenter, streams, analytics, phone builder factory, cached
 * parameters and phone number manager.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import android.content.Context;
import android.view.View;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.Config;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.MessageQueues;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardStream;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberBuilderFactory;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberListener;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhonePresenter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneView;
import com.zalrilix.ui.core.UDialog;

import functions.Mapper;
import stepbutton.ViewModel;

final class MobileComponent {

    public static Builder builder() {
        return new Builder();
    }

    private static final class MobileComponentImpl implements MobileBuilder.Component {
        /**
         * Each provider field is assigned once in init and never reassigned.
         */
        private bmv.a_2<UDialog.Builder> builderProvider;
        private bmv.a_2<OnboardStream> onboardStreamProvider;
        private bmv.a_2<MessageQueues> messageQueuesProvider;
        private bmv.a_2<PhoneNumberBuilderFactory> phoneProvider;
        private bmv.a_2<Mapper<View, ViewModel<?>>> mapperProvider;
        private bmv.a_2<MobilePresenter> presenterProvider;
        private bmv.a_2<PhoneNumberListener.Factory> phoneListenerProvider;
        private bmv.a_2<PhonePresenter> phonePresenterProvider;
        private bmv.a_2<Config> onboardingConfigProvider;
        private bmv.a_2<PhoneView> phoneViewProvider;
        private final MobileComponentImpl component = this;
        private final MobileBuilder.Dependencies dependencies;

        /**
         * get returns Object because this class implements bmv.a_2 without a type argument. It
         * delegates to getConfig, which reads Dependencies on every call and keeps nothing.
         */
        private static final class OnboardingConfigProvider implements bmv.a_2 {
            private final MobileBuilder.Dependencies dependencies;

            @Override
            public Object get() {
                return getConfig();
            }

            OnboardingConfigProvider(MobileBuilder.Dependencies deps) {
                dependencies = deps;
            }

            public Config getConfig() {
                return bmh.f_2.c(dependencies.onboardingConfig());
            }
        }


        /**
         * Same pattern as OnboardingConfigProvider, for Dependencies.messageQueues.
         */
        private static final class MessageQueuesProvider implements bmv.a_2 {
            private final MobileBuilder.Dependencies dependencies;

            @Override
            public Object get() {
                return getMessageQueues();
            }

            MessageQueuesProvider(MobileBuilder.Dependencies deps) {
                dependencies = deps;
            }

            public MessageQueues getMessageQueues() {
                return bmh.f_2.c(dependencies.messageQueues());
            }
        }


        /**
         * Same pattern again, for Dependencies.onboardStream.
         */
        private static final class OnboardStreamProvider implements bmv.a_2 {
            private final MobileBuilder.Dependencies dependencies;

            @Override
            public Object get() {
                return getStream();
            }

            OnboardStreamProvider(MobileBuilder.Dependencies deps) {
                dependencies = deps;
            }

            public OnboardStream getStream() {
                return bmh.f_2.c(dependencies.onboardStream());
            }
        }


        private MobileComponentImpl(MobileBuilder.Parent parent, MobileBuilder.Dependencies dependencies) {
            this.dependencies = dependencies;
            // init runs only after dependencies is stored.
            init(parent, dependencies);
        }

        /**
         * Assignment order matters, because each create call receives the provider fields as they
         * stand at that moment. builderProvider, onboardStreamProvider, messageQueuesProvider,
         * phoneProvider and mapperProvider must be set before presenterProvider, and
         * onboardingConfigProvider before phoneViewProvider. Moving one of the later lines up
         * would pass null.
         */
        private void init(MobileBuilder.Parent phoneNumberBuildScope, MobileBuilder.Dependencies dependencies) {
            this.builderProvider = bmh.c_2.a(ProvideDialogBuilderFactory.create(phoneNumberBuildScope));
            this.onboardStreamProvider = new OnboardStreamProvider(dependencies);
            this.messageQueuesProvider = new MessageQueuesProvider(dependencies);
            this.phoneProvider = bmh.c_2.a(ProvidePhoneNumberBuilderFactoryFactory.create(phoneNumberBuildScope));
            this.mapperProvider = bmh.c_2.a(ProvideViewModelMapperFactory.create(phoneNumberBuildScope));
            this.presenterProvider = bmh.c_2.a(ProvideMobilePresenterFactory.create(phoneNumberBuildScope, builderProvider, onboardStreamProvider, messageQueuesProvider, phoneProvider, mapperProvider));
            this.phoneListenerProvider = bmh.c_2.a(ProvidePhoneNumberListenerFactoryFactory.create(phoneNumberBuildScope));
            this.phonePresenterProvider = bmh.c_2.a(ProvidePhonePresenterFactory.create(phoneNumberBuildScope));
            this.onboardingConfigProvider = new OnboardingConfigProvider(dependencies);
            this.phoneViewProvider = bmh.c_2.a(ProvidePhoneViewFactory.create(phoneNumberBuildScope, onboardingConfigProvider));
        }

        @Override
        public void inject(MobileInteractor mobileInteractor) {
            injectInteractor(mobileInteractor);
        }

        @Override
        public Context context() {
            // context, screenStack and analyticsTracker forward straight to Dependencies on each
            // call, without a provider field.
            return bmh.f_2.c(dependencies.context());
        }

        @Override
        public com.uber.rib.core.screenstack.f_2 screenStack() {
            return bmh.f_2.c(dependencies.screenStack());
        }

        @Override
        public AnalyticsTracker analyticsTracker() {
            return bmh.f_2.c(dependencies.analyticsTracker());
        }

        @Override
        public PhoneNumberListener.Factory phoneListener() {
            // phoneListener, phonePresenter and phoneView go through providers built from the
            // Parent in init.
            return phoneListenerProvider.get();
        }

        @Override
        public PhonePresenter phonePresenter() {
            return phonePresenterProvider.get();
        }

        @Override
        public PhoneView phoneView() {
            return phoneViewProvider.get();
        }

        private MobileInteractor injectInteractor(MobileInteractor mobileInteractor) {
            // presenterProvider.get is called twice in this method: once for
            // com.uber.rib.core.s_2.a, and once for injectMobilePresenter.
            com.uber.rib.core.s_2.a(mobileInteractor, (MobilePresenter) presenterProvider.get());
            // The remaining values are read from Dependencies at injection time, except the phone
            // builder factory, which comes from phoneProvider.
            MobileInteractorInjector.injectOnboardingFormStream(mobileInteractor, bmh.f_2.c(dependencies.onboardingFormStream()));
            MobileInteractorInjector.injectOnboardingAnalytics(mobileInteractor, bmh.f_2.c(dependencies.onboardingAnalytics()));
            MobileInteractorInjector.injectPhoneNumberBuilderFactory(mobileInteractor, phoneProvider.get());
            MobileInteractorInjector.injectMobilePresenter(mobileInteractor, presenterProvider.get());
            MobileInteractorInjector.injectCachedParameters(mobileInteractor, bmh.f_2.c(dependencies.cachedParameters()));
            MobileInteractorInjector.injectPhoneNumberManager(mobileInteractor, bmh.f_2.c(dependencies.phoneNumberManager()));
            return mobileInteractor;
        }
    }

    static final class Builder {
        private MobileBuilder.Parent parent;
        private MobileBuilder.Dependencies dependencies;

        private Builder() {
        }

        public Builder parent(MobileBuilder.Parent parent) {
            this.parent = bmh.f_2.a(parent);
            return this;
        }

        public Builder dependencies(MobileBuilder.Dependencies dependencies) {
            this.dependencies = bmh.f_2.a(dependencies);
            return this;
        }

        /**
         * build passes the values stored by parent and dependencies to a new MobileComponentImpl.
         * Each call creates a separate component with its own providers.
         */
        public MobileBuilder.Component build() {
            bmh.f_2.a(parent, MobileBuilder.Parent.class);
            bmh.f_2.a(dependencies, MobileBuilder.Dependencies.class);
            return new MobileComponentImpl(parent, dependencies);
        }
    }
}
