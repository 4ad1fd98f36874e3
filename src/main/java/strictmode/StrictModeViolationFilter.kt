/*
 * Decides whether a StrictMode thread policy violation gets reported by scanning its stack trace
 * from the top frame down. Each frame's class and method name are joined and passed through
 * normalizeMethodName, which strips dots, dollar signs and lambda or numbered synthetic suffixes,
 * and the resulting key is looked up in two fixed sets. A key in the platform set at any frame
 * above the first app frame suppresses the report. Otherwise the first frame in the app's own
 * package decides on its own, and frames below it are never examined. Besides these two read-only
 * sets the object keeps no state.
 */
package strictmode

import android.os.strictmode.Violation

/*
- Filters thread policy violations to decide which of them should be reported.
- The deny list uses filtering at the method level, so it is important that any new violations
  be filtered with as much stack trace context as possible.
*/
object StrictModeViolationFilter {
  /**
   * Normalized keys for app frames whose violations are tolerated. An entry takes effect only when
   * it equals the key of the first frame in the app package, because frames further down are never
   * compared. Keys are package, class and method run together with dots and dollar signs removed.
   * Constructor and static initializer frames keep their <init> or <clinit> marker, since
   * normalization leaves angle brackets alone. A new entry should therefore be produced by running
   * the frame's class and method name through normalizeMethodName rather than written by hand.
   */
  private val ignoredAppMethods =
      setOf(
          "comubermlcoreFirebaseRemoteModelDownloaderProvidergetModel",
          "comubermlcoreFirebaseRemoteModelDownloaderProvidergetModelV1",
          "comubercabuicorebuttonmigrationBaseButtonMigrationInterceptorintercept",
          "comubercablanguage_selectorcoreLocaleManager<init>",
          "comubercabcarboncorerootRootScopeObjectspicasso",
          "comuberkeyvaluestorecoreRealFileWriterdelete",
          "comubercabmaps_sdk_integrationMapFileStorageImpl<init>",
          "comubercabhealthlinecoreanalyticsreporterHealthlineMetricsStorage<init>",
          "comubersecuritySeBridgeinitialize",
          "comubereleloggedinimplcoreEleClientSideXpImpl<init>",
          "comubercabh3H3CoreLoaderloadNatives",
          "comubercabpresidiopaymentprovidersharedbraintreeBraintreeFragmentFactorycreateOptional",
          "comubercabandroidmapUBMMapNativeImpl<clinit>",
          "comubercabandroidmapNativeMapView<clinit>",
          "comubercabandroidmapPackagedAssetsBridge<clinit>",
          "comuberkeyvaluestorecoreAtomicFiledelete",
          "comubercabcarboncorecrashCrashModuleprovideTerminatingAnrReporterImpl",
          "comubercommon_corecomponentscommonhealthlineCommonHealthlineModuleCompanionprovideTerminatingAnrReporterImpl",
          "comuberkeyvaluestorecoreRealFileWritercreateDirectory",
          "comubercabcarboncorestorageCarbonStorageModuleprovideDeviceLevelKeyValueStore",
          "comuberkeyvaluestorecoreAtomicFileopenRead",
          "comubercabpresidiomotion_stashMotionStashLocationConsentUtilsgetSharedPreferences",
          "comubercabmobileapptrackermodelSessionStatisticsgetInstallDateSeconds",
          "comubercabpresidiocoreauthenticationLogoutInfoStorageImplclear",
          "comubercabpresidiocoreauthenticationLogoutInfoStorageImplsharedPreferences",
          "comubercabpresidiocorecrashCrashModuleprovideTerminatingAnrReporterImpl",
          "comubercabaudio_recordingAudioStorageManagergetFolderPath",
          "comuberidentityapiuauthinternalhelperIdentifierPrefillWorkersharedPreferences",
          "comuberidentityapiuauthinternalautofillIdentifierPrefillWorkerV2getLegacyCachedEmail",
          "comuberidentityapiuauthinternalautofillIdentifierPrefillWorkerV2sharedPreferences",
          "comuberkeyvaluestorecoreRealFileWriteropenSource",
          "comuberstmfmodemSTMFModulator<clinit>",
          "comubercabcarbonrootactiveoffline_background_app_killOfflineBackgroundAppKillWorker<init>",
          "comuberidentityapiuauthinternalhelperIdentifierPrefillWorkergetLegacyCachedEmail",
          "comuberkeyvaluestoreadaptersgsonGsonKVSAdapterfromSource",
          "comubercabpresidiocorestorageHelixGsonAdapterfromSource",
          "comubercabrider_educationpre_requestEducationShownStore<init>",
          "comuberidentityapiuauthinternalsocialGoogleAuthenticatorCompanionisGoogleLoggedIn",
          "comubercablanguage_selectorcoreLocaleManagersaveLocale",
          "comubercabbug_reportertriggerScreenshotBugReporterTriggergetScreenshotBitmap",
          "comubercabnetworksecurityGooglePlayServicesSecurityUpdaterupdateToLatest",
          "comubercabfeedbackoptionalphabsobserverScreenshotObserverScreenShotContentObserverfileIsFresh",
          "comubercabmobile_studio_gnavGoogleNavigatorPlugininitNavigationManager",
          "comubercabbug_reporteruidetailsfile_uploadFileUploadUtilgetBitmapFromFile",
          "comuberribcoreCoreAppCompatActivityonCreate",
          "comubercabnavigationvoiceNavigationTtsPlayergetTextToSpeechInstance",
          "comubercablanguage_selectorcoreLocaleManagercontainsLocale",
          "comubercabfeedbackoptionalphabsobserverScreenshotObserverScreenShotContentObserverfileExistsWithReadPermission",
          "comubercabuicommonsResourcesWrapper<init>",
          "comubercabaudio_recordingstorageMetadataStorageloadMetadataFromFile",
          "comubercabandroidmapGoogleMapsetMapStyle",
          "comubercabbug_reportertriggerScreenshotBugReporterTriggerensureFileIsPresentAndAppIsForeGround",
          "comubercabshutdown_classifiercorecarbonCarbonShutdownClassifierPreferences<init>",
          "comubertrainingwheels_audio_cuesdataFirstTripAudioCuesRepositoryImplgetLocalUriOrUrl",
          "comuberribcoreCoreAppCompatActivityonStop",
          "comuberidentityapiuauthinternalimplUAuthSessionManagerImplsharedPreferences",
          "comuberidentityapiuauthinternalimplUAuthSessionManagerImplgetCustomTabAttemptCount",
          "comubermotionstashnetworkingPayloadCountTracker<init>",
          "comubercabokhttp3_cronetCronetCacheConfigurationcreateCacheDirectory",
          "comubercabbug_reporteruidetailsfile_uploadFileUploadAdapterImageViewHolderbind",
          "comubercabnetworkfileUploaderFileUploaderAnalyticsfileSize",
          "comubercabcarboncorerootlogged_inLoggedInOptionalExtensionObjectscarbonSettingsManager",
          "comuberribcorequickuiQuickUILayoutInflaterV2onCreateView",
          "comubercabreferralsShareSheetManager<init>",
          "comubercabpresidiopaymentpaypaldataPaypalDataUtilsgetCorrelationIdObservable",
          "comubercabaudio_recordingcryptoAudioRecoderEncryptionreadPublicKeyFile",
          "comubercabpresidiocoreclassificationDeviceYearClassfromFacebookYearClass",
          "comuberidentityapiuauthinternalhelperUAuthActivityonCreate",
          "comubercabbug_reporteruidetailsfile_uploadFileUploadUtilremoveFileIfNotExist",
          "comubercabokhttp3_cronetCronetEngineBuildersetStoragePath",
          "comubercabokhttp3_cronetCronetEngineFactoryV1createEngineBuilder",
          "comubercabandroidutilDiskUtilsgetInternalStorageSizeFree",
          "comubercabbug_reporter_overlayBugReporterOverlayRouteraddViewToWindow",
          "comubercabandroidnavNavigationManeuverIconFactory<init>",
          "comubercabnotificationcorePushNotificationPluginnotifyAndTrackAnalytics",
          "comuberconnectrevieworderdataConnectReviewOrderDataStreamImplfullToUIDataConverter",
          "comubercabexperiment_v2ExperimentOverridesScopeObjectssharedPreferences",
          "comubercabuicorebuttonmigrationBaseButtonMigrationInterceptorintercept",
          "comubercabpresidiostyleguideStyleGuideActivitysetAppTheme",
          "comubercabpresidiostyleguideStyleGuideActivityisDarkTheme",
          "comubercabexperiment_v2ExperimentOverridesScopeObjectskeyValueStore",
          "comuberkeyvaluestorecoreRealFileWriterfileExists",
          "comuberidentityapiuauthinternalhelperAppLinkActivityonCreate",
          "comubercablocalizationcoreview_interceptionDynamicStringLocalizationInterceptorintercept",
          "comubercabpresidioappcorerootele_optimizationEleClientSideExperimentation<init>",
          "comubercabmobileapptrackerMatPreferencescreate",
          "comubercabmobileapptrackerMatPreferences<init>",
          "comuberrxcoremonitorMonitorgetRunnableMonitor",
          "comubercabsafety_media_recordingdevice_metricsstorageStorageEventsProvider<init>",
          "comuberqr_scanqr_scan_uiQrScanUiScopeObjectsbarcodeDetector",
          "comubercabmobileapptrackerTuneSharedPreferencesgetStringFromSharedPreferences",
          "comubercabaudio_recordingAudioStorageManagergetStorageInfo",
          "comubercabsafety_media_recordingself_platformMediaMovermoveInternal",
          "comubercoreueventUEventObservabilityMetadatatoString",
          "comubercabuicoreUPlainView<init>",
          "comuberupfront_driver_assignment_offer_cardUpfrontOfferViewV2RouterrouteToLearningContentKey",
          "comubercabaudio_recordingrecordAudioRecordingMuxer<init>",
          "comuberidentityapiuauthinternalwebviewUWebView<init>",
          "comubercabhelputilmediamedia_uploaduploadfile_uploadMediaUploadAssistantInteractordeleteFile",
          "comuberappsessioncookiecoreswapSessionSwapStorageImpl<init>",
          "comubercabuicoreUEditText<init>",
          "comubertransit_ticketticket_servicev2providersJustRideSdkSuppliercreateJustRideSdk",
          "comubercabchat_widgetvoice_notesVoiceNoteWidgetInteractorprovideWidgetFile",
          "comubercabhealthlineanrcoreAnrReportStorageAccessoropenReader",
          "comuberapplication_exit_infoApplicationExitReasonWorkerdisplayToaster",
          "comubercabchatuiconversationkeyboardInputvoicenotesVoiceNotesKeyboardInputInteractorstartRecorder",
          "comubercabchat_widgetvoice_notesVoiceNotePlayerplayVoiceNote",
          "comuberrxthreadingdurationmonitorpresidioLastReportedStackTracePreferencesgetLastReportedTimeInMilli",
          "comuberrxthreadingdurationmonitorpresidioLastReportedStackTracePreferencessharedPreferences",
          "comubercabnetworkmodulecommoncoreHttpCacheConfigurationcreateCache",
          "comuberpresidiothreadingcorePresidioThreadingProviderinitializePresidioThreadingProvider",
          "comubercabclientexperimentationcoreClientSideExperimentationImplisUnderThreshold",
          "comubercabhealthlineanrcoreAnrReportStorageAccessorisSetUp",
          "comubercabhealthlinecrashreportingcorestorageUberReportFilecreate",
          "comubercabgoogle_navNavigationApiWrapperareTermsAccepted",
          "comuberbyoc_orderByocExtensionsKtdoOnTrue",
          "comubercabgoogle_navNavigationApiWrappergetTransactionRecorder",
          "comubertwiliov2TwilioVoicecall",
          "comubercabchatuiconversationkeyboardInputphotoattachmentPhotoAttachmentKeyboardInputInteractorsendAttachmentMessage",
          "comubercabhealthlinecrashreportingcorestorageUberReportFileremove",
          "comubercabcarbonfeaturenavigationgoogle_billingGoogleNavigationBillingWorker<init>",
          "comubercabhealthlinecrashreportingcorestorageUberCrashDirectorycreate",
          "comuberidentityapiuauthinternalimplUAuthSessionManagerImplisAuthSessionInProgress",
          "comubercabloyaltyhubRewardsHubInteractordidBecomeActiveRewardsHubInteractor",
          "comubercabuicommonsResourcesWrappergetDrawable",
          "comubercabhealthlinecoreanalyticsreporterHealthlineMetricsStorageverifyFileSetup",
          "comubercabhealthlinecrashreportingcorestorageUberReportFileexists",
          "comubercabhealthlinecoreanalyticsreporterHealthlineMetricsStoragereadDataFromFile",
          "comubercabhealthlineanrcoreAnrReportStorageAccessorpersistReport",
          "comubertransit_ticketticket_servicev2providersMasabiTicketServiceV2ImplgetPartnerAccountId",
          "comubercabcameraviewUCameraView2<init>",
          "comubercabuicoretoastToastershow",
          "comubercabemergency_assistanceEmergencyAssistanceInteractorsetSubHeaderBasedOnEmergencyIntegration",
          "comubercabuicoreBaselineGridTextView<init>",
          "comubertransit_ticketticket_serviceprovidersMasabiTicketServiceUtilKtgetPartnerInfolocalEnvironmentSuspend",
          "comubercabandroidmapUberMapViewUberMapSurfaceView<init>",
          "comuberstmfmodemSTMFDemodulator<clinit>",
          "comubertransit_ticketticket_serviceprovidersMasabiTicketService<init>",
          "comubertransit_ticketticket_servicev2providersMasabiTicketServiceV2ImplgetPartnerAppId",
          "comubercabpresidiocorePresidioActivityattachBaseContext",
          "comubermlcoreTFModelExecutorInterpreterWrapper<init>",
          "comuberstackComponentStackInteractorpushEvent",
          "comubercabbug_reporteruidetailsfile_uploadFileUploadUtildeleteFile",
          "comuberringcomponentdataRingComponentDataStreamImplhasRingComponentinlinedmapemit",
          "comuberdata_resolvercoreFlexAccessibilityUtilsKtgetFareAccessibilityTextTransformer",
          "comubercabbug_reporteruidetailsfile_uploadFileUploadUtilgetFileInfoFromURI",
          "comubermobilestudionetworkbehaviorNetworkBehaviorPlugin<init>",
          "comubercabhelpfeaturehomeHelpHomeInteractorreload",
          "comuberreserveproductselectionReserveProductSelectionInteractordidBecomeActive",
          "comubercabbug_reporteruidetailsfile_uploadFileUploadUtilreplaceEditedBitmapToFile",
          "comubermobilestudionetworkbehaviorNetworkBehaviorPluginonStart",
          "comubercabpresidiostyleguideStyleGuideActivityonCreate",
          "comubercabbug_reporteruidetailsfile_uploadFileUploadUtilgetDownloadsDirectory",
          "comuberproductselectioncomponentcorestreamTargetProductTypeStreamstateToTargetProductType",
          "comubercabcarbon_mapcontrolsMapControlsScopeObjectssharedPreferences",
          "comubercabandroidutilOverlayUtilsisOverlayPermissionGranted",
          "comubercabpresidiovenmodataVenmoDataUtilsgetCorrelationIdObservable",
          "comubercabcarboncoreimageImageModuleimageLoader",
          "comuberrestaurantsEatsOrdersApplicationModuleimageLoader",
          "comubercabeatscoremoduleEatsImageLoadingModuleimageLoader",
          "comubercabpresidiofreightFreightApplicationModuleimageLoader",
          "comubercabpresidiocorePresidioApplicationModuleimageLoader",
      )

  /** Method calls that should be ignored for all violations. */
  private val ignoredPlatformMethods =
      setOf(
          "androidappSharedPreferencesImplEditorImplapply",
          "androidwidgetOverScrollerSplineOverScroller<init>",
          "commediatekboostfwkBoostFwkManagerImplperfHint",
          "androidwidgetToastisSpeg",
          "androidappApplicationPackageManagerisSpeg",
      )

  /**
   * Returns true only when the first frame in the app package is not listed in ignoredAppMethods
   * and no frame above it matches ignoredPlatformMethods. A trace with no app-package frame gives
   * false, and so does an empty trace. As a result, violations raised purely inside platform or
   * library code are never reported.
   */
  fun isReportableViolation(violation: Violation): Boolean {
    // Frames are visited in stack order, with the frame nearest the violating call first, and the
    // scan stops at the first decisive frame. Because forEach is inline, the return statements
    // inside the lambda leave isReportableViolation itself rather than just skipping to the next
    // frame.
    violation.stackTrace.forEach {
      // Class and method are concatenated with no separator before normalizing. For example, class
      // com.example.Foo$1 with method invoke gives com.example.Foo$1invoke, which normalizes to
      // comexampleFoo. The entries in both sets are written in this same joined form.
      val methodKey = normalizeMethodName("${it.className}${it.methodName}")
      // The platform check runs before the package check on every frame. A matching platform call,
      // such as a SharedPreferences editor apply, therefore suppresses the report even when app
      // frames lie deeper in the trace, because the loop returns before reaching them.
      if (methodKey in ignoredPlatformMethods) {
        // Suppression here is final for the whole violation; no later frame can turn it back into
        // a reportable one.
        return false
      } else if (it.className.startsWith("com.uber")) {
        // The first frame in the app package ends the scan either way: a listed key gives false
        // and any other key gives true. Platform frames deeper in the stack are not consulted
        // after this point. The prefix test uses the raw class name, not the normalized key, so it
        // still includes the dots.
        return methodKey !in ignoredAppMethods
      }
    }
    // Reached only when no frame matched the platform set and none belonged to the app package,
    // which also covers a stack trace with no frames.
    return false
  }

  /** Strips lambda and synthetic suffixes, '$' and '.' so a stack frame can be matched against the lists. */
  fun normalizeMethodName(methodKey: String): String {
    // The order of steps matters. The lambda-index pattern must run before the general
    // dollar-digit pattern. If the order were reversed, $lambda-2 would keep its -2 suffix after
    // lambda and the dollar sign are removed. Traced in the current order, com.a.B$lambda-2invoke
    // becomes com.a.Binvoke, then com.a.B, then comaB. Likewise Foo$12 first becomes Foo$ and then
    // Foo. The words invoke and lambda are removed wherever they appear, including inside longer
    // method names.
    return methodKey.replace("\\\$lambda-\\d*".toRegex(), "")
        .replace("\\\$\\d*".toRegex(), "\\\$")
        .replace("invoke", "")
        .replace("lambda", "")
        .replace("$", "")
        .replace(".", "")
  }
}
