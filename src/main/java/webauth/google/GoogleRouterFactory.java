/*
 * Creates a Google router by building a new GoogleScopeImpl over the parent component and asking
 * it for its router; buildRouter only forwards to createRouter.
 */
package webauth.google;

import android.view.ViewGroup;

import socialauth.RouterFactory;

import permission.GenericAppPermissionInteractor;

import com.uber.rib.core.Router;
import com.zalrilix.presidio.social_auth.app.google.GoogleRouter;
import com.zalrilix.presidio.social_auth.app.google.GoogleScopeImpl;

/**
 * Factory for constructing a {@link GoogleRouter}.
 */
class GoogleRouterFactory implements RouterFactory {

    private final GenericAppPermissionInteractor.MetaContractTracker parentComponent;

    @Override
    public Router buildRouter(ViewGroup parent) {
        return createRouter(parent);
    }

    GoogleRouterFactory(GenericAppPermissionInteractor.MetaContractTracker parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * The parent view group is not passed to the scope, and each call makes a separate scope and
     * router.
     */
    public GoogleRouter createRouter(ViewGroup parentViewGroup) {
        final GoogleScopeImpl scope = new GoogleScopeImpl(parentComponent);
        return scope.router();
    }

}
