/*
 * Maps view-type keys to int ids and hands out new ids counting down from -2: -2, -3, -4, and so
 * on.
 */
package ui.grid;

import java.util.HashMap;

public class ViewTypeRegistry {

  protected final HashMap<Object, Integer> typeIds = new HashMap<>();
  private int nextId = -2;

  Integer getTypeId(Object key) {
    return typeIds.get(key);
  }

  void putTypeId(Object key, Integer id) {
    typeIds.put(key, id);
  }

  int generateId() {
    return nextId--;
  }
}
