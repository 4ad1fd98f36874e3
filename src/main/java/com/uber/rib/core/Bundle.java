package com.uber.rib.core;

/** The saved state handed to a screen, wrapping Android's {@link android.os.Bundle}. */
public class Bundle {

  private final android.os.Bundle androidBundle;

  public Bundle(android.os.Bundle androidBundle) {
    this.androidBundle = androidBundle;
  }

  android.os.Bundle getWrappedBundle() {
    return androidBundle;
  }
}
