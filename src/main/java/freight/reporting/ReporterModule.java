/*
 * Static provider methods behind the reporting factories in this package. Each method builds one
 * object. Where that object needs to be running, the method starts it before returning: the
 * session store, the session timer's lifecycle binding, the session provider's subscriptions and
 * the location reporter's stream subscription. Callers therefore get live objects whose work has
 * already begun, and each call starts a new set.
 */
package freight.reporting;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import app.device.DeviceClassResolver;
import app.deviceclass.DeviceClassAdapter;
import app.deviceclass.DeviceClassStore;
import app.di.LaunchIdParameters;
import app.engine.StoreEngine;
import app.flavor.AppInfo;
import app.store.AppStore;
import app.text2.TextSource;
import app.reporter.plugin.ReporterPlugin;
import app.reporter.plugin.MessageQueueReporterPlugin;
import auth.AuthenticationProvider;
import com.google.common.base.Optional;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.uber.reporter.MessageMetadata2;
import com.uber.reporter.MessageQueue3;
import com.uber.reporter.ReporterMetadata;
import com.uber.reporter.SensorReadings;
import platform.lifecycle.AppLifecycleProvider;
import platform.util.Clock;
import platform.util.SessionStore;

import java.util.ArrayList;
import java.util.List;

public abstract class ReporterModule {
    static DeviceClassResolver createAppStorage(Application app) {
        return new DeviceClassResolver(app);
    }

    static DeviceClassStore createDeviceClassStore(DeviceClassResolver storage) {
        // The adapter wraps the resolver passed in; consumers of DeviceClassStore reach the
        // resolver through it.
        return new DeviceClassAdapter(storage);
    }

    static SessionStore createSessionStore(Application app,
                                           StoreEngine storeEngine) {
        SessionStore store = new SessionStore(app, storeEngine.getStore());
        // Started before being handed out, so consumers never receive an unstarted store.
        store.start();
        return store;
    }

    static AppStore createAppStore(Application app,
                                   DeviceClassStore store) {
        return new AppStore(app, store);
    }

    static SessionTimer createSessionTimer(Application application, AppLifecycleProvider lifecycleProvider) {
        // The alarm service comes from the application context; SessionTimer uses it only on API
        // levels where it creates its alarm ticker.
        AlarmManager alarmManager = (AlarmManager) application.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        SessionTimer sessionTimer = new SessionTimer(new Clock(), alarmManager);
        // Binding here starts background-tick rotation at once, because bindLifecycle treats the
        // app as backgrounded until a FOREGROUND event arrives.
        sessionTimer.bindLifecycle(lifecycleProvider);
        return sessionTimer;
    }

    static MessageMetadata2 createSessionProvider(AuthenticationProvider authStream, SessionTimer sessionTimer, AppLifecycleProvider lifecycle, TextSource launchIdSource,
                                                  LaunchIdParameters experiments) {
        SessionProvider sessionProvider = new SessionProvider(authStream, sessionTimer, launchIdSource);
        // start subscribes to lifecycle and auth sources, and to launch-id sources when the cached
        // flag is on. The getters return null or empty values until those sources emit.
        sessionProvider.start(lifecycle, experiments);
        return sessionProvider;
    }

    static Optional<MessageMetadata2> createOptionalSessionProvider(MessageMetadata2 messageMetadata2) {
        // Guava Optional.of throws NullPointerException on null, so the result is never absent.
        return Optional.of(messageMetadata2);
    }

    static List<ReporterPlugin> createPluginList(MessageQueue3 queue) {
        // Capacity 1 matches the single plugin added; the list stays mutable.
        List<ReporterPlugin> plugins = new ArrayList<>(1);
        plugins.add(new MessageQueueReporterPlugin(queue));
        return plugins;
    }

    public static SensorReadings createLocationReporter(FreightLocationStream fls) {
        LocationReporter sensors = new LocationReporter(fls.getLocations());
        // Subscribed before return, so the reporter begins caching locations immediately.
        sensors.start();
        return sensors;
    }

    public static ReporterMetadata createReporterMetadata(AppInfo metadataSource) {
        return new ReporterMetadataAdapter(metadataSource);
    }
}
