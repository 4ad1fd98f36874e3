/*
 * Carrier record of a name, an MCC and an MNC, built either empty or from an hda.b whose a(), b()
 * and c() values fill name, mcc and mnc in turn.
 */
package com.zalrilix.reporter.model.meta;

import android.text.TextUtils;

import com.zalrilix.shape.Shape;

import unnamed.hda;

@Shape
public abstract class Carrier {

  public static Carrier create() {
    return new Shape_Carrier();
  }

  public static Carrier create(hda.b carrier) {
    return new Shape_Carrier()
        .setName(carrier.a())
        .setMcc(carrier.b())
        .setMnc(carrier.c());
  }

  public abstract Carrier setName(String name);

  public abstract Carrier setMcc(String mcc);

  public abstract Carrier setMnc(String mnc);

  public abstract String getName();

  public abstract String getMcc();

  public abstract String getMnc();

  /**
   * True when any one of the three values is non-empty; null and "" both count as empty.
   */
  public boolean hasCarrier() {
    return !TextUtils.isEmpty(this.getName())
        || !TextUtils.isEmpty(this.getMcc())
        || !TextUtils.isEmpty(getMnc());
  }
}
