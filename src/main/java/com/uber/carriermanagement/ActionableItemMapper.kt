package com.uber.carriermanagement

import freight.deeplink.EducationFeedScope
import workflow.Workflow

/**
 * Wraps each emitted feed scope as workflow data with no further change.
 */
object ActionableItemMapper : (EducationFeedScope) -> Workflow.Data<Workflow.WorkflowContext, EducationFeedScope> {
    override fun invoke(actionableItem: EducationFeedScope): Workflow.Data<Workflow.WorkflowContext, EducationFeedScope> {
        return Workflow.Data
            .of(actionableItem)
    }
}
