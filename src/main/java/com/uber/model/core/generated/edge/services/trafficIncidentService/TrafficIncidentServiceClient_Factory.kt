/*
 * Supplies TrafficIncidentServiceClient instances through Dagger's Factory interface. get() hands
 * off to provideInstance, which reads the RealtimeClient from the Provider and builds a new client
 * on every call. create wraps a Provider in a factory, and newInstance builds a client straight
 * from a RealtimeClient.
 */
package com.uber.model.core.generated.edge.services.trafficIncidentService

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class TrafficIncidentServiceClient_Factory<D : ClientProtocol>(
    private val clientProvider: Provider<RealtimeClient<D>>
) : Factory<TrafficIncidentServiceClient<D>> {
       override fun get(): TrafficIncidentServiceClient<D> {
         return provideInstance(clientProvider)
       }

       companion object {
         @JvmStatic
         fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): TrafficIncidentServiceClient<D>
         {
               // The RealtimeClient is fetched here rather than in the constructor, so the
               // Provider is only read when a client is requested.
               return TrafficIncidentServiceClient(clientProvider.get())
         }

         @JvmStatic
         fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>) = TrafficIncidentServiceClient_Factory<D>(clientProvider)

         @JvmStatic
         fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>) = TrafficIncidentServiceClient<D>(client)
       }
}
