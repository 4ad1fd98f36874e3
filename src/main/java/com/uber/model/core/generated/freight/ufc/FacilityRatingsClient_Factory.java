/*
 * Supplies FacilityRatingsClient instances for dependency injection. Each get() draws a
 * RealtimeClient from the held Provider and wraps it in a new client. The static methods forward
 * to the Companion, which builds a client from a provider or from a ready client, or builds the
 * factory itself. Null providers, clients and provided values are rejected with an exception.
 */
package com.uber.model.core.generated.freight.ufc;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import realtime.RealtimeClient;
import realtime.ClientProtocol;

public final class FacilityRatingsClient_Factory<D extends ClientProtocol> implements Factory<FacilityRatingsClient<D>> {

    public static final Companion Companion = new Companion(null);

    /**
     * Queried on every get(), so each get() builds a separate FacilityRatingsClient and none is
     * cached here.
     */
    private final Provider<RealtimeClient<D>> clientProvider;
    
    public FacilityRatingsClient_Factory(Provider<RealtimeClient<D>> clientProvider) {
        Intrinsics.checkParameterIsNotNull(clientProvider, "clientProvider");
        this.clientProvider = clientProvider;
    }

    @Override public FacilityRatingsClient<D> get() {
        return provideInstance(clientProvider);
    }


    public static final <D extends ClientProtocol> FacilityRatingsClient<D> provideInstance(
            Provider<RealtimeClient<D>> clientProvider) {
        return Companion.provideInstance(clientProvider);
    }

    public static final <D extends ClientProtocol> FacilityRatingsClient_Factory<D> create(
            
    Provider<RealtimeClient<D>> clientProvider
    ) {
        return Companion.create(clientProvider);
    }

    public static final <D extends ClientProtocol> FacilityRatingsClient<D> newFacilityRatingsClient(
            
    RealtimeClient<D> client) {
        return Companion.newFacilityRatingsClient(client);
    }

    public static final class Companion {
        
        
        public final <D extends ClientProtocol> FacilityRatingsClient<D> provideInstance(
            Provider<RealtimeClient<D>> clientProvider) {
            Intrinsics.checkParameterIsNotNull(clientProvider, "clientProvider");
            // The raw cast drops the type parameter D; the client built from it is returned as
            // FacilityRatingsClient<D> again.
            RealtimeClient provided = (RealtimeClient)clientProvider.get();
            // Fails with an exception if the provider returns null, before any client is built.
            Intrinsics.checkExpressionValueIsNotNull(provided, "clientProvider.get()");
            RealtimeClient client = provided;
            return new FacilityRatingsClient(client);
            }

            
        
        
            public final <D extends ClientProtocol> FacilityRatingsClient_Factory<D> create(
                
            Provider<RealtimeClient<D>> clientProvider) {
                Intrinsics.checkParameterIsNotNull(clientProvider, "clientProvider");
                // Only stores the provider; no client is created until get() is called.
                return new FacilityRatingsClient_Factory(clientProvider);
            }

            
        
        
            /**
             * Skips the Provider for callers that already hold a RealtimeClient.
             */
            public final <D extends ClientProtocol> FacilityRatingsClient<D> newFacilityRatingsClient(
                
            RealtimeClient<D> client) {
                Intrinsics.checkParameterIsNotNull(client, "client");
                return new FacilityRatingsClient(client);
            }

                    private Companion() {
        }

        /**
         * Receives null for the marker; it exists only so the static Companion field can reach the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }


    }
}
