package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0004\b\u0097\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"Lcom/uber/platform/analytics/libraries/foundations/parameters/PushMode;", "", "(Ljava/lang/String;I)V", "PUSH_MODE_INVALID", "PUSH_MODE_REPLACE", "thrift-models.analyticsV2.projects.libraries.foundations.parameters.src_main"})
public enum PushMode {
    PUSH_MODE_INVALID,
    PUSH_MODE_REPLACE
}
