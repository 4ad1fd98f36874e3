/*
 * Presents a native array as a Java List; size and get query the native layer on each call, and
 * each non-null element is wrapped in a JsonIosWrapperObject.
 */
package com.uber.xplorer.internal.json.ios;

import app.navigation.NavigationMarker;

import java.util.AbstractList;

public class JsonIosWrapperObjectArray extends AbstractList {

  @Override
  public Object get(int i) {
    return getObject(i);
  }

  public NavigationMarker getObject(int i) {
    int length = getNativeObjectArrayLength();
    // Bounds are checked against the length that was just read from the native array.
    if (i < 0 || i >= length) {
      throw new IndexOutOfBoundsException();
    }
    Object result = getNativeObjectFromArray(i);
    if (result != null) {
      return new JsonIosWrapperObject(result);
    }
    return null;
  }

  @Override
  public int size() {
    return getNativeObjectArrayLength();
  }

  private native int getNativeObjectArrayLength();

  private native Object getNativeObjectFromArray(int i);
}
