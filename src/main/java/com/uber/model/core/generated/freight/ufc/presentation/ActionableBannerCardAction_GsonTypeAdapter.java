/*
 * Serializes an ActionableBannerCardAction to and from a JSON object, with nullable noop,
 * deeplinkAction and supportWebViewAction members plus a type. Each member's value is delegated to
 * the Gson adapter for its own class, which is fetched from the shared Gson on first use and
 * cached in a field. write emits all four names, with null where a member is absent. read fills a
 * builder from whichever known members are present and skips the rest.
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
final class ActionableBannerCardAction_GsonTypeAdapter extends TypeAdapter<ActionableBannerCardAction> {
    /**
     * These adapter fields start null and are filled lazily from gson. volatile publishes an
     * assigned reference to other threads, although two racing threads may each call getAdapter
     * once.
     */
    private volatile TypeAdapter<ActionableBannerCardActionUnionType> actionableBannerCardActionUnionType_adapter;
    private volatile TypeAdapter<ActionableBannerDeeplink> actionableBannerDeeplink_adapter;
    private volatile TypeAdapter<ActionableBannerNoop> actionableBannerNoop_adapter;
    private final Gson gson;
    private volatile TypeAdapter<SupportWebViewAction> supportWebViewAction_adapter;

    public ActionableBannerCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBannerCardAction actionableBannerCardAction) throws IOException {
        if (actionableBannerCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("noop");
        // A null member is written as an explicit JSON null rather than omitted, so the output
        // always carries all four keys.
        if (actionableBannerCardAction.noop() == null) {
            jsonWriter.nullValue();
        } else {
            // write and read use the same lazy fetch, so whichever path runs first obtains the
            // adapter and the other reuses it.
            if (actionableBannerNoop_adapter == null) {
                actionableBannerNoop_adapter = gson.getAdapter(ActionableBannerNoop.class);
            }
            actionableBannerNoop_adapter.write(jsonWriter, actionableBannerCardAction.noop());
        }
        jsonWriter.name("deeplinkAction");
        if (actionableBannerCardAction.deeplinkAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionableBannerDeeplink_adapter == null) {
                actionableBannerDeeplink_adapter = gson.getAdapter(ActionableBannerDeeplink.class);
            }
            actionableBannerDeeplink_adapter.write(jsonWriter, actionableBannerCardAction.deeplinkAction());
        }
        jsonWriter.name("supportWebViewAction");
        if (actionableBannerCardAction.supportWebViewAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (supportWebViewAction_adapter == null) {
                supportWebViewAction_adapter = gson.getAdapter(SupportWebViewAction.class);
            }
            supportWebViewAction_adapter.write(jsonWriter, actionableBannerCardAction.supportWebViewAction());
        }
        jsonWriter.name("type");
        if (actionableBannerCardAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionableBannerCardActionUnionType_adapter == null) {
                actionableBannerCardActionUnionType_adapter = gson.getAdapter(ActionableBannerCardActionUnionType.class);
            }
            actionableBannerCardActionUnionType_adapter.write(jsonWriter, actionableBannerCardAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActionableBannerCardAction read(JsonReader jsonReader) throws IOException {
        ActionableBannerCardAction.Builder builder = ActionableBannerCardAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any member is consumed and ignored, leaving that builder field as
            // the builder started it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, the char maximum, as a no-match marker; the switch sets it to
                // 0 through 3 for the four known keys. For example, "deeplinkAction" gives 1 and
                // selects the second branch below.
                char c = 65535;
                switch (nextName) {
                    case "noop":
                        c = 0;
                        break;
                    case "deeplinkAction":
                        c = 1;
                        break;
                    case "supportWebViewAction":
                        c = 2;
                        break;
                    case "type":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (actionableBannerNoop_adapter == null) {
                        actionableBannerNoop_adapter = gson.getAdapter(ActionableBannerNoop.class);
                    }
                    builder.noop(actionableBannerNoop_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (actionableBannerDeeplink_adapter == null) {
                        actionableBannerDeeplink_adapter = gson.getAdapter(ActionableBannerDeeplink.class);
                    }
                    builder.deeplinkAction(actionableBannerDeeplink_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (supportWebViewAction_adapter == null) {
                        supportWebViewAction_adapter = gson.getAdapter(SupportWebViewAction.class);
                    }
                    builder.supportWebViewAction(supportWebViewAction_adapter.read(jsonReader));
                } else if (c != 3) {
                    // A key outside the four leaves c at 65535, and its value is skipped whole,
                    // including any nested objects or arrays.
                    jsonReader.skipValue();
                } else {
                    if (actionableBannerCardActionUnionType_adapter == null) {
                        actionableBannerCardActionUnionType_adapter = gson.getAdapter(ActionableBannerCardActionUnionType.class);
                    }
                    ActionableBannerCardActionUnionType read = actionableBannerCardActionUnionType_adapter.read(jsonReader);
                    // Only a non-null result reaches builder.type, so a null from the adapter
                    // never overwrites the builder's type.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Members reach the builder in whatever order the JSON lists them; build runs only after
        // endObject has consumed the closing brace.
        return builder.build();
    }
}
