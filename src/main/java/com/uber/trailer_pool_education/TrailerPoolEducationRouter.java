/*
 * Handles the screen's navigation: it opens URLs in another activity, and pushes and pops the
 * trailer use agreement screen on the navbar screen stack. The agreement screen's router is built
 * through the scope only when the stack builds the screen. pushedScreen remembers the pushed entry
 * so that hideTrailerUseAgreement can detach it.
 */
package com.uber.trailer_pool_education;

import screen.transition.AnimationFactory;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.freight_navbar.NavbarScreenStack;

public class TrailerPoolEducationRouter
        extends ViewRouter<TrailerPoolEducationView, TrailerPoolEducationInteractor> {

    private final ActivityStarter activity;
    private final NavbarScreenStack navBar;
    private final TrailerPoolEducationScope scope;

    /**
     * Holds the most recently attached agreement entry, and is null while none is shown.
     */
    private ScreenEntries pushedScreen;

    TrailerPoolEducationRouter(TrailerPoolEducationScope scope,
                               TrailerPoolEducationView view,
                               TrailerPoolEducationInteractor interactor,
                               ActivityStarter activity,
                               NavbarScreenStack navBar) {
        super(view, interactor);
        this.scope = scope;
        this.activity = activity;
        this.navBar = navBar;
    }

    /**
     * Passes the URL to whichever app handles an ACTION_VIEW intent for the parsed URI, and starts
     * it through the injected ActivityStarter.
     */
    void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * The entry slides in from the bottom. The child router is built inside whatever container the
     * stack provides, using the pool type captured here.
     */
    void showTrailerUseAgreement(TrailerPoolType trailerPoolType) {
        pushedScreen = ScreenEntries.create(
                new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup container) {
                        return TrailerPoolEducationRouter.this.scope.buildTrailerUseAgreementScope(container, trailerPoolType)
                                .getRouter();
                    }
                },
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()
        ).build();

        navBar.attach(pushedScreen);
    }

    /**
     * The null check makes repeated calls harmless, and clearing the field afterwards allows a
     * later push. Both agreement callbacks on the interactor call this.
     */
    void hideTrailerUseAgreement() {
        if (pushedScreen != null) {
            navBar.detach(pushedScreen);
            pushedScreen = null;
        }
    }
}
