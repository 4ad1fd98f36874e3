/*
 * Routes the verification screen's children. loadUrl opens a URL either through the web bridge or
 * by attaching the embedded web view's router and sending the URL into the shared stream. Intro
 * and permission screens are built through the screen stack. The addStaticIntroScreenEnabled flag
 * decides both whether those screens are tagged and which call navigateBack makes, so the two stay
 * matched. childRouter holds the embedded web view from loadUrl until removeChildRouter.
 */
package com.uber.safety.identity.verification.web.based

import android.view.ViewGroup
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionData
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent
import io.reactivex.subjects.BehaviorSubject
import app.screenstack.ScreenStacks
import screen.transition.AnimationFactory
import webview.WebBridge
import app.evleto.WebViewHost
import app.evleto.WebViewRouter

open class WebBasedVerificationRouter
internal constructor(
  private val scope: WebBasedVerificationScope,
  view: WebBasedVerificationView,
  interactor: WebBasedVerificationInteractor,
  private val urlStream: BehaviorSubject<String>,
  private val embeddedBrowser: WebBridge,
  private val presidioWebView: WebViewHost,
  private val screenStack: ScreenStack,
  private val parameters: WebBasedVerificationParameters,
) : ViewRouter<WebBasedVerificationView, WebBasedVerificationInteractor>(view, interactor) {
  private companion object {
    private const val WEB_BASED_CHILD_RIB_TAG = "web_based_child_rib_tag"
  }

  // Null until loadUrl attaches the embedded web view, and set back to null on removal, so a
  // second removeChildRouter call does nothing.
  private var childRouter: WebViewRouter? = null

  fun getScope(): WebBasedVerificationScope = scope

  open fun loadUrl(url: String) {
    // When this flag is on, the embedded router is never attached, so childRouter stays null and
    // removeChildRouter has nothing to remove.
    if (parameters.openUrlExternally().cachedValue) {
      embeddedBrowser.handle(url)
    } else {
      // If presidioWebView.router is null, childRouter becomes null and nothing is attached, added
      // or emitted. Otherwise the child is attached and its view added before the URL is sent to
      // urlStream.
      childRouter =
        presidioWebView.router?.also { router ->
          attachChild(router)
          view.addView(router.view)
          urlStream.onNext(url)
        }
    }
  }

  // Reverses loadUrl's attach: removes the view, detaches the child and clears the reference.
  open fun removeChildRouter() {
    childRouter?.let {
      view.removeView(it.view)
      detachChild(it)
      childRouter = null
    }
  }

  open fun attachIntroScreen(
    introScreenContent: IntroScreenContent,
    introScreenPayload: IntroScreenPayload,
  ) {
    attachViewRouter {
      scope
        .createIntroScreenScope(view, introScreenContent, interactor, introScreenPayload)
        .router()
    }
  }

  open fun attachGenericAppPermission(data: GenericAppPermissionData) {
    attachViewRouter { scope.createGenericAppPermissionScope(view, interactor, data).router() }
  }

  open fun navigateBack() {
    if (parameters.addStaticIntroScreenEnabled().cachedValue) {
      // With the flag on, the call passes WEB_BASED_CHILD_RIB_TAG, the same tag attachViewRouter
      // applies under the same flag.
      screenStack.a(WEB_BASED_CHILD_RIB_TAG, true, false)
    } else {
      screenStack.a()
    }
  }

  // Shared path for the intro and permission screens: the factory gets the parent ViewGroup, and
  // the screen enters from the bottom before being handed to screenStack.
  private fun attachViewRouter(factory: (ViewGroup) -> ViewRouter<*, *>) {
    ScreenStacks.provideFactory()
      .a(factory)
      .a(this)
      .a(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
      .apply {
        // The tag is only applied when the flag is on, matching the tagged branch in navigateBack.
        if (parameters.addStaticIntroScreenEnabled().cachedValue) {
          this.a(WEB_BASED_CHILD_RIB_TAG)
        }
      }
      .b()
      .also { screenStack.a(it) }
  }
}
