/*
 * Converts OutOfItemContactAction values to and from JSON objects for Gson. Writing emits every
 * field in a fixed order, and reading accepts fields in any order through the model's builder.
 * Plain string fields go straight through JsonWriter.value and JsonReader.nextString. The
 * followups list and the intercomData object are handed to adapters fetched from the shared Gson
 * instance. Whichever of write or read needs one of those adapters first looks it up and stores it
 * in a volatile field, and later calls on the same instance reuse it.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OutOfItemContactAction_GsonTypeAdapter extends TypeAdapter<OutOfItemContactAction> {
    /**
     * Filled on first use and volatile, so a reference set by one thread is visible to others. Two
     * threads may both see null and each fetch an adapter, after which either stored one is used.
     */
    private volatile TypeAdapter<ImmutableList<OutOfItemActionUnion>> followupsAdapter;
    private volatile TypeAdapter<IntercomData> intercomDataAdapter;
    private final Gson gson;

    public OutOfItemContactAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OutOfItemContactAction envelope) throws IOException {
        if (envelope == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every name is written even when its value is null. JsonWriter.value with a null string
        // emits a JSON null, or drops the whole pair if the writer is set not to serialize nulls.
        jsonWriter.name("actionCTA");
        jsonWriter.value(envelope.actionCTA());
        jsonWriter.name("title");
        jsonWriter.value(envelope.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(envelope.subtitle());
        jsonWriter.name("message");
        jsonWriter.value(envelope.message());
        jsonWriter.name("followups");
        // A null list is written as JSON null without looking up the list adapter, so serializing
        // an action without followups never calls getAdapter.
        if (envelope.followups() == null) {
            jsonWriter.nullValue();
        } else {
            if (followupsAdapter == null) {
                // The raw TypeAdapter cast is needed because getParameterized returns a
                // TypeToken<?>. getAdapter then yields a wildcard adapter that cannot be assigned
                // to the typed field directly.
                followupsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OutOfItemActionUnion.class));
            }
            followupsAdapter.write(jsonWriter, envelope.followups());
        }
        jsonWriter.name("followupTitle");
        jsonWriter.value(envelope.followupTitle());
        jsonWriter.name("followupMessage");
        jsonWriter.value(envelope.followupMessage());
        jsonWriter.name("intercomData");
        if (envelope.intercomData() == null) {
            jsonWriter.nullValue();
        } else {
            if (intercomDataAdapter == null) {
                intercomDataAdapter = gson.getAdapter(IntercomData.class);
            }
            intercomDataAdapter.write(jsonWriter, envelope.intercomData());
        }
        jsonWriter.endObject();
    }

    @Override
    public OutOfItemContactAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OutOfItemContactAction.Builder builder = OutOfItemContactAction.builder();
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // A JSON null for any field is consumed and skipped, so the builder field is never
            // set. For example, {"title":null,"message":"m"} sets only message.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (_name) {
                case "actionCTA":
                    // nextString also accepts a JSON number and returns its text. It throws
                    // IllegalStateException on a boolean, array or object.
                    builder.actionCTA(jsonReader.nextString());
                    break;
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                case "followups":
                    if (followupsAdapter == null) {
                        followupsAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OutOfItemActionUnion.class));
                    }
                    // The list adapter consumes the whole array value, leaving the reader at the
                    // next name for the loop.
                    builder.followups(followupsAdapter.read(jsonReader));
                    break;
                case "followupTitle":
                    builder.followupTitle(jsonReader.nextString());
                    break;
                case "followupMessage":
                    builder.followupMessage(jsonReader.nextString());
                    break;
                case "intercomData":
                    if (intercomDataAdapter == null) {
                        intercomDataAdapter = gson.getAdapter(IntercomData.class);
                    }
                    builder.intercomData(intercomDataAdapter.read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped together with their entire value, nested objects
                    // included, so extra fields in the input do not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, so an enclosing adapter continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
