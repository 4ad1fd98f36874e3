/*
 * Router with no children that only ties the Compose root view to the modal's interactor.
 */
package com.uber.payment_policy_modals

import com.uber.rib.core.BasicViewRouter
import com.uber.rib.core.compose.root.ComposeRootView

internal open class UpdatePaymentPolicyModalRouter(
  view: ComposeRootView,
  interactor: UpdatePaymentPolicyModalInteractor,
) : BasicViewRouter<ComposeRootView, UpdatePaymentPolicyModalInteractor>(
  view,
  interactor,
)
