/*
 * Builds a RichPushHandler through RichPushPluginFactory, using real cached parameters and an
 * analytics tracker whose source is disabled, and takes its NotificationData consumer. It feeds
 * that consumer one rich_push bundle. The shadow NotificationManager then shows what was posted:
 * the title and text from the bundle, one button out of the two actions sent, a timeout in
 * milliseconds and a delete intent.
 */
package richpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.parameters.push.PushParameters2;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.plugin.factory.PluginCreator;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.Relay;
import com.uber.rave.Rave;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A rich push reaching its consumer is posted as a notification with its text, buttons and timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichPushNotificationTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void pushIsPostedWithItsTextActionsAndTimeout() throws Exception {
    // The theme is set on the application before the handler builds anything from it.
    app.setTheme(com.zalrilix.presidio.freight.R.style.Theme_Freight_Redesign);
    ParameterAccessFlow flow = new ParameterAccessFlow();
    // The first lambda answers null for every namespace and key. The store is in memory, and the
    // observer and listener set are empty.
    CachedParameterProvider parameters = new CachedParameterProvider((namespace, key) -> null,
        new InMemoryParameterStore(), new ParameterObserver() {},
        new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(new ParameterAccessFlowCollector(
            flow, new ParameterAccessListenerAggregator(ImmutableSet.of()))), flow));
    // The source drops every tracked event, reports itself disabled, and returns the relay hidden
    // so that its consumer side is not exposed.
    AnalyticsTracker analytics = new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
      @Override
      public void track(AnalyticsEvent event) {
      }

      @Override
      public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) {
        return relay.hide();
      }

      @Override
      public boolean isEnabled() {
        return false;
      }
    });
    // The factory receives its dependencies as suppliers and lambdas, and createNewPlugin returns
    // the rich push handler.
    RichPushHandler handler = new RichPushPluginFactory(PushParameters2.create(parameters), () -> app,
        () -> analytics, Rave::getInstance).createNewPlugin(PluginCreator.companionType());
    // The last two arguments are passed as null.
    Consumer<NotificationData> consumer = handler.createConsumer(parameters, new Gson(), null, null);

    // Every value in the bundle is a string, including the timeout and the actions JSON.
    Bundle push = new Bundle();
    push.putString("type", "rich_push");
    push.putString("push_id", "p-1");
    push.putString("title", "Load ready");
    push.putString("text", "Pick-up at 9");
    push.putString("timeout_sec", "30");
    // The first action carries a deeplink and button text. The second has only an identifier and a
    // type.
    push.putString("actions", "[{\"action_identifier\":\"view\",\"action_deeplink\":\"app://load/1\","
        + "\"action_type\":\"default\",\"action_button_text\":\"View load\"},"
        + "{\"action_identifier\":\"broken\",\"action_type\":\"default\"}]");
    // The consumer posts synchronously, so the notification is already there when the shadow is
    // read.
    consumer.accept(new NotificationData(push, app.getPackageName()));

    List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications();
    // Exactly one notification is posted for this one push.
    assertEquals(1, posted.size());
    Notification notification = posted.get(0);
    assertEquals("Load ready", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Pick-up at 9", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // the action without button text and deeplink is left out
    assertEquals(1, notification.actions.length);
    assertEquals("View load", notification.actions[0].title.toString());
    // A timeout_sec of 30 becomes 30 × 1000 = 30000 milliseconds.
    assertEquals(30_000L, notification.getTimeoutAfter());
    // The delete intent must be set on the posted notification.
    assertTrue(notification.deleteIntent != null);
  }
}
