/*
 * Converts an UpfrontOfferViewV2 to and from a JSON object: four title strings are written and
 * read directly, while eleven nested fields go through adapters fetched from the constructor's
 * Gson instance. Each nested adapter is looked up on first use and cached in its own volatile
 * field. Write and read fill the same fields, so whichever runs first does the lookup for both.
 * Write names the fifteen keys in one fixed order, read takes keys in any order, and the builder
 * produces the result once the object closes.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes UpfrontOfferViewV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpfrontOfferViewV2_GsonTypeAdapter extends TypeAdapter<UpfrontOfferViewV2> {
    private final Gson gson;
    /**
     * These are lazily filled adapter caches: each starts null, is set by the first write or read
     * that meets its field with a value, and is then reused by both directions.
     */
    private volatile TypeAdapter<ImmutableList<UpfrontOfferSection>> sections_adapter;
    /**
     * Four fields share the UpfrontOfferAlertContent type but each has its own slot, so that type
     * is fetched from gson separately the first time each of onOpenAlert, blockFutureRiderAlert,
     * cancelOfferAlert and cancelOfferConfirmationScreen is used.
     */
    private volatile TypeAdapter<UpfrontOfferAlertContent> onOpenAlert_adapter;
    private volatile TypeAdapter<UpfrontOfferAlertContent> blockFutureRiderAlert_adapter;
    private volatile TypeAdapter<UpfrontOfferAcceptLearningContent> acceptOfferLearningContent_adapter;
    private volatile TypeAdapter<UpfrontOfferLearningContent> policyContent_adapter;
    /**
     * learningContents holds UpfrontOfferLearningContentData elements, not the
     * UpfrontOfferLearningContent type used by policyContent, so the two fields never share an
     * adapter.
     */
    private volatile TypeAdapter<ImmutableList<UpfrontOfferLearningContentData>> learningContents_adapter;
    private volatile TypeAdapter<UpfrontOfferAnalyticsData> analyticsData_adapter;
    private volatile TypeAdapter<DeeplinkAction> acceptOfferDeeplinkAction_adapter;
    private volatile TypeAdapter<UpfrontOfferAlertContent> cancelOfferAlert_adapter;
    private volatile TypeAdapter<UpfrontOfferAlertContent> cancelOfferConfirmationScreen_adapter;
    private volatile TypeAdapter<UpfrontOfferIntercomAction> intercomAction_adapter;

    public UpfrontOfferViewV2_GsonTypeAdapter(Gson gson) {
        // No lookups happen here; each waits until its field is first written or read with a
        // value, so constructing this adapter makes no gson calls.
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UpfrontOfferViewV2 value) throws IOException {
        // A null view is written as one JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sections");
        if (value.sections() == null) {
            jsonWriter.nullValue();
        } else {
            // The field is checked and then read directly rather than through a local; it is only
            // ever assigned a result of getAdapter, which Gson does not return as null, so once
            // set it stays set.
            if (sections_adapter == null) {
                // The parameterized token keeps UpfrontOfferSection as the element type, which
                // ImmutableList.class alone would lose to erasure; the unchecked cast, allowed by
                // the method's SuppressWarnings, restores the static type.
                sections_adapter = (TypeAdapter<ImmutableList<UpfrontOfferSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpfrontOfferSection.class));
            }
            sections_adapter.write(jsonWriter, value.sections());
        }
        jsonWriter.name("pageTitle");
        // Title strings need no null branch because JsonWriter.value(String) writes JSON null
        // itself; with serializeNulls off, the writer drops the key as well.
        jsonWriter.value(value.pageTitle());
        jsonWriter.name("acceptOfferActionTitle");
        jsonWriter.value(value.acceptOfferActionTitle());
        jsonWriter.name("declineOfferActionTitle");
        jsonWriter.value(value.declineOfferActionTitle());
        jsonWriter.name("cancelOfferActionTitle");
        jsonWriter.value(value.cancelOfferActionTitle());
        jsonWriter.name("onOpenAlert");
        // Each nested field follows one pattern: a null value writes JSON null without touching
        // the cache, so an adapter is fetched only for a field that actually has a value.
        if (value.onOpenAlert() == null) {
            jsonWriter.nullValue();
        } else {
            if (onOpenAlert_adapter == null) {
                onOpenAlert_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
            }
            onOpenAlert_adapter.write(jsonWriter, value.onOpenAlert());
        }
        jsonWriter.name("blockFutureRiderAlert");
        if (value.blockFutureRiderAlert() == null) {
            jsonWriter.nullValue();
        } else {
            if (blockFutureRiderAlert_adapter == null) {
                blockFutureRiderAlert_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
            }
            blockFutureRiderAlert_adapter.write(jsonWriter, value.blockFutureRiderAlert());
        }
        jsonWriter.name("acceptOfferLearningContent");
        if (value.acceptOfferLearningContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (acceptOfferLearningContent_adapter == null) {
                acceptOfferLearningContent_adapter = gson.getAdapter(UpfrontOfferAcceptLearningContent.class);
            }
            acceptOfferLearningContent_adapter.write(jsonWriter, value.acceptOfferLearningContent());
        }
        jsonWriter.name("policyContent");
        if (value.policyContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (policyContent_adapter == null) {
                policyContent_adapter = gson.getAdapter(UpfrontOfferLearningContent.class);
            }
            policyContent_adapter.write(jsonWriter, value.policyContent());
        }
        jsonWriter.name("learningContents");
        if (value.learningContents() == null) {
            jsonWriter.nullValue();
        } else {
            if (learningContents_adapter == null) {
                learningContents_adapter = (TypeAdapter<ImmutableList<UpfrontOfferLearningContentData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpfrontOfferLearningContentData.class));
            }
            learningContents_adapter.write(jsonWriter, value.learningContents());
        }
        jsonWriter.name("analyticsData");
        if (value.analyticsData() == null) {
            jsonWriter.nullValue();
        } else {
            if (analyticsData_adapter == null) {
                analyticsData_adapter = gson.getAdapter(UpfrontOfferAnalyticsData.class);
            }
            analyticsData_adapter.write(jsonWriter, value.analyticsData());
        }
        jsonWriter.name("acceptOfferDeeplinkAction");
        if (value.acceptOfferDeeplinkAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (acceptOfferDeeplinkAction_adapter == null) {
                acceptOfferDeeplinkAction_adapter = gson.getAdapter(DeeplinkAction.class);
            }
            acceptOfferDeeplinkAction_adapter.write(jsonWriter, value.acceptOfferDeeplinkAction());
        }
        jsonWriter.name("cancelOfferAlert");
        if (value.cancelOfferAlert() == null) {
            jsonWriter.nullValue();
        } else {
            if (cancelOfferAlert_adapter == null) {
                cancelOfferAlert_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
            }
            cancelOfferAlert_adapter.write(jsonWriter, value.cancelOfferAlert());
        }
        jsonWriter.name("cancelOfferConfirmationScreen");
        if (value.cancelOfferConfirmationScreen() == null) {
            jsonWriter.nullValue();
        } else {
            if (cancelOfferConfirmationScreen_adapter == null) {
                cancelOfferConfirmationScreen_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
            }
            cancelOfferConfirmationScreen_adapter.write(jsonWriter, value.cancelOfferConfirmationScreen());
        }
        jsonWriter.name("intercomAction");
        if (value.intercomAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (intercomAction_adapter == null) {
                intercomAction_adapter = gson.getAdapter(UpfrontOfferIntercomAction.class);
            }
            intercomAction_adapter.write(jsonWriter, value.intercomAction());
        }
        // Every branch above writes exactly one value after its name, which JsonWriter requires
        // before the next name or the closing brace.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpfrontOfferViewV2 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is not an object, for example a JSON array, so a
        // mismatched shape fails before any field is set.
        jsonReader.beginObject();
        // The builder collects fields across the loop; a field whose key never appears keeps the
        // builder's default.
        UpfrontOfferViewV2.Builder builder = UpfrontOfferViewV2.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull must consume the null before continue, or the next nextName would meet a
            // value where a name belongs and throw; so "pageTitle": null and a missing pageTitle
            // leave the same builder state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order, and if a key repeats, its setter runs again with the
            // later value.
            switch (name) {
                case "sections":
                    if (sections_adapter == null) {
                        // This uses the same parameterized token as write, so the list is read
                        // with the element type UpfrontOfferSection kept.
                        sections_adapter = (TypeAdapter<ImmutableList<UpfrontOfferSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpfrontOfferSection.class));
                    }
                    builder.sections(sections_adapter.read(jsonReader));
                    break;
                case "pageTitle":
                    // nextString also accepts a JSON number and returns its text, so "pageTitle":
                    // 5 sets "5"; a boolean, array or object throws instead.
                    builder.pageTitle(jsonReader.nextString());
                    break;
                case "acceptOfferActionTitle":
                    builder.acceptOfferActionTitle(jsonReader.nextString());
                    break;
                case "declineOfferActionTitle":
                    builder.declineOfferActionTitle(jsonReader.nextString());
                    break;
                case "cancelOfferActionTitle":
                    builder.cancelOfferActionTitle(jsonReader.nextString());
                    break;
                case "onOpenAlert":
                    // read shares the caches with write, so an adapter fetched while writing is
                    // reused here, and the reverse also holds.
                    if (onOpenAlert_adapter == null) {
                        onOpenAlert_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
                    }
                    builder.onOpenAlert(onOpenAlert_adapter.read(jsonReader));
                    break;
                case "blockFutureRiderAlert":
                    if (blockFutureRiderAlert_adapter == null) {
                        blockFutureRiderAlert_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
                    }
                    builder.blockFutureRiderAlert(blockFutureRiderAlert_adapter.read(jsonReader));
                    break;
                case "acceptOfferLearningContent":
                    if (acceptOfferLearningContent_adapter == null) {
                        acceptOfferLearningContent_adapter = gson.getAdapter(UpfrontOfferAcceptLearningContent.class);
                    }
                    builder.acceptOfferLearningContent(acceptOfferLearningContent_adapter.read(jsonReader));
                    break;
                case "policyContent":
                    if (policyContent_adapter == null) {
                        policyContent_adapter = gson.getAdapter(UpfrontOfferLearningContent.class);
                    }
                    builder.policyContent(policyContent_adapter.read(jsonReader));
                    break;
                case "learningContents":
                    if (learningContents_adapter == null) {
                        // The element type UpfrontOfferLearningContentData is carried by the token
                        // here as well, matching what write used for the same field.
                        learningContents_adapter = (TypeAdapter<ImmutableList<UpfrontOfferLearningContentData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpfrontOfferLearningContentData.class));
                    }
                    builder.learningContents(learningContents_adapter.read(jsonReader));
                    break;
                case "analyticsData":
                    if (analyticsData_adapter == null) {
                        analyticsData_adapter = gson.getAdapter(UpfrontOfferAnalyticsData.class);
                    }
                    builder.analyticsData(analyticsData_adapter.read(jsonReader));
                    break;
                case "acceptOfferDeeplinkAction":
                    if (acceptOfferDeeplinkAction_adapter == null) {
                        acceptOfferDeeplinkAction_adapter = gson.getAdapter(DeeplinkAction.class);
                    }
                    builder.acceptOfferDeeplinkAction(acceptOfferDeeplinkAction_adapter.read(jsonReader));
                    break;
                case "cancelOfferAlert":
                    if (cancelOfferAlert_adapter == null) {
                        cancelOfferAlert_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
                    }
                    builder.cancelOfferAlert(cancelOfferAlert_adapter.read(jsonReader));
                    break;
                case "cancelOfferConfirmationScreen":
                    if (cancelOfferConfirmationScreen_adapter == null) {
                        cancelOfferConfirmationScreen_adapter = gson.getAdapter(UpfrontOfferAlertContent.class);
                    }
                    builder.cancelOfferConfirmationScreen(cancelOfferConfirmationScreen_adapter.read(jsonReader));
                    break;
                case "intercomAction":
                    if (intercomAction_adapter == null) {
                        intercomAction_adapter = gson.getAdapter(UpfrontOfferIntercomAction.class);
                    }
                    builder.intercomAction(intercomAction_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // build is reached only after the closing brace is consumed, so input that ends mid-object
        // throws from the reader rather than returning a partial view.
        jsonReader.endObject();
        return builder.build();
    }
}
