package app.mapmarker2;

import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.MapPaddingInsets;

import kotlin.Unit;

import io.reactivex.functions.Function6;

import java.util.Map;

/**
 * Stateless singleton that casts its six arguments by position. Source order must stay index, map,
 * projection, camera position, padding insets, Unit.
 */
public final class ProjectedStateCombiner implements Function6 {

  public static final ProjectedStateCombiner INSTANCE = new ProjectedStateCombiner();

  private ProjectedStateCombiner() { }

  @Override
  public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
    return new CollisionManager.FrameInput(
        (QuadTreeIndex) t1,
        (Map) t2,
        (Projection) t3,
        (CameraPosition) t4,
        (MapPaddingInsets) t5,
        (Unit) t6);
  }
}
