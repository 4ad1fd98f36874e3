package com.uber.platform.analytics.libraries.common.presidio_screenflow.common.analytics;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0006\b\u0097\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006\u00a8\u0006\u0007", d2 = {"Lcom/uber/platform/analytics/libraries/common/presidio_screenflow/common/analytics/AnalyticsEventType;", "", "(Ljava/lang/String;I)V", "TAP", "IMPRESSION", "LIFECYCLE", "CUSTOM", "thrift-models.analyticsV2.projects.libraries.common.presidio-screenflow.src_main"})
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM
}
