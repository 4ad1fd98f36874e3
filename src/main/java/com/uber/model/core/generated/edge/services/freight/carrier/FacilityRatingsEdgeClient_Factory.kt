/*
 * Builds FacilityRatingsEdgeClient instances for Dagger from a provider of RealtimeClient. The
 * factory stores only the provider. get() routes through provideInstance, which asks the provider
 * for a client at that moment, while newInstance skips the provider for callers that already hold
 * a client.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class FacilityRatingsEdgeClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<FacilityRatingsEdgeClient<D>> {
    
    override fun get(): FacilityRatingsEdgeClient<D> {
        return provideInstance(clientProvider)
    }

    companion object {
        @JvmStatic
        fun <D : ClientProtocol> create(
            clientProvider: Provider<RealtimeClient<D>>
        ): FacilityRatingsEdgeClient_Factory<D> {
            return FacilityRatingsEdgeClient_Factory(clientProvider)
        }

        @JvmStatic
        fun <D : ClientProtocol> provideInstance(
            clientProvider: Provider<RealtimeClient<D>>
        ): FacilityRatingsEdgeClient<D> {
            // The provider is read here rather than in the constructor, so each call gets whatever
            // client the provider supplies at that time.
            return FacilityRatingsEdgeClient(clientProvider.get())
        }

        @JvmStatic
        fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): FacilityRatingsEdgeClient<D> {
            return FacilityRatingsEdgeClient<D>(client)
        }
    }
}
