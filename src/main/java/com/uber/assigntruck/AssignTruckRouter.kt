/*
 * Routes the assign-truck flow's two child screens, each created by a factory lambda that receives
 * the content view and returns a router from the scope. The assign-truck screen is pushed onto the
 * shared screenStack with a bottom-enter transition and popped only while it is still on top. The
 * education-details screen is attached and detached through the navbar's full-screen launcher
 * instead. Each show call builds a fresh entry and overwrites the stored field, so a dismiss call
 * acts only on the most recent entry.
 */
package com.uber.assigntruck

import com.google.common.base.Optional
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import app.screenstack.ScreenStacks
import app.screenstack.Transitions

class AssignTruckRouter(
    view: AssignTruckView,
    interactor: AssignTruckInteractor,
    private val fullScreenLauncher: NavbarScreenStack,
    private val scope: AssignTruckScope,
    private val screenStack: ScreenStack
) : ViewRouter<AssignTruckView, AssignTruckInteractor>(
    view,
    interactor
) {

    /**
     * These fields hold the entries that the dismiss methods compare or detach, so those calls act
     * on the same instance; they are null until the matching show call runs.
     */
    private var assignTruckEntry: ScreenEntries? = null
    private var educationEntry: ScreenEntries? = null

    fun showAssignTruck() {
        assignTruckEntry = ScreenStacks.provideFactory()
            .routerFactory { contentView ->
                (scope.createAddCarrierPaymentScope(contentView, interactor)).getRouter()
            }
            .parent(this)
            .transition(Transitions.enterBottom())
            .build()
        // Calling this twice pushes two entries, but only the second is remembered, so
        // dismissAssignTruck can pop only that one.
        assignTruckEntry?.also { screenStack.push(it) }
    }

    fun dismissAssignTruck() {
        // When screenStack.peek() is not this entry, nothing is popped and the stored entry is kept.
        if (screenStack.peek() == assignTruckEntry) {
            screenStack.pop()
            assignTruckEntry = null
        }
    }

    fun showEducationDetails(
        educationType: EducationType
    ) {
        // The education screen is opened in the booking-flow presentation context with the
        // dispatch page context, receives this router's screenStack, and gets both optional
        // arguments as absent.
        educationEntry = ScreenStacks.provideFactory()
            .routerFactory { contentView ->
                scope.createEducationDetailsScope(
                    contentView,
                    educationType,
                    EducationDetailsPresentationContext.BOOKING_FLOW,
                    interactor,
                    PageContextV2.DISPATCH_PRODUCT,
                    screenStack,
                    Optional.absent(),
                    Optional.absent()
                ).getRouter()
            }
            .parent(this)
            .transition(Transitions.enterBottom())
            .tag("629b06ab-c3cb-424d-ab97-94bfea005302")
            .build()
        educationEntry?.also { fullScreenLauncher.attach(it) }
    }

    fun dismissEducationDetails() {
        // Nothing happens when no education entry has been built yet.
        educationEntry?.let {
            fullScreenLauncher.detach(it)
        }
    }

    companion object

}
