package config;

import com.zalrilix.push_notification.model.core.NotificationData2;

/** Takes the data of each data push the receiver has checked and reported. */
public interface PushConfig {
    void accept(NotificationData2 data);
}
