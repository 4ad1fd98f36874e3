/*
 * Builds an ApplicationManager by taking the Application from the injected provider and passing it
 * to RootBuilder.RootModule.provideApplicationManager, throwing if the result is null. Each create
 * call makes a new factory. Each get call fetches the Application again and calls the module
 * again. The static overload lets a caller that already holds an Application skip the provider.
 */
package com.zalrilix.presidio.freight.root;

import android.app.Application;

import application.ApplicationManager;

public final class ApplicationManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Application> applicationProvider;
    
    @Override
    public Object get() {
        return provideManager();
    }
    
    public ApplicationManagerFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
    
    public static ApplicationManagerFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new ApplicationManagerFactory(applicationProvider);
    }
    
    public static ApplicationManager provideManager(Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideApplicationManager(application));
    }
    
    public ApplicationManager provideManager() {
        return provideManager(applicationProvider.get());
    }
}
