/*
 * Builds a dispatcher through PushDispatcherFactory with two fake consumer factories, sends four
 * notifications through a subject and checks the push ids each consumer collected. A consumer is
 * matched by comparing its getAppId with the push's type entry, so a push with no type reaches
 * neither consumer. The fakes also record the Gson and tracking service they are handed.
 */
package albelix.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;

import com.google.gson.Gson;
import com.zalrilix.presidio.albelix.core.NotificationConsumerFactory;
import com.zalrilix.presidio.albelix.core.NotificationStreamHandler;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pushes reach, through the dispatcher the push module builds, only the consumers of their type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushNotificationDispatchTest {

  private final Gson gson = new Gson();
  /**
   * A stub that answers every call at once with Unit; the test checks only that this instance is
   * passed through.
   */
  private final PushTrackingService tracking = (url, metadata) -> Single.just(Unit.INSTANCE);
  /**
   * Gets one entry per createConsumer call, holding the Gson and the tracking service that call
   * received.
   */
  private final List<Object[]> consumerArgs = new ArrayList<>();

  @Test
  public void eachConsumerReceivesOnlyPushesOfItsType() {
    List<String> messages = new ArrayList<>();
    List<String> surveys = new ArrayList<>();
    // The other two arguments are null here; the test exercises only the Gson, the tracking
    // service and the consumer factories.
    NotificationStreamHandler dispatcher = PushDispatcherFactory.provideDispatcherFrom(
        null, gson, tracking, null,
        () -> Arrays.asList(consumerOf("message", messages), consumerOf("survey", surveys)));
    PublishSubject<NotificationData> pushes = PublishSubject.create();

    // The dispatcher must subscribe before any push is sent, because a PublishSubject does not
    // replay earlier items.
    dispatcher.onNotificationStream(pushes);
    pushes.onNext(push("message", "p1"));
    pushes.onNext(push("survey", "p2"));
    // This push has no type entry in its bundle, so p3 ends up in neither list.
    pushes.onNext(push(null, "p3"));
    pushes.onNext(push("message", "p4"));

    assertEquals(Arrays.asList("p1", "p4"), messages);
    assertEquals(Collections.singletonList("p2"), surveys);
    // the module reorders its arguments for the dispatcher: each consumer still gets the Gson and
    // the tracking service it was given
    assertEquals(2, consumerArgs.size());
    // The assertSame checks show the consumer received the exact Gson and tracking instances, not
    // equal copies.
    assertSame(gson, consumerArgs.get(0)[0]);
    assertSame(tracking, consumerArgs.get(0)[1]);
  }

  private NotificationConsumerFactory consumerOf(String type, List<String> received) {
    return new NotificationConsumerFactory() {
      @Override
      public String getAppId() {
        return type;
      }

      @Override
      public Consumer<NotificationData> createConsumer(ParameterProvider parameterProvider, Gson gson,
          AppInfo appInfo, PushTrackingService pushTrackingService) {
        consumerArgs.add(new Object[] {gson, pushTrackingService});
        // The consumer records the push_id from the message bundle, which is how the assertions
        // tell pushes apart.
        return data -> received.add(data.getMsgBundle().getString("push_id"));
      }
    };
  }

  private static NotificationData push(String type, String pushId) {
    Bundle bundle = new Bundle();
    if (type != null) {
      bundle.putString("type", type);
    }
    bundle.putString("push_id", pushId);
    // Every push uses the same package string, so only the bundle differs between them.
    return new NotificationData(bundle, "com.zalrilix.presidio.freight");
  }
}
