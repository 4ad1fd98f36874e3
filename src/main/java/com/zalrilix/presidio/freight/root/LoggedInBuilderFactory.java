/*
 * Produces the LoggedInBuilder. It takes a RootBuilder.RootScope from the injected provider and
 * hands it to RootBuilder.RootModule.provideLoggedInBuilder, and a null result is rejected. The
 * instance path fetches the scope on every get. The static overload takes an Object and casts it,
 * so an argument that is not a RootScope fails with ClassCastException.
 */
package com.zalrilix.presidio.freight.root;

import com.zalrilix.freight_loggedin.LoggedInBuilder;

public final class LoggedInBuilderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RootBuilder.RootScope> loggedInProvider;
    
    @Override
    public Object get() {
        return provideBuilder();
    }
    
    public LoggedInBuilderFactory(javax.inject.Provider<RootBuilder.RootScope> loggedInProvider) {
        this.loggedInProvider = loggedInProvider;
    }
    
    public static LoggedInBuilderFactory create(javax.inject.Provider<RootBuilder.RootScope> loggedInProvider) {
        return new LoggedInBuilderFactory(loggedInProvider);
    }
    
    public static LoggedInBuilder provideBuilder(Object loggedIn) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideLoggedInBuilder((RootBuilder.RootScope) loggedIn));
    }
    
    public LoggedInBuilder provideBuilder() {
        return provideBuilder(loggedInProvider.get());
    }
}
