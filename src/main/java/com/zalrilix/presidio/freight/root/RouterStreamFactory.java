/*
 * Supplies the stream of resumed lifecycle events: provide() gets the RibActivity on every call
 * and passes it to RootModule.provideResumedEvents, which filters the activity's lifecycle events
 * down to LifecycleEvent.Resumed. A null result throws NullPointerException, and get() forwards to
 * provide().
 */
package com.zalrilix.presidio.freight.root;

import com.uber.rib.core.RibActivity;

import io.reactivex.Observable;
import lifecycleevents.LifecycleEvent;

public final class RouterStreamFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<RibActivity> provider;

    @Override
    public Object get() {
        return provide();
    }

    public RouterStreamFactory(javax.inject.Provider<RibActivity> provider) {
        this.provider = provider;
    }

    public Observable<LifecycleEvent.Resumed> provide() {
        return provideResumedEvents(this.provider.get());
    }

    public static RouterStreamFactory create(javax.inject.Provider<RibActivity> provider) {
        return new RouterStreamFactory(provider);
    }

    public static Observable<LifecycleEvent.Resumed> provideResumedEvents(RibActivity source) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideResumedEvents(source));
    }
}
