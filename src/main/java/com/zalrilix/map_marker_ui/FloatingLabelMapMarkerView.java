/*
 * Shows a floating marker's title and subtitle as two stroked text lines stacked vertically,
 * filled from a FloatingMarkerConfig and a TextAlignment in bind. Both lines start in the small
 * text appearance; bind hides the whole view for hidden configs, and otherwise aligns both lines
 * and hides any line whose text is null or empty.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.presidio.freight.R;

/**
 * Renders the label of a "Floating" map marker on screen.
 */
public class FloatingLabelMapMarkerView extends ULinearLayout {
    private final StrokedTextView titleView;
    private final StrokedTextView subtitleView;

    public FloatingLabelMapMarkerView(Context context) {
        this(context, null);
    }

    public FloatingLabelMapMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingLabelMapMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.floating_label_map_marker_view, this);
        this.setOrientation(VERTICAL);
        this.titleView = findViewById(R.id.map_marker_title);
        this.subtitleView = findViewById(R.id.map_marker_subtitle);

        // Both lines share the small text style; bind changes only alignment, text, visibility and
        // fill color.
        this.titleView.setTextAppearance(context, TextSize.SMALL.textStyleRes);
        this.subtitleView.setTextAppearance(context, TextSize.SMALL.textStyleRes);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            setScreenReaderFocusable(true);
        }
        setOnTouchListener(new TouchPressListener(context, this));
    }

    public void bind(FloatingMarkerConfig viewModel, com.zalrilix.map_marker_ui.TextAlignment alignment) {
        // A hidden config returns before touching the text, so the lines keep whatever the
        // previous bind set.
        if (viewModel.isHidden()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        setGravity(alignment.gravity);

        // The title is filled with the config's icon color and the subtitle with its badge color,
        // not the title and subtitle colors.
        bindText(titleView, viewModel.getStyle().getTitle(), alignment, viewModel.getColorConfiguration().getIconColor());
        bindText(subtitleView, viewModel.getStyle().getSubtitle(), alignment, viewModel.getColorConfiguration().getBadgeColor());
    }

    private void bindText(StrokedTextView view,
                          String text,
                          com.zalrilix.map_marker_ui.TextAlignment alignment,
                          ThemeColor color) {
        view.setTextAlignment(alignment.textAlignment);
        view.setText(text);
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The fill color is set even on hidden lines, with black when the theme color does not
        // resolve.
        view.setFillColor(color.resolve(getContext(), Color.BLACK));
    }
}
