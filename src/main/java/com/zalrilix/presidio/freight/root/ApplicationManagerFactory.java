package com.zalrilix.presidio.freight.root;

import android.app.Application;

import application.ApplicationManager;

/**
 * Nothing is cached here. Each get() reads the Application from the provider again and builds the
 * manager from it.
 */
public final class ApplicationManagerFactory implements bmh.d_2 {
    private final bmv.a_2<Application> applicationProvider;
    
    @Override
    public Object get() {
        return provideManager();
    }
    
    public ApplicationManagerFactory(bmv.a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
    
    public static ApplicationManagerFactory create(bmv.a_2<Application> applicationProvider) {
        return new ApplicationManagerFactory(applicationProvider);
    }
    
    /**
     * The static form lets callers that already hold an Application skip the provider.
     */
    public static ApplicationManager provideManager(Application application) {
        return bmh.f_2.b(RootBuilder.RootModule.provideApplicationManager(application));
    }
    
    public ApplicationManager provideManager() {
        return provideManager(applicationProvider.get());
    }
}
