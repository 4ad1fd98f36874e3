/*
 * Supplies the fixed settings for signing in with Google: display strings and icon, the onboarding
 * field type, id, name and sort order, and a parameter map naming the auth source and provider.
 * Each router factory it hands out wraps the parent component given at construction.
 */
package webauth.google;

import socialauth.AuthConfig;
import socialauth.RouterFactory;

import auth.AuthSource;

import permission.GenericAppPermissionInteractor;

import com.zalrilix.presidio.freight.R;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;

import java.util.HashMap;
import java.util.Map;

/**
 * A class for providing configuration needed for authentication with Google.
 */
class GoogleAuthConfig implements AuthConfig {

    public static final AuthSource authSource = AuthSource.NATIVE;

    private final GenericAppPermissionInteractor.MetaContractTracker parentComponent;

    /**
     * Filled once in the constructor with two entries and returned as this same instance by each
     * getAuthParams call.
     */
    private final Map<String, String> authParams = new HashMap<>();

    GoogleAuthConfig(GenericAppPermissionInteractor.MetaContractTracker parentComponent) {
        this.parentComponent = parentComponent;

        authParams.put("auth_source", authSource.name());
        authParams.put("social_provider", "google");
    }

    @Override
    public int getTitleResId() {
        return R.string.login_with_google;
    }


    @Override
    public int getDescriptionResId() {
        return R.string.login_with_google_description;
    }

    @Override
    public Map<String, String> getAuthParams() {
        return authParams;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ub__google_logo;
    }

    @Override
    public RouterFactory getRouterFactory() {
        // A fresh factory is built on each call, and all of them share this config's parent
        // component.
        return new GoogleRouterFactory(parentComponent);
    }

    @Override
    public OnboardingFieldType getOnboardingFieldType() {
        return OnboardingFieldType.GOOGLE_TOKEN;
    }

    @Override
    public int getId() {
        return 50002;
    }

    @Override
    public String getName() {
        return "google";
    }

    @Override
    public int getSortOrder() {
        return 0;
    }
}
