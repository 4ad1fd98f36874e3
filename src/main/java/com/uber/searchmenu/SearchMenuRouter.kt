/*
 * Builds child routers for the search menu through SearchMenuScope: the filter card carousel and
 * the source and destination configuration screens. Each builder passes this router's view as the
 * parent and its interactor as the child's listener, then returns the router without calling
 * attachChild. Attaching and detaching are left to attachItem and detachItem.
 */
package com.uber.searchmenu

import com.google.common.base.Optional
import com.uber.destconfig.DestinationConfigurationRouter
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import com.uber.searchfiltercard.SearchFilterCardCarouselRouter
import com.uber.sourceconfig.SourceConfigInteractor
import com.uber.sourceconfig.SourceConfigurationRouter
import com.zalrilix.presidio.freight.location.FreightLocationStream
import io.reactivex.Observable

open class SearchMenuRouter(
        private val scope: SearchMenuScope,
        view: SearchMenuView,
        interactor: SearchMenuInteractor) : ViewRouter<SearchMenuView, SearchMenuInteractor>(view, interactor) {

    open fun attachFilterCard(pageContext: PageContextV2): SearchFilterCardCarouselRouter {
        // The interactor is passed as the carousel listener, which requires SearchMenuInteractor
        // to implement SearchFilterCardCarouselInteractor.Listener.
        return scope.createFilterCardCarousel(view, pageContext, interactor).getRouter()
    }

    open fun attachSourceConfiguration(
            deviceLocationManager: FreightLocationStream,
            sourceLocationFilter: SourceLocationFilter,
            sourceLocationText: String,
            defaultText: String,
            pageContext: PageContextV2,
            resetClickStream: Observable<Unit>): SourceConfigurationRouter {
        // The cast is checked at runtime: if the interactor does not implement
        // SourceConfigListener, this throws ClassCastException.
        return scope.createSourceConfiguration(
                view,
                interactor as SourceConfigInteractor.SourceConfigListener,
                deviceLocationManager,
                sourceLocationFilter,
                sourceLocationText,
                defaultText,
                pageContext,
                resetClickStream).getRouter()
    }

    open fun attachDestinationConfiguration(
            filter: DestinationLocationFilter?,
            defaultDeliveryLocationText: String,
            pageContext: PageContextV2,
            resetClickStream: Observable<Unit>): DestinationConfigurationRouter {
        // Optional.fromNullable turns a null filter into Optional.absent(), so the destination
        // scope never receives null.
        return scope.createDestinationConfiguration(
                view,
                interactor,
                Optional.fromNullable<DestinationLocationFilter>(filter),
                defaultDeliveryLocationText,
                pageContext,
                resetClickStream).buildRouter()
    }

    /**
     * The caller must pass the router it got from one of the attach builders.
     */
    open fun attachItem(itemRouter: Router<*>) {
        attachChild(itemRouter)
    }

    open fun detachItem(itemRouter: Router<*>) {
        detachChild(itemRouter)
    }
}
