/*
 * Interface that extends cb_2 and also exposes a cb_2 through getScopeProvider.
 */
package com.uber.rib.core;

import boc.cb_2;

/** RibScopeProvider interface. */
public interface RibScopeProvider extends cb_2 {

  cb_2 getScopeProvider();
}
