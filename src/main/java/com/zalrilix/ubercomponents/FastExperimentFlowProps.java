package com.zalrilix.ubercomponents;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0015\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\b\u00a8\u0006\t", d2 = {"Lcom/zalrilix/ubercomponents/FastExperimentFlowProps;", "", "onDataChanged", "", "data", "", "onOnNewDataChanged", "onNewData", "(Lkotlin/Unit;)V", "libraries.common.screenflow-components-gen.acme.src_release"})
public interface FastExperimentFlowProps {
    void onDataChanged(String data);

    void onOnNewDataChanged(Unit unit);
}
