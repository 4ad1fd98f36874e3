/*
 * Read-only accessors shared by PublishMessagesRequest and its Builder, covering three repeated
 * GenericMessage lists and one optional RequestContext.
 */
package com.uber.uflurry.v2.protos;

import com.google.protobuf.MessageLiteOrBuilder;
import com.uber.uflurry.v2.protos.model.GenericMessage;
import com.uber.uflurry.v2.protos.model.RequestContext;

import java.util.List;

public interface PublishMessagesRequestOrBuilder extends MessageLiteOrBuilder {
    GenericMessage getAnalytics(int i);

    int getAnalyticsCount();

    List<GenericMessage> getAnalyticsList();

    GenericMessage getHealth(int i);

    int getHealthCount();

    List<GenericMessage> getHealthList();

    /**
     * Both implementations return RequestContext's default instance when unset, so use
     * hasRequestContext to tell absence apart.
     */
    RequestContext getRequestContext();

    GenericMessage getSampledAnalytics(int i);

    int getSampledAnalyticsCount();

    List<GenericMessage> getSampledAnalyticsList();

    boolean hasRequestContext();
}
