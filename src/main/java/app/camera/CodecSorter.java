/*
 * Sorts bm_2.e_2 entries in place, but only if QuirkRegistry returned an AlwaysQuirk when the
 * sorter was built. Entries whose config class is ar_2 come first, then any other class, then
 * MediaCodec.
 */
package app.camera;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.camera.core.ar_2;
import androidx.camera.core.impl.ai_2;
import androidx.camera.core.impl.bm_2;

import camera.quirks.AlwaysQuirk;
import camera.quirks.QuirkRegistry;

import java.util.Collections;
import java.util.List;

public class CodecSorter {

  private final boolean enabled;

  public CodecSorter() {
    this.enabled = QuirkRegistry.get(AlwaysQuirk.class) != null;
  }

  public void sortByCodec(List<bm_2.e_2> configs) {
    if (!enabled) {
      return;
    }
    Collections.sort(configs, (first, second) -> compareCodecs(first, second));
  }

  private int compareCodecs(bm_2.e_2 a, bm_2.e_2 b) {
    // Ranks lie in 0..2, so the difference stays in -2..2 and cannot overflow. Collections.sort is
    // stable, so entries with equal rank keep their input order.
    return codecRank(a.a()) - codecRank(b.a());
  }

  private int codecRank(@NonNull ai_2 config) {
    if (config.k() == MediaCodec.class) {
      return 2;
    } else if (config.k() == ar_2.class) {
      return 0;
    }
    return 1;
  }
}
