/*
 * Motif scope for the permission screen; it exposes the router, and its Builder creates the
 * screen's view.
 */
package com.uber.safety.identity.verification.generic.app.permission

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import motif.Scope
import com.zalrilix.presidio.freight.R.layout as LayoutResources

@Scope
interface GenericAppPermissionScope {
  fun getRouter(): ViewRouter<*, *>

  abstract class Builder {
    // Inflates with attachToRoot false, so the caller attaches the view. The cast requires the
    // layout's root to be a GenericAppPermissionView.
    fun createView(parentViewGroup: ViewGroup): GenericAppPermissionView {
      return LayoutInflater.from(parentViewGroup.context)
        .inflate(
          LayoutResources.ub__identity_verification_generic_app_permission,
          parentViewGroup,
          false,
        ) as GenericAppPermissionView
    }
  }
}
