/*
 * Calls the integration-test mirrorData endpoint over the realtime client. It wraps userId and
 * parent into a proto-wrapped request and passes the user name and shadow UUID alongside it. The
 * result is a Single of ApiResult whose error side is MirrorDataErrors.
 */
package com.zalrilix.presidio.ramen.grpcstack.validator.shadow.modelgen

import com.uber.model.core.generated.edge.services.proto.integrationTest.MirrorDataErrors
import com.uber.model.core.generated.edge.services.proto.integrationTest.MirrorDataProtoWrappedRequest
import com.uber.model.core.generated.edge.services.proto.integrationTest.Parent
import com.uber.model.core.generated.edge.services.proto.integrationTest.Response
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

class MobileIntegrationTestShadowClient<D : ClientProtocol> constructor(private val realtimeClient: RealtimeClient<D>) {

    fun mirrorData(userName: String, userId: String, parent: Parent, shadowUUID: String): Single<ApiResult<Response, MirrorDataErrors>> {
        // The first lambda builds MirrorDataErrors from the reported error type through its create
        // factory, and the second makes the call on the shadow API.
        return realtimeClient.newCall().service(MobileIntegrationTestShadowApi::class.java)
            .request<Response, MirrorDataErrors>(
            { type ->
                MirrorDataErrors.create(
                    type
                )
            },
            { grpcShadowApi ->
                grpcShadowApi.mirrorData(
                    userName,
                    MirrorDataProtoWrappedRequest(userId, parent),
                    shadowUUID
                )
            }
        )
            .build()

    }
}
