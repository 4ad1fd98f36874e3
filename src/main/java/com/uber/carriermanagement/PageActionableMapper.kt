package com.uber.carriermanagement

import freight.deeplink.EducationDetailsScope2
import workflow.Workflow

/**
 * Wraps each emitted details scope as workflow data with no further change.
 */
object PageActionableMapper : (EducationDetailsScope2) -> Workflow.Data<Workflow.WorkflowContext, EducationDetailsScope2> {
    override fun invoke(actionableItem: EducationDetailsScope2): Workflow.Data<Workflow.WorkflowContext, EducationDetailsScope2> {
        return Workflow.Data
            .of(actionableItem)
    }
}
