/*
 * Converts GetUnsubscriptionsResponse to and from a JSON object holding four maps of
 * ChannelUnsubscription values. emailUnsubscriptions is keyed by EmailAddress, pushUnsubscriptions
 * by AppName, and smsUnsubscriptions and voiceUnsubscriptions by PhoneNumber. Each map goes
 * through a Gson adapter for the parameterized ImmutableMap type, fetched from the shared Gson on
 * first use and cached in a volatile field. The sms and voice maps share one cached adapter, so
 * whichever is reached first creates it. read accepts keys in any order, leaves null or missing
 * maps unset and skips unknown keys before building the response.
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
import com.uber.model.core.generated.communications.messagetrafficcontrol.EmailAddress;
import com.uber.model.core.generated.data.schemas.contact.PhoneNumber;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class GetUnsubscriptionsResponse_GsonTypeAdapter extends TypeAdapter<GetUnsubscriptionsResponse> {
    /**
     * Three adapter fields serve four map fields, because the sms and voice maps have the same key
     * and value types.
     */
    private volatile TypeAdapter<ImmutableMap<AppName, ChannelUnsubscription>> immutableMap__appName_channelUnsubscription_adapter;
    private volatile TypeAdapter<ImmutableMap<EmailAddress, ChannelUnsubscription>> immutableMap__emailAddress_channelUnsubscription_adapter;
    private volatile TypeAdapter<ImmutableMap<PhoneNumber, ChannelUnsubscription>> immutableMap__phoneNumber_channelUnsubscription_adapter;
    /**
     * Source of every nested adapter; it is only read after construction.
     */
    private final Gson gson;

    public GetUnsubscriptionsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetUnsubscriptionsResponse getUnsubscriptionsResponse) throws IOException {
        // A null response is written as a bare JSON null instead of an object.
        if (getUnsubscriptionsResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("emailUnsubscriptions");
        // An absent map still writes its name followed by null, and the writer's serializeNulls
        // setting decides whether that pair appears in the output.
        if (getUnsubscriptionsResponse.emailUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__emailAddress_channelUnsubscription_adapter == null) {
                // getParameterized builds the ImmutableMap<EmailAddress, ChannelUnsubscription>
                // type at runtime but returns a wildcard TypeToken. The raw TypeAdapter cast is
                // what lets the result be stored in the typed field.
                this.immutableMap__emailAddress_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, EmailAddress.class, ChannelUnsubscription.class));
            }
            this.immutableMap__emailAddress_channelUnsubscription_adapter.write(jsonWriter, getUnsubscriptionsResponse.emailUnsubscriptions());
        }
        // Names are always written in the order email, push, sms, voice; read does not rely on
        // this order.
        jsonWriter.name("pushUnsubscriptions");
        if (getUnsubscriptionsResponse.pushUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__appName_channelUnsubscription_adapter == null) {
                this.immutableMap__appName_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AppName.class, ChannelUnsubscription.class));
            }
            this.immutableMap__appName_channelUnsubscription_adapter.write(jsonWriter, getUnsubscriptionsResponse.pushUnsubscriptions());
        }
        jsonWriter.name("smsUnsubscriptions");
        if (getUnsubscriptionsResponse.smsUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            // This lookup fills the phone-keyed adapter that the voice branch below also uses.
            if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
            }
            this.immutableMap__phoneNumber_channelUnsubscription_adapter.write(jsonWriter, getUnsubscriptionsResponse.smsUnsubscriptions());
        }
        jsonWriter.name("voiceUnsubscriptions");
        if (getUnsubscriptionsResponse.voiceUnsubscriptions() == null) {
            jsonWriter.nullValue();
        } else {
            // If smsUnsubscriptions was non-null above, this field is already set, so the lookup
            // here runs only when sms was null and no earlier call cached the adapter.
            if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
            }
            this.immutableMap__phoneNumber_channelUnsubscription_adapter.write(jsonWriter, getUnsubscriptionsResponse.voiceUnsubscriptions());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetUnsubscriptionsResponse read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so a null document returns null without
        // calling build.
        GetUnsubscriptionsResponse.Builder builder = GetUnsubscriptionsResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null map value is consumed and the builder field left unset, so
            // {"smsUnsubscriptions": null} reads like an object without that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and equals none of the indices 0 to 3, so it
                // marks a name that selects no field.
                char c = 65535;
                // The string switch turns each known key into a branch index used only by the
                // if-chain below; for example "smsUnsubscriptions" gives 2 and reaches
                // builder.smsUnsubscriptions.
                switch (nextName) {
                    case "voiceUnsubscriptions":
                        c = 3;
                        break;
                    case "pushUnsubscriptions":
                        c = 1;
                        break;
                    case "smsUnsubscriptions":
                        c = 2;
                        break;
                    case "emailUnsubscriptions":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.immutableMap__emailAddress_channelUnsubscription_adapter == null) {
                        this.immutableMap__emailAddress_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, EmailAddress.class, ChannelUnsubscription.class));
                    }
                    builder.emailUnsubscriptions(this.immutableMap__emailAddress_channelUnsubscription_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableMap__appName_channelUnsubscription_adapter == null) {
                        this.immutableMap__appName_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AppName.class, ChannelUnsubscription.class));
                    }
                    builder.pushUnsubscriptions(this.immutableMap__appName_channelUnsubscription_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                        this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
                    }
                    builder.smsUnsubscriptions(this.immutableMap__phoneNumber_channelUnsubscription_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    // This is the same phone-keyed adapter as the sms branch, so a document with
                    // both maps fetches it only once.
                    if (this.immutableMap__phoneNumber_channelUnsubscription_adapter == null) {
                        this.immutableMap__phoneNumber_channelUnsubscription_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PhoneNumber.class, ChannelUnsubscription.class));
                    }
                    builder.voiceUnsubscriptions(this.immutableMap__phoneNumber_channelUnsubscription_adapter.read(jsonReader));
                }
            }
        }
        // endObject succeeds only because every member value was read, consumed as null, or
        // skipped in the loop.
        jsonReader.endObject();
        return builder.build();
    }
}
