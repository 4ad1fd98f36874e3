/*
 * Lists the three transport modes, bound to NavigationRaveValidationFactory for validation.
 */
package com.zalrilix.android.nav;

import rave.binding.RaveBinding;

@RaveBinding(processorClass = NavigationRaveValidationFactory.class)
public enum NavigationTransportType {

  DRIVING, WALKING, BIKING
}
