/*
 * Drives a web-based identity verification step. Actions from actionStream become screen
 * attachments, permission requests, web page loads and modals, while user input, deeplinks,
 * lifecycle changes and WebView permission requests become events validated on eventStream.
 * didBecomeActive starts every subscription, and AutoDispose or the scope from ad_2.a(this) ties
 * each one to this interactor. Exit paths share one rule: when the
 * exitConfirmationOnlyOnWebViewFix flag is on, a specific DetachEvent subtype is sent, otherwise
 * the generic Detach event.
 */
package com.uber.safety.identity.verification.web.based

import android.content.Context
import android.webkit.PermissionRequest

import analytics.WebBasedVerificationAnalytics
import app.callbacks.WebBasedVerificationErrorType

import app.validation.WebViewPermissionChromeClient

import app.visibility.ScreenAwaiter

import lifecycle.AppLifecycleProvider
import lifecycle.AppLifecycleState

import errors.ErrorReporter

import monitoring.WebBasedVerificationError

import rxpermission.RxPermission

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.CoreAppCompatActivity
import com.uber.rib.core.ad_2
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionData
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionListener
import com.uber.safety.identity.verification.integration.models.IdentityVerificationDeeplinkData
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationAction
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent
import com.uber.safety.identity.verification.web.based.screens.intro.IntroScreenListener

import identity.verification2.DeeplinkDataStream

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import navbar.model.EventListener
import navbar.model.NavBarEvent
import navbar.model.NavBarEventType

import validation.ObservableSource2
import validation.Validator

import java.util.concurrent.TimeUnit

/**
 * Two DeeplinkDataStream instances are injected. deeplinkDataStreaming also ends the foreground
 * watch, while internalDeeplinkDataStreaming also calls removeChildRouter before completion is
 * reported.
 */
internal open class WebBasedVerificationInteractor(
  private val presenter: Presenter,
  private val eventStream: Validator<WebBasedVerificationEvent>,
  private val actionStream: ObservableSource2<WebBasedVerificationAction>,
  private val screenStack: ScreenStack,
  private val deeplinkDataStreaming: DeeplinkDataStream,
  private val modalFactory: ModalFactory,
  private val appLifecycleProvider: AppLifecycleProvider,
  private val parameters: WebBasedVerificationParameters,
  private val analytics: WebBasedVerificationAnalytics,
  private val internalDeeplinkDataStreaming: DeeplinkDataStream,
  private val context: Context,
  private val rxPermission: RxPermission
) : Interactor<
  WebBasedVerificationInteractor.Presenter, WebBasedVerificationRouter
  >(presenter),
  EventListener,
  WebViewPermissionChromeClient.PermissionRequestHandler,
  GenericAppPermissionListener,
  IntroScreenListener {

  // A getter rather than a stored value, so the cached flag is read again at each use instead of
  // being fixed at construction.
  private val isCachedFlagEnabled: Boolean
    get() = parameters.exitConfirmationOnlyOnWebViewFix().cachedValue

  /**
   * Presenter Interface
   */
  interface Presenter {

    /**
     * Show modal
     *
     * @param model model for the modal
     */
    fun showModal(
      factory: ModalFactory,
      model: IdentityVerificationModalViewModel,
      scoper: ScopeProvider
    )
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    analytics.onCancel()
    observeActions()
    observeDeeplinks()
    observeForeground()
    observeInternalDeeplinks()
    // RibReady is sent only after ScreenAwaiter reports a push carrying the transaction tag, and
    // the subscription is disposed with this interactor.
    ScreenAwaiter.listenForPush(screenStack, WEB_BASED_VERIFICATION_TRANSACTION_TAG)
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        notifyRibReady()
      }
  }

  /**
   * Called when the RIB is ready.
   */
  private fun notifyRibReady() {
    ad_2.a(this).launch {
      eventStream.validate(WebBasedVerificationEvent.RibReady)
    }
  }

  /**
   * Observe actions
   *
   */
  private fun observeActions() {
    // Collected on the scope from ad_2.a(this). Action types that are not listed fall to the empty
    // else branch and are ignored. onEach suspends while handlePermissionRequest runs, so later
    // actions wait until it finishes.
    actionStream.stream()
      .onEach { action ->
        when (action) {
          is WebBasedVerificationAction.AttachIntroScreen -> o().attachIntroScreen(
            action.content, action.payload
          )
          is WebBasedVerificationAction.RequestPermission -> handlePermissionRequest(action)
          is WebBasedVerificationAction.OpenWebView -> handleUrl(action.url)
          is WebBasedVerificationAction.ShowDialog -> presenter.showModal(modalFactory, action.modal, this@WebBasedVerificationInteractor)
          else -> {
          }
        }
      }
      .launchIn(ad_2.a(this))
  }

  // Sends PermissionGranted at once when every requested permission is already granted, which
  // includes an empty list. Otherwise it requests only the missing permissions and waits for the
  // result. Anything still not granted goes to a generic permission screen; if nothing is left,
  // PermissionGranted is sent. Example: for camera and microphone with camera already granted,
  // only microphone is requested.
  private suspend fun handlePermissionRequest(action: WebBasedVerificationAction.RequestPermission) {
    val notGrantedPermissions = action.permissions.filter {
      !rxPermission.isGranted(context, it)
    }.toSet()
    if (notGrantedPermissions.isEmpty()) {
      eventStream.validate(WebBasedVerificationEvent.PermissionGranted)
    } else {
      // context must be a CoreAppCompatActivity here, or the cast throws ClassCastException.
      val result = rxPermission
        .request(
          "WEB_BASED_IDENTITY_VERIFICATION_CAMERA",
          context as CoreAppCompatActivity,
          201,
          notGrantedPermissions
        )
        .await()
      // A permission stays in the set when the result is null, has no entry for it, or reports it
      // not granted, because (x == true) == false holds for both false and null.
      val permissionsToBeGranted = notGrantedPermissions.filter { permissionId ->
        result?.get(permissionId)?.isGranted() == true == false
      }
        .toSet()
      if (permissionsToBeGranted.isNotEmpty()) {
        o().attachGenericAppPermission(
          GenericAppPermissionData(
            permissions = permissionsToBeGranted,
            icon = action.icon,
            title = action.title,
            description = action.description,
          )
        )
      } else {
        eventStream.validate(WebBasedVerificationEvent.PermissionGranted)
      }
    }
  }

  /**
   * Observe deeplinks
   *
   */
  private fun observeDeeplinks() {
    // Each DeeplinkData state logs success and sends DataCollectionCompleted with its data; other
    // states are ignored.
    deeplinkDataStreaming.stream()
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { state ->
        when (state) {
          is IdentityVerificationDeeplinkData.DeeplinkData -> {
            analytics.onSuccess(state.data)
            ad_2.a(this).launch {
              eventStream.validate(WebBasedVerificationEvent.DataCollectionCompleted(state.data))
            }
          }
        }
      }
  }

  /**
   * Observe foreground events
   *
   */
  private fun observeForeground() {
    // Watches for the user returning after the URL was opened externally. takeWhile ends the chain
    // as soon as openUrlExternally reads false, each state is delayed by foregroundTimeoutSeconds,
    // and the chain stops once deeplinkDataStreaming emits. skip(1) drops the first FOREGROUND
    // state. For example, with a 5 second timeout the detach fires 5 seconds after the second
    // foreground state.
    appLifecycleProvider.lifecycleStates()
      .takeWhile { parameters.openUrlExternally().cachedValue }
      .delay(parameters.foregroundTimeoutSeconds().cachedValue, TimeUnit.SECONDS)
      .takeUntil(deeplinkDataStreaming.stream())
      .filter { ForegroundPredicate.isForeground(it) }
      .skip(1)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Runs on the main thread because observeOn follows delay. With the flag on, the plain
        // Detach subtype is sent rather than a WebView-specific one.
        if (isCachedFlagEnabled) {
          dispatchEvent(WebBasedVerificationEvent.DetachEvent.Detach)
        } else {
          sendDetachEvent()
        }
      }
  }

  /**
   * Observe internal deeplinks
   *
   */
  private fun observeInternalDeeplinks() {
    // Unlike observeDeeplinks, this calls removeChildRouter before DataCollectionCompleted is
    // sent, and this stream does not end the foreground watch.
    internalDeeplinkDataStreaming.stream()
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { state ->
        when (state) {
          is IdentityVerificationDeeplinkData.DeeplinkData -> {
            analytics.onSuccess(state.data)
            o().removeChildRouter()
            ad_2.a(this).launch {
              eventStream.validate(WebBasedVerificationEvent.DataCollectionCompleted(state.data))
            }
          }
        }
      }
  }

  /**
   * handle URL
   *
   * @param url url
   */
  private fun handleUrl(url: String) {
    // An empty URL is reported to ErrorReporter as a URL creation error, and the flow ends with a
    // detach instead of loading a blank page.
    if (url.isNotEmpty()) {
      analytics.onFailure(url)
      o().loadUrl(url)
    } else {
      ErrorReporter.reportError(
        WebBasedVerificationError.monitor(
          WebBasedVerificationErrorType.WEB_BASED_VERIFICATION_ERROR_URL_CREATION
        ),
        "IdentityVerification",
        "error url creation"
      )
      if (isCachedFlagEnabled) {
        dispatchEvent(WebBasedVerificationEvent.DetachEvent.Detach)
      } else {
        sendDetachEvent()
      }
    }
  }

  // Always returns true, so the back press is consumed here and the exit is left to event
  // handling.
  override fun handleBackPress(): Boolean {
    if (isCachedFlagEnabled) {
      dispatchEvent(WebBasedVerificationEvent.DetachEvent.DetachFromWebView)
    } else {
      sendDetachEvent()
    }
    return true
  }

  /**
   * Invoked when a [NavBarEvent] has occurred.
   *
   * @param event instance of [NavBarEvent].
   */
  override fun onEvent(event: NavBarEvent) {
    // Only CLOSE is handled; every other nav bar event type is ignored.
    when (event.type) {
      NavBarEventType.CLOSE -> {
        if (isCachedFlagEnabled) {
          dispatchEvent(WebBasedVerificationEvent.DetachEvent.DetachFromWebView)
        } else {
          sendDetachEvent()
        }
      }
      else -> {}
    }
  }

  // Used when the flag is off. The generic Detach event carries no information about which screen
  // was left.
  private fun sendDetachEvent() {
    ad_2.a(this).launch {
      eventStream.validate(WebBasedVerificationEvent.Detach)
    }
  }

  // Both intro screen callbacks navigate back before sending their event.
  override fun onContinue() {
    o().navigateBack()
    dispatchEvent(WebBasedVerificationEvent.DetachEvent.DetachFromIntroScreen)
  }

  override fun onCancel() {
    o().navigateBack()
    dispatchEvent(WebBasedVerificationEvent.IntroScreenPrimaryButtonClicked)
  }

  // Denial always ends the flow; only the event type depends on the flag.
  override fun onPermissionsDenied() {
    o().navigateBack()
    if (isCachedFlagEnabled) {
      dispatchEvent(WebBasedVerificationEvent.DetachEvent.DetachFromAppPermission)
    } else {
      sendDetachEvent()
    }
  }

  // Navigates back off the permission screen, then sends PermissionGranted, the same event that
  // handlePermissionRequest sends when nothing was missing.
  override fun onPermissionsGranted() {
    o().navigateBack()
    ad_2.a(this).launch {
      eventStream.validate(
        WebBasedVerificationEvent.PermissionGranted
      )
    }
  }

  // Called from the WebView chrome client. The PermissionRequest is passed on unchanged inside
  // WebViewAppPermissionRequest and is resolved wherever that event is handled.
  override fun handle(request: PermissionRequest) {
    ad_2.a(this).launch {
      eventStream.validate(
        WebBasedVerificationEvent.WebViewAppPermissionRequest(request)
      )
    }
  }

  // Shared by every flag-on detach path and by the intro screen events. Each call launches its own
  // coroutine on the scope from ad_2.a(this).
  private fun dispatchEvent(event: WebBasedVerificationEvent) {
    ad_2.a(this).launch {
      eventStream.validate(event)
    }
  }

  /** function predicates */
  private object ForegroundPredicate {
    /**
     * Matches FOREGROUND only, so observeForeground filters out every other lifecycle state.
     */
    fun isForeground(state: AppLifecycleState) = state == AppLifecycleState.FOREGROUND
  }

  private companion object {
    /**
     * Tag passed to ScreenAwaiter.listenForPush; RibReady waits for a push with this tag.
     */
    private const val WEB_BASED_VERIFICATION_TRANSACTION_TAG = "WebBasedVerificationTransactionTag"
  }
}
