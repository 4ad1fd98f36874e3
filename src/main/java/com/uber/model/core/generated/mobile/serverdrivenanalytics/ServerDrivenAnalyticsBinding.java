package com.uber.model.core.generated.mobile.serverdrivenanalytics;

/**
 * A binding that the server sends to fill an analytics value on the client. The analytics event
 * chain only carries it (meta.Binding); its union members come with their readers.
 */
public final class ServerDrivenAnalyticsBinding {
}
