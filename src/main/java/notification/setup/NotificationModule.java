/*
 * Provides the notification channel setup: a DefaultChannelProvider built from the application,
 * and a NotificationChannelManager built from the application and whatever channel provider it is
 * given. Each call creates a new object.
 */
package notification.setup;

import android.app.Application;

import com.zalrilix.notification.optional.NotificationChannelManager;
import com.zalrilix.notification.optional.NotificationChannelProvider;

import notification.channels.DefaultChannelProvider;

public abstract class NotificationModule {
    static NotificationChannelManager provideOptionalNotifier(
            Application application, NotificationChannelProvider provider) {
        return new NotificationChannelManager(application, provider);
    }

    static NotificationChannelProvider provideChannelProvider(Application application) {
        return new DefaultChannelProvider(application);
    }
}
