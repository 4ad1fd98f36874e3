/*
 * Wraps an education feed scope, unchanged, as a workflow step, so getEducationFeed can map chrome
 * results straight into its workflow.
 */
package com.uber.carriermanagement

import freight.deeplink.EducationFeedScope
import app.stream.Workflow2

object ActionableItemMapper : (EducationFeedScope) -> Workflow2.Step<Workflow2.WorkflowContext, EducationFeedScope> {
    override fun invoke(actionableItem: EducationFeedScope): Workflow2.Step<Workflow2.WorkflowContext, EducationFeedScope> {
        return Workflow2.Step
            .from(actionableItem)
    }
}
