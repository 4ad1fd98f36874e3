/*
 * Truck-assignment row showing a truck image, a title, an instruction and an assign button, with
 * the button's clicks exposed as an Observable. Child views are found once in onFinishInflate, so
 * the package-private setters the binder calls only work after inflation. Each setter touches one
 * child. The button is made visible only through setAssignButton.
 */
package com.zalrilix.freight_ui.truck_assignment;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class TruckAssignmentView extends UConstraintLayout {

    private UImageView truckImage;
    private UTextView titleView;
    private UTextView instructionView;
    private BaseMaterialButton assignButton;

    public TruckAssignmentView(Context context) {
        this(context, null);
    }

    public TruckAssignmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TruckAssignmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        truckImage = (UImageView) findViewById(R.id.truck_image);
        titleView = (UTextView) findViewById(R.id.title);
        instructionView = (UTextView) findViewById(R.id.instruction);
        assignButton = (BaseMaterialButton) findViewById(R.id.assign_truck_button);
    }

    void setTruckAvailable(boolean truckAvailable) {
        truckImage.setImageResource(
                truckAvailable ? R.drawable.truck_avatar : R.drawable.truck_unknown
        );
    }

    void setTitle(String titleText) {
        titleView.setText(titleText);
    }

    void setInstruction(String instruction) {
        instructionView.setText(instruction);
    }

    void setAssignButton(boolean truckAvailable, String assignButtonText) {
        assignButton.setText(assignButtonText);
        // The style runs opposite to availability: with a truck present the button is Secondary,
        // and with none it is Primary. For example, an empty truck number gives truckAvailable
        // false and so Primary.
        assignButton.setButtonStyle(truckAvailable ?
                BaseMaterialButton.ButtonStyle.Secondary :
                BaseMaterialButton.ButtonStyle.Primary);
        // Nothing in this view hides the button again, so once shown it stays visible on this
        // instance.
        assignButton.setVisibility(VISIBLE);
    }

    /**
     * Emits assign-button clicks, which the binder forwards to its listener.
     */
    Observable<Unit> showUnchecked() {
        return assignButton.clicks();
    }
}
