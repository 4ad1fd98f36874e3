/*
 * Converts DeclineTenderAction objects to and from JSON using Gson's streaming API, handling three
 * fields: tenderUUID, tenderContentHash and declinePage. write emits them in that order,
 * delegating the UUID and the decline page to adapters fetched lazily from the shared Gson
 * instance. read narrows each member name by its string hash code, confirms it with equals,
 * decodes known members into a builder, skips the rest, and returns the built action.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DeclineTenderAction_GsonTypeAdapter extends TypeAdapter<DeclineTenderAction> {
    /**
     * Both caches start null and are filled on first non-null use by write or read; volatile makes
     * the filled value visible across threads.
     */
    private volatile TypeAdapter<JobOfferDeclinePage> jobOfferDeclinePage_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public DeclineTenderAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeclineTenderAction declineTenderAction) throws IOException {
        // A null action is written as a JSON null literal, which read maps back to null.
        if (declineTenderAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tenderUUID");
        if (declineTenderAction.tenderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, declineTenderAction.tenderUUID());
        }
        jsonWriter.name("tenderContentHash");
        // A null content hash is written as JSON null after its name.
        jsonWriter.value(declineTenderAction.tenderContentHash());
        jsonWriter.name("declinePage");
        if (declineTenderAction.declinePage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclinePage_adapter == null) {
                this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
            }
            this.jobOfferDeclinePage_adapter.write(jsonWriter, declineTenderAction.declinePage());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeclineTenderAction read(JsonReader jsonReader) throws IOException {
        DeclineTenderAction.Builder builder = DeclineTenderAction.builder();
        // The null literal is consumed before returning, so the caller's reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued member is consumed and ignored, and the builder keeps its current
            // value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // Names are first narrowed by hashCode and then confirmed with equals. A different
                // name that happens to share one of these hash values fails the equals check and
                // keeps -1. Slots follow write's order: tenderUUID 0, tenderContentHash 1,
                // declinePage 2.
                int hashCode = nextName.hashCode();
                // Each constant is tested in turn, and only the matching branch checks its name
                // with equals. A hash that matches none of the three falls through every branch
                // and leaves -1.
                if (hashCode != 664653477) {
                    if (hashCode != 801068175) {
                        if (hashCode == 896462259) {
                            if (nextName.equals("tenderContentHash")) {
                                i = 1;
                            }
                        }
                    } else if (nextName.equals("tenderUUID")) {
                        i = 0;
                    }
                } else if (nextName.equals("declinePage")) {
                    i = 2;
                }
                switch (i) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.tenderUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString accepts a string or number token and throws on an object,
                        // array or boolean.
                        builder.tenderContentHash(jsonReader.nextString());
                        break;
                    case 2:
                        if (this.jobOfferDeclinePage_adapter == null) {
                            this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
                        }
                        builder.declinePage(this.jobOfferDeclinePage_adapter.read(jsonReader));
                        break;
                    default:
                        // Slot -1, from an unknown name or a hash match whose equals check failed,
                        // discards the value whole.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace is consumed so the enclosing reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
