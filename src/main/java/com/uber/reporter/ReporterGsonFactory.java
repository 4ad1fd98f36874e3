package com.uber.reporter;

import com.uber.reporter.model.Meta;
import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.data.AbstractEventGsonUtil;
import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageImpl;
import com.uber.reporter.model.internal.RequestDto;
import com.uber.reporter.model.internal.RequestDtoSerializer;

public class ReporterGsonFactory {

    public static nx.f_2 reporterBuilder() {
        return AbstractEventGsonUtil.reporterGsonBuilder();
    }

    public static nx.f_2 commonBuilder() {
        return AbstractEventGsonUtil.commonBuilder();
    }

    public static com.google.gson.Gson commonGson() {
        return commonBuilder().d();
    }

    /**
     * RequestDtoSerializer is given the result of reporterGson(). Any change to reporterGson's
     * registrations therefore also changes how requests are serialized.
     */
    public static com.google.gson.Gson requestGson() {
        return MessageTypes.registerGsonAdapters(requestBuilder())
                .a(Message.class, InterfaceSerializer.of(MessageImpl.class))
                .a(MetaContract.class, InterfaceSerializer.of(Meta.class)).d();
    }

    private static nx.f_2 requestBuilder() {
        return reporterBuilder().a(RequestDto.class, new RequestDtoSerializer(reporterGson()));
    }

    /**
     * Registers the same message and meta serializers as requestGson, but not the RequestDto
     * serializer.
     */
    public static com.google.gson.Gson reporterGson() {
        return MessageTypes.registerGsonAdapters(reporterBuilder())
                .a(Message.class, InterfaceSerializer.of(MessageImpl.class))
                .a(MetaContract.class, InterfaceSerializer.of(Meta.class)).d();
    }
}
