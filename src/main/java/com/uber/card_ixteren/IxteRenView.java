/*
 * An Android layout for the card. After inflation it looks up its child views by id and exposes
 * them through a few methods: text setters for title, subtitle and load count, click streams for
 * the edit, filter and delete buttons, and a switch for the notification icon. The fields stay
 * null until onFinishInflate runs, so every other method needs an inflated view. The notification
 * icon's drawable is resolved each time it is shown.
 */
package com.uber.card_ixteren;

import android.content.Context;
import android.util.AttributeSet;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.button.CircleButton;

import icons.IconResolver;
import io.reactivex.Observable;
import kotlin.Unit;
import monitoring.ErrorCode;
import com.zalrilix.presidio.freight.R;

public class IxteRenView extends UConstraintLayout {

    private UTextView titleView;
    private UTextView subtitleView;
    private UTextView numLoadsPill;
    private CircleButton editButton;
    private CircleButton deleteButton;
    private BaseMaterialButton filterButton;
    private UImageView notificationIcon;

    /**
     * These constructors mirror the standard View ones, so the view can be built from XML by the
     * layout inflater or directly in code.
     */
    public IxteRenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IxteRenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxteRenView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        // super runs first, then each child is found by id. A missing id leaves its field null,
        // and for the pill that fails right away on setClickable.
        super.onFinishInflate();
        titleView = findViewById(R.id.lane_card_title);
        subtitleView = findViewById(R.id.lane_card_subtitle);
        editButton = findViewById(R.id.lane_card_edit_button);
        numLoadsPill = findViewById(R.id.lane_card_num_loads_pill);
        deleteButton = findViewById(R.id.lane_card_delete_button);
        filterButton = findViewById(R.id.lane_card_filter_button);
        notificationIcon = findViewById(R.id.lane_card_notification_icon);
        // This is set after lookup because the pill exists only once inflated; as a non-clickable
        // view, it does not claim taps as its own clicks.
        numLoadsPill.setClickable(false);
    }

    void setTitle(String title) {
        titleView.setText(title);
    }

    void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    void setNumLoads(String numLoads) {
        numLoadsPill.setText(numLoads);
    }

    Observable<Unit> editClicks() {
        // Each click method returns its button's clicks() stream, emitting Unit per tap; the
        // filter and delete methods below do the same for their buttons.
        return editButton.clicks();
    }

    Observable<Unit> filterClicks() {
        return filterButton.clicks();
    }

    Observable<Unit> deleteClicks() {
        return deleteButton.clicks();
    }

    void setNotificationIconVisible(boolean isNotificationIconVisible) {
        // true resolves the BELL_OFF icon against the iconInverse theme attribute and shows it.
        // false uses GONE, so the icon takes no layout space and its last drawable is left in
        // place.
        if (isNotificationIconVisible) {
            notificationIcon.setImageDrawable(IconResolver.resolve(getContext(),
                    PlatformIcon.BELL_OFF,
                    R.attr.iconInverse,
                    ErrorCode.create("notification_icon")));
            notificationIcon.setVisibility(VISIBLE);
        } else {
            notificationIcon.setVisibility(GONE);
        }
    }
}
