/*
 * Plugs Google sign-in into the plugin system: it applies only when Google auth availability, read
 * from the parent component's parameters, allows it, and each created plugin is a new
 * GoogleAuthConfig over the same parent component. Its switch comes from the shared auth plugin
 * switches instance.
 */
package webauth.google;

import socialauth.AuthConfig;

import permission.GenericAppPermissionInteractor;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import pluginswitch.AuthPluginSwitches;

import com.google.common.base.Optional;
import com.zalrilix.presidio.social_auth.app.google.GoogleAuthAvailability;

public class GoogleAuthPluginFactory implements PluginFactory<Optional<Void>, AuthConfig> {

    private final GenericAppPermissionInteractor.MetaContractTracker parentComponent;

    public GoogleAuthPluginFactory(GenericAppPermissionInteractor.MetaContractTracker parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public AuthConfig createNewPlugin(Optional<Void> input) {
        return new GoogleAuthConfig(parentComponent);
    }

    @Override
    public boolean isApplicable(Optional<Void> input) {
        return isGoogleAuthEnabled(input);
    }

    /**
     * The input is not read, so the answer depends only on the parameters.
     */
    public boolean isGoogleAuthEnabled(Optional<Void> input) {
        return GoogleAuthAvailability.isAvailable(parentComponent.parameters());
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return AuthPluginSwitches.instance().googleAuthSwitch();
    }

    @Override
    public String getTag() {
        return "ac546a21-4132-4d44-8fc9-656c5b1d2735";
    }

}
