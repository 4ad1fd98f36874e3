/*
 * Turns two streams of API results into one stream of flow statuses for a single flow. forFlowId
 * captures the two result streams and the flow identifier in a private source. On each call,
 * observe subscribes to both result streams and passes every result through a mapper that emits a
 * status only when the result belongs to that flow. It then merges the two outputs into one
 * stream. Results with no value, or for a different flow, are dropped silently rather than raised
 * as errors.
 */
package identity.verification2

import api.ApiResult
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationErrors
import com.uber.model.core.generated.rtapi.services.safetyuser.NeedVerificationResponse
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationErrors
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Factory class for building streams of [FlowStatus] values.
 *
 * @property requestVerificationResultStream produces request verification results.
 * @property needVerificationResultStream produces need verification results.
 */
class FlowStatusStreamFactory(
  private val requestVerificationResultStream: RequestVerificationResultStream,
  private val needVerificationResultStream: NeedVerificationResultStream
) {

  /**
   * Gets a [FlowStatusSource] for the specified [flowId].
   *
   * @param flowId gets updates for this flow ID.
   * @return a [FlowStatusSource] for the specified [flowId].
   */
  fun forFlowId(flowId: FlowId) : FlowStatusSource {
    // Each call returns a new source, and separate sources share nothing except the two result
    // streams passed in.
    return FlowStatusStream(
        requestVerificationResultStream = requestVerificationResultStream,
        needVerificationResultStream = needVerificationResultStream,
        flowId = flowId
    )
  }

  private class FlowStatusStream(
      private val requestVerificationResultStream: RequestVerificationResultStream,
      private val needVerificationResultStream: NeedVerificationResultStream,
      private val flowId: FlowId
  ) : FlowStatusSource {

    /**
     * New mappers are created on each call. mergeWith interleaves statuses from either stream in
     * arrival order, and the merged stream completes only after both inputs complete.
     */
    override fun observe(): Observable<FlowStatus> {
      val requestMapper = RequestVerificationMapper()
      val requestVerificationStream =  requestVerificationResultStream
          .observeResults()
          .flatMap(requestMapper)

      val needMapper = NeedVerificationMapper()
      val needVerificationStream =  needVerificationResultStream
          .observeResults()
          .flatMap(needMapper)

      return requestVerificationStream.mergeWith(needVerificationStream)
    }

    private inner class RequestVerificationMapper : Function<
        ApiResult<RequestVerificationResponse, RequestVerificationErrors>, ObservableSource<out FlowStatus>
        > {

      override fun apply(
        result: ApiResult<RequestVerificationResponse, RequestVerificationErrors>
      ): ObservableSource<out FlowStatus> {
        // When value() returns null, nothing is emitted for this result.
        val response = result.value()
        // A response for flow B, arriving while flow A is observed, is skipped, so statuses from
        // other flows never appear in this stream.
        return if (response != null && response.flowId() == flowId) {
          Observable.just(response.flowStatus())
        } else {
          Observable.empty()
        }
      }
    }

    private inner class NeedVerificationMapper : Function<
        ApiResult<NeedVerificationResponse, NeedVerificationErrors>, ObservableSource<out FlowStatus>
        > {
      override fun apply(
        result: ApiResult<NeedVerificationResponse, NeedVerificationErrors>
      ): ObservableSource<out FlowStatus> {
        val response = result.value()
        // The safe calls make a missing response, flow option or flow list end in an empty result.
        // find returns the first flow whose id matches, so if several flows share the id, only the
        // first one's status is emitted.
        val flows = response?.flowOption()?.flows()
        val flow = flows?.find { it.id() == flowId }
        return if (flow != null) {
          Observable.just(flow.flowStatus())
        } else {
          Observable.empty()
        }
      }
    }
  }
}
