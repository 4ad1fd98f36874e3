package com.uber.model.core.generated.marketplace.fulfillment;


// @Metadata(a = {1, 4, 1}, b = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0003\b\u0097\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003\u00a8\u0006\u0004", c = {"Lcom/uber/model/core/generated/marketplace/fulfillment/UnauthenticatedCode;", "", "(Ljava/lang/String;I)V", "UNAUTHENTICATED", "thrift-models.realtime.projects.com_uber_marketplace_fulfillment__exception.src_main"})
public enum UnauthenticatedCode {
    UNAUTHENTICATED
}
