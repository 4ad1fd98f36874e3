/*
 * Declares a Retrofit endpoint that POSTs a free-form map as the JSON body and emits the parsed
 * GetJoinAccountSDUIContentResponse once through an RxJava Single.
 */
package com.uber.model.core.generated.edge.services.employeelinking;

import com.uber.model.core.generated.u4b.u4bpresentation.employeelinking.GetJoinAccountSDUIContentResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmployeeLinkingApi {
    @POST("/rt/employeelinking/get-join-account-sdui-content")
    Single<GetJoinAccountSDUIContentResponse> getJoinAccountSduiContent(@Body Map<String, Object> map);
}
