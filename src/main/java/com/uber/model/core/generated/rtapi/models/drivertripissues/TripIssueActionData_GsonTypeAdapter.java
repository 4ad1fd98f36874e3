/*
 * Reads and writes TripIssueActionData as one JSON object. The object holds a key for every
 * possible member (goBack, dismiss, issueListScreen, confirmationModal, cancelTrip, endTrip,
 * guidanceScreen, contact) plus a "type" key naming the chosen member. write always emits all nine
 * keys in that order and gives a JSON null to each empty member. read collects whichever keys
 * appear, in any order, into a TripIssueActionData builder. The nested adapters are fetched from
 * the shared Gson on first use by either method and cached in volatile fields, so write and read
 * reuse the same instances.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TripIssueActionData_GsonTypeAdapter extends TypeAdapter<TripIssueActionData> {
    /**
     * There is one lazily filled adapter field per nested member type. Each stays null until write
     * or read first meets that member with a non-null value.
     */
    private volatile TypeAdapter<CancelTrip> cancelTrip_adapter;
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<Dismiss> dismiss_adapter;
    private volatile TypeAdapter<EndTrip> endTrip_adapter;
    private volatile TypeAdapter<GoBack> goBack_adapter;
    private volatile TypeAdapter<GuidanceScreen> guidanceScreen_adapter;
    private volatile TypeAdapter<IssueListScreen> issueListScreen_adapter;
    private volatile TypeAdapter<TripIssueActionDataUnionType> tripIssueActionDataUnionType_adapter;
    /**
     * Source of every nested adapter; it is set once, at construction.
     */
    private final Gson gson;

    public TripIssueActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripIssueActionData tripIssueActionData) throws IOException {
        // A null action is written as a JSON null, not as an object of nulls.
        if (tripIssueActionData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("goBack");
        // Every adapter-backed member follows the same pattern. An unset member is written as a
        // JSON null; a set one goes through its own Gson adapter, which is looked up once and then
        // reused.
        if (tripIssueActionData.goBack() == null) {
            jsonWriter.nullValue();
        } else {
            if (goBack_adapter == null) {
                goBack_adapter = this.gson.getAdapter(GoBack.class);
            }
            goBack_adapter.write(jsonWriter, tripIssueActionData.goBack());
        }
        jsonWriter.name("dismiss");
        if (tripIssueActionData.dismiss() == null) {
            jsonWriter.nullValue();
        } else {
            if (dismiss_adapter == null) {
                dismiss_adapter = this.gson.getAdapter(Dismiss.class);
            }
            dismiss_adapter.write(jsonWriter, tripIssueActionData.dismiss());
        }
        jsonWriter.name("issueListScreen");
        if (tripIssueActionData.issueListScreen() == null) {
            jsonWriter.nullValue();
        } else {
            if (issueListScreen_adapter == null) {
                issueListScreen_adapter = this.gson.getAdapter(IssueListScreen.class);
            }
            issueListScreen_adapter.write(jsonWriter, tripIssueActionData.issueListScreen());
        }
        jsonWriter.name("confirmationModal");
        if (tripIssueActionData.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (confirmationModal_adapter == null) {
                confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            confirmationModal_adapter.write(jsonWriter, tripIssueActionData.confirmationModal());
        }
        jsonWriter.name("cancelTrip");
        if (tripIssueActionData.cancelTrip() == null) {
            jsonWriter.nullValue();
        } else {
            if (cancelTrip_adapter == null) {
                cancelTrip_adapter = this.gson.getAdapter(CancelTrip.class);
            }
            cancelTrip_adapter.write(jsonWriter, tripIssueActionData.cancelTrip());
        }
        jsonWriter.name("endTrip");
        if (tripIssueActionData.endTrip() == null) {
            jsonWriter.nullValue();
        } else {
            if (endTrip_adapter == null) {
                endTrip_adapter = this.gson.getAdapter(EndTrip.class);
            }
            endTrip_adapter.write(jsonWriter, tripIssueActionData.endTrip());
        }
        jsonWriter.name("guidanceScreen");
        if (tripIssueActionData.guidanceScreen() == null) {
            jsonWriter.nullValue();
        } else {
            if (guidanceScreen_adapter == null) {
                guidanceScreen_adapter = this.gson.getAdapter(GuidanceScreen.class);
            }
            guidanceScreen_adapter.write(jsonWriter, tripIssueActionData.guidanceScreen());
        }
        jsonWriter.name("contact");
        // contact is written as a plain JSON value without an adapter, and read expects a JSON
        // boolean under this key.
        jsonWriter.value(tripIssueActionData.contact());
        jsonWriter.name("type");
        // type comes last in the output, but read does not rely on key order because it fills the
        // builder by name.
        if (tripIssueActionData.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripIssueActionDataUnionType_adapter == null) {
                tripIssueActionDataUnionType_adapter = this.gson.getAdapter(TripIssueActionDataUnionType.class);
            }
            tripIssueActionDataUnionType_adapter.write(jsonWriter, tripIssueActionData.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripIssueActionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripIssueActionData.Builder builder = TripIssueActionData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member sent as a JSON null is consumed and left unset on the builder. This is how
            // the empty members that write emits come back on reading.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Holds the decoded union type so the "type" case can check it for null before
                // handing it to the builder.
                TripIssueActionDataUnionType read;
                switch (nextName) {
                    case "goBack":
                        if (goBack_adapter == null) {
                            goBack_adapter = this.gson.getAdapter(GoBack.class);
                        }
                        builder.goBack(goBack_adapter.read(jsonReader));
                        break;
                    case "dismiss":
                        if (dismiss_adapter == null) {
                            dismiss_adapter = this.gson.getAdapter(Dismiss.class);
                        }
                        builder.dismiss(dismiss_adapter.read(jsonReader));
                        break;
                    case "issueListScreen":
                        if (issueListScreen_adapter == null) {
                            issueListScreen_adapter = this.gson.getAdapter(IssueListScreen.class);
                        }
                        builder.issueListScreen(issueListScreen_adapter.read(jsonReader));
                        break;
                    case "confirmationModal":
                        if (confirmationModal_adapter == null) {
                            confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(confirmationModal_adapter.read(jsonReader));
                        break;
                    case "cancelTrip":
                        if (cancelTrip_adapter == null) {
                            cancelTrip_adapter = this.gson.getAdapter(CancelTrip.class);
                        }
                        builder.cancelTrip(cancelTrip_adapter.read(jsonReader));
                        break;
                    case "endTrip":
                        if (endTrip_adapter == null) {
                            endTrip_adapter = this.gson.getAdapter(EndTrip.class);
                        }
                        builder.endTrip(endTrip_adapter.read(jsonReader));
                        break;
                    case "guidanceScreen":
                        if (guidanceScreen_adapter == null) {
                            guidanceScreen_adapter = this.gson.getAdapter(GuidanceScreen.class);
                        }
                        builder.guidanceScreen(guidanceScreen_adapter.read(jsonReader));
                        break;
                    case "contact":
                        // nextBoolean throws if the contact value is anything other than JSON true
                        // or false, for example the string "true".
                        builder.contact(jsonReader.nextBoolean());
                        break;
                    case "type":
                        if (tripIssueActionDataUnionType_adapter == null) {
                            tripIssueActionDataUnionType_adapter = this.gson.getAdapter(TripIssueActionDataUnionType.class);
                        }
                        // Gson's default enum adapter yields null for a name that matches no
                        // SerializedName value, for example "newAction". The null check then
                        // leaves the builder's type untouched by this key instead of setting it to
                        // null.
                        read = tripIssueActionDataUnionType_adapter.read(jsonReader);
                        if (read != null) {
                            builder.type(read);
                        }
                        break;
                    default:
                        // An unknown key is skipped whole, nested content included.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // build() receives whichever members were set; read itself does not check that the set
        // member matches type.
        return builder.build();
    }
}
