/*
 * Converts a MembershipWebviewConfig to and from a JSON object with keys unknown, toolkit,
 * presidio and type. The flag under "unknown" is written and read directly. The other three go
 * through adapters fetched from the shared Gson instance on first use and cached for both
 * directions. Reading takes keys in any order, drops nulls and unrecognised keys, and returns the
 * builder's result.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class MembershipWebviewConfig_GsonTypeAdapter extends TypeAdapter<MembershipWebviewConfig> {
    /**
     * Used only to look up the three nested adapters by class.
     */
    private final Gson gson;
    /**
     * These stay null until a non-null value of their type is first handled. volatile lets other
     * threads sharing this adapter see the cached reference.
     */
    private volatile TypeAdapter<MembershipPresidioConfig> membershipPresidioConfig_adapter;
    private volatile TypeAdapter<MembershipToolkitConfig> membershipToolkitConfig_adapter;
    private volatile TypeAdapter<MembershipWebviewConfigUnionType> membershipWebviewConfigUnionType_adapter;

    public MembershipWebviewConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipWebviewConfig membershipWebviewConfig) throws IOException {
        // A null config is written as a bare JSON null, which read() maps back to null.
        if (membershipWebviewConfig == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four keys are written every time, in the order unknown, toolkit, presidio, type,
        // with null standing for absent nested values.
        jsonWriter.beginObject();
        jsonWriter.name("unknown");
        // This flag is written straight to the writer with no adapter and no null branch, unlike
        // the other members.
        jsonWriter.value(membershipWebviewConfig.unknown());
        jsonWriter.name("toolkit");
        // The toolkit adapter is fetched only when a toolkit value is present.
        if (membershipWebviewConfig.toolkit() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipToolkitConfig_adapter == null) {
                this.membershipToolkitConfig_adapter = this.gson.getAdapter(MembershipToolkitConfig.class);
            }
            this.membershipToolkitConfig_adapter.write(jsonWriter, membershipWebviewConfig.toolkit());
        }
        jsonWriter.name("presidio");
        if (membershipWebviewConfig.presidio() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipPresidioConfig_adapter == null) {
                this.membershipPresidioConfig_adapter = this.gson.getAdapter(MembershipPresidioConfig.class);
            }
            this.membershipPresidioConfig_adapter.write(jsonWriter, membershipWebviewConfig.presidio());
        }
        jsonWriter.name("type");
        if (membershipWebviewConfig.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipWebviewConfigUnionType_adapter == null) {
                this.membershipWebviewConfigUnionType_adapter = this.gson.getAdapter(MembershipWebviewConfigUnionType.class);
            }
            this.membershipWebviewConfigUnionType_adapter.write(jsonWriter, membershipWebviewConfig.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipWebviewConfig read(JsonReader jsonReader) throws IOException {
        // The builder is created ahead of the null check and is discarded when the input is null.
        MembershipWebviewConfig.Builder builder = MembershipWebviewConfig.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each pass consumes one name and its value, because endObject below requires the object
        // to be fully read.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and skipped, so for example {"unknown":null} leaves the
            // builder's default flag.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Codes follow write order: unknown 0, toolkit 1, presidio 2, type 3, and -1 means
                // any other key. For example, "presidio" becomes 2.
                int obj = -1;
                switch (nextName) {
                    case "presidio":
                        obj = 2;
                        break;
                    case "toolkit":
                        obj = 1;
                        break;
                    case "unknown":
                        obj = 0;
                        break;
                    case "type":
                        obj = 3;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        // nextBoolean accepts only true or false. A string or number here makes it
                        // throw IllegalStateException, and the whole read fails.
                        builder.unknown(jsonReader.nextBoolean());
                        break;
                    case 1:
                        if (this.membershipToolkitConfig_adapter == null) {
                            this.membershipToolkitConfig_adapter = this.gson.getAdapter(MembershipToolkitConfig.class);
                        }
                        builder.toolkit(this.membershipToolkitConfig_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.membershipPresidioConfig_adapter == null) {
                            this.membershipPresidioConfig_adapter = this.gson.getAdapter(MembershipPresidioConfig.class);
                        }
                        builder.presidio(this.membershipPresidioConfig_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.membershipWebviewConfigUnionType_adapter == null) {
                            this.membershipWebviewConfigUnionType_adapter = this.gson.getAdapter(MembershipWebviewConfigUnionType.class);
                        }
                        MembershipWebviewConfigUnionType membershipWebviewConfigUnionType = this.membershipWebviewConfigUnionType_adapter.read(jsonReader);
                        // A type is set only when the nested adapter returns non-null. The
                        // package's enum adapter gives UNKNOWN_FALLBACK, not null, for strings it
                        // does not know.
                        if (membershipWebviewConfigUnionType != null) {
                            builder.type(membershipWebviewConfigUnionType);
                            break;
                        } else {
                            break;
                        }
                    // The value of an unrecognised key is skipped whole, so extra members do not
                    // stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
