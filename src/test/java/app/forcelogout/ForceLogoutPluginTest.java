/*
 * Checks the plug-in that ForceLogoutPluginFactory builds, bound as a worker to a logged-in
 * interactor and fed from a shared error stream. Errors with other codes, or with no error union
 * at all, cause no logout. An error coded "rtapi.unauthorized" logs out once with
 * AUTHENTICATION_ERROR and tracks exactly one analytics event. The session store is a method
 * reference that appends the reason to a list, and event uuids are collected from the tracker's
 * stream. Each check idles the main looper first, so work posted there has run before the lists
 * are read.
 */
package app.forcelogout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import add.ErrorUnion;
import add.NetworkErrorWrapper;
import android.os.Looper;
import app.plugin.factory.PluginCreator;
import auth.LogOutReason;
import auth.SessionStore;
import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.rib.core.WorkerBinder;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import realtime.ErrorStream;

/** The logged-in state's force-logout plug-in ends the session on an unauthorized API answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ForceLogoutPluginTest {

  /**
   * Each reason handed to the session store, in order.
   */
  private final List<LogOutReason> logouts = new ArrayList<>();
  private final List<String> events = new ArrayList<>();
  /**
   * The same stream is given to the plug-in as its authStream and pushed into by the test.
   */
  private final ErrorStream errors = ErrorStream.create();
  private final AnalyticsTracker analytics = new AnalyticsTracker(new SilentSource());

  @Test
  public void unauthorizedAnswerLogsOutOnceOtherErrorsDoNot() {
    // The subscription is made before the plug-in starts, so no event it tracks is missed.
    analytics.getStream().subscribe(event -> events.add(event.getUuid()));
    ForceLogoutPluginFactory factory = new ForceLogoutPluginFactory(new ForceLogoutPluginFactory.Dependencies() {
      // The session store is written as a method reference, so each logout call appends its
      // reason.
      @Override public SessionStore sessionStore() { return logouts::add; }
      @Override public AnalyticsTracker analytics() { return analytics; }
      @Override public ErrorStream authStream() { return errors; }
    });
    Interactor<Object, Router<?>> loggedIn = new Interactor<Object, Router<?>>() {};
    // The plug-in runs as a worker of the logged-in interactor and starts when the router attaches
    // it.
    WorkerBinder.bind(loggedIn, factory.createNewPlugin(PluginCreator.companionType()));
    new Router<>(loggedIn).dispatchAttach(null);

    // The first error has code "rtapi.forbidden" and the second wraps no error; neither may log
    // out.
    errors.accept(new NetworkErrorWrapper(error("rtapi.forbidden"), null));
    errors.accept(new NetworkErrorWrapper(null, null));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, logouts.size());

    errors.accept(new NetworkErrorWrapper(error("rtapi.unauthorized"), null));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(LogOutReason.AUTHENTICATION_ERROR), logouts);
    // Exactly one event is tracked, and it carries this uuid.
    assertEquals(List.of("00654adb-924f"), events);
  }

  /**
   * Only code() is overridden, so the plug-in sees the given code and default answers for any
   * other member.
   */
  private static ErrorUnion error(String code) {
    return new ErrorUnion() {
      @Override public String code() { return code; }
    };
  }

  private static final class SilentSource implements FetchedGroupUuidWrapperSource {
    @Override public void track(AnalyticsEvent event) {}
    @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) { return analyticsRelay.hide(); }
    @Override public boolean isEnabled() { return true; }
  }
}
