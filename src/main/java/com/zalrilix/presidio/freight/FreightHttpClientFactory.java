/*
 * Supplies the Coil ImageLoader as a Dagger-style factory. get() resolves the application and
 * parameter providers, wraps the OkHttpClient provider in a Lazy, and has
 * FreightAppModule.provideHttpClient build a new loader. Because the client stays behind the Lazy,
 * the loader can be built without creating the OkHttpClient. A null result makes
 * checkNotNullFromProvides throw.
 */
package com.zalrilix.presidio.freight;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import coil.ImageLoader;
import dagger.Lazy;
import app.parameters2.ParameterProvider;
import javax.inject.Provider;

public final class FreightHttpClientFactory implements Factory {

    private final Provider<Application> applicationProvider;
    private final Provider<OkHttpClient> cacheConfigProvider;
    private final Provider<ParameterProvider> appConfigProvider;

    @Override
    public Object get() {
        return getHttpClient();
    }

    public FreightHttpClientFactory(
            Provider<Application> applicationProvider, 
            Provider<OkHttpClient> cacheConfigProvider, 
            Provider<ParameterProvider> appConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * DoubleCheck.lazy resolves the provider at most once per Lazy; since each call makes a new
     * Lazy, separate loaders do not share that memo.
     */
    public ImageLoader getHttpClient() {
        return provideHttpClient(
                applicationProvider.get(), 
                DoubleCheck.lazy(cacheConfigProvider), 
                appConfigProvider.get());
    }

    public static FreightHttpClientFactory create(
            Provider<Application> applicationProvider, 
            Provider<OkHttpClient> cacheConfigProvider, 
            Provider<ParameterProvider> appConfigProvider) {
        return new FreightHttpClientFactory(applicationProvider, cacheConfigProvider, appConfigProvider);
    }

    public static ImageLoader provideHttpClient(
            Application application, 
            Lazy<OkHttpClient> cacheConfig, 
            ParameterProvider appConfig) {
        return Preconditions.checkNotNullFromProvides(FreightAppModule.provideHttpClient(application, cacheConfig, appConfig));
    }
}
