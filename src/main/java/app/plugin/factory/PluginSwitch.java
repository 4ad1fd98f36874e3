package app.plugin.factory;

import experiment.naming.NamedExperiment;
import app.parameters.onboarding.OnboardingStatus;

/**
 * Switch that controls whether a {@link PluginFactory} may create new plugins.
 */
public interface PluginSwitch extends OnboardingStatus, NamedExperiment {

    /**
     * By default the state is the experiment name itself.
     */
    @Override
    default String getState() {
        return this.experimentName();
    }

    @Override
    default String getDefaultState() {
        return OnboardingStatus.super.getDefaultState();
    }

    /**
     * Creates an anonymous {@link PluginSwitch} object with the provided defaultState,
     * experimentName and onboarded flag.
     *
     * @param defaultState - Value returned as the default state.
     * @param experimentName - The name used as experiment name and as state.
     * @param onboarded - Value returned as the onboarded flag.
     * @return The newly created anonymous {@link PluginSwitch}.
     */
    static PluginSwitch create(String defaultState, String experimentName, boolean onboarded) {
        // Both strings must be non-null, because equals and hashCode call methods on them.
        return new PluginSwitch() {

            @Override
            public String getState() {
                // State and experiment name are always the same string in this implementation.
                return experimentName;
            }

            @Override
            public String getDefaultState() {
                return defaultState;
            }

            @Override
            public String experimentName() {
                return experimentName;
            }

            @Override
            public boolean isOnboarded() {
                return onboarded;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (obj instanceof PluginSwitch) {
                    PluginSwitch pluginSwitch = (PluginSwitch)obj;

                    // Equal when state, default state, experiment name and onboarded flag
                    // all match.
                    return (getState().equals(pluginSwitch.getState())
                            && getDefaultState().equals(pluginSwitch.getDefaultState())
                            && experimentName().equals(pluginSwitch.experimentName())
                            && (isOnboarded() == pluginSwitch.isOnboarded()));
                }

                return false;
            }

            // Override hashCode method to match requirement of equals method.
            @Override
            public int hashCode() {
                // The onboarded flag is left out of the hash. Switches differing only in it share
                // a hash code, and equals still tells them apart, so the equals and hashCode
                // contract holds.
                int result = getState().hashCode();
                result = 31 * result + getDefaultState().hashCode();
                result = 31 * result + experimentName().hashCode();

                return result;
            }
        };
    }
}
