/*
 * Ties GenericAppPermissionView to GenericAppPermissionInteractor as a view router and adds no
 * behavior of its own.
 */
package com.uber.safety.identity.verification.generic.app.permission

import com.uber.rib.core.ViewRouter

class GenericAppPermissionRouter(
  view: GenericAppPermissionView,
  interactor: GenericAppPermissionInteractor,
) : ViewRouter<GenericAppPermissionView, GenericAppPermissionInteractor>(view, interactor)
