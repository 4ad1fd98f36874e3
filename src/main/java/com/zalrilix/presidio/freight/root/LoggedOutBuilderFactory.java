package com.zalrilix.presidio.freight.root;

import com.zalrilix.freight_loggedout.LoggedOutBuilder;

public final class LoggedOutBuilderFactory implements bmh.d_2 {
    /**
     * This provider supplies the RootScope that the logged-out builder is built from. It is read
     * on every get().
     */
    private final bmv.a_2<RootBuilder.RootScope> loggedInProvider;
    
    @Override
    public Object get() {
        return provideBuilder();
    }
    
    public LoggedOutBuilderFactory(bmv.a_2<RootBuilder.RootScope> loggedInProvider) {
        this.loggedInProvider = loggedInProvider;
    }
    
    public static LoggedOutBuilderFactory create(bmv.a_2<RootBuilder.RootScope> loggedInProvider) {
        return new LoggedOutBuilderFactory(loggedInProvider);
    }
    
    /**
     * The argument is typed Object and cast to RootScope. Any other type throws
     * ClassCastException.
     */
    public static LoggedOutBuilder provideBuilder(Object loggedIn) {
        return bmh.f_2.b(RootBuilder.RootModule.provideLoggedOutBuilder((RootBuilder.RootScope) loggedIn));
    }
    
    public LoggedOutBuilder provideBuilder() {
        return provideBuilder(loggedInProvider.get());
    }
}
