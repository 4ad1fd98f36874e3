package app.experiment3;

import auth.AuthenticationProvider;
import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;

/**
 * An implementation of {@link InstanceFactory} for the {@link UserIdCondition}.
 */
public final class UserIdCondition_Factory implements InstanceFactory<UserIdCondition> {

    @Override
    public UserIdCondition get() {
        return newInstance();
    }

    private final ValueProvider<AuthenticationProvider> authenticationProvider;

    public UserIdCondition_Factory(ValueProvider<AuthenticationProvider> provider) {
        authenticationProvider = provider;
    }



    /**
     * The provider is resolved on every call, so its scoping decides whether conditions share an
     * AuthenticationProvider. Each result carries its own auth subscription.
     */
    public UserIdCondition newInstance() {


        // The result of "get()" from the provider is passed to "provideUserIdCondition".
        return provideUserIdCondition(authenticationProvider.get());

    }



    public static UserIdCondition_Factory create(ValueProvider<AuthenticationProvider> provider) {
        return new UserIdCondition_Factory(provider);
    }



    /**
     * The result of {@link ExperimentModule#provideUserIdCondition(AuthenticationProvider)} is checked to be
     * non-null.
     */
    public static UserIdCondition provideUserIdCondition(AuthenticationProvider provider) {
        return NullChecks.checkNotNull(ExperimentModule.provideUserIdCondition(provider));
    }

}
