/*
 * Converts SetUnsubscriptionsRequest to and from JSON with six keys: analytics, customerContext,
 * and four delta maps of ChannelUnsubscription. The push map is keyed by AppName, the email map by
 * EmailAddress, and the voice and SMS maps by PhoneNumber. Each value goes through a Gson adapter
 * fetched from the shared Gson on first use and cached in a volatile field, and the voice and SMS
 * maps share one phone-keyed adapter. write emits all six names in a fixed order, with null for an
 * absent value. read takes keys in any order, leaves nulls and missing keys unset, skips unknown
 * keys and builds the request at the end of the object.
 */
package com.uber.model.core.generated.edge.services.messagetrafficcontrol;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.communications.messagetrafficcontrol.AppName;
import com.uber.model.core.generated.communications.messagetrafficcontrol.ChannelUnsubscription;
import com.uber.model.core.generated.communications.messagetrafficcontrol.CustomerContext;
import com.uber.model.core.generated.communications.messagetrafficcontrol.EmailAddress;
import com.uber.model.core.generated.communications.messagetrafficcontrol.SubscriptionAnalytics;
import com.uber.model.core.generated.data.schemas.contact.PhoneNumber;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class SetUnsubscriptionsRequest_GsonTypeAdapter extends TypeAdapter<SetUnsubscriptionsRequest> {
    /**
     * Each adapter field starts null and is filled the first time write or read meets a non-null
     * value of its type. volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<SubscriptionAnalytics> subscriptionAnalytics_adapter;
    private volatile TypeAdapter<CustomerContext> customerContext_adapter;
    private final Gson gson;
    /**
     * Shared by deltaVoiceUnsubscriptions and deltaSMSUnsubscriptions, which have identical key
     * and value types.
     */
    private volatile TypeAdapter<ImmutableMap<PhoneNumber, ChannelUnsubscription>> immutableMap__phoneNumber_channelUnsubscription_adapter;
    private volatile TypeAdapter<ImmutableMap<EmailAddress, ChannelUnsubscription>> immutableMap__emailAddress_channelUnsubscription_adapter;
    private volatile TypeAdapter<ImmutableMap<AppName, ChannelUnsubscription>> immutableMap__appName_channelUnsubscription_adapter;

    /**
     * Only the Gson instance is stored; all six value types are resolved lazily from it.
     */
    public SetUnsubscriptionsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SetUnsubscriptionsRequest setUnsubscriptionsRequest) throws IOException {
        // A null request is written as a bare JSON null rather than an object.
        if (setUnsubscriptionsRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are written in the order analytics, deltaPushUnsubscriptions, customerContext,
        // deltaEmailUnsubscriptions, deltaVoiceUnsubscriptions, deltaSMSUnsubscriptions; read does
        // not depend on this order.
        jsonWriter.name("analytics");
        // An absent value still writes its name and then null, and the writer's serializeNulls
        // setting decides whether the pair is kept in the output.
        if (setUnsubscriptionsRequest.analytics() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.subscriptionAnalytics_adapter == null) {
                this.subscriptionAnalytics_adapter = this.gson.getAdapter(SubscriptionAnalytics.class);
            }
            this.subscriptionAnalytics_adapter.write(jsonWriter, setUnsubscriptionsRequest.analytics());
        }
        jsonWriter.name("deltaPushUnsubscriptions");
        if (setUnsubscriptionsRequest.deltaPushUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__appName_channelUnsubscription_adapter == null) {
                // getParameterized builds the ImmutableMap<AppName, ChannelUnsubscription> type at
                // runtime. Its wildcard TypeToken result needs the raw TypeAdapter cast to fit the
                // typed field.
                this.immutableMap__appName_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AppName.class, ChannelUnsubscription.class));
            }
            this.immutableMap__appName_channelUnsubscription_adapter.write(jsonWriter, setUnsubscriptionsRequest.deltaPushUnsubscriptions());
        }
        jsonWriter.name("customerContext");
        if (setUnsubscriptionsRequest.customerContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.customerContext_adapter == null) {
                this.customerContext_adapter = this.gson.getAdapter(CustomerContext.class);
            }
            this.customerContext_adapter.write(jsonWriter, setUnsubscriptionsRequest.customerContext());
        }
        jsonWriter.name("deltaEmailUnsubscriptions");
        if (setUnsubscriptionsRequest.deltaEmailUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__emailAddress_channelUnsubscription_adapter == null) {
                this.immutableMap__emailAddress_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, EmailAddress.class, ChannelUnsubscription.class));
            }
            this.immutableMap__emailAddress_channelUnsubscription_adapter.write(jsonWriter, setUnsubscriptionsRequest.deltaEmailUnsubscriptions());
        }
        jsonWriter.name("deltaVoiceUnsubscriptions");
        if (setUnsubscriptionsRequest.deltaVoiceUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            // This is the first of the two phone-keyed maps written. When
            // deltaVoiceUnsubscriptions is non-null it creates the shared adapter, so the SMS
            // branch below finds it already set.
            if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
            }
            this.immutableMap__phoneNumber_channelUnsubscription_adapter.write(jsonWriter, setUnsubscriptionsRequest.deltaVoiceUnsubscriptions());
        }
        jsonWriter.name("deltaSMSUnsubscriptions");
        if (setUnsubscriptionsRequest.deltaSMSUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup runs here only when the voice map above was null and no earlier call had
            // cached the adapter.
            if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
            }
            this.immutableMap__phoneNumber_channelUnsubscription_adapter.write(jsonWriter, setUnsubscriptionsRequest.deltaSMSUnsubscriptions());
        }
        jsonWriter.endObject();
    }

    @Override
    public SetUnsubscriptionsRequest read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check, so a JSON null returns null and the builder is
        // simply dropped.
        SetUnsubscriptionsRequest.Builder builder = SetUnsubscriptionsRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed and the field is not passed to the builder, so an explicit
            // null and a missing key give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and matches none of the indices 0 to 5, so it
                // stands for a name that selects no field.
                char c = 65535;
                // These indices differ from the write order; for example customerContext maps to 3
                // and deltaEmailUnsubscriptions to 4. They mean something only through the
                // if-chain below, so a new key needs a matching case here and a branch there.
                switch (nextName) {
                    case "deltaVoiceUnsubscriptions":
                        c = 2;
                        break;
                    case "analytics":
                        c = 0;
                        break;
                    case "deltaPushUnsubscriptions":
                        c = 1;
                        break;
                    case "customerContext":
                        c = 3;
                        break;
                    case "deltaEmailUnsubscriptions":
                        c = 4;
                        break;
                    case "deltaSMSUnsubscriptions":
                        c = 5;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.subscriptionAnalytics_adapter == null) {
                        this.subscriptionAnalytics_adapter = this.gson.getAdapter(SubscriptionAnalytics.class);
                    }
                    builder.analytics(this.subscriptionAnalytics_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableMap__appName_channelUnsubscription_adapter == null) {
                        this.immutableMap__appName_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AppName.class, ChannelUnsubscription.class));
                    }
                    builder.deltaPushUnsubscriptions(this.immutableMap__appName_channelUnsubscription_adapter.read(jsonReader));
                } else if (c == 2) {
                    // Fetches the phone-keyed adapter if the SMS branch has not already done so;
                    // after either branch runs once, both reuse the same instance.
                    if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                        this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
                    }
                    builder.deltaVoiceUnsubscriptions(this.immutableMap__phoneNumber_channelUnsubscription_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.customerContext_adapter == null) {
                        this.customerContext_adapter = this.gson.getAdapter(CustomerContext.class);
                    }
                    builder.customerContext(this.customerContext_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.immutableMap__emailAddress_channelUnsubscription_adapter == null) {
                        this.immutableMap__emailAddress_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, EmailAddress.class, ChannelUnsubscription.class));
                    }
                    builder.deltaEmailUnsubscriptions(this.immutableMap__emailAddress_channelUnsubscription_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    // Same shared phone-keyed adapter as the voice branch, so a document with both
                    // maps looks it up only once.
                    if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                        this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
                    }
                    builder.deltaSMSUnsubscriptions(this.immutableMap__phoneNumber_channelUnsubscription_adapter.read(jsonReader));
                }
            }
        }
        // endObject succeeds because the loop consumed every member value by reading, nulling or
        // skipping it.
        jsonReader.endObject();
        // The request is built only after the whole object is read, so keys may appear in any
        // order.
        return builder.build();
    }
}
