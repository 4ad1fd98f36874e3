/*
 * Converts UrlActionType to and from a JSON object carrying an optional
 * "cancellationPolicyUrlAction" object and a "type" value, each handled by an adapter obtained
 * from the shared Gson. write emits cancellationPolicyUrlAction first and type second. read
 * accepts either order, consumes nulls, skips unknown names and fills UrlActionType.Builder before
 * building. The two nested adapters are cached after their first lookup and shared by both
 * methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UrlActionType_GsonTypeAdapter extends TypeAdapter<UrlActionType> {
    /**
     * Lazily cached nested adapters shared by write and read; each stays null until the first
     * value of its kind is processed.
     */
    private volatile TypeAdapter<CancellationPolicyUrlAction> cancellationPolicyUrlAction_adapter;
    private volatile TypeAdapter<UrlActionTypeUnionType> urlActionTypeUnionType_adapter;
    private final Gson gson;

    public UrlActionType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UrlActionType urlActionType) throws IOException {
        // A null value becomes JSON null, and read maps a JSON null back to null.
        if (urlActionType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cancellationPolicyUrlAction");
        if (urlActionType.cancellationPolicyUrlAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cancellationPolicyUrlAction_adapter == null) {
                this.cancellationPolicyUrlAction_adapter = this.gson.getAdapter(CancellationPolicyUrlAction.class);
            }
            this.cancellationPolicyUrlAction_adapter.write(jsonWriter, urlActionType.cancellationPolicyUrlAction());
        }
        jsonWriter.name("type");
        if (urlActionType.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlActionTypeUnionType_adapter == null) {
                this.urlActionTypeUnionType_adapter = this.gson.getAdapter(UrlActionTypeUnionType.class);
            }
        this.urlActionTypeUnionType_adapter.write(jsonWriter, urlActionType.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public UrlActionType read(JsonReader jsonReader) throws IOException {
        UrlActionType.Builder builder = UrlActionType.builder();
        // The builder made just before this check goes unused when the input is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stands for "no known name". For example, "type" passes both the hash test
                // and equals and gives 1, while "Type" fails equals and is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 167574512) {
                        if (nextName.equals("cancellationPolicyUrlAction")) {
                            c = 0;
                        }
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                // Index 0 reads the nested cancellation-policy object through its cached adapter.
                if (c == 0) {
                    if (this.cancellationPolicyUrlAction_adapter == null) {
                        this.cancellationPolicyUrlAction_adapter = this.gson.getAdapter(CancellationPolicyUrlAction.class);
                    }
                    builder.cancellationPolicyUrlAction(this.cancellationPolicyUrlAction_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.urlActionTypeUnionType_adapter == null) {
                        this.urlActionTypeUnionType_adapter = this.gson.getAdapter(UrlActionTypeUnionType.class);
                    }
                    UrlActionTypeUnionType read = this.urlActionTypeUnionType_adapter.read(jsonReader);
                    // A null from the union adapter leaves type at the builder's default rather
                    // than setting it to null.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
