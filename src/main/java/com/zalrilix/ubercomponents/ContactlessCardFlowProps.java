package com.zalrilix.ubercomponents;

import kotlin.Metadata;
import kotlin.Unit;

import com.google.gson.JsonObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H&\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t", d2 = {"Lcom/zalrilix/ubercomponents/ContactlessCardFlowProps;", "", "onOnActionChanged", "", "onAction", "(Lkotlin/Unit;)V", "onParamsChanged", "params", "Lcom/google/gson/JsonObject;", "libraries.common.screenflow-components-gen.uber.src_release"})
public interface ContactlessCardFlowProps {
    void onOnActionChanged(Unit onAction);

    void onParamsChanged(JsonObject params);
}
