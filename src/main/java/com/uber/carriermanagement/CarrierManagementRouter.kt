/*
 * Routes the carrier-management tab, extending TabViewRouter so that children render inside the
 * view's current job container. Screens fall into two groups. Plain pushes onto the inherited
 * screenStack enter from the right and are never stored. Full-screen entries are attached through
 * the navbar launcher and kept in fields, so each dismiss method detaches that same entry and
 * clears its field. URLs go either to the system through ACTION_VIEW, falling back to the in-app
 * web page launcher, or to an auto-auth browser tab. Two state relays publish interactor objects
 * from the browser and payout-settings paths and are reset to absent when the router detaches.
 */
package com.uber.carriermanagement

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import freight.accessibility.AutoAuthBrowserLauncher
import com.google.common.base.Optional
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.Router
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.freight_navbar.TabViewRouter
import com.zalrilix.presidio.freight.webview.WebPageLauncher
import com.zalrilix.presidio.freight.webview.model.WebPage
import freight.deeplink.EducationDetailsScope2
import freight.deeplink.EducationFeedScope
import io.reactivex.Observable
import logging.Logger
import relay.StateRelay
import app.screenstack.ScreenStacks
import app.screenstack.Transitions
import cleanup.RelayCleaner
import screen.transition.AnimationFactory

class CarrierManagementRouter(
    private val scope: CarrierManagementScope,
    private val webPageStarter: WebPageLauncher,
    view: CarrierManagementView,
    interactor: CarrierManagementInteractor,
    private val fullScreenLauncher: NavbarScreenStack,
    screenStack: ScreenStack,
    private val chromeCustomTab: AutoAuthBrowserLauncher,
    private val activityStarter: ActivityStarter
) : TabViewRouter<CarrierManagementView, CarrierManagementInteractor>(
    view,
    interactor,
    screenStack
) {

    /**
     * Each of these four fields holds the last full-screen entry attached for its screen, or null
     * once its dismiss method has run; a second show call overwrites the field.
     */
    private var walletUpsellEntry: ScreenEntries? = null
    private var sylaRoEntry: ScreenEntries? = null
    private var payoutSettingsEntry: ScreenEntries? = null
    private var educationEntry: ScreenEntries? = null

    /**
     * Overriding the container makes children draw inside currentJobContainer rather than across
     * the whole view.
     */
    override fun getContainerView(): ViewGroup = view.currentJobContainer

    fun openWebPage(webPage: WebPage) {
        webPageStarter.open(webPage)
    }

    fun openDeeplink(deeplinkUrl: String) {
        // ACTION_VIEW lets the system choose which app handles the URL. If no app can handle it,
        // the URL is opened as a web page instead, as in openLink.
        try {
            activityStarter.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(deeplinkUrl)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // The failure is logged before the fallback, so a device with no handler still shows
            // the page in-app.
            Logger.error("Deeplink could not be open", e)
            openWebPage(WebPage.create("", deeplinkUrl))
        }
    }

    /**
     * This method, showAccount and showDefaultScreen keep no reference to what they push, so this
     * router has no method that removes those entries.
     */
    fun showCarrierManagement() {
        screenStack.push(
            ScreenStacks.provideFactory()
                .routerFactory { contentView ->
                    scope.userLanes(contentView).router
                }
                .parent(this)
                .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
                .build()
        )
    }

    fun showSylaRo() {
        sylaRoEntry = ScreenStacks.provideFactory()
            .routerFactory { contentView ->
                scope.sylaRoMap(
                    contentView,
                    screenStack,
                    interactor
                ).router()
            }
            .parent(this)
            .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
            .build()
        // The entry is stored before the push so dismissSylaRo removes the same instance.
        sylaRoEntry.also { fullScreenLauncher.attach(it) }
    }

    fun dismissSylaRo() {
        sylaRoEntry?.let {
            fullScreenLauncher.detach(it)
            sylaRoEntry = null
        }
    }

    fun showAccount(
        accountUUID: UUID
    ) {
        // accountUUID is captured by the factory lambda and handed to the recent-payouts scope
        // only when the router is built.
        screenStack.push(
            ScreenStacks.provideFactory()
                .routerFactory { contentView ->
                    scope.recentPayouts(contentView, accountUUID).router()
                }
                .parent(this)
                .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
                .build()
        )
    }

    fun showWalletUpsell(
        url: String,
        pageContextV2: PageContextV2
    ) {

        walletUpsellEntry = ScreenStacks.provideFactory()
            .routerFactory { contentView ->
                scope.walletUpsell(
                    contentView,
                    url,
                    pageContextV2,
                    interactor
                ).getRouter()
            }
            .parent(this)
            .transition(Transitions.enterBottom())
            .build()
        walletUpsellEntry.also { fullScreenLauncher.attach(it) }
    }

    fun dismissWalletUpsell() {
        walletUpsellEntry?.let {
            fullScreenLauncher.detach(it)
            walletUpsellEntry = null
        }
    }

    fun showPayoutSettings(
        pageContextV2: PageContextV2
    ) {
        payoutSettingsEntry = ScreenStacks.provideFactory()
            .routerFactory { contentView ->
                val router = scope.payoutSettings(
                    contentView, interactor, pageContextV2
                ).router()
                // Every time the factory builds the payout-settings router, its interactor is
                // published to payoutResults; fromNullable turns a null interactor into absent.
                payoutResults.accept(Optional.fromNullable(router.interactor))
                router
            }
            .parent(this)
            .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
            .build()
        payoutSettingsEntry.also { fullScreenLauncher.attach(it) }
    }

    fun dismissPayoutSettings() {
        payoutSettingsEntry?.let {
            fullScreenLauncher.detach(it)
            payoutSettingsEntry = null
        }
    }

    fun showDefaultScreen() {
        // The default screen is the drivers list, built with false and the stack wrapped in
        // Guava's Optional.of, which throws if given null.
        screenStack.push(
            ScreenStacks.provideFactory()
                .routerFactory { contentView ->
                    scope.driversList(
                        contentView,
                        false,
                        Optional.of(screenStack)

                    ).getRouter()
                }
                .parent(this)
                .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
                .build()
        )
    }

    fun openUrl(url: String) {
        // The browser launcher gets the interactor, and the same interactor is published to
        // chromeResults once fetchAndOpenUrl returns.
        chromeCustomTab.fetchAndOpenUrl(url, interactor)
        chromeResults.accept(Optional.fromNullable(interactor))
    }

    /**
     * Both relays start at Optional.absent(); observers read them through hide(), so outside code
     * cannot push values into them.
     */
    private val chromeResults = StateRelay.create<Optional<EducationFeedScope>>(Optional.absent())
    private val payoutResults = StateRelay.create<Optional<EducationDetailsScope2>>(Optional.absent())
    fun observeChromeResults(): Observable<Optional<EducationFeedScope>> = chromeResults.hide()
    fun observePayoutResults(): Observable<Optional<EducationDetailsScope2>> = payoutResults.hide()
    /**
     * These delegate to the inherited attachChild and detachChild so that other code can hang
     * routers under this one without a screen entry.
     */
    fun addChildRouter(childRouter: Router<*>) = attachChild(childRouter)

    fun removeChildRouter(childRouter: Router<*>) = detachChild(childRouter)

    /**
     * super.willDetach() runs first, and then both result streams are put back to absent.
     */
    override fun willDetach() {
        super.willDetach()
        RelayCleaner.clear(chromeResults)
        RelayCleaner.clear(payoutResults)
    }

    fun showEducationDetails(
        educationType: EducationType,
    ) {
        // Unlike AssignTruckRouter's version, this builds the education screen from educationType
        // and the interactor only, and it enters from the right.
        educationEntry = ScreenStacks.provideFactory()
            .routerFactory { contentView ->
                scope.educationDetails(
                    contentView, educationType, interactor
                ).getRouter()
            }
            .parent(this)
            .transition(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
            .build()
        educationEntry.also { fullScreenLauncher.attach(it) }
    }

    fun dismissEducationDetails() {
        educationEntry?.let {
            fullScreenLauncher.detach(it)
            educationEntry = null
        }
    }

    /**
     * This follows openDeeplink: the system view intent comes first, and on
     * ActivityNotFoundException the error is logged and a WebPage is opened with an empty first
     * argument.
     */
    fun openLink(url: String) {
        try {
            activityStarter.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger.error("Deeplink could not be open", e)
            // The deeplink could not be opened. Open it as a web page
            val page: WebPage = WebPage.create("", url)
            openWebPage(page)
        }
    }

}
