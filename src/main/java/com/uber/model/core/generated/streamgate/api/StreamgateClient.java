package com.uber.model.core.generated.streamgate.api;

import realtime.ClientProtocol;
import realtime.RealtimeClient;

/** Client of the streamgate service; its calls go through the given realtime client. */
public class StreamgateClient<D extends ClientProtocol> {

  private final RealtimeClient<D> realtimeClient;

  public StreamgateClient(RealtimeClient<D> realtimeClient) {
    this.realtimeClient = realtimeClient;
  }

  public RealtimeClient<D> getRealtimeClient() {
    return realtimeClient;
  }
}
