package com.zalrilix.presidio.freight.root;

import com.zalrilix.freight_loggedin.LoggedInBuilder;

public final class LoggedInBuilderFactory implements bmh.d_2 {
    /**
     * The provider is read again on every get(), so each call builds a new LoggedInBuilder.
     */
    private final bmv.a_2<RootBuilder.RootScope> loggedInProvider;
    
    @Override
    public Object get() {
        return provideBuilder();
    }
    
    public LoggedInBuilderFactory(bmv.a_2<RootBuilder.RootScope> loggedInProvider) {
        this.loggedInProvider = loggedInProvider;
    }
    
    public static LoggedInBuilderFactory create(bmv.a_2<RootBuilder.RootScope> loggedInProvider) {
        return new LoggedInBuilderFactory(loggedInProvider);
    }
    
    /**
     * The argument is typed Object and cast to RootScope. Any other type throws
     * ClassCastException.
     */
    public static LoggedInBuilder provideBuilder(Object loggedIn) {
        return bmh.f_2.b(RootBuilder.RootModule.provideLoggedInBuilder((RootBuilder.RootScope) loggedIn));
    }
    
    public LoggedInBuilder provideBuilder() {
        return provideBuilder(loggedInProvider.get());
    }
}
