package com.zalrilix.screenflow.sdk.component.generated;

import com.zalrilix.screenflow.sdk.annotate.ScreenflowJSAPI;

@ScreenflowJSAPI(name="theme")
@kotlin.Metadata(mv={1, 4, 1}, d1="\0\n\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\bg\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2={"Lcom/zalrilix/screenflow/sdk/component/generated/ThemeJsAPI;", "", "libraries.common.screenflow-core-components.src_release"})
public abstract interface ThemeJsAPI {}
