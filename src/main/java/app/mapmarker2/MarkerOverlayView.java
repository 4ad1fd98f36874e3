/*
 * Draws a debug layer over the map. For each marker in the latest results it fills translucent
 * rectangles for inner, outer and view bounds, draws crosshairs at anchors, and draws
 * floating-position rectangles colored by score, each part switched by a MapFeatureFlags field.
 * bind combines the marker sets with map projection updates, replaces the drawn set and requests a
 * redraw on the main thread. Each onDraw rebuilds a map from drawn position bounds to priority and
 * scores, and a touch listener uses that map to open a modal with the score breakdown. At most one
 * modal is held at a time, and detaching the view dismisses it.
 */
package app.mapmarker2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.FloatingPosition;
import com.zalrilix.rx2.java.Disposer;
import com.zalrilix.ui.core.ViewUtils;
import com.zalrilix.ui.core.UPlainView;

import app.sheet.content.BaseModalView;
import app.sheet.content.SheetContentView;
import com.zalrilix.presidio.freight.R;

import core.model.Pair2;

import geometry.Bounds;
import geometry.Point2;
import projection.LatLngProjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.common.collect.Sets;

/**
 * Debug overlay that draws marker bounds, floating positions and their scores.
 */
public class MarkerOverlayView extends UPlainView {
    /**
     * Replaced as a whole on each combined emission and read in onDraw, both on the main thread.
     */
    private final Set<MapMarker> markers = new HashSet<>();
    private final Paint paint = new Paint();
    private final Observable<Projection> mapObservable;
    private final Observable<Set<MapMarker>> markersObservable;
    private final MarkerBoundsCalculator projector;
    /**
     * Rebuilt on every onDraw. It holds only scored floating-position bounds and is what touches
     * are tested against.
     */
    private final Map<Bounds, PriorityEntry> markerHits = new HashMap<>();
    /**
     * A freshly constructed MapFeatureFlags until setSettings replaces it.
     */
    private MapFeatureFlags settings = new MapFeatureFlags();

    /**
     * Null until the first combined emission, and every projection-based drawing step skips while
     * it is null.
     */
    private Projection map;
    private BaseModalView popup;
    private Disposable popupDismissHandler;
    private final int circleRadius;
    private final int strokeWidth;
    private final float textSize;

    /**
     * Pixel sizes are converted once here, from 12 dp, 4 dp and 10 sp.
     */
    public MarkerOverlayView(Context context, LatLngProjector pixelProjector, Observable<Projection> mapObservable, Observable<Set<MapMarker>> markersObservable) {
        super(context);
        this.projector = new MarkerBoundsCalculator(pixelProjector);
        this.mapObservable = mapObservable;
        this.markersObservable = markersObservable;
        circleRadius = ViewUtils.Companion.dpToPx(getResources(), 12);
        strokeWidth = ViewUtils.Companion.dpToPx(getResources(), 4);
        textSize = ViewUtils.Companion.spToPx(getResources(), 10);
    }

    /**
     * The touch listener is installed only when showPriorities is set. Later settings without it
     * do not remove the listener.
     */
    void setSettings(MapFeatureFlags settings) {
        this.settings = settings;
        if (settings.showPriorities) {
            setOnTouchListener(this::onTouchMarker);
        }
    }

    /**
     * Reacts only to ACTION_DOWN. Keys are scanned in HashMap order, so with overlapping bounds
     * any one match may win. The event is consumed only on a hit.
     */
    private boolean onTouchMarker(View view, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            for (Bounds bounds : markerHits.keySet()) {
                if (bounds.contains(ev.getX(), ev.getY())) {
                    PriorityEntry item = markerHits.get(bounds);
                    String title = "FloatingPositionScore: " + item.scores.getFirst();
                    showPopup(title, describePriority(item));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * combineLatest emits only after both the marker and map streams have emitted at least once,
     * and then on each later emission of either.
     */
    void bind(ScopeProvider scopeProvider) {
        Observable
                .combineLatest(markersObservable, mapObservable, Pair2::new)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe((result) -> {
                    // Clears before adding, so markers missing from the new set stop being drawn.
                    markers.clear();
                    markers.addAll(result.getFirst());
                    map = result.getSecond();
                    invalidate();
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes any open modal so it does not stay up after the view leaves the window.
        dismissPopup();
        super.onDetachedFromWindow();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared first so touches never match bounds from an earlier frame.
        markerHits.clear();
        for (MapMarker marker : markers) {
            drawMarker(canvas, marker);
        }
    }

    private enum LabelAnchor {
        START, END, TOP, BOTTOM
    }

    /**
     * Floating positions are drawn after the marker details and therefore paint over them.
     */
    private void drawMarker(Canvas canvas, MapMarker marker) {
        drawMarkerDetails(canvas, marker);
        drawFloatingPositions(canvas, marker);
    }

    /**
     * The view-holder bounds are computed once and shared by the frame fill and the anchor
     * crosshair.
     */
    private void drawMarkerDetails(Canvas canvas, MapMarker marker) {
        drawInnerBounds(canvas, marker);
        drawOuterBounds(canvas, marker);
        Bounds bounds = getMarkerBounds(marker);
        drawBoundsFrame(canvas, bounds);
        drawTarget(canvas, marker, bounds);
    }

    private void drawInnerBounds(Canvas canvas, MapMarker marker) {
        if (settings.showInnerBounds && map != null) {
            // Alpha 0x44 keeps the fill translucent. Inner bounds are red, outer bounds green and
            // view bounds blue.
            fillBounds(canvas, Color.argb(0x44, 255, 0, 0), projector.boundsForViewHolder(marker, map));
        }
    }

    private void drawOuterBounds(Canvas canvas, MapMarker marker) {
        if (settings.showOuterBounds && map != null) {
            fillBounds(canvas, Color.argb(0x44, 0, 255, 0), projector.boundsForViewModel(marker, map));
        }
    }

    /**
     * Returns null when the marker has no view-holder provider or no map has arrived yet. The
     * frame and crosshair steps then skip.
     */
    private Bounds getMarkerBounds(MapMarker marker) {
        Bounds bounds = null;
        MarkerDisplayViewHolderProvider provider = marker.getViewHolderProvider();
        if (provider != null && map != null) {
            bounds = projector.boundsForViewHolderSize(marker, map, EdgePadding.EMPTY, provider.getAnchorPoint(marker.getViewHolder()));
        }
        return bounds;
    }

    private void drawBoundsFrame(Canvas canvas, Bounds bounds) {
        if (settings.showViewBounds && bounds != null) {
            fillBounds(canvas, Color.argb(0x44, 0, 0, 255), bounds);
        }
    }

    // draw a crosshair at the position scaled by the marker view offset.
    private void drawTarget(Canvas canvas, MapMarker marker, Bounds bounds) {
        MarkerDisplayViewHolderProvider provider = marker.getViewHolderProvider();
        if (settings.showAnchors && bounds != null && provider != null) {
            drawCrosshair(canvas, scalePoint(bounds, provider.getAnchorPoint(marker.getViewHolder())));
        }
    }

    /**
     * Nothing floating is drawn when there is no calculator, no current position, or no offset
     * (computeOffset returns null for a zero-sized view).
     */
    private void drawFloatingPositions(Canvas canvas, MapMarker marker) {
        PositionCalculator calculator = marker.getViewModelProvider();
        if (calculator == null) {
            return;
        }

        FloatingPosition anchoredPosition = marker.getViewHolder().getPosition();
        if (anchoredPosition == null) {
            return;
        }

        // This one spacing value is reused for the current position and for every scored and
        // unused position below.
        int padding = calculator.getSpacing(marker.getViewHolder());
        // offset of the floating view for the current position
        Point2 point = calculator.computeOffset(marker.getViewHolder(), anchoredPosition, padding);
        if (point == null) {
            return;
        }

        drawPositionBounds(canvas, marker, anchoredPosition, padding);

        // draw the offset bounds and the anchor point inside them
        Bounds offsetBounds = boundsForPosition(marker, point);
        drawBoundsOutline(canvas, offsetBounds);
        drawTargetAt(canvas, offsetBounds, point);

        // draw all available positions
        drawMarkerPositions(canvas, marker, padding, calculator);
    }

    private void drawPositionBounds(Canvas canvas, MapMarker marker, FloatingPosition position, int spacing) {
        if (settings.showInnerBounds && map != null) {
            fillBounds(canvas, Color.argb(0x44, 255, 0, 0), projector.boundsForPosition(marker, map, position, spacing));
        }
    }

    /**
     * Null when no map is set. fillBounds and drawTargetAt both skip a null value.
     */
    private Bounds boundsForPosition(MapMarker marker, Point2 point) {
        if (map != null) {
            return projector.boundsForViewModelSize(marker, map, EdgePadding.EMPTY, point);
        } else {
            return null;
        }
    }

    private void drawBoundsOutline(Canvas canvas, Bounds offsetBounds) {
        if (settings.showViewBounds) {
            fillBounds(canvas, Color.argb(0x44, 0, 0, 255), offsetBounds);
        }
    }

    /**
     * Scored positions are filled with a score-based color, labelled with the score at all four
     * edges, and recorded in markerHits for touches. Positions the calculator offers that have no
     * marker info are then filled red.
     */
    private void drawMarkerPositions(Canvas canvas, MapMarker marker, int spacing, PositionCalculator calculator) {
        if (settings.showPriorities && map != null) {
            // draw currently scored positions
            Collection<CollisionManager.MarkerInfo> infos = marker.getViewHolder().getMarkerInfos().values();
            for (CollisionManager.MarkerInfo info : infos) {
                // Infos without scores are neither drawn nor touchable. Their positions still
                // count as active, so they are not painted red below either.
                if (info.scores != null) {
                    Bounds bounds = projector.boundsForPosition(marker, map, info.position, spacing);
                    markerHits.put(bounds, new PriorityEntry(marker.getDisplayPriority(), info.scores));
                    fillBounds(canvas, hueColor(info.scores.getFirst()), bounds);
                    for (LabelAnchor anchor : LabelAnchor.values()) {
                        drawLabel(canvas, String.valueOf(info.scores.getFirst()), anchor, Color.BLACK, bounds);
                    }
                }
            }

            // draw possible positions that are not currently used
            HashSet<FloatingPosition> possiblePositions = new HashSet<>(calculator.getPositions(marker.getViewHolder()));
            // Positions are collected from the same infos as above, so a scored or unscored info
            // keeps its position out of the red "unused" fill.
            Set<FloatingPosition> activePositions = marker.getViewHolder().getMarkerInfos().values().stream().map(info -> info.position).collect(Collectors.toSet());
            for (FloatingPosition missing : Sets.difference(possiblePositions, activePositions)) {
                fillBounds(canvas, Color.argb(0x44, 255, 0, 0), projector.boundsForPosition(marker, map, missing, spacing));
            }
        }
    }

    private void drawTargetAt(Canvas canvas, Bounds offsetBounds, Point2 point) {
        if (settings.showAnchors && offsetBounds != null) {
            drawCrosshair(canvas, scalePoint(offsetBounds, point));
        }
    }

    /**
     * Edges are truncated to int before drawing, so 10.9 becomes 10.
     */
    private void fillBounds(Canvas canvas, int color, Bounds bounds) {
        if (bounds == null) {
            return;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom(), paint);

    }

    /**
     * For example, with a bounds center of (100, 50) and a text measured at 20 by 10, centerX is
     * 90 and the baseline centerY is 55. START then draws at the left edge and END at the right
     * edge minus 20.
     */
    private void drawLabel(Canvas canvas, String text, LabelAnchor labelAnchor, int color, Bounds bounds) {
        if (bounds == null) {
            return;
        }

        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        Rect output = new Rect();
        paint.getTextBounds(text, 0, text.length(), output);

        // output.width() / 2 is integer division, so a width of 21 shifts the text by 10.
        float centerX = (float) bounds.getCenter().x - output.width() / 2;
        float centerY = (float) bounds.getCenter().y + output.height() / 2;

        switch (labelAnchor) {
            case START:
                canvas.drawText(text, (float) bounds.getLeft(), centerY, paint);
                break;
            case END:
                canvas.drawText(text, (float) bounds.getRight() - output.width(), centerY, paint);
                break;
            case TOP:
                canvas.drawText(text, centerX, (float) bounds.getTop() + output.height(), paint);
                break;
            case BOTTOM:
                canvas.drawText(text, centerX, (float) bounds.getBottom(), paint);
                break;
        }
    }

    /**
     * Strokes the same shape twice, first red at the full stroke width and then white at half that
     * width, which leaves a white line with red edges.
     */
    private void drawCrosshair(Canvas canvas, Point2 point) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(strokeWidth);
        drawCrosshairAt(canvas, circleRadius, point);

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth / 2f);
        drawCrosshairAt(canvas, circleRadius, point);
    }

    private void drawCrosshairAt(Canvas canvas, int radius, Point2 point) {
        float centerX = (float) point.x;
        float centerY = (float) point.y;

        canvas.drawCircle(centerX, centerY, radius, paint);
        canvas.drawLine(centerX, centerY - radius, centerX, centerY + radius, paint);
        canvas.drawLine(centerX - radius, centerY, centerX + radius, centerY, paint);
    }

    /**
     * Treats the offset as a fraction scaled by the bounds' scale and moved by its left/top. For
     * example, offset (0.5, 1) with scaleX 40, scaleY 60, left 10 and top 20 gives (30, 80).
     */
    private Point2 scalePoint(Bounds bounds, Point2 offset) {
        return new Point2(offset.x * bounds.getScaleX() + bounds.getLeft(), offset.y * bounds.getScaleY() + bounds.getTop());
    }

    /**
     * A positive base gives a hue of 100 to 124, while a zero or negative base keeps Java's signed
     * remainder (-30 gives -5). Brightness is |base|/100, so 30 gives hue 105 at 0.3, and 150
     * passes 1.5 unchanged. The alpha is 102.
     */
    private static int hueColor(int base) {
        int hue = base > 0 ? base % 25 + 100 : base % 25;
        float percent = (float) Math.abs(base) / 100f;
        return Color.HSVToColor(102, new float[]{
                hue, 0.9f, percent
        });
    }

    /**
     * The only event the modal's primary button sends, and the one the dismiss filter matches.
     */
    private enum DismissAction implements BaseModalView.ModalEvent {
        DISMISS;
    }

    // shows the scores of a floating position in a dismissible modal
    private void showPopup(String title, String message) {
        // Any previous modal and its handler are closed first, so at most one of each is live.
        dismissPopup();
        popup = BaseModalView.newBuilder(getContext())
                .callback(SheetContentView.builder(getContext())
                        .text(title + System.lineSeparator() + message)
                        .build())
                .primaryButton(R.string.map_marker_debug_dismiss, DismissAction.DISMISS)
                .build();
        // The subscription is scoped to this view through AutoDispose, and the handle is kept so
        // dismissPopup can end it earlier.
        popupDismissHandler = popup.observeEvents()
                .filter(selection -> selection == DismissAction.DISMISS)
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onDismiss);
        // Shown only after the dismiss listener is subscribed.
        popup.selectionSubject(BaseModalView.ModalSelection.SHOW);
    }

    private void onDismiss(BaseModalView.ModalEvent selection) throws Exception {
        dismissPopup();
    }

    /**
     * The handler is disposed before the modal is dismissed. Setting popup to null makes later
     * calls skip the dismiss step.
     */
    private void dismissPopup() {
        Disposer.dispose(popupDismissHandler);
        if (popup != null) {
            popup.selectionSubject(BaseModalView.ModalSelection.DISMISS);
            popup = null;
        }
    }

    /**
     * Writes a priority line followed by one line per weighted score, each taken from its
     * toString.
     */
    private static String describePriority(PriorityEntry item) {
        Pair2<Integer, List<WeightedScore>> scores = item.scores;
        return "markerPriority: " + priorityName(item.priority) +
                System.lineSeparator() +
                scores.getSecond().stream().map(MarkerOverlayView::describeItem).collect(Collectors.joining(System.lineSeparator()));
    }

    private static String describeItem(WeightedScore item) {
        return item.toString();
    }

    /**
     * Maps known priority constants to names and prints any other value as a number.
     * Objects.equals also accepts a null priority.
     */
    private static String priorityName(Integer item) {
        if (Objects.equals(item, MapMarker.MAX_PRIORITY)) {
            return "Always";
        } else if (Objects.equals(item, MapMarker.DEFAULT_PRIORITY)) {
            return "High";
        } else if (Objects.equals(item, MapMarker.MID_PRIORITY)) {
            return "Medium";
        } else if (Objects.equals(item, MapMarker.MIN_PRIORITY)) {
            return "Low";
        } else if (Objects.equals(MapMarker.UNSET_Z_INDEX, item)) {
            return "Ignored";
        } else {
            return String.valueOf(item);
        }
    }

    /**
     * Links touchable bounds to their marker's display priority and score pair. The pair's first
     * value becomes the popup title and its list becomes the body.
     */
    private static class PriorityEntry {
        private final Integer priority;
        private final Pair2<Integer, List<WeightedScore>> scores;

        PriorityEntry(Integer priority, Pair2<Integer, List<WeightedScore>> scores) {
            this.priority = priority;
            this.scores = scores;
        }
    }
}
