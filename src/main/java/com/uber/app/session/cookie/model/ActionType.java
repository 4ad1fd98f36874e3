/*
 * Session cookie actions, serialized as their integer keys 0 to 3 through ActionTypeJsonAdapter.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ActionTypeJsonAdapter.class)
public enum ActionType {
  ACTION_TYPE_INVALID(0),
  ACTION_TYPE_UNSET(1),
  ACTION_TYPE_UPDATE(2),
  ACTION_TYPE_PURGE(3);

  private final int key;

  ActionType(final int aKey) {
    key = aKey;
  }

  public int getKey() {
    return key;
  }

  public static ActionType fromKey(final int aKey) {
    // Linear scan over the four constants; fine for a set this small.
    for (ActionType mode : values()) {
      if (mode.getKey() == aKey) {
        return mode;
      }
    }

    // An unknown key such as 7 returns null instead of throwing.
    return null;
  }
}
