/*
 * Converts CarrierManagementListContentCardAction to and from JSON objects. Each object holds up
 * to four action payloads plus a type tag. write emits all five keys in a fixed order, with type
 * last. read accepts the keys in any order and hands each payload, and the tag, to an adapter
 * obtained from Gson. The adapters are cached in fields on first use and shared by both
 * directions. read drops null members and unknown keys, so a missing key and a null one leave the
 * builder in the same state.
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
final class CarrierManagementListContentCardAction_GsonTypeAdapter extends TypeAdapter<CarrierManagementListContentCardAction> {
  /**
   * This field and the four below are null until the first write or read needs that type, and are
   * then reused. volatile lets another thread see a stored adapter. Two threads that both find a
   * field null each call getAdapter, and the later assignment is kept.
   */
  private volatile TypeAdapter<CardDeeplinkAction> cardDeeplinkAction_adapter;
  private volatile TypeAdapter<CarrierManagementListContentCardActionUnionType> carrierManagementListContentCardActionUnionType_adapter;
  private volatile TypeAdapter<CarrierPayoutBalanceAction> carrierPayoutBalanceAction_adapter;
  private volatile TypeAdapter<CarrierPayoutSettingsAction> carrierPayoutSettingsAction_adapter;
  private volatile TypeAdapter<SylaRoEntryPointAction> sylaRoEntryPointAction_adapter;
  /**
   * The only constructor argument, matching ConstructorParameterCount(1). It is the source of
   * every cached adapter.
   */
  private final Gson gson;
  public CarrierManagementListContentCardAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter out, CarrierManagementListContentCardAction value) throws IOException {
    // A null action is written as JSON null, which read turns back into null.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // Each payload key is always written, and an absent payload is written as null. For example,
    // an action with only cardDeeplinkAction set writes that object, three nulls, and then the
    // type.
    out.name("sylaRoEntryPointAction");
    if (value.sylaRoEntryPointAction() == null) {
      out.nullValue();
    } else {
      if (sylaRoEntryPointAction_adapter == null) {
        sylaRoEntryPointAction_adapter = gson.getAdapter(SylaRoEntryPointAction.class);
      }
      sylaRoEntryPointAction_adapter.write(out, value.sylaRoEntryPointAction());
    }
    out.name("cardDeeplinkAction");
    if (value.cardDeeplinkAction() == null) {
      out.nullValue();
    } else {
      if (cardDeeplinkAction_adapter == null) {
        cardDeeplinkAction_adapter = gson.getAdapter(CardDeeplinkAction.class);
      }
      cardDeeplinkAction_adapter.write(out, value.cardDeeplinkAction());
    }
    out.name("carrierPayoutBalanceAction");
    if (value.carrierPayoutBalanceAction() == null) {
      out.nullValue();
    } else {
      if (carrierPayoutBalanceAction_adapter == null) {
        carrierPayoutBalanceAction_adapter = gson.getAdapter(CarrierPayoutBalanceAction.class);
      }
      carrierPayoutBalanceAction_adapter.write(out, value.carrierPayoutBalanceAction());
    }
    out.name("carrierPayoutSettingsAction");
    if (value.carrierPayoutSettingsAction() == null) {
      out.nullValue();
    } else {
      if (carrierPayoutSettingsAction_adapter == null) {
        carrierPayoutSettingsAction_adapter = gson.getAdapter(CarrierPayoutSettingsAction.class);
      }
      carrierPayoutSettingsAction_adapter.write(out, value.carrierPayoutSettingsAction());
    }
    // The tag is written through the union-type adapter, which emits the constant's serialized
    // name as a JSON string.
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      if (carrierManagementListContentCardActionUnionType_adapter == null) {
        carrierManagementListContentCardActionUnionType_adapter = gson.getAdapter(CarrierManagementListContentCardActionUnionType.class);
      }
      carrierManagementListContentCardActionUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }
  @Override
  public CarrierManagementListContentCardAction read(JsonReader in) throws IOException {
    // The builder collects every recognized key and is built only after the closing brace has been
    // read.
    CarrierManagementListContentCardAction.Builder builder = CarrierManagementListContentCardAction.builder();
    // A top-level null must be consumed with nextNull to advance the reader, and it yields a null
    // action.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Because null members are consumed here, the union-type adapter below never receives a JSON
      // null token for type.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "sylaRoEntryPointAction":
          if (sylaRoEntryPointAction_adapter == null) {
            sylaRoEntryPointAction_adapter = gson.getAdapter(SylaRoEntryPointAction.class);
          }
          builder.sylaRoEntryPointAction(sylaRoEntryPointAction_adapter.read(in));
          break;
        case "cardDeeplinkAction":
          if (cardDeeplinkAction_adapter == null) {
            cardDeeplinkAction_adapter = gson.getAdapter(CardDeeplinkAction.class);
          }
          builder.cardDeeplinkAction(cardDeeplinkAction_adapter.read(in));
          break;
        case "carrierPayoutBalanceAction":
          if (carrierPayoutBalanceAction_adapter == null) {
            carrierPayoutBalanceAction_adapter = gson.getAdapter(CarrierPayoutBalanceAction.class);
          }
          builder.carrierPayoutBalanceAction(carrierPayoutBalanceAction_adapter.read(in));
          break;
        case "carrierPayoutSettingsAction":
          if (carrierPayoutSettingsAction_adapter == null) {
            carrierPayoutSettingsAction_adapter = gson.getAdapter(CarrierPayoutSettingsAction.class);
          }
          builder.carrierPayoutSettingsAction(carrierPayoutSettingsAction_adapter.read(in));
          break;
        case "type":
          if (carrierManagementListContentCardActionUnionType_adapter == null) {
            carrierManagementListContentCardActionUnionType_adapter = gson.getAdapter(CarrierManagementListContentCardActionUnionType.class);
          }
          // An unrecognized tag string comes back from this adapter as UNKNOWN.
          CarrierManagementListContentCardActionUnionType typeRead = carrierManagementListContentCardActionUnionType_adapter.read(in);
          // builder.type is called only with a non-null tag. A null from the adapter leaves type
          // unset, as a missing key would.
          if (typeRead != null) {
             builder.type(typeRead);
          }
          break;
        default:
          // An unrecognized key's value is skipped in full, including any nested structure, and
          // the loop goes on to the next key.
          in.skipValue();
          break;
      }
    }
    // Consumes the closing brace so the reader is left just past this object.
    in.endObject();
    return builder.build();
  }
}
