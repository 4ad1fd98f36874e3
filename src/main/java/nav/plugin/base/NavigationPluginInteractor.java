/*
 * Adds no members; all behavior is inherited from MutableValueSource of TtsAudioWithOrigin, and
 * the class also serves as a RouteStyleSource.
 */
package nav.plugin.base;

import app.provider2.RouteStyleSource;
import app.reactive.subjects.MutableValueSource;
import com.zalrilix.android.nav.TtsAudioWithOrigin;

public final class NavigationPluginInteractor extends MutableValueSource<TtsAudioWithOrigin> implements RouteStyleSource {}
