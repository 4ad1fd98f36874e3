/*
 * Builds the Gson instances the reporter serializes with, layered on the base builders from
 * AbstractEventGsonUtil. reporterGson adds the message type adapters and maps the Message and
 * MetaContract interfaces to MessageImpl and Meta. requestGson does the same on a builder that
 * also serializes RequestDto through a nested reporterGson.
 */
package com.uber.reporter;

import com.uber.reporter.model.Meta;
import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.data.AbstractEventGsonUtil;
import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageImpl;
import com.uber.reporter.model.internal.RequestDto;
import com.uber.reporter.model.internal.RequestDtoSerializer;

public class ReporterGsonFactory {

    public static com.google.gson.GsonBuilder reporterBuilder() {
        return AbstractEventGsonUtil.reporterGsonBuilder();
    }

    public static com.google.gson.GsonBuilder commonBuilder() {
        return AbstractEventGsonUtil.commonBuilder();
    }

    public static com.google.gson.Gson commonGson() {
        return commonBuilder().create();
    }

    public static com.google.gson.Gson requestGson() {
        return MessageTypes.registerGsonAdapters(requestBuilder())
                .registerTypeAdapter(Message.class, InterfaceSerializer.of(MessageImpl.class))
                .registerTypeAdapter(MetaContract.class, InterfaceSerializer.of(Meta.class)).create();
    }

    private static com.google.gson.GsonBuilder requestBuilder() {
        // Each call builds a separate reporterGson for the RequestDto serializer, so every
        // requestGson call creates two Gson instances.
        return reporterBuilder().registerTypeAdapter(RequestDto.class, new RequestDtoSerializer(reporterGson()));
    }

    public static com.google.gson.Gson reporterGson() {
        return MessageTypes.registerGsonAdapters(reporterBuilder())
                .registerTypeAdapter(Message.class, InterfaceSerializer.of(MessageImpl.class))
                .registerTypeAdapter(MetaContract.class, InterfaceSerializer.of(Meta.class)).create();
    }
}
