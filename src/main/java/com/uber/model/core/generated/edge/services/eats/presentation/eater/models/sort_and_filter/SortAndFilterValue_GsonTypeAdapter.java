/*
 * Serializes SortAndFilterValue objects to JSON and back through Gson. uuid, title, minPermitted,
 * maxPermitted and type go straight to the stream. options, an ImmutableList of
 * SortAndFilterOption, and badge, a Badge, go through adapters fetched lazily from the shared Gson
 * and cached in volatile fields. The list adapter is requested for a parameterized type, so each
 * element is handled by whatever adapter Gson holds for SortAndFilterOption.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class SortAndFilterValue_GsonTypeAdapter extends TypeAdapter<SortAndFilterValue> {
    private volatile TypeAdapter<Badge> badge_adapter;
    /**
     * getAdapter on a parameterized TypeToken returns an adapter typed for an unknown type. It is
     * stored here through a raw TypeAdapter cast.
     */
    private volatile TypeAdapter<ImmutableList<SortAndFilterOption>> immutableList__sortAndFilterOption_adapter;
    private final Gson gson;

    public SortAndFilterValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SortAndFilterValue sortAndFilterValue) throws IOException {
        // A null value becomes a JSON null rather than an empty object.
        if (sortAndFilterValue == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        jsonWriter.value(sortAndFilterValue.uuid());
        jsonWriter.name("title");
        jsonWriter.value(sortAndFilterValue.title());
        jsonWriter.name("minPermitted");
        // minPermitted and maxPermitted are written as JSON numbers and read back with nextDouble
        // in cases 2 and 3.
        jsonWriter.value(sortAndFilterValue.minPermitted());
        jsonWriter.name("maxPermitted");
        jsonWriter.value(sortAndFilterValue.maxPermitted());
        jsonWriter.name("options");
        if (sortAndFilterValue.options() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__sortAndFilterOption_adapter == null) {
                // getParameterized builds the ImmutableList<SortAndFilterOption> type, so Gson
                // chooses an adapter for that list type rather than for a raw list.
                this.immutableList__sortAndFilterOption_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SortAndFilterOption.class));
            }
            this.immutableList__sortAndFilterOption_adapter.write(jsonWriter, sortAndFilterValue.options());
        }
        jsonWriter.name("type");
        // type is a plain string in this object, whereas SortAndFilterAction carries an enum-typed
        // type.
        jsonWriter.value(sortAndFilterValue.type());
        jsonWriter.name("badge");
        if (sortAndFilterValue.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badge_adapter == null) {
                this.badge_adapter = this.gson.getAdapter(Badge.class);
            }
            this.badge_adapter.write(jsonWriter, sortAndFilterValue.badge());
        }
        jsonWriter.endObject();
    }

    @Override
    public SortAndFilterValue read(JsonReader jsonReader) throws IOException {
        SortAndFilterValue.Builder builder = SortAndFilterValue.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and ignored, so that builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no case below. An unknown key such as "extra" therefore reaches
                // default and has its value skipped.
                char c = 65535;
                switch (nextName) {
                    case "options":
                        c = 4;
                        break;
                    case "badge":
                        c = 6;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "type":
                        c = 5;
                        break;
                    case "minPermitted":
                        c = 2;
                        break;
                    case "maxPermitted":
                        c = 3;
                        break;
                    case "uuid":
                        c = 0;
                        break;
                }
                switch (c) {
                    case 0:
                        builder.uuid(jsonReader.nextString());
                        break;
                    case 1:
                        builder.title(jsonReader.nextString());
                        break;
                    case 2:
                        // nextDouble also parses a numeric string such as "1.5". It throws on NaN
                        // or infinity unless the reader is lenient. The primitive result is boxed
                        // for the builder.
                        builder.minPermitted(Double.valueOf(jsonReader.nextDouble()));
                        break;
                    case 3:
                        builder.maxPermitted(Double.valueOf(jsonReader.nextDouble()));
                        break;
                    case 4:
                        if (this.immutableList__sortAndFilterOption_adapter == null) {
                            this.immutableList__sortAndFilterOption_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SortAndFilterOption.class));
                        }
                        // The list adapter consumes the entire array value, so the loop resumes at
                        // the following key.
                        builder.options(this.immutableList__sortAndFilterOption_adapter.read(jsonReader));
                        break;
                    case 5:
                        builder.type(jsonReader.nextString());
                        break;
                    case 6:
                        if (this.badge_adapter == null) {
                            this.badge_adapter = this.gson.getAdapter(Badge.class);
                        }
                        builder.badge(this.badge_adapter.read(jsonReader));
                        break;
                    default:
                        // Unrecognized keys are dropped, so extra members do not stop the parse.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Throws unless every member value was fully consumed. The builder's result is returned
        // only after that.
        jsonReader.endObject();
        return builder.build();
    }
}
