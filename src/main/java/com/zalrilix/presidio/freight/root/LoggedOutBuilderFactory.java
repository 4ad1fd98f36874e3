/*
 * Produces the LoggedOutBuilder. The RootBuilder.RootScope held in loggedInProvider goes to
 * RootBuilder.RootModule.provideLoggedOutBuilder, and a null result is rejected. Each get reads
 * the provider again. The static overload casts its Object argument to RootScope, so any other
 * type throws ClassCastException.
 */
package com.zalrilix.presidio.freight.root;

import com.zalrilix.freight_loggedout.LoggedOutBuilder;

public final class LoggedOutBuilderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RootBuilder.RootScope> loggedInProvider;
    
    @Override
    public Object get() {
        return provideBuilder();
    }
    
    public LoggedOutBuilderFactory(javax.inject.Provider<RootBuilder.RootScope> loggedInProvider) {
        this.loggedInProvider = loggedInProvider;
    }
    
    public static LoggedOutBuilderFactory create(javax.inject.Provider<RootBuilder.RootScope> loggedInProvider) {
        return new LoggedOutBuilderFactory(loggedInProvider);
    }
    
    public static LoggedOutBuilder provideBuilder(Object loggedIn) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideLoggedOutBuilder((RootBuilder.RootScope) loggedIn));
    }
    
    public LoggedOutBuilder provideBuilder() {
        return provideBuilder(loggedInProvider.get());
    }
}
