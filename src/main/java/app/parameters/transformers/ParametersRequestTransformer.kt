/*
 * Adapts a GetMobileParametersRequest to the prioritized serving request by handing it, unchanged,
 * to PrioritizedRequestMapper.
 */
package app.parameters.transformers

import app.migration.RequestTransformer
import app.renlarix.prioritized.PrioritizedRequestMapper
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersRequest
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest

/**
 * Turns a parameters fetch into the parameter serving request.
 */
object ParametersRequestTransformer : RequestTransformer<GetMobileParametersRequest, GetMobilePrioritizedParametersRequest> {
    /**
     * Keeps no state, so calls need no ordering and can be made from any caller.
     */
    override fun transform(request: GetMobileParametersRequest): GetMobilePrioritizedParametersRequest =
        PrioritizedRequestMapper.toPrioritizedRequest(request)
}
