/*
 * Builds UserCloudIDServiceClient instances for Dagger's Factory interface from a Provider of
 * RealtimeClient. get() and provideInstance() read the provider each time they build a client,
 * newInstance() wraps a client the caller already has, and create() builds the factory itself.
 */
package com.uber.model.core.generated.edge.services.usercloudid

import realtime.ClientProtocol
import realtime.RealtimeClient
import dagger.internal.Factory
import javax.inject.Provider

class UserCloudIDServiceClient_Factory<D : ClientProtocol> (private val clientProvider: Provider<RealtimeClient<D>>) : Factory<UserCloudIDServiceClient<D>> {
        override public fun get(): UserCloudIDServiceClient<D> {
            // Each call builds a new client and nothing is cached here, so how many RealtimeClient
            // instances are used depends on the provider.
            return provideInstance(clientProvider)
        }
    companion object {
            @JvmStatic
            fun <D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>)  : UserCloudIDServiceClient<D> {
                return UserCloudIDServiceClient<D>(clientProvider.get())
            }
            
            @JvmStatic
            fun  <D : ClientProtocol> newInstance (client: RealtimeClient<D>) : UserCloudIDServiceClient<D>{
                return UserCloudIDServiceClient(client)
            }
            
            @JvmStatic
            fun <D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>)
            : UserCloudIDServiceClient_Factory<D> {
                return UserCloudIDServiceClient_Factory(clientProvider)                
            }
    }
}
