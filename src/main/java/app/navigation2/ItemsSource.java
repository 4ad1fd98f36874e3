package app.navigation2;

import boe.f_2;

import com.zalrilix.navigation.CameraMode;

public interface ItemsSource {

    /**
     * Despite the name, the items are typed as CameraMode.
     */
    f_2<CameraMode> getItems();
}
