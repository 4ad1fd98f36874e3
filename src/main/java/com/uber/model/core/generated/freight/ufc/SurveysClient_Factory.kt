/*
 * Supplies SurveysClient instances to dependency injection by taking a RealtimeClient from a
 * provider. get() calls provideInstance, which asks the provider for a client on every call and
 * wraps it in a new SurveysClient. newInstance does the same from a client passed in directly.
 */
package com.uber.model.core.generated.freight.ufc

import dagger.internal.Factory
import javax.inject.Provider
import realtime.ClientProtocol
import realtime.RealtimeClient

class SurveysClient_Factory<D : ClientProtocol>(private val clientProvider: Provider<RealtimeClient<D>>) : Factory<SurveysClient<D>> {
	override fun get() = provideInstance(clientProvider)
	companion object {
		@JvmStatic
		fun<D : ClientProtocol> provideInstance(clientProvider: Provider<RealtimeClient<D>>): SurveysClient<D> {
		return SurveysClient<D>(
			realtimeClient = clientProvider.get())
		}
		@JvmStatic
		fun<D : ClientProtocol> create(clientProvider: Provider<RealtimeClient<D>>): SurveysClient_Factory<D> {
		return SurveysClient_Factory<D>(clientProvider)
		}
		@JvmStatic
		fun<D : ClientProtocol> newInstance(client: RealtimeClient<D>): SurveysClient<D> {
		return SurveysClient<D>(client)
		}
	}
}
