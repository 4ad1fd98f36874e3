/*
 * Card view showing a driver's avatar, name and title, plus parts that depend on status. An
 * accepted status shows booked texts and a change-driver button, a trip shows arrived and left
 * fields, and a pending status shows a one-item countdown list. updateCard first hides every
 * optional part and then shows what the status calls for, so a reused view starts clean. The
 * countdown list runs its own grid adapter, set up once after inflation, and showDeclineTimer or
 * showUnchecked replaces its contents.
 */
package com.zalrilix.freight_ui.driver_assignment_card;

import android.content.Context;
import android.util.AttributeSet;

import util.ListUtils;

import freight.accessibility.TextViewBinder;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.DriverAssignmentCardStatus;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType;
import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.freight_ui.profile.ProfileAvatarView;
import com.zalrilix.freight_ui.progress.CountdownProgressItem;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Instant;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

public class DriverAssignmentCardView extends UConstraintLayout {

    private ProfileAvatarView avatar;
    private UTextView title;
    private UTextView changeDriverButton;
    private UTextView driverName;
    private UTextView bookedConfirmation;
    private UTextView bookedTime;

    private URecyclerView progressList;
    private CountdownProgressItem progressBar;
    /**
     * Holds at most one item, the current countdown, because the adapter is cleared before each
     * add.
     */
    private GridAdapter progressAdapter;

    private FieldView arrivedField;
    private FieldView leftField;

    public DriverAssignmentCardView(Context context) {
        this(context, null);
    }

    public DriverAssignmentCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverAssignmentCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        title = findViewById(R.id.card_title);
        avatar = findViewById(R.id.driver_profile_container);
        driverName = findViewById(R.id.driver_name);
        progressList = findViewById(R.id.progress_bar_recycler);
        progressAdapter = new GridAdapter();
        // Turned off so the inner countdown list does not take part in nested scrolling with the
        // card's scrolling parent.
        progressList.setNestedScrollingEnabled(false);
        progressList.setAdapter(progressAdapter);
        progressList.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), progressAdapter));
        bookedConfirmation = findViewById(R.id.booked_confirmation);
        bookedTime = findViewById(R.id.booked_time);
        changeDriverButton = findViewById(R.id.change_driver);

        arrivedField = findViewById(R.id.arrived_pickup);
        leftField = findViewById(R.id.left_pickup);
    }

    public void updateCard(
            int titleRes,
            String driverNm,
            String driverImageUrl,
            DriverAvailabilityType availabilityType,
            DriverAssignmentCardStatus status) {

        title.setText(titleRes);
        driverName.setText(driverNm);
        setDriverAvatar(availabilityType, driverImageUrl);

        // Every optional part is reset before the switch, because a bound view may still show
        // parts from an earlier status.
        arrivedField.setVisibility(GONE);
        leftField.setVisibility(GONE);
        changeDriverButton.setVisibility(GONE);
        bookedConfirmation.setVisibility(GONE);
        bookedTime.setVisibility(GONE);
        switch (status.type()) {
            case ACCEPTED_STATUS:
                if (status.acceptedStatus() != null) {
                    String booked = status.acceptedStatus().bookedConfirmationText();
                    String time = status.acceptedStatus().bookedTimeText();

                    TextViewBinder.bindTextOrHide(bookedConfirmation, booked);
                    TextViewBinder.bindTextOrHide(bookedTime, time);
                    // The change-driver button appears only when the confirmation text is
                    // non-null.
                    if (booked != null) {
                        changeDriverButton.setVisibility(VISIBLE);
                    } else {
                        changeDriverButton.setVisibility(GONE);
                    }
                }
                break;
            case TRIP_STATUS:
                if (status.tripStatus() != null) {
                    // Each field shows only the first entry of its list, or is hidden when the
                    // list is empty or null.
                    setInfoField(status.tripStatus().arrivedInfoTextField(), arrivedField);
                    setInfoField(status.tripStatus().leftInfoTextField(), leftField);
                }
                break;
            case PENDING_STATUS:
                // Passes null for both booked texts, the same calls the accepted case makes when
                // it has no texts.
                TextViewBinder.bindTextOrHide(bookedConfirmation, null);
                TextViewBinder.bindTextOrHide(bookedTime, null);
                changeDriverButton.setVisibility(GONE);
                break;
        }
    }

    public Observable<Unit> showDeclineTimer(Integer offerMax, Instant expiry) {
        // Each call builds a new countdown item, which formats its text through formatDeclineText.
        progressBar = new CountdownProgressItem(
                offerMax,
                expiry,
                R.layout.left_title_progress_bar,
                this::formatDeclineText
        );

        progressList.setVisibility(VISIBLE);
        // Clearing before adding keeps a single countdown in the list and replaces any earlier
        // one; refresh is then called on the adapter.
        progressAdapter.clear();
        progressAdapter.addItem(progressBar);
        progressAdapter.refresh();
        return progressBar.state();
    }

    private String formatDeclineText(Integer secondsLeft) {
        // secondsLeft both picks the plural form and fills in the number. In English, 1 selects
        // the singular form and 5 the plural one.
        return getResources().getQuantityString(R.plurals.offer_job_time_to_decline, secondsLeft, secondsLeft);
    }

    void showUnchecked() {
        // Empties the countdown list without changing its visibility, so no countdown row remains.
        progressAdapter.clear();
        progressAdapter.refresh();
    }

    Observable<Unit> showChecked() {
        return changeDriverButton.clicks();
    }

    private void setDriverAvatar(DriverAvailabilityType type, String driverImageUrl) {
        int pillColor;

        // Only EMPTY counts as empty. Every other type, null included, gets the loaded text and
        // color.
        if (type == DriverAvailabilityType.EMPTY) {
            avatar.setPillText(getContext().getResources().getString(R.string.driver_empty));
            pillColor = UiExtensionsKt.resolveAttr(getContext(), R.attr.driverEmpty).getColor();
        } else {
            avatar.setPillText(getContext().getResources().getString(R.string.driver_loaded));
            pillColor = UiExtensionsKt.resolveAttr(getContext(), R.attr.driverLoaded).getColor();
        }
        // The pill colors are set first and the availability color is applied after them. The
        // avatar stroke uses the same color, so pill and ring match.
        avatar.setPillColors(0, UiExtensionsKt.resolveAttr(getContext(), R.attr.bgTransparent).getColor());
        avatar.setPillColor(pillColor);
        avatar.setName(driverImageUrl);
        avatar.setAvatarStrokeColor(pillColor);
    }

    private void setInfoField(List<InfoTextField> infoTextFields, FieldView view) {
        // Example: a list of two fields shows only the first one's title and subtitle. A null
        // first entry hides the field, just like an empty list.
        if (!ListUtils.isEmpty(infoTextFields) && infoTextFields.get(0) != null) {
            InfoTextField textField = infoTextFields.get(0);
            view.setVisibility(VISIBLE);
            view.setTitleAndSubTitle(textField.title(), textField.subtitle());
        } else {
            view.setVisibility(GONE);
        }
    }
}
