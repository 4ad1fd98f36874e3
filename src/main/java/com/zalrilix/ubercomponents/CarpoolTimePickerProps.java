package com.zalrilix.ubercomponents;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t", d2 = {"Lcom/zalrilix/ubercomponents/CarpoolTimePickerProps;", "", "onEnabledChanged", "", "enabled", "", "onTimeChanged", "time", "Lcom/zalrilix/ubercomponents/CarpoolTime;", "libraries.common.screenflow-components-gen.uber.src_release"})
public interface CarpoolTimePickerProps {
    void onEnabledChanged(boolean enabled);

    void onTimeChanged(CarpoolTime time);
}
