package com.zalrilix.screenflow.sdk.component.generated;

import kotlin.Metadata;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0013\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\0*\u0001\0\b\n\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001\u00a8\u0006\u0004", d2 = {"com/zalrilix/screenflow/sdk/component/generated/StringListResultFlowComponent$onResultWrapper$1$1", "Lcom/google/gson/reflect/TypeToken;", "", "", "libraries.common.screenflow-core-components.src_release"})
public final class StringListResultFlowComponent$onResultWrapper$1$1 extends TypeToken<List<? extends String>> {
    StringListResultFlowComponent$onResultWrapper$1$1() {
    }
}
