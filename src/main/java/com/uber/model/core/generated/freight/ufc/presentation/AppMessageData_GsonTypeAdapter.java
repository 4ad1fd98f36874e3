/*
 * Converts an app message payload to and from a JSON object with one member for each of eight
 * payload variants plus a type member of kind AppMessageDataUnionType. Every member value is
 * handed to the adapter Gson supplies for its type. Each adapter is looked up on first use and
 * cached in its own volatile field, which write and read share. write emits all nine names in a
 * fixed order, using null for absent variants. read accepts members in any order, drops null
 * values and unknown names, and returns the builder's result. Nothing here checks that the type
 * matches the variant present.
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
final class AppMessageData_GsonTypeAdapter extends TypeAdapter<AppMessageData> {
    /**
     * There is one cached adapter per member type. Each starts null and is fetched from the
     * constructor's Gson the first time write or read needs it. Because the fields are volatile,
     * an adapter stored by one thread is seen by others. A race between threads costs only an
     * extra getAdapter call.
     */
    private volatile TypeAdapter<AppMessageDataUnionType> appMessageDataUnionType_adapter;
    private volatile TypeAdapter<MitaNixMessageData> mitaNixMessageData_adapter;
    private volatile TypeAdapter<DispatchRequestMessageDataV2> dispatchRequestMessageDataV2_adapter;
    private volatile TypeAdapter<DispatchRequestMessageDataV3> dispatchRequestMessageDataV3_adapter;
    private volatile TypeAdapter<InfoMessageData> infoMessageData_adapter;
    private volatile TypeAdapter<LoadEventMessageDataV2> loadEventMessageDataV2_adapter;
    private volatile TypeAdapter<LoadEventMessageDataV3> loadEventMessageDataV3_adapter;
    private volatile TypeAdapter<PermissionChangeMessageDataV2> permissionChangeMessageDataV2_adapter;
    private volatile TypeAdapter<SurveyMessageData> surveyMessageData_adapter;
    /**
     * This Gson is the only source of nested adapters, so its registered adapters decide how each
     * variant and the type are encoded.
     */
    private final Gson gson;

    public AppMessageData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter writer, AppMessageData appMessageData) throws IOException {
        // A null message becomes a bare JSON null, and no object is opened.
        if (appMessageData == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Every variant is written in turn even though usually only some are set. A variant that
        // is absent produces a named null, which the writer drops or keeps according to its
        // serializeNulls setting.
        writer.name("loadEventMessageDataV2");
        if (appMessageData.loadEventMessageDataV2() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<LoadEventMessageDataV2> typeAdapter = this.loadEventMessageDataV2_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(LoadEventMessageDataV2.class);
                this.loadEventMessageDataV2_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.loadEventMessageDataV2());
        }
        writer.name("permissionChangeMessageDataV2");
        if (appMessageData.permissionChangeMessageDataV2() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<PermissionChangeMessageDataV2> typeAdapter = this.permissionChangeMessageDataV2_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PermissionChangeMessageDataV2.class);
                this.permissionChangeMessageDataV2_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.permissionChangeMessageDataV2());
        }
        writer.name("dispatchRequestMessageDataV2");
        if (appMessageData.dispatchRequestMessageDataV2() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<DispatchRequestMessageDataV2> typeAdapter = this.dispatchRequestMessageDataV2_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(DispatchRequestMessageDataV2.class);
                this.dispatchRequestMessageDataV2_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.dispatchRequestMessageDataV2());
        }
        writer.name("surveyMessageData");
        if (appMessageData.surveyMessageData() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<SurveyMessageData> typeAdapter = this.surveyMessageData_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(SurveyMessageData.class);
                this.surveyMessageData_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.surveyMessageData());
        }
        writer.name("loadEventMessageDataV3");
        if (appMessageData.loadEventMessageDataV3() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<LoadEventMessageDataV3> typeAdapter = this.loadEventMessageDataV3_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(LoadEventMessageDataV3.class);
                this.loadEventMessageDataV3_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.loadEventMessageDataV3());
        }
        writer.name("dispatchRequestMessageDataV3");
        if (appMessageData.dispatchRequestMessageDataV3() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<DispatchRequestMessageDataV3> typeAdapter = this.dispatchRequestMessageDataV3_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(DispatchRequestMessageDataV3.class);
                this.dispatchRequestMessageDataV3_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.dispatchRequestMessageDataV3());
        }
        writer.name("mitaNixMessageData");
        if (appMessageData.mitaNixMessageData() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<MitaNixMessageData> typeAdapter = this.mitaNixMessageData_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(MitaNixMessageData.class);
                this.mitaNixMessageData_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.mitaNixMessageData());
        }
        writer.name("infoMessageData");
        if (appMessageData.infoMessageData() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<InfoMessageData> typeAdapter = this.infoMessageData_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(InfoMessageData.class);
                this.infoMessageData_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.infoMessageData());
        }
        // The type is written last, after all the variants, through the cached enum adapter.
        writer.name("type");
        if (appMessageData.type() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<AppMessageDataUnionType> typeAdapter = this.appMessageDataUnionType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AppMessageDataUnionType.class);
                this.appMessageDataUnionType_adapter = typeAdapter;
            }
            typeAdapter.write(writer, appMessageData.type());
        }
        // The object is always closed here, because each member above is written whether or not
        // its value is present.
        writer.endObject();
    }

    @Override // nx.TypeAdapter
    public AppMessageData read(JsonReader reader) throws IOException {
        // The builder is created before the null check, so on a top-level JSON null it is
        // discarded and null is returned.
        AppMessageData.Builder builder = AppMessageData.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String namePart = reader.nextName();
            // A member whose value is JSON null is consumed and never reaches the builder, so that
            // variant keeps the builder's default.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 is used by none of the cases, so a name the switch does not list ends in
                // skipValue below.
                char c = 65535;
                // The branch numbers 0 to 8 follow the order in which write emits the members. For
                // example, "loadEventMessageDataV3" is written fifth and gets 5 here.
                switch (namePart) {
                    case "type":
                        // '\b' is the char with value 8, the number that the final else branch
                        // checks for the type member.
                        c = '\b';
                        break;
                    case "surveyMessageData":
                        c = 4;
                        break;
                    case "permissionChangeMessageDataV2":
                        c = 1;
                        break;
                    case "mitaNixMessageData":
                        c = 6;
                        break;
                    case "infoMessageData":
                        c = 7;
                        break;
                    case "loadEventMessageDataV2":
                        c = 0;
                        break;
                    case "loadEventMessageDataV3":
                        c = 5;
                        break;
                    case "dispatchRequestMessageDataV2":
                        c = 2;
                        break;
                    case "dispatchRequestMessageDataV3":
                        c = 3;
                        break;
                }
                // Each numbered branch fetches its cached adapter, filling it from Gson if it is
                // still null, then reads the value and passes it to the matching builder setter.
                // If a name appears twice in the input, the setter is called twice.
                if (c == 0) {
                    TypeAdapter<LoadEventMessageDataV2> typeAdapter = this.loadEventMessageDataV2_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(LoadEventMessageDataV2.class);
                        this.loadEventMessageDataV2_adapter = typeAdapter;
                    }
                    // The variant values are passed as read, without the null filter that the type
                    // branch applies.
                    builder.loadEventMessageDataV2(typeAdapter.read(reader));
                } else if (c == 1) {
                    TypeAdapter<PermissionChangeMessageDataV2> typeAdapter = this.permissionChangeMessageDataV2_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PermissionChangeMessageDataV2.class);
                        this.permissionChangeMessageDataV2_adapter = typeAdapter;
                    }
                    builder.permissionChangeMessageDataV2(typeAdapter.read(reader));
                } else if (c == 2) {
                    TypeAdapter<DispatchRequestMessageDataV2> typeAdapter = this.dispatchRequestMessageDataV2_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(DispatchRequestMessageDataV2.class);
                        this.dispatchRequestMessageDataV2_adapter = typeAdapter;
                    }
                    builder.dispatchRequestMessageDataV2(typeAdapter.read(reader));
                } else if (c == 3) {
                    TypeAdapter<DispatchRequestMessageDataV3> typeAdapter = this.dispatchRequestMessageDataV3_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(DispatchRequestMessageDataV3.class);
                        this.dispatchRequestMessageDataV3_adapter = typeAdapter;
                    }
                    builder.dispatchRequestMessageDataV3(typeAdapter.read(reader));
                } else if (c == 4) {
                    TypeAdapter<SurveyMessageData> typeAdapter = this.surveyMessageData_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(SurveyMessageData.class);
                        this.surveyMessageData_adapter = typeAdapter;
                    }
                    builder.surveyMessageData(typeAdapter.read(reader));
                } else if (c == 5) {
                    TypeAdapter<LoadEventMessageDataV3> typeAdapter = this.loadEventMessageDataV3_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(LoadEventMessageDataV3.class);
                        this.loadEventMessageDataV3_adapter = typeAdapter;
                    }
                    builder.loadEventMessageDataV3(typeAdapter.read(reader));
                } else if (c == 6) {
                    TypeAdapter<MitaNixMessageData> typeAdapter = this.mitaNixMessageData_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(MitaNixMessageData.class);
                        this.mitaNixMessageData_adapter = typeAdapter;
                    }
                    builder.mitaNixMessageData(typeAdapter.read(reader));
                } else if (c == 7) {
                    TypeAdapter<InfoMessageData> typeAdapter = this.infoMessageData_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(InfoMessageData.class);
                        this.infoMessageData_adapter = typeAdapter;
                    }
                    builder.infoMessageData(typeAdapter.read(reader));
                } else if (c != '\b') {
                    // Skipping the whole value, nested objects included, keeps the reader
                    // positioned at the next name so the loop can continue.
                    reader.skipValue();
                } else {
                    TypeAdapter<AppMessageDataUnionType> typeAdapter = this.appMessageDataUnionType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AppMessageDataUnionType.class);
                        this.appMessageDataUnionType_adapter = typeAdapter;
                    }
                    // The type is set only when the adapter returns non-null, so the builder keeps
                    // its own default type otherwise.
                    AppMessageDataUnionType type = typeAdapter.read(reader);
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        // endObject requires the closing brace to be next. It is, because hasNext returned false
        // after every member had been consumed.
        reader.endObject();
        // The builder holds only the members that were present and non-null. Any further checks on
        // the result are up to build.
        return builder.build();
    }
}
