/*
 * Converts ActiveOrder values to and from JSON objects using Gson. The write method emits the
 * object's twenty-three properties in a fixed order. For each one it writes either a null or
 * whatever the nested type's adapter produces. The read method walks the object's keys in any
 * order and feeds each recognized non-null value into an ActiveOrder.Builder, then builds the
 * result once the object is closed. Both methods look up nested adapters from the shared Gson
 * instance only on first use and cache them in the same volatile fields, so a lookup done by
 * either method is reused by the other.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.delivery.base.sandbox.Sandbox;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift.ActiveOrderBottomSheet;
import com.uber.model.core.generated.rtapi.models.order_feed.Card;
import com.uber.model.core.generated.rtapi.models.order_feed.OrderModificationActionButton;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;

import java.io.IOException;




/**
 * The count of 1 matches the single Gson argument that the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActiveOrder_GsonTypeAdapter extends TypeAdapter<ActiveOrder> {
    /**
     * Every adapter field starts null and is filled the first time write or read needs that type,
     * and volatile makes a stored adapter visible to other threads using this instance. If two
     * threads find a field empty at once, each calls gson.getAdapter and stores its result, and
     * the later store replaces the earlier one.
     */
    private volatile TypeAdapter<ActiveOrderAction> activeOrderAction_adapter;
    private volatile TypeAdapter<ActiveOrderAnalytics> activeOrderAnalytics_adapter;
    private volatile TypeAdapter<ActiveOrderCommsHub> activeOrderCommsHub_adapter;
    private volatile TypeAdapter<ActiveOrderFeatureDisplay> activeOrderFeatureDisplay_adapter;
    private volatile TypeAdapter<ActiveOrderOverview> activeOrderOverview_adapter;
    private volatile TypeAdapter<ActiveOrderSnackBar> activeOrderSnackBar_adapter;
    private volatile TypeAdapter<ActiveOrderStatus> activeOrderStatus_adapter;
    /**
     * Every nested adapter comes from this Gson instance, so any adapters or factories registered
     * on it decide how the nested values are encoded.
     */
    private final Gson gson;
    /**
     * There are twenty-one adapter fields for twenty-three JSON properties because two are shared:
     * orderUuid_adapter serves both "uuid" and "orderUUID", and
     * immutableList__activeOrderAction_adapter serves both "actions" and "terminatedStateActions".
     */
    private volatile TypeAdapter<ImmutableList<Action>> immutableList__action_adapter;
    private volatile TypeAdapter<ImmutableList<ActiveOrderAction>> immutableList__activeOrderAction_adapter;
    private volatile TypeAdapter<ImmutableList<ActiveOrderBottomSheet>> immutableList__activeOrderBottomSheet_adapter;
    private volatile TypeAdapter<ImmutableList<ActiveOrderFullScreenTakeover>> immutableList__activeOrderFullScreenTakeover_adapter;
    private volatile TypeAdapter<ImmutableList<BottomSheet>> immutableList__bottomSheet_adapter;
    private volatile TypeAdapter<ImmutableList<Card>> immutableList__card_adapter;
    private volatile TypeAdapter<ImmutableList<OrderModificationActionButton>> immutableList__orderModificationActionButton_adapter;
    /**
     * Keyed by String, so the map's encoding of keys and BottomSheet values is whatever Gson
     * returns for ImmutableMap<String, BottomSheet>.
     */
    private volatile TypeAdapter<ImmutableMap<String, BottomSheet>> immutableMap__string_bottomSheet_adapter;
    private volatile TypeAdapter<InAppNotification> inAppNotification_adapter;
    private volatile TypeAdapter<Layout> layout_adapter;
    private volatile TypeAdapter<OrderInfo> orderInfo_adapter;
    private volatile TypeAdapter<OrderPickupDetails> orderPickupDetails_adapter;
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    private volatile TypeAdapter<Sandbox> sandbox_adapter;

    /**
     * No lookups happen here, so the Gson instance is consulted only when a property of a given
     * type is first written or read, and a type that never appears is never resolved.
     */
    public ActiveOrder_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null ActiveOrder becomes a bare JSON null rather than an empty object. Otherwise every
     * property name is written in the same order, followed by nullValue or the nested adapter's
     * output. Whether the null entries reach the output depends on the JsonWriter's serializeNulls
     * setting: with it off, JsonWriter drops the pending name together with the null. So an order
     * with only uuid set yields either all twenty-three keys or just "uuid".
     */
    @Override
    public void write(JsonWriter jsonWriter, ActiveOrder activeOrder) throws IOException {
        if (activeOrder == null) {
            jsonWriter.nullValue();
            return;
        }
        // Everything between here and endObject must stay balanced, because each property writes
        // exactly one name followed by exactly one value.
        jsonWriter.beginObject();
        // Each property follows the same steps: write the name, then call nullValue when the
        // accessor returns null, or else take the cached adapter, looking it up on first use, and
        // delegate the value to it. The accessor is called twice, once for the check and once for
        // the write.
        jsonWriter.name("uuid");
        if (activeOrder.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is copied into a local so that the null check, the optional store
            // and the write all use one adapter instance, even if another thread stores a
            // different one meanwhile.
            TypeAdapter<OrderUuid> re = this.orderUuid_adapter;
            if (re == null) {
                re = this.gson.getAdapter(OrderUuid.class);
                this.orderUuid_adapter = re;
            }
            // The nested adapter writes the OrderUuid's JSON form straight into the open object,
            // and this method neither wraps nor inspects it.
            re.write(jsonWriter, activeOrder.uuid());
        }
        jsonWriter.name("activeOrderStatus");
        if (activeOrder.activeOrderStatus() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActiveOrderStatus> re2 = this.activeOrderStatus_adapter;
            if (re2 == null) {
                re2 = this.gson.getAdapter(ActiveOrderStatus.class);
                this.activeOrderStatus_adapter = re2;
            }
            re2.write(jsonWriter, activeOrder.activeOrderStatus());
        }
        jsonWriter.name("activeOrderFeed");
        if (activeOrder.activeOrderFeed() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<Card>> re3 = this.immutableList__card_adapter;
            if (re3 == null) {
                // TypeToken.getParameterized builds the runtime type ImmutableList<Card>, which a
                // class literal cannot express. The cast restores the generic type that getAdapter
                // cannot infer from a TypeToken<?>.
                re3 = (TypeAdapter<ImmutableList<Card>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Card.class));
                this.immutableList__card_adapter = re3;
            }
            re3.write(jsonWriter, activeOrder.activeOrderFeed());
        }
        jsonWriter.name("activeOrderCommsHub");
        if (activeOrder.activeOrderCommsHub() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActiveOrderCommsHub> re4 = this.activeOrderCommsHub_adapter;
            if (re4 == null) {
                re4 = this.gson.getAdapter(ActiveOrderCommsHub.class);
                this.activeOrderCommsHub_adapter = re4;
            }
            re4.write(jsonWriter, activeOrder.activeOrderCommsHub());
        }
        jsonWriter.name("featureDisplay");
        if (activeOrder.featureDisplay() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActiveOrderFeatureDisplay> re5 = this.activeOrderFeatureDisplay_adapter;
            if (re5 == null) {
                re5 = this.gson.getAdapter(ActiveOrderFeatureDisplay.class);
                this.activeOrderFeatureDisplay_adapter = re5;
            }
            re5.write(jsonWriter, activeOrder.featureDisplay());
        }
        jsonWriter.name("actions");
        if (activeOrder.actions() == null) {
            jsonWriter.nullValue();
        } else {
            // This list adapter is the same one used for "terminatedStateActions", so whichever of
            // the two properties is first non-null performs the lookup.
            TypeAdapter<ImmutableList<ActiveOrderAction>> re6 = this.immutableList__activeOrderAction_adapter;
            if (re6 == null) {
                re6 = (TypeAdapter<ImmutableList<ActiveOrderAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderAction.class));
                this.immutableList__activeOrderAction_adapter = re6;
            }
            re6.write(jsonWriter, activeOrder.actions());
        }
        jsonWriter.name("activeOrderOverview");
        if (activeOrder.activeOrderOverview() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActiveOrderOverview> re7 = this.activeOrderOverview_adapter;
            if (re7 == null) {
                re7 = this.gson.getAdapter(ActiveOrderOverview.class);
                this.activeOrderOverview_adapter = re7;
            }
            re7.write(jsonWriter, activeOrder.activeOrderOverview());
        }
        jsonWriter.name("inAppNotification");
        if (activeOrder.inAppNotification() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<InAppNotification> re8 = this.inAppNotification_adapter;
            if (re8 == null) {
                re8 = this.gson.getAdapter(InAppNotification.class);
                this.inAppNotification_adapter = re8;
            }
            re8.write(jsonWriter, activeOrder.inAppNotification());
        }
        jsonWriter.name("orderInfo");
        if (activeOrder.orderInfo() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OrderInfo> re9 = this.orderInfo_adapter;
            if (re9 == null) {
                re9 = this.gson.getAdapter(OrderInfo.class);
                this.orderInfo_adapter = re9;
            }
            re9.write(jsonWriter, activeOrder.orderInfo());
        }
        jsonWriter.name("bottomSheets");
        if (activeOrder.bottomSheets() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<BottomSheet>> re10 = this.immutableList__bottomSheet_adapter;
            if (re10 == null) {
                re10 = (TypeAdapter<ImmutableList<BottomSheet>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BottomSheet.class));
                this.immutableList__bottomSheet_adapter = re10;
            }
            re10.write(jsonWriter, activeOrder.bottomSheets());
        }
        jsonWriter.name("layout");
        if (activeOrder.layout() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Layout> re11 = this.layout_adapter;
            if (re11 == null) {
                re11 = this.gson.getAdapter(Layout.class);
                this.layout_adapter = re11;
            }
            re11.write(jsonWriter, activeOrder.layout());
        }
        jsonWriter.name("terminatedStateActions");
        if (activeOrder.terminatedStateActions() == null) {
            jsonWriter.nullValue();
        } else {
            // Shares the ImmutableList<ActiveOrderAction> adapter with "actions"; if "actions" was
            // non-null the field is already set and no lookup happens here.
            TypeAdapter<ImmutableList<ActiveOrderAction>> re12 = this.immutableList__activeOrderAction_adapter;
            if (re12 == null) {
                re12 = (TypeAdapter<ImmutableList<ActiveOrderAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderAction.class));
                this.immutableList__activeOrderAction_adapter = re12;
            }
            re12.write(jsonWriter, activeOrder.terminatedStateActions());
        }
        jsonWriter.name("shareDeliveryTrackingAction");
        if (activeOrder.shareDeliveryTrackingAction() == null) {
            jsonWriter.nullValue();
        } else {
            // This property holds a single ActiveOrderAction, so it uses the element adapter,
            // which is separate from the list adapter shared by "actions" and
            // "terminatedStateActions".
            TypeAdapter<ActiveOrderAction> re13 = this.activeOrderAction_adapter;
            if (re13 == null) {
                re13 = this.gson.getAdapter(ActiveOrderAction.class);
                this.activeOrderAction_adapter = re13;
            }
            re13.write(jsonWriter, activeOrder.shareDeliveryTrackingAction());
        }
        jsonWriter.name("orderUUID");
        if (activeOrder.orderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // "orderUUID" and "uuid" share one cached OrderUuid adapter but are separate keys
            // written independently, so either may be null or hold a different value from the
            // other.
            TypeAdapter<OrderUuid> re14 = this.orderUuid_adapter;
            if (re14 == null) {
                re14 = this.gson.getAdapter(OrderUuid.class);
                this.orderUuid_adapter = re14;
            }
            re14.write(jsonWriter, activeOrder.orderUUID());
        }
        jsonWriter.name("orderPickupDetails");
        if (activeOrder.orderPickupDetails() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OrderPickupDetails> re15 = this.orderPickupDetails_adapter;
            if (re15 == null) {
                re15 = this.gson.getAdapter(OrderPickupDetails.class);
                this.orderPickupDetails_adapter = re15;
            }
            re15.write(jsonWriter, activeOrder.orderPickupDetails());
        }
        jsonWriter.name("launchActions");
        if (activeOrder.launchActions() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<Action>> re16 = this.immutableList__action_adapter;
            if (re16 == null) {
                re16 = (TypeAdapter<ImmutableList<Action>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Action.class));
                this.immutableList__action_adapter = re16;
            }
            re16.write(jsonWriter, activeOrder.launchActions());
        }
        jsonWriter.name("bottomSheetMap");
        if (activeOrder.bottomSheetMap() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<String, BottomSheet>> re17 = this.immutableMap__string_bottomSheet_adapter;
            if (re17 == null) {
                // Two type arguments are given, String for keys and BottomSheet for values, to
                // match ImmutableMap<String, BottomSheet>.
                re17 = (TypeAdapter<ImmutableMap<String, BottomSheet>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, BottomSheet.class));
                this.immutableMap__string_bottomSheet_adapter = re17;
            }
            re17.write(jsonWriter, activeOrder.bottomSheetMap());
        }
        jsonWriter.name("actionButtons");
        if (activeOrder.actionButtons() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<OrderModificationActionButton>> re18 = this.immutableList__orderModificationActionButton_adapter;
            if (re18 == null) {
                re18 = (TypeAdapter<ImmutableList<OrderModificationActionButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderModificationActionButton.class));
                this.immutableList__orderModificationActionButton_adapter = re18;
            }
            re18.write(jsonWriter, activeOrder.actionButtons());
        }
        jsonWriter.name("fullScreenTakeover");
        if (activeOrder.fullScreenTakeover() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<ActiveOrderFullScreenTakeover>> re19 = this.immutableList__activeOrderFullScreenTakeover_adapter;
            if (re19 == null) {
                re19 = (TypeAdapter<ImmutableList<ActiveOrderFullScreenTakeover>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderFullScreenTakeover.class));
                this.immutableList__activeOrderFullScreenTakeover_adapter = re19;
            }
            re19.write(jsonWriter, activeOrder.fullScreenTakeover());
        }
        jsonWriter.name("analytics");
        if (activeOrder.analytics() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActiveOrderAnalytics> re20 = this.activeOrderAnalytics_adapter;
            if (re20 == null) {
                re20 = this.gson.getAdapter(ActiveOrderAnalytics.class);
                this.activeOrderAnalytics_adapter = re20;
            }
            re20.write(jsonWriter, activeOrder.analytics());
        }
        jsonWriter.name("sandbox");
        if (activeOrder.sandbox() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Sandbox> re21 = this.sandbox_adapter;
            if (re21 == null) {
                re21 = this.gson.getAdapter(Sandbox.class);
                this.sandbox_adapter = re21;
            }
            re21.write(jsonWriter, activeOrder.sandbox());
        }
        jsonWriter.name("activeOrderBottomSheets");
        if (activeOrder.activeOrderBottomSheets() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<ActiveOrderBottomSheet>> re22 = this.immutableList__activeOrderBottomSheet_adapter;
            if (re22 == null) {
                re22 = (TypeAdapter<ImmutableList<ActiveOrderBottomSheet>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderBottomSheet.class));
                this.immutableList__activeOrderBottomSheet_adapter = re22;
            }
            re22.write(jsonWriter, activeOrder.activeOrderBottomSheets());
        }
        // The JSON key and accessor spell "Snackbar" with a lowercase b, while the adapter field
        // follows the type name ActiveOrderSnackBar, so renaming the field does not change the
        // key.
        jsonWriter.name("activeOrderSnackbar");
        if (activeOrder.activeOrderSnackbar() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActiveOrderSnackBar> re23 = this.activeOrderSnackBar_adapter;
            if (re23 == null) {
                re23 = this.gson.getAdapter(ActiveOrderSnackBar.class);
                this.activeOrderSnackBar_adapter = re23;
            }
            re23.write(jsonWriter, activeOrder.activeOrderSnackbar());
        }
        // Closes the object opened by beginObject; without it the writer would be left inside an
        // unfinished object and any enclosing output would be malformed.
        jsonWriter.endObject();
    }

    /**
     * The reader must be positioned at either a JSON null or the start of an object; any other
     * token makes beginObject throw IllegalStateException. Each recognized key is read with the
     * same cached adapters that write uses, and keys absent from the JSON never touch the builder.
     */
    @Override
    public ActiveOrder read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still creates one builder,
        // which is then discarded.
        ActiveOrder.Builder builder = ActiveOrder.builder();
        // nextNull consumes the top-level null so that the reader has moved past it when null is
        // returned to the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The loop runs once per key. An empty object {} skips it entirely and returns
        // builder.build() with no setter called.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are skipped and leave the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys are matched by exact, case-sensitive string, so "uuid" and "orderUUID"
                // reach different setters. If a key appears twice, its case runs twice and the
                // setter receives both values in order.
                switch (nextName) {
                    case "uuid":
                        TypeAdapter<OrderUuid> re = this.orderUuid_adapter;
                        if (re == null) {
                            re = this.gson.getAdapter(OrderUuid.class);
                            this.orderUuid_adapter = re;
                        }
                        // The nested adapter receives the reader positioned at the value and must
                        // consume exactly that value, so that the next nextName call sees the
                        // following key.
                        builder.uuid(re.read(jsonReader));
                        break;
                    case "activeOrderStatus":
                        TypeAdapter<ActiveOrderStatus> re2 = this.activeOrderStatus_adapter;
                        if (re2 == null) {
                            re2 = this.gson.getAdapter(ActiveOrderStatus.class);
                            this.activeOrderStatus_adapter = re2;
                        }
                        builder.activeOrderStatus(re2.read(jsonReader));
                        break;
                    case "activeOrderFeed":
                        TypeAdapter<ImmutableList<Card>> re3 = this.immutableList__card_adapter;
                        if (re3 == null) {
                            re3 = (TypeAdapter<ImmutableList<Card>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Card.class));
                            this.immutableList__card_adapter = re3;
                        }
                        builder.activeOrderFeed(re3.read(jsonReader));
                        break;
                    case "activeOrderCommsHub":
                        TypeAdapter<ActiveOrderCommsHub> re4 = this.activeOrderCommsHub_adapter;
                        if (re4 == null) {
                            re4 = this.gson.getAdapter(ActiveOrderCommsHub.class);
                            this.activeOrderCommsHub_adapter = re4;
                        }
                        builder.activeOrderCommsHub(re4.read(jsonReader));
                        break;
                    case "featureDisplay":
                        TypeAdapter<ActiveOrderFeatureDisplay> re5 = this.activeOrderFeatureDisplay_adapter;
                        if (re5 == null) {
                            re5 = this.gson.getAdapter(ActiveOrderFeatureDisplay.class);
                            this.activeOrderFeatureDisplay_adapter = re5;
                        }
                        builder.featureDisplay(re5.read(jsonReader));
                        break;
                    case "actions":
                        TypeAdapter<ImmutableList<ActiveOrderAction>> re6 = this.immutableList__activeOrderAction_adapter;
                        if (re6 == null) {
                            re6 = (TypeAdapter<ImmutableList<ActiveOrderAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderAction.class));
                            this.immutableList__activeOrderAction_adapter = re6;
                        }
                        builder.actions(re6.read(jsonReader));
                        break;
                    case "activeOrderOverview":
                        TypeAdapter<ActiveOrderOverview> re7 = this.activeOrderOverview_adapter;
                        if (re7 == null) {
                            re7 = this.gson.getAdapter(ActiveOrderOverview.class);
                            this.activeOrderOverview_adapter = re7;
                        }
                        builder.activeOrderOverview(re7.read(jsonReader));
                        break;
                    case "inAppNotification":
                        TypeAdapter<InAppNotification> re8 = this.inAppNotification_adapter;
                        if (re8 == null) {
                            re8 = this.gson.getAdapter(InAppNotification.class);
                            this.inAppNotification_adapter = re8;
                        }
                        builder.inAppNotification(re8.read(jsonReader));
                        break;
                    case "orderInfo":
                        TypeAdapter<OrderInfo> re9 = this.orderInfo_adapter;
                        if (re9 == null) {
                            re9 = this.gson.getAdapter(OrderInfo.class);
                            this.orderInfo_adapter = re9;
                        }
                        builder.orderInfo(re9.read(jsonReader));
                        break;
                    case "bottomSheets":
                        TypeAdapter<ImmutableList<BottomSheet>> re10 = this.immutableList__bottomSheet_adapter;
                        if (re10 == null) {
                            re10 = (TypeAdapter<ImmutableList<BottomSheet>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BottomSheet.class));
                            this.immutableList__bottomSheet_adapter = re10;
                        }
                        builder.bottomSheets(re10.read(jsonReader));
                        break;
                    case "layout":
                        TypeAdapter<Layout> re11 = this.layout_adapter;
                        if (re11 == null) {
                            re11 = this.gson.getAdapter(Layout.class);
                            this.layout_adapter = re11;
                        }
                        builder.layout(re11.read(jsonReader));
                        break;
                    // Reads with the list adapter shared with "actions", reusing a lookup done for
                    // either property by either method.
                    case "terminatedStateActions":
                        TypeAdapter<ImmutableList<ActiveOrderAction>> re12 = this.immutableList__activeOrderAction_adapter;
                        if (re12 == null) {
                            re12 = (TypeAdapter<ImmutableList<ActiveOrderAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderAction.class));
                            this.immutableList__activeOrderAction_adapter = re12;
                        }
                        builder.terminatedStateActions(re12.read(jsonReader));
                        break;
                    case "shareDeliveryTrackingAction":
                        TypeAdapter<ActiveOrderAction> re13 = this.activeOrderAction_adapter;
                        if (re13 == null) {
                            re13 = this.gson.getAdapter(ActiveOrderAction.class);
                            this.activeOrderAction_adapter = re13;
                        }
                        builder.shareDeliveryTrackingAction(re13.read(jsonReader));
                        break;
                    case "orderUUID":
                        TypeAdapter<OrderUuid> re14 = this.orderUuid_adapter;
                        if (re14 == null) {
                            re14 = this.gson.getAdapter(OrderUuid.class);
                            this.orderUuid_adapter = re14;
                        }
                        builder.orderUUID(re14.read(jsonReader));
                        break;
                    case "orderPickupDetails":
                        TypeAdapter<OrderPickupDetails> re15 = this.orderPickupDetails_adapter;
                        if (re15 == null) {
                            re15 = this.gson.getAdapter(OrderPickupDetails.class);
                            this.orderPickupDetails_adapter = re15;
                        }
                        builder.orderPickupDetails(re15.read(jsonReader));
                        break;
                    case "launchActions":
                        TypeAdapter<ImmutableList<Action>> re16 = this.immutableList__action_adapter;
                        if (re16 == null) {
                            re16 = (TypeAdapter<ImmutableList<Action>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Action.class));
                            this.immutableList__action_adapter = re16;
                        }
                        builder.launchActions(re16.read(jsonReader));
                        break;
                    // The map is produced entirely by the adapter Gson supplies for
                    // ImmutableMap<String, BottomSheet>, and this method only hands it to the
                    // builder.
                    case "bottomSheetMap":
                        TypeAdapter<ImmutableMap<String, BottomSheet>> re17 = this.immutableMap__string_bottomSheet_adapter;
                        if (re17 == null) {
                            re17 = (TypeAdapter<ImmutableMap<String, BottomSheet>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, BottomSheet.class));
                            this.immutableMap__string_bottomSheet_adapter = re17;
                        }
                        builder.bottomSheetMap(re17.read(jsonReader));
                        break;
                    case "actionButtons":
                        TypeAdapter<ImmutableList<OrderModificationActionButton>> re18 = this.immutableList__orderModificationActionButton_adapter;
                        if (re18 == null) {
                            re18 = (TypeAdapter<ImmutableList<OrderModificationActionButton>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderModificationActionButton.class));
                            this.immutableList__orderModificationActionButton_adapter = re18;
                        }
                        builder.actionButtons(re18.read(jsonReader));
                        break;
                    case "fullScreenTakeover":
                        TypeAdapter<ImmutableList<ActiveOrderFullScreenTakeover>> re19 = this.immutableList__activeOrderFullScreenTakeover_adapter;
                        if (re19 == null) {
                            re19 = (TypeAdapter<ImmutableList<ActiveOrderFullScreenTakeover>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderFullScreenTakeover.class));
                            this.immutableList__activeOrderFullScreenTakeover_adapter = re19;
                        }
                        builder.fullScreenTakeover(re19.read(jsonReader));
                        break;
                    case "analytics":
                        TypeAdapter<ActiveOrderAnalytics> re20 = this.activeOrderAnalytics_adapter;
                        if (re20 == null) {
                            re20 = this.gson.getAdapter(ActiveOrderAnalytics.class);
                            this.activeOrderAnalytics_adapter = re20;
                        }
                        builder.analytics(re20.read(jsonReader));
                        break;
                    case "sandbox":
                        TypeAdapter<Sandbox> re21 = this.sandbox_adapter;
                        if (re21 == null) {
                            re21 = this.gson.getAdapter(Sandbox.class);
                            this.sandbox_adapter = re21;
                        }
                        builder.sandbox(re21.read(jsonReader));
                        break;
                    case "activeOrderBottomSheets":
                        TypeAdapter<ImmutableList<ActiveOrderBottomSheet>> re22 = this.immutableList__activeOrderBottomSheet_adapter;
                        if (re22 == null) {
                            re22 = (TypeAdapter<ImmutableList<ActiveOrderBottomSheet>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderBottomSheet.class));
                            this.immutableList__activeOrderBottomSheet_adapter = re22;
                        }
                        builder.activeOrderBottomSheets(re22.read(jsonReader));
                        break;
                    case "activeOrderSnackbar":
                        TypeAdapter<ActiveOrderSnackBar> re23 = this.activeOrderSnackBar_adapter;
                        if (re23 == null) {
                            re23 = this.gson.getAdapter(ActiveOrderSnackBar.class);
                            this.activeOrderSnackBar_adapter = re23;
                        }
                        builder.activeOrderSnackbar(re23.read(jsonReader));
                        break;
                    // skipValue consumes the whole value, including any nested arrays or objects,
                    // so JSON with extra properties still parses and the loop stays aligned on the
                    // next key.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object
        // continues at the correct token.
        jsonReader.endObject();
        // build runs once, after every key has been consumed, so the order of keys in the JSON
        // only matters when a key is repeated.
        return builder.build();
    }
}
