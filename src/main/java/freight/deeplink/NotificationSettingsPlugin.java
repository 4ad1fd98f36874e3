/*
 * Sends intents whose data URI authority is notificationsettings to a
 * NotificationTypeDeepLinkWorkflow, switched by the notification-settings flag; getTag falls back
 * to PluginFactory's default.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.NotificationTypeDeepLinkWorkflow;

public class NotificationSettingsPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isNotificationSettingsLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        // Builds a new workflow per call from the same intent that isApplicable accepted.
        return new NotificationTypeDeepLinkWorkflow(intent);
    }
    public boolean isNotificationSettingsLink(Intent intent) {
        final Uri data = intent.getData();
        // Exact, case-sensitive match; null data or a null authority yields false.
        return data != null && "notificationsettings".equals(data.getAuthority());
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkNotificationSettings();
    }
}
