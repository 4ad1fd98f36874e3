package com.uber.xplorer.internal.json.ios;

import app.navigation.NavigationMarker;

/**
 * Java wrapper around a native JSON object held by the native layer.
 */
public class JsonIosWrapperObject implements NavigationMarker {
  /**
   * Package-visible so wrappers in this package can reach the handle; every native method acts on
   * the object held here.
   */
  Object nativeObject;

  // Wraps an existing native object
  protected JsonIosWrapperObject(Object nativeObject) {
    this.nativeObject = nativeObject;
  }

  // Creates a new native object to wrap
  protected JsonIosWrapperObject() {
    // The native call runs during construction, so creating a wrapper throws UnsatisfiedLinkError
    // if the native library is not loaded.
    this.nativeObject = createNativeObject();
  }

  // Native APIs (implemented in JNI)
  private native Object createNativeObject();

  private native boolean nativeContainsKey(String key);

  private native void putNativeObject(String key, Object value);

  private native void putNativeBoolean(String key, boolean value);

  private native void putNativeArrayObject(String key, Object value);

  private native void putNativeNestedObject(String key, Object value);

  private native String getNativeOutput();

  private native Object getNativeObject(String key);

  private native String getNativeString(String key);

  private native long getNativeLong(String key);

  private native int getNativeInt(String key);

  private native double getNativeDouble(String key);

  private native float getNativeFloat(String key);

  private native boolean getNativeBoolean(String key);

  private native Object getNativeArray(String key);
}
