package com.zalrilix.screenflow.sdk.component.generated;

import kotlin.Unit;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0015\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lcom/zalrilix/screenflow/sdk/component/generated/StringListResultFlowProps;", "", "onOnResultChanged", "", "onResult", "(Lkotlin/Unit;)V", "libraries.common.screenflow-core-components.src_release"})
public interface StringListResultFlowProps {
    void onOnResultChanged(Unit unit);
}
