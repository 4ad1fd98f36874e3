/*
 * Implements the vault scope as a hand-written object graph. Objects the screen needs are built on
 * first request and cached, while everything the parent supplies is read through Dependencies on
 * each call. Building the router pulls in the view, the interactor, the RiskActionSet and the risk
 * listener. Those getters in turn build the presenter, the loading dialog, the forms client, the
 * tokenizer and the processor list, so one buildRouter call creates the whole graph. The scope
 * also acts as the RiskActionSet's action handler. It makes a fresh child scope for each risk
 * action type, and that child's Dependencies return the call's arguments and forward the rest back
 * to this scope.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import payment.config.ActionConfig;
import app.flavor.AppInfo;
import payment.certificate.CertificateCache;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsClient;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsDataTransactions;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.risk.action.open_cpf_verification.OpenCPFVerificationScope;
import com.zalrilix.risk.action.open_cpf_verification.OpenCPFVerificationScopeImpl;
import com.zalrilix.risk.action.open_valvono.OpenValvoNoScope;
import com.zalrilix.risk.action.open_valvono.OpenValvoNoScopeImpl;
import com.zalrilix.risk.action.open_face_id_verification.OpenFaceIdVerificationScope;
import com.zalrilix.risk.action.open_face_id_verification.OpenFaceIdVerificationScopeImpl;
import com.zalrilix.risk.action.open_sms_otp.OpenSmsOtpScope;
import com.zalrilix.risk.action.open_sms_otp.OpenSmsOtpScopeImpl;
import com.zalrilix.risk.action.open_ssn_verification.OpenSSNVerificationScope;
import com.zalrilix.risk.action.open_ssn_verification.OpenSSNVerificationScopeImpl;
import com.zalrilix.risk.action.open_verify_password.OpenVerifyPasswordScope;
import com.zalrilix.risk.action.open_verify_password.OpenVerifyPasswordScopeImpl;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.rib.RiskActionFlowScope;
import com.zalrilix.risk.rib.RiskActionFlowScopeImpl;
import com.zalrilix.ui.core.RxAppCompatDialog;

import app.fraud.device.DeviceDataSourceDelegate;
import app.experiment2.CachedExperiments;
import app.helpcontent.HelpContextPlugin;
import lifecycle.AppLifecycleProvider;

import com.google.common.collect.ImmutableList;

import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import rxpermission.RxPermission;
import app.plugin.factory.FeatureGate;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import risk.action.RiskActionSet;
import riskflow.RiskActionFlowParams;
import app.risk.action.RiskActionListener;
import scan.modules.ScannerModules;
import sentinel.UninitializedSentinel;
import payment.tokenizer.PaymentTokenizer;
import payment.tokenizer2.VaultProcessor;

public class VaultScopeImpl implements VaultScope {
   /**
    * Supplied by the parent scope, and the only source for the plain getters near the end of the
    * class.
    */
   private final VaultScopeImpl.Dependencies dependencies;
   // Lazily created objects; each holds the sentinel until first built.
   private volatile Object vaultRouter;
   private volatile Object interactor;
   /**
    * Holds the VaultViewRouter built by getPresenter.
    */
   private volatile Object presenter;
   /**
    * Holds the CertificateCache shared by the tokenizer and the processor list.
    */
   private volatile Object formFactory;
   /**
    * Holds this scope itself once getFormListener runs.
    */
   private volatile Object formListener;
   /**
    * Holds the RiskActionSet handed to the router.
    */
   private volatile Object formBuilder;
   private volatile Object view;
   /**
    * Holds the PaymentTokenizer built from the certificate cache.
    */
   private volatile Object formData;
   /**
    * Holds the one-element VaultProcessor list passed to the interactor.
    */
   private volatile Object formStore;
   /**
    * Holds the loading dialog given to the presenter.
    */
   private volatile Object loadingDialog;
   /**
    * Holds the VaultFormsClient given to the interactor.
    */
   private volatile Object formsClient;
   /**
    * Holds the RiskActionListener, an inner object of the interactor, given to the router.
    */
   private volatile Object riskBuilder;
   /**
    * Source of the create calls made by the lazy getters.
    */
   private final VaultScopeModule defaultModule;

   /**
    * Every lazy field must start as the sentinel. A field left null would not equal the sentinel,
    * so its getter would skip building and return null cast to its type.
    */
   public VaultScopeImpl(VaultScopeImpl.Dependencies dependencies) {
      this.defaultModule = new VaultScopeImpl.DefaultVaultScopeModule();
      this.vaultRouter = UninitializedSentinel.INSTANCE;
      this.interactor = UninitializedSentinel.INSTANCE;
      this.presenter = UninitializedSentinel.INSTANCE;
      this.formFactory = UninitializedSentinel.INSTANCE;
      this.formListener = UninitializedSentinel.INSTANCE;
      this.formBuilder = UninitializedSentinel.INSTANCE;
      this.view = UninitializedSentinel.INSTANCE;
      this.formData = UninitializedSentinel.INSTANCE;
      this.formStore = UninitializedSentinel.INSTANCE;
      this.loadingDialog = UninitializedSentinel.INSTANCE;
      this.formsClient = UninitializedSentinel.INSTANCE;
      this.riskBuilder = UninitializedSentinel.INSTANCE;
      // Assigned last, but nothing in the constructor reads it, so the order has no effect.
      this.dependencies = dependencies;
   }

   @Override
   public VaultRouter buildRouter() {
      // The router is cached, so repeated calls return the same instance and build nothing new.
      return this.getVaultRouter();
   }

   @Override
   public OpenSSNVerificationScope createOpenSsnVerificationScope(
         RiskIntegration riskIntegration, RiskActionData riskActionData,
         RiskActionListener riskActionListener) {
      // A new child scope is made on every call. Only the three arguments differ per call; the
      // context, realtime client, navigator and analytics come from this scope's parent.
      return new OpenSSNVerificationScopeImpl(new OpenSSNVerificationScopeImpl.Dependencies() {
         @Override
         public RiskIntegration getRiskIntegration() {
            // The captured arguments are effectively final, so the child sees exactly what this
            // call received.
            return riskIntegration;
         }

         @Override
         public RiskActionData getRiskActionData() {
            return riskActionData;
         }

         @Override
         public RiskActionListener getRiskActionListener() {
            return riskActionListener;
         }

         @Override
         public Context getContext() {
            // VaultScopeImpl.this is required because inside the anonymous class a bare
            // getContext() would resolve to this Dependencies' own getContext and recurse forever.
            return VaultScopeImpl.this.getContext();
         }

         @Override
         public RealtimeClient<CarrierEarningsData> getFormsParams() {
            return VaultScopeImpl.this.getFormsParams();
         }

         @Override
         public ScreenStack getRibNavigator() {
            return VaultScopeImpl.this.getRibNavigator();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return VaultScopeImpl.this.getAnalytics();
         }
      });
   }

   @Override
   public OpenCPFVerificationScope createOpenCpfVerificationScope(
         RiskIntegration riskIntegration, RiskActionData riskActionData,
         RiskActionListener riskActionListener) {
      // Takes the same dependencies as createOpenSsnVerificationScope: the three arguments plus
      // the context, realtime client, navigator and analytics from the parent.
      return new OpenCPFVerificationScopeImpl(new OpenCPFVerificationScopeImpl.Dependencies() {
         @Override
         public RiskIntegration getRiskIntegration() {
            return riskIntegration;
         }

         @Override
         public RiskActionData getRiskActionData() {
            return riskActionData;
         }

         @Override
         public RiskActionListener getRiskActionListener() {
            return riskActionListener;
         }

         @Override
         public Context getContext() {
            return VaultScopeImpl.this.getContext();
         }

         @Override
         public RealtimeClient<CarrierEarningsData> getFormsParams() {
            return VaultScopeImpl.this.getFormsParams();
         }

         @Override
         public ScreenStack getRibNavigator() {
            return VaultScopeImpl.this.getRibNavigator();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return VaultScopeImpl.this.getAnalytics();
         }
      });
   }

   @Override
   public OpenSmsOtpScope createOpenSmsOtpScope(
         RiskIntegration riskIntegration, RiskActionData riskActionData,
         RiskActionListener riskActionListener) {
      // Adds the activity, the ParameterProvider from getFileUploader and the device data delegate
      // to the shared set.
      return new OpenSmsOtpScopeImpl(new OpenSmsOtpScopeImpl.Dependencies() {
         @Override
         public RiskIntegration getRiskIntegration() {
            return riskIntegration;
         }

         @Override
         public RiskActionData getRiskActionData() {
            return riskActionData;
         }

         @Override
         public RiskActionListener getRiskActionListener() {
            return riskActionListener;
         }

         @Override
         public Activity getActivity() {
            return VaultScopeImpl.this.getActivity();
         }

         @Override
         public Context getContext() {
            return VaultScopeImpl.this.getContext();
         }

         @Override
         public ParameterProvider getFileUploader() {
            return VaultScopeImpl.this.getFileUploader();
         }

         @Override
         public RealtimeClient<CarrierEarningsData> getFormsParams() {
            return VaultScopeImpl.this.getFormsParams();
         }

         @Override
         public ScreenStack getRibNavigator() {
            return VaultScopeImpl.this.getRibNavigator();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return VaultScopeImpl.this.getAnalytics();
         }

         @Override
         public DeviceDataSourceDelegate getOpenSmsDependency() {
            return VaultScopeImpl.this.getOpenSmsDependency();
         }
      });
   }

   @Override
   public OpenVerifyPasswordScope createOpenVerifyPasswordScope(
         RiskIntegration riskIntegration, RiskActionData riskActionData,
         RiskActionListener riskActionListener) {
      // Also hands the child the key-value store, which no other child here receives, and the
      // activity starter, which only the ValvoNo scope also gets.
      return new OpenVerifyPasswordScopeImpl(new OpenVerifyPasswordScopeImpl.Dependencies() {
         @Override
         public RiskIntegration getRiskIntegration() {
            return riskIntegration;
         }

         @Override
         public RiskActionData getRiskActionData() {
            return riskActionData;
         }

         @Override
         public RiskActionListener getRiskActionListener() {
            return riskActionListener;
         }

         @Override
         public Context getContext() {
            return VaultScopeImpl.this.getContext();
         }

         @Override
         public LegacyKeyValueStore getKeyValueStore() {
            return VaultScopeImpl.this.getKeyValueStore();
         }

         @Override
         public ParameterProvider getFileUploader() {
            return VaultScopeImpl.this.getFileUploader();
         }

         @Override
         public RealtimeClient<CarrierEarningsData> getFormsParams() {
            return VaultScopeImpl.this.getFormsParams();
         }

         @Override
         public ActivityStarter getRibActivityStream() {
            return VaultScopeImpl.this.getRibActivityStream();
         }

         @Override
         public ScreenStack getRibNavigator() {
            return VaultScopeImpl.this.getRibNavigator();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return VaultScopeImpl.this.getAnalytics();
         }

         @Override
         public DeviceDataSourceDelegate getOpenSmsDependency() {
            return VaultScopeImpl.this.getOpenSmsDependency();
         }
      });
   }

   @Override
   public OpenFaceIdVerificationScope createOpenFaceIdVerificationScope(
         RiskIntegration riskIntegration, RiskActionData riskActionData,
         RiskActionListener riskActionListener) {
      // Receives the cached experiments, the help-context plugin, RxPermission and the device data
      // delegate, besides the shared context, navigator and analytics.
      return new OpenFaceIdVerificationScopeImpl(new OpenFaceIdVerificationScopeImpl.Dependencies() {
         @Override
         public RiskActionData getRiskActionData() {
            return riskActionData;
         }

         @Override
         public RiskActionListener getRiskActionListener() {
            return riskActionListener;
         }

         @Override
         public Context getContext() {
            return VaultScopeImpl.this.getContext();
         }

         @Override
         public ParameterProvider getFileUploader() {
            return VaultScopeImpl.this.getFileUploader();
         }

         @Override
         public RealtimeClient<CarrierEarningsData> getFormsParams() {
            return VaultScopeImpl.this.getFormsParams();
         }

         @Override
         public ScreenStack getRibNavigator() {
            return VaultScopeImpl.this.getRibNavigator();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return VaultScopeImpl.this.getAnalytics();
         }

         @Override
         public CachedExperiments getOpenCpfDependency() {
            return VaultScopeImpl.this.getOpenCpfDependency();
         }

         @Override
         public DeviceDataSourceDelegate getOpenSmsDependency() {
            return VaultScopeImpl.this.getOpenSmsDependency();
         }

         @Override
         public HelpContextPlugin getFaceIdDependency() {
            return VaultScopeImpl.this.getFaceIdDependency();
         }

         @Override
         public RxPermission getValvoNoClient() {
            return VaultScopeImpl.this.getValvoNoClient();
         }
      });
   }

   @Override
   public OpenValvoNoScope createOpenValvoNoScope(
         RiskIntegration riskIntegration, RiskActionData riskActionData,
         RiskActionListener riskActionListener) {
      // The widest set. On top of the shared context, realtime client, navigator and analytics, it
      // gets getCctClient's source, the scanner modules, the activity starter, the RibActivity,
      // the lifecycle provider, the file uploader client, the app info and the feature gate.
      return new OpenValvoNoScopeImpl(new OpenValvoNoScopeImpl.Dependencies() {
         @Override
         public RiskIntegration getRiskIntegration() {
            return riskIntegration;
         }

         @Override
         public RiskActionData getRiskActionData() {
            return riskActionData;
         }

         @Override
         public RiskActionListener getRiskActionListener() {
            return riskActionListener;
         }

         @Override
         public Context getContext() {
            return VaultScopeImpl.this.getContext();
         }

         @Override
         public FetchedGroupUuidWrapperSource getCctClient() {
            return VaultScopeImpl.this.getCctClient();
         }

         @Override
         public ScannerModules getValvoNoDependency() {
            return VaultScopeImpl.this.getValvoNoDependency();
         }

         @Override
         public ParameterProvider getFileUploader() {
            return VaultScopeImpl.this.getFileUploader();
         }

         @Override
         public RealtimeClient<CarrierEarningsData> getFormsParams() {
            return VaultScopeImpl.this.getFormsParams();
         }

         @Override
         public ActivityStarter getRibActivityStream() {
            return VaultScopeImpl.this.getRibActivityStream();
         }

         @Override
         public RibActivity getScreenStack() {
            return VaultScopeImpl.this.getScreenStack();
         }

         @Override
         public ScreenStack getRibNavigator() {
            return VaultScopeImpl.this.getRibNavigator();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return VaultScopeImpl.this.getAnalytics();
         }

         @Override
         public AppLifecycleProvider getRiskClient() {
            return VaultScopeImpl.this.getRiskClient();
         }

         @Override
         public CachedExperiments getOpenCpfDependency() {
            return VaultScopeImpl.this.getOpenCpfDependency();
         }

         @Override
         public HelpContextPlugin getFaceIdDependency() {
            return VaultScopeImpl.this.getFaceIdDependency();
         }

         @Override
         public FileUploader getFileUploaderClient() {
            return VaultScopeImpl.this.getFileUploaderClient();
         }

         @Override
         public RxPermission getValvoNoClient() {
            return VaultScopeImpl.this.getValvoNoClient();
         }

         @Override
         public AppInfo getValvoNoStream() {
            return VaultScopeImpl.this.getValvoNoStream();
         }

         @Override
         public FeatureGate getOpenValvoNoDependency() {
            return VaultScopeImpl.this.getOpenValvoNoDependency();
         }
      });
   }

   @Override
   public RiskActionFlowScope createRiskActionFlowScope(
         RiskActionFlowParams flowParams, RiskIntegration riskIntegration,
         RiskActionData riskActionData, RiskActionListener riskActionListener, String name) {
      // Unlike the handler methods above, this also passes the flow params and a name straight
      // through. From the parent it gives the flow only the parameter provider and analytics.
      // VaultRouter calls it with its RiskActionSet as the params.
      return new RiskActionFlowScopeImpl(new RiskActionFlowScopeImpl.Dependencies() {
         @Override
         public RiskIntegration getRiskIntegration() {
            return riskIntegration;
         }

         @Override
         public RiskActionData getRiskActionData() {
            return riskActionData;
         }

         @Override
         public RiskActionListener getRiskActionListener() {
            return riskActionListener;
         }

         @Override
         public RiskActionFlowParams getFlowParams() {
            return flowParams;
         }

         @Override
         public String getName() {
            return name;
         }

         @Override
         public ParameterProvider getFileUploader() {
            return VaultScopeImpl.this.getFileUploader();
         }

         @Override
         public AnalyticsTracker getAnalytics() {
            return VaultScopeImpl.this.getAnalytics();
         }
      });
   }

   /**
    * Double-checked locking: the unlocked read skips the lock once the object is built, and the
    * second read inside the lock stops two threads from both building it. The volatile field makes
    * a finished object visible to the unlocked read. The lock is this scope and Java monitors are
    * reentrant, so the nested getters called while building, which also lock this, do not
    * deadlock.
    */
   VaultRouter getVaultRouter() {
      if (this.vaultRouter == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.vaultRouter == UninitializedSentinel.INSTANCE) {
               // The view is built first, then the interactor (which builds the presenter, forms
               // client and processors), then the RiskActionSet, and last the risk listener, which
               // reuses the cached interactor.
               this.vaultRouter = new VaultRouter(this.getView(), this.getInteractor(),
                     this.getVaultScope(),
                     this.getFormBuilder(), this.getRiskBuilder());
            }
         }
      }

      // The cast holds once the object is built, since only the branch above writes this field,
      // and it writes a VaultRouter.
      return (VaultRouter) this.vaultRouter;
   }

   VaultInteractor getInteractor() {
      if (this.interactor == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.interactor == UninitializedSentinel.INSTANCE) {
               // Building the interactor also builds the presenter, the forms client and the
               // processor list. The activity, analytics, action config and VaultFormService come
               // straight from the parent.
               this.interactor = new VaultInteractor(this.getActivity(), this.getAnalytics(),
                     this.getFormsClient(),
                     this.getPresenter(), this.getRiskParams(), this.getFormStore(),
                     this.getRiskStore());
            }
         }
      }

      return (VaultInteractor) this.interactor;
   }

   VaultViewRouter getPresenter() {
      if (this.presenter == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.presenter == UninitializedSentinel.INSTANCE) {
               // Uses the cached view, so the presenter and the router work on the same VaultView
               // instance.
               this.presenter = new VaultViewRouter(this.getView(), this.getLoadingDialog());
            }
         }
      }

      return (VaultViewRouter) this.presenter;
   }

   CertificateCache getFormFactory() {
      if (this.formFactory == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.formFactory == UninitializedSentinel.INSTANCE) {
               // One CertificateCache per scope. The tokenizer and the processor list both read
               // this cached value.
               this.formFactory = new CertificateCache();
            }
         }
      }

      return (CertificateCache) this.formFactory;
   }

   RiskActionSet.ActionHandler getFormListener() {
      if (this.formListener == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.formListener == UninitializedSentinel.INSTANCE) {
               // The scope itself is the ActionHandler, so caching only records this same
               // instance.
               this.formListener = this.getVaultScope();
            }
         }
      }

      return (RiskActionSet.ActionHandler) this.formListener;
   }

   RiskActionSet getFormBuilder() {
      if (this.formBuilder == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.formBuilder == UninitializedSentinel.INSTANCE) {
               // Given this scope as its ActionHandler, whose create methods above build the child
               // scopes for each risk action type. The two experiment and feature-gate objects
               // come from the parent.
               this.formBuilder = new RiskActionSet(this.getOpenCpfDependency(),
                     this.getOpenValvoNoDependency(), this.getFormListener());
            }
         }
      }

      return (RiskActionSet) this.formBuilder;
   }

   VaultView getView() {
      if (this.view == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.view == UninitializedSentinel.INSTANCE) {
               // The view is created with the parent ViewGroup's context but is not added to that
               // group here.
               this.view = this.defaultModule.createView(this.getViewGroup());
            }
         }
      }

      return (VaultView) this.view;
   }

   PaymentTokenizer getFormData() {
      if (this.formData == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.formData == UninitializedSentinel.INSTANCE) {
               // Built from the shared certificate cache, not a fresh one.
               this.formData = this.defaultModule.createFormConfig(this.getFormFactory());
            }
         }
      }

      return (PaymentTokenizer) this.formData;
   }

   ImmutableList<VaultProcessor> getFormStore() {
      if (this.formStore == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.formStore == UninitializedSentinel.INSTANCE) {
               // The stored object is always the module's ImmutableList, because only this branch
               // writes the field, so the generic cast below holds.
               this.formStore = this.defaultModule.createFormStore(this.getFormData(),
                     this.getFormFactory(),
                     this.getAnalytics());
            }
         }
      }

      return (ImmutableList<VaultProcessor>) this.formStore;
   }

   RxAppCompatDialog getLoadingDialog() {
      if (this.loadingDialog == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.loadingDialog == UninitializedSentinel.INSTANCE) {
               // Needs the view first, because the dialog takes its context from the view.
               this.loadingDialog = this.defaultModule.createLoadingDialog(this.getView());
            }
         }
      }

      return (RxAppCompatDialog) this.loadingDialog;
   }

   VaultFormsClient<?> getFormsClient() {
      if (this.formsClient == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.formsClient == UninitializedSentinel.INSTANCE) {
               // Combines the parent's realtime client and data transactions. It is built once and
               // then reused by the interactor.
               this.formsClient = this.defaultModule.createFormsClient(this.getFormsSource(),
                     this.getFormsTransactions());
            }
         }
      }

      return (VaultFormsClient<?>) this.formsClient;
   }

   RiskActionListener getRiskBuilder() {
      if (this.riskBuilder == UninitializedSentinel.INSTANCE) {
         synchronized (this) {
            if (this.riskBuilder == UninitializedSentinel.INSTANCE) {
               // When reached from getVaultRouter, getInteractor returns the already cached
               // interactor. The listener is therefore bound to the same interactor the router
               // holds.
               this.riskBuilder = this.defaultModule.createRiskBuilder(this.getInteractor());
            }
         }
      }

      return (RiskActionListener) this.riskBuilder;
   }

   /**
    * The getters from here to getOpenValvoNoDependency forward to Dependencies on every call with
    * no caching, so whether their values stay the same is up to the parent.
    */
   Activity getActivity() {
      return this.dependencies.getActivity();
   }

   Context getContext() {
      return this.dependencies.getContext();
   }

   ViewGroup getViewGroup() {
      // Only getView reads this, so the parent's ViewGroup is needed only when the view is first
      // built.
      return this.dependencies.getViewGroup();
   }

   FetchedGroupUuidWrapperSource getCctClient() {
      return this.dependencies.getCctClient();
   }

   LegacyKeyValueStore getKeyValueStore() {
      return this.dependencies.getKeyValueStore();
   }

   ScannerModules getValvoNoDependency() {
      return this.dependencies.getValvoNoDependency();
   }

   VaultFormsDataTransactions<?> getFormsTransactions() {
      return this.dependencies.getFormsTransactions();
   }

   /**
    * Returns a ParameterProvider. Children read it through their own getFileUploader.
    */
   ParameterProvider getFileUploader() {
      return this.dependencies.getFileUploader();
   }

   RealtimeClient<? extends PaymentProfileCacheable> getFormsSource() {
      return this.dependencies.getFormsSource();
   }

   /**
    * Every child scope made by the handler methods above reads the same realtime client from here.
    */
   RealtimeClient<CarrierEarningsData> getFormsParams() {
      return this.dependencies.getFormsParams();
   }

   ActivityStarter getRibActivityStream() {
      return this.dependencies.getRibActivityStream();
   }

   RibActivity getScreenStack() {
      return this.dependencies.getScreenStack();
   }

   ScreenStack getRibNavigator() {
      return this.dependencies.getRibNavigator();
   }

   /**
    * Read by the interactor, the processor list and every child scope, including the risk action
    * flow.
    */
   AnalyticsTracker getAnalytics() {
      return this.dependencies.getAnalytics();
   }

   AppLifecycleProvider getRiskClient() {
      return this.dependencies.getRiskClient();
   }

   /**
    * Also feeds the RiskActionSet, together with getOpenValvoNoDependency.
    */
   CachedExperiments getOpenCpfDependency() {
      return this.dependencies.getOpenCpfDependency();
   }

   DeviceDataSourceDelegate getOpenSmsDependency() {
      return this.dependencies.getOpenSmsDependency();
   }

   HelpContextPlugin getFaceIdDependency() {
      return this.dependencies.getFaceIdDependency();
   }

   FileUploader getFileUploaderClient() {
      return this.dependencies.getFileUploaderClient();
   }

   RxPermission getValvoNoClient() {
      return this.dependencies.getValvoNoClient();
   }

   AppInfo getValvoNoStream() {
      return this.dependencies.getValvoNoStream();
   }

   /**
    * getRiskStore and getRiskParams feed only the interactor within this class.
    */
   VaultFormService<?, ?> getRiskStore() {
      return this.dependencies.getRiskStore();
   }

   ActionConfig getRiskParams() {
      return this.dependencies.getRiskParams();
   }

   FeatureGate getOpenValvoNoDependency() {
      return this.dependencies.getOpenValvoNoDependency();
   }

   /**
    * Returns this scope, so the router's scope and the action handler are the same object.
    */
   VaultScope getVaultScope() {
      return this;
   }

   /**
    * Empty concrete subclass so the abstract module can be instantiated; every factory method
    * keeps VaultScopeModule's body.
    */
   private static class DefaultVaultScopeModule extends VaultScopeModule {
   }

   /**
    * Each entry is read only when a getter asks for it. Nothing here is called in the constructor.
    */
   public interface Dependencies {

      Activity getActivity();

      Context getContext();

      ViewGroup getViewGroup();

      FetchedGroupUuidWrapperSource getCctClient();

      LegacyKeyValueStore getKeyValueStore();

      ScannerModules getValvoNoDependency();

      VaultFormsDataTransactions<?> getFormsTransactions();

      ParameterProvider getFileUploader();

      RealtimeClient<? extends PaymentProfileCacheable> getFormsSource();

      RealtimeClient<CarrierEarningsData> getFormsParams();

      RibActivity getScreenStack();

      ActivityStarter getRibActivityStream();

      ScreenStack getRibNavigator();

      AnalyticsTracker getAnalytics();

      AppLifecycleProvider getRiskClient();

      CachedExperiments getOpenCpfDependency();

      DeviceDataSourceDelegate getOpenSmsDependency();

      HelpContextPlugin getFaceIdDependency();

      FileUploader getFileUploaderClient();

      RxPermission getValvoNoClient();

      AppInfo getValvoNoStream();

      FeatureGate getOpenValvoNoDependency();

      ActionConfig getRiskParams();

      VaultFormService<?, ?> getRiskStore();
   }
}
