/*
 * Builds MirrorServiceGrpcClient values for a protocol type D, either through a factory object
 * that keeps a provider or directly from a RealtimeClient already in hand.
 */
package com.uber.model.core.generated.mirror

import bmh.d_2
import bmv.a_2
import realtime.ClientProtocol
import realtime.RealtimeClient

class MirrorServiceGrpcClient_Factory<D : ClientProtocol>(
  private val clientProvider: a_2<RealtimeClient<D>>
) : d_2<MirrorServiceGrpcClient<D>> {
  /**
   * Reads clientProvider on every call rather than at construction, so two get calls construct two
   * separate MirrorServiceGrpcClient objects.
   */
  override fun get(): MirrorServiceGrpcClient<D> = provideInstance(clientProvider)

  companion object {
    @JvmStatic
    fun <D : ClientProtocol> provideInstance(clientProvider: a_2<RealtimeClient<D>>):
        MirrorServiceGrpcClient<D> = MirrorServiceGrpcClient(clientProvider.get())

    @JvmStatic
    fun <D : ClientProtocol> create(clientProvider: a_2<RealtimeClient<D>>):
        MirrorServiceGrpcClient_Factory<D> {
      return MirrorServiceGrpcClient_Factory<D>(clientProvider)
    }

    @JvmStatic
    fun <D : ClientProtocol> newInstance(client: RealtimeClient<D>): MirrorServiceGrpcClient<D> =
      MirrorServiceGrpcClient<D>(client)
  }
}
