/*
 * Function object whose every call returns the Badge produced by Badge.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.ue.types.eater_client_views.Badge

private class BadgeStub2 : () -> Badge {
  override fun invoke() = Badge.stub()
}
