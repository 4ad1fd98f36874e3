/*
 * Router for one carousel that hands its view, interactor and presenter straight to SurfaceRouter
 * and also keeps the presenter in a private property.
 */
package com.uber.display_messaging.surface.carousel

import com.uber.display_messaging.SurfaceRouter

open class LanneRaCarouselRouter(
    view: LanneRaCarouselView,
    interactor: CarouselInteractor,
    private val thePresenter: CarouselPresenter
) : SurfaceRouter<LanneRaCarouselView, CarouselInteractor, CarouselPresenter>(
    view,
    interactor,
    thePresenter
)
