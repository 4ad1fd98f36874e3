/*
 * Provides a Kotlin Flow of CameraMode values for collectors.
 */
package app.navigation2;

import kotlinx.coroutines.flow.Flow;

import com.zalrilix.navigation.CameraMode;

public interface ItemsSource {

    Flow<CameraMode> getItems();
}
