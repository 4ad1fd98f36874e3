/*
 * Converts a NotificationReminderMetadata to and from JSON with the Gson given to the constructor.
 * write puts down seven keys in a fixed order: three plain values go straight to the JsonWriter,
 * and the type, the incident list and the two metadata objects go to delegate adapters. read takes
 * keys in whatever order they arrive, feeds each recognised one to a builder, and builds once the
 * closing brace is consumed. The two methods share four lazily filled adapter fields, so whichever
 * method first meets a non-null value of a type fetches that adapter, and later calls reuse it.
 */
package com.uber.model.core.generated.guidance.model.generated;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes NotificationReminderMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NotificationReminderMetadata_GsonTypeAdapter extends TypeAdapter<NotificationReminderMetadata> {
    /**
     * Source of the delegate adapters; it is consulted only while one of the fields below is still
     * null.
     */
    private final Gson gson;
    /**
     * Each delegate is null until first needed. volatile makes an adapter stored by one thread
     * visible to others, and if two threads race, both store an adapter obtained from this same
     * Gson.
     */
    private volatile TypeAdapter<NotificationType> type_adapter;
    private volatile TypeAdapter<ImmutableList<Signal30Incident>> incidentMetadatas_adapter;
    private volatile TypeAdapter<SeldaBexMetadata> seldaBexNotificationMetadata_adapter;
    private volatile TypeAdapter<AverageSeldaBexMetadata> averageSeldaBexNotificationMetadata_adapter;

    public NotificationReminderMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NotificationReminderMetadata value) throws IOException {
        // A null root becomes a bare JSON null with no braces around it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.name("audioInstruction");
        jsonWriter.value(value.audioInstruction());
        jsonWriter.name("type");
        // The null check keeps a null type from reaching the delegate, and no adapter is fetched
        // until a non-null type is written.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(NotificationType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("incidentMetadatas");
        if (value.incidentMetadatas() == null) {
            jsonWriter.nullValue();
        } else {
            if (incidentMetadatas_adapter == null) {
                // getParameterized returns a token with no static type argument, so the adapter
                // for ImmutableList of Signal30Incident is cast; that cast is why the method
                // suppresses unchecked warnings.
                incidentMetadatas_adapter = (TypeAdapter<ImmutableList<Signal30Incident>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Signal30Incident.class));
            }
            incidentMetadatas_adapter.write(jsonWriter, value.incidentMetadatas());
        }
        jsonWriter.name("seldaBexNotificationMetadata");
        if (value.seldaBexNotificationMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (seldaBexNotificationMetadata_adapter == null) {
                seldaBexNotificationMetadata_adapter = gson.getAdapter(SeldaBexMetadata.class);
            }
            seldaBexNotificationMetadata_adapter.write(jsonWriter, value.seldaBexNotificationMetadata());
        }
        jsonWriter.name("averageSeldaBexNotificationMetadata");
        if (value.averageSeldaBexNotificationMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (averageSeldaBexNotificationMetadata_adapter == null) {
                averageSeldaBexNotificationMetadata_adapter = gson.getAdapter(AverageSeldaBexMetadata.class);
            }
            averageSeldaBexNotificationMetadata_adapter.write(jsonWriter, value.averageSeldaBexNotificationMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationReminderMetadata read(JsonReader jsonReader) throws IOException {
        // The whole value may be JSON null; nextNull consumes it so the reader stays in step with
        // the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        NotificationReminderMetadata.Builder builder = NotificationReminderMetadata.builder();
        // Keys are handled in arrival order, and a key that appears twice calls its builder setter
        // once per occurrence.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here, before the switch, because nextString throws on a
            // NULL token; the builder field keeps whatever it had.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also accepts a number and returns its text, so "title": 5 sets
                    // the title to "5"; an object or array here throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                case "audioInstruction":
                    builder.audioInstruction(jsonReader.nextString());
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(NotificationType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "incidentMetadatas":
                    if (incidentMetadatas_adapter == null) {
                        incidentMetadatas_adapter = (TypeAdapter<ImmutableList<Signal30Incident>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Signal30Incident.class));
                    }
                    builder.incidentMetadatas(incidentMetadatas_adapter.read(jsonReader));
                    break;
                case "seldaBexNotificationMetadata":
                    if (seldaBexNotificationMetadata_adapter == null) {
                        seldaBexNotificationMetadata_adapter = gson.getAdapter(SeldaBexMetadata.class);
                    }
                    builder.seldaBexNotificationMetadata(seldaBexNotificationMetadata_adapter.read(jsonReader));
                    break;
                case "averageSeldaBexNotificationMetadata":
                    if (averageSeldaBexNotificationMetadata_adapter == null) {
                        averageSeldaBexNotificationMetadata_adapter = gson.getAdapter(AverageSeldaBexMetadata.class);
                    }
                    builder.averageSeldaBexNotificationMetadata(averageSeldaBexNotificationMetadata_adapter.read(jsonReader));
                    break;
                default:
                    // Skips the whole value of an unknown key, nested objects included, so the
                    // next nextName lands on a name rather than a value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
