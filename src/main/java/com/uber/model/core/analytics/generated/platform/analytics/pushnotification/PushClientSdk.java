package com.uber.model.core.analytics.generated.platform.analytics.pushnotification;

/** The SDK a push arrived through, as the push's "client_sdk" entry names it. */
public enum PushClientSdk {
    FCM;

    /** FCM when the push names none (the default of the push data). */
    public static PushClientSdk fromName(String name) {
        return name == null ? FCM : valueOf(name);
    }
}
