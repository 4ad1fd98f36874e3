/*
 * Serializes SortAndFilterAction objects to JSON and back through Gson. write emits one object
 * with the keys deepLinkAction, getFeedAction, openTimeWindowPickerAction and type. Each non-null
 * value is handed to an adapter that is fetched lazily from the shared Gson and cached in a
 * volatile field. read walks the object's keys and feeds the recognized ones to a
 * SortAndFilterAction builder through the same cached adapters. It skips unknown keys and JSON
 * nulls, then returns builder.build(). Both methods share the cache, so whichever runs first
 * performs the getAdapter lookup.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SortAndFilterAction_GsonTypeAdapter extends TypeAdapter<SortAndFilterAction> {
    /**
     * Each cached adapter is null until first needed. volatile makes an assignment visible to
     * other threads. If two threads race, both may call getAdapter and one result simply replaces
     * the other.
     */
    private volatile TypeAdapter<DeepLinkAction> deepLinkAction_adapter;
    private volatile TypeAdapter<GetFeedAction> getFeedAction_adapter;
    private final Gson gson;
    private volatile TypeAdapter<OpenTimeWindowPickerAction> openTimeWindowPickerAction_adapter;
    private volatile TypeAdapter<SortAndFilterActionUnionType> sortAndFilterActionUnionType_adapter;

    public SortAndFilterAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SortAndFilterAction sortAndFilterAction) throws IOException {
        // A null action becomes a JSON null rather than an empty object.
        if (sortAndFilterAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deepLinkAction");
        // Each key is written even when its value is null, so the output object always carries all
        // four keys.
        if (sortAndFilterAction.deepLinkAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deepLinkAction_adapter == null) {
                this.deepLinkAction_adapter = this.gson.getAdapter(DeepLinkAction.class);
            }
            this.deepLinkAction_adapter.write(jsonWriter, sortAndFilterAction.deepLinkAction());
        }
        jsonWriter.name("getFeedAction");
        if (sortAndFilterAction.getFeedAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.getFeedAction_adapter == null) {
                this.getFeedAction_adapter = this.gson.getAdapter(GetFeedAction.class);
            }
            this.getFeedAction_adapter.write(jsonWriter, sortAndFilterAction.getFeedAction());
        }
        jsonWriter.name("openTimeWindowPickerAction");
        if (sortAndFilterAction.openTimeWindowPickerAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.openTimeWindowPickerAction_adapter == null) {
                this.openTimeWindowPickerAction_adapter = this.gson.getAdapter(OpenTimeWindowPickerAction.class);
            }
            this.openTimeWindowPickerAction_adapter.write(jsonWriter, sortAndFilterAction.openTimeWindowPickerAction());
        }
        jsonWriter.name("type");
        if (sortAndFilterAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sortAndFilterActionUnionType_adapter == null) {
                this.sortAndFilterActionUnionType_adapter = this.gson.getAdapter(SortAndFilterActionUnionType.class);
            }
            this.sortAndFilterActionUnionType_adapter.write(jsonWriter, sortAndFilterAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public SortAndFilterAction read(JsonReader jsonReader) throws IOException {
        int i;
        SortAndFilterAction.Builder builder = SortAndFilterAction.builder();
        // The builder is created before this check but discarded when the whole value is a JSON
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and ignored, so that builder field stays
            // unset. This is how read and write stay symmetric for null members.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Maps the key to an index for the second switch. -1 marks an unrecognized key:
                // e.g. "extra" gives -1, and its value is skipped in the default branch.
                switch (nextName) {
                    case "deepLinkAction":
                        i = 0;
                        break;
                    case "openTimeWindowPickerAction":
                        i = 2;
                        break;
                    case "type":
                        i = 3;
                        break;
                    case "getFeedAction":
                        i = 1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.deepLinkAction_adapter == null) {
                            this.deepLinkAction_adapter = this.gson.getAdapter(DeepLinkAction.class);
                        }
                        builder.deepLinkAction(this.deepLinkAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.getFeedAction_adapter == null) {
                            this.getFeedAction_adapter = this.gson.getAdapter(GetFeedAction.class);
                        }
                        builder.getFeedAction(this.getFeedAction_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.openTimeWindowPickerAction_adapter == null) {
                            this.openTimeWindowPickerAction_adapter = this.gson.getAdapter(OpenTimeWindowPickerAction.class);
                        }
                        builder.openTimeWindowPickerAction(this.openTimeWindowPickerAction_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.sortAndFilterActionUnionType_adapter == null) {
                            this.sortAndFilterActionUnionType_adapter = this.gson.getAdapter(SortAndFilterActionUnionType.class);
                        }
                        SortAndFilterActionUnionType read = this.sortAndFilterActionUnionType_adapter.read(jsonReader);
                        // A null type is never passed to the builder. Both continue and break
                        // resume the while loop here, so either branch moves on to the next key.
                        if (read != null) {
                            builder.type(read);
                            break;
                        } else {
                            continue;
                        }
                    default:
                        // skipValue consumes the entire value, including nested objects or arrays,
                        // so the reader is positioned at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace and throws if the stream is not at the end of the
        // object. build therefore runs only after the whole object has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
