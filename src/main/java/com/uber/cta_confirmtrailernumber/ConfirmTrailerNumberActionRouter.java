package com.uber.cta_confirmtrailernumber;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerNumberPromptModal;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import screen.transition.AnimationFactory;

/**
 * CTA action node for "Confirm trailer number" functionality.
 */
public class ConfirmTrailerNumberActionRouter extends ViewRouter<StickyFooterActionView, ConfirmTrailerNumberActionInteractor> {
    private final NavbarScreenStack navbarScreenStack;
    private final ConfirmTrailerNumberActionScope scope;

    /**
     * Non-null only while the confirm screen is on the navbar stack. detach() uses this to know
     * whether there is anything to remove.
     */
    private ScreenEntries screenEntries;

    ConfirmTrailerNumberActionRouter(ConfirmTrailerNumberActionScope scope,
            ConfirmTrailerNumberActionInteractor interactor,
            NavbarScreenStack navbarScreenStack, StickyFooterActionView view) {
        super(view, interactor);

        this.scope = scope;
        this.navbarScreenStack = navbarScreenStack;
    }

    /**
     * The confirm scope is built only when the screen stack calls a() with its parent group.
     * Calling attach again before detach first removes the stored entry, so only one confirm
     * screen is on the stack at a time.
     */
    void attach(UUID jobUUID, UUID waypointTaskUUID, TrailerNumberPromptModal trailerNumberPromptModal) {
        detach();
        ViewRouterScreen routerFactory =
                new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                        return ConfirmTrailerNumberActionRouter.this.scope.attachConfirmScope(parentViewGroup, jobUUID,
                                waypointTaskUUID, trailerNumberPromptModal).getRouter();
                    }
                };

        // The screen enters from the bottom.
        screenEntries = ScreenEntries.create(routerFactory,
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM)
                        .build()).build();
        navbarScreenStack.attach(screenEntries);
    }

    /**
     * Safe to call repeatedly, because the entry is cleared after the first removal.
     */
    void detach() {
        if (screenEntries != null) {
            navbarScreenStack.detach(screenEntries);
            screenEntries = null;
        }
    }
}
