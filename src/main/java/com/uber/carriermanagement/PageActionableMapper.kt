/*
 * Wraps an education details scope, unchanged, as a workflow step, so getEducationDetails can turn
 * the first payout result into its workflow.
 */
package com.uber.carriermanagement

import freight.deeplink.EducationDetailsScope2
import app.stream.Workflow2

object PageActionableMapper : (EducationDetailsScope2) -> Workflow2.Step<Workflow2.WorkflowContext, EducationDetailsScope2> {
    override fun invoke(actionableItem: EducationDetailsScope2): Workflow2.Step<Workflow2.WorkflowContext, EducationDetailsScope2> {
        return Workflow2.Step
            .from(actionableItem)
    }
}
