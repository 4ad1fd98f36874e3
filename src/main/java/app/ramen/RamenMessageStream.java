/*
 * Extends RamenConsumer so that the merged stream of incoming messages passes through a
 * FailureFilter configured by a NetworkBehaviorConfig, with each dropped message's type logged.
 * The constructor forwards its inputs to the superclass in order, fills one slot with
 * Optional.absent() and the logger slot with RamenLogger.NOOP, and keeps only the filter for
 * mergeMessages.
 */
package app.ramen;

import app.httplog.RamenLogger;
import app.networking.params.RamenParameters;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.RamenConsumer;
import app.plugin.ramen.RamenLifecycleEvent;
import app.plugin.ramen.RamenPlugin;
import time.Clock;
import com.google.common.base.Optional;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.model.Message;
import add.NetworkErrorWrapper;
import io.reactivex.Observable;
import java.util.List;
import com.google.gson.Gson;
import dagger.Lazy;
import logging.Logger;
import failover.FailoverRouter;
import networkbehavior.FailureFilter;
import networkbehavior.NetworkBehaviorConfig;
import com.jakewharton.rxrelay2.PublishRelay;
import realtimeconfig.RealtimeConfiguration;

public class RamenMessageStream extends RamenConsumer {
  private final NetworkBehaviorConfig filter;

  public RamenMessageStream(
      RamenChannel ramenChannel,
      Optional<StreamgateConfig> hostNameSource,
      Observable<RamenLifecycleEvent> ramenStateChanges,
      Observable<Optional<String>> authTokenObservable,
      Lazy<List<? extends RamenPlugin>> messageHandlers,
      Lazy<List<BaseRamenPlugin>> optionalMessageHandlers,
      Optional<PublishRelay<Message>> messageOptional,
      String ramenRegion,
      Gson jsonConverter,
      Observable<NetworkErrorWrapper> connectivityStream,
      ConnectionStrategy config,
      Clock clock,
      RealtimeConfiguration timeSource,
      boolean isDebug,
      NetworkBehaviorConfig filter,
      FailoverRouter failoverFeatures,
      RamenParameters parameters) {
    super(
        ramenChannel,
        hostNameSource,
        ramenStateChanges,
        authTokenObservable,
        messageHandlers,
        optionalMessageHandlers,
        messageOptional,
        ramenRegion,
        jsonConverter,
        connectivityStream,
        config,
        clock,
        Optional.absent(),
        timeSource,
        RamenLogger.NOOP,
        failoverFeatures,
        parameters);
    this.filter = filter;
  }

  @Override
  protected Observable<Message> mergeMessages(
      Observable<Message> allMessages, Observable<Message> data) {
    // The listener only logs; it has no say in which messages the filter lets through.
    FailureFilter.FailureListener<Message> listener = RamenMessageStream::logDroppedMessage;
    // share() lets all subscribers use one upstream subscription while any are subscribed, so the
    // superclass merge and the filter run once instead of once per subscriber.
    return super.mergeMessages(
            allMessages, data)
            .compose(new FailureFilter<>(filter, listener))
            .share();
  }

  /**
   * Logs only the message type under the Ramen tag, never the message body.
   */
  private static void logDroppedMessage(Message message) {
    Logger.tag("Ramen").log("Dropping msg: %s", message.getType());
  }
}
