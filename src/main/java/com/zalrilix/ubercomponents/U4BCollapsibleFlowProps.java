package com.zalrilix.ubercomponents;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/zalrilix/ubercomponents/U4BCollapsibleFlowProps;", "", "onIsCollapsedChanged", "", "isCollapsed", "", "libraries.common.screenflow-components-gen.uber.src_release"})
public interface U4BCollapsibleFlowProps {
    void onIsCollapsedChanged(boolean isCollapsed);
}
