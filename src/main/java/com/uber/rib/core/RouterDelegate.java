package com.uber.rib.core;

/** Decides how a router answers a back press. */
public interface RouterDelegate {

  boolean handleBackPress(Router<?> router);
}
