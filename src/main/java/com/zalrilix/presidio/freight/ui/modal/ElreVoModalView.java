/*
 * Modal layout that finds its child views once in onFinishInflate and then fills them through
 * setters for the title, message, two buttons, a static or remote image, an animation and a block
 * of five temperature cells. Most setters hide their view for null or empty input and show it
 * otherwise. The two button-text setters share the spacer between the buttons, showing it when
 * both buttons end up visible. Button clicks are exposed as Observables. Setters only work after
 * inflation, because every view field is null before onFinishInflate runs.
 */
package com.zalrilix.presidio.freight.ui.modal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilix.presidio.freight.ui.fieldcell.FieldCellView;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import unnamed.ClickEvent;
import unnamed.ConfirmationDetails;
import com.zalrilix.presidio.freight.R;
import unnamed.cpw;

public class ElreVoModalView extends ULinearLayout {

    private UTextView titleView;
    private UTextView messageView;
    private UButton secondaryButton;
    private UButton primaryButton;

    private ImageView imageView;
    private LottieAnimationView animationView;
    private Space buttonSpace;

    private ULinearLayout detailsLayout;
    private FieldCellView preCoolTemperatureCell;
    private FieldCellView operatingInstructionsCell;
    private FieldCellView minTemperatureCell;
    private FieldCellView maxTemperatureCell;
    private FieldCellView trailerWashoutCell;

    public ElreVoModalView(Context context) {
        super(context);
    }

    public ElreVoModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElreVoModalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every id must exist in the inflated layout; a missing id leaves its field null, and the
     * matching setter then throws NullPointerException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (UTextView) findViewById(R.id.confirmation_modal_title);
        messageView = (UTextView) findViewById(R.id.confirmation_modal_message);
        secondaryButton = (UButton) findViewById(R.id.confirmation_modal_button_secondary);
        primaryButton = (UButton) findViewById(R.id.confirmation_modal_button_primary);
        imageView = (ImageView) findViewById(R.id.confirmation_modal_image);
        animationView = (LottieAnimationView) findViewById(R.id.confirmation_modal_image_animation);
        buttonSpace = (Space) findViewById(R.id.confirmation_modal_button_space);

        detailsLayout = (ULinearLayout) findViewById(R.id.confirmation_details);
        preCoolTemperatureCell = (FieldCellView) findViewById(R.id.pre_cool_temperature_cell);
        operatingInstructionsCell =
                (FieldCellView) findViewById(R.id.operating_instructions_cell);
        minTemperatureCell = (FieldCellView) findViewById(R.id.min_temperature_cell);
        maxTemperatureCell = (FieldCellView) findViewById(R.id.max_temperature_cell);
        trailerWashoutCell = (FieldCellView) findViewById(R.id.trailer_washout_cell);
    }

    /**
     * A null title hides the view but keeps its old text; an empty string is still shown.
     * setMessage follows the same rule.
     */
    public void setTitle(CharSequence title) {
        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    public void setMessage(CharSequence message) {
        if (message != null) {
            messageView.setText(message);
            messageView.setVisibility(VISIBLE);
        } else {
            messageView.setVisibility(GONE);
        }
    }

    /**
     * When the text is non-empty, the spacer is shown only if the primary button is already
     * visible; when the text is empty, the spacer is hidden only in that same case. Example: with
     * the primary button visible, "Cancel" shows both buttons and the spacer, and null hides the
     * secondary button and the spacer. With the primary button hidden, the spacer is left as it
     * was.
     */
    public void setSecondaryButtonText(CharSequence buttonText) {
        if (!isEmpty(buttonText)) {
            secondaryButton.setText(buttonText);
            secondaryButton.setVisibility(VISIBLE);
            if (primaryButton.getVisibility() == VISIBLE) {
                buttonSpace.setVisibility(VISIBLE);
            }
        } else {
            secondaryButton.setVisibility(GONE);
            if (primaryButton.getVisibility() == VISIBLE) {
                buttonSpace.setVisibility(GONE);
            }
        }
    }

    /**
     * Mirrors setSecondaryButtonText with the roles swapped, so the spacer is shown by whichever
     * of the two calls runs while the other button is already visible.
     */
    public void setPrimaryButtonText(CharSequence buttonText) {
        if (!isEmpty(buttonText)) {
            primaryButton.setText(buttonText);
            primaryButton.setVisibility(VISIBLE);
            if (secondaryButton.getVisibility() == VISIBLE) {
                buttonSpace.setVisibility(VISIBLE);
            }
        } else {
            primaryButton.setVisibility(GONE);
            if (secondaryButton.getVisibility() == VISIBLE) {
                buttonSpace.setVisibility(GONE);
            }
        }
    }

    /**
     * The label is always passed on, even when null or empty, but label display is turned on only
     * for non-empty text.
     */
    public void setPrimaryButtonLabel(String buttonLabel) {
        primaryButton.setLabel(buttonLabel);
        primaryButton.setLabelEnabled(!isEmpty(buttonLabel));
    }

    public void setSecondaryButtonLabel(String secondaryButtonText) {
        secondaryButton.setLabel(secondaryButtonText);
        secondaryButton.setLabelEnabled(!isEmpty(secondaryButtonText));
    }

    /**
     * Always shows the view; unlike the other image setters, no input is treated as empty.
     */
    public void setImageResource(int drawableId) {
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(drawableId);
    }

    /**
     * The drawable is applied even when null, which clears any earlier image while the view is
     * hidden.
     */
    public void setImageDrawable(Drawable drawable) {
        if (drawable == null) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
        }
        imageView.setImageDrawable(drawable);
    }

    /**
     * A null URL clears the image so an earlier picture does not linger. An empty string is not
     * treated as null and is passed on to cpw.
     */
    public void loadImage(String imageUrl) {
        if (imageUrl == null) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            cpw.b().a(imageUrl).a(imageView);
        }
    }

    /**
     * Unlike loadImage, an empty URL counts as missing here as well as null.
     */
    public void setAnimationUrl(String animationUrl) {
        if (isEmpty(animationUrl)) {
            animationView.setImageDrawable(null);
            animationView.setVisibility(GONE);
        } else {
            animationView.setVisibility(VISIBLE);
            animationView.a(0.5f);
            animationView.a(animationUrl);
        }
    }

    /**
     * Makes the image fill the parent's width, with its height following the drawable's aspect
     * ratio through adjustViewBounds and FIT_CENTER.
     */
    public void configureImageLayout() {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * A null details object hides the whole block. Otherwise all five cells are filled from their
     * matching title and value pairs, and no single cell is hidden here.
     */
    public void setTemperatureDetails(ConfirmationDetails temperatureDetails) {
        if (temperatureDetails != null) {
            detailsLayout.setVisibility(VISIBLE);
            preCoolTemperatureCell.setTitle(temperatureDetails.preCoolTemperatureTitle());
            preCoolTemperatureCell.setValue(temperatureDetails.preCoolTemperatureValue());
            operatingInstructionsCell.setTitle(temperatureDetails.operatingInstructionsTitle());
            operatingInstructionsCell.setValue(temperatureDetails.operatingInstructionsValue());
            minTemperatureCell.setTitle(temperatureDetails.minTemperatureTitle());
            minTemperatureCell.setValue(temperatureDetails.minTemperatureValue());
            maxTemperatureCell.setTitle(temperatureDetails.maxTemperatureTitle());
            maxTemperatureCell.setValue(temperatureDetails.maxTemperatureValue());
            trailerWashoutCell.setTitle(temperatureDetails.trailerWashoutTitle());
            trailerWashoutCell.setValue(temperatureDetails.trailerWashoutValue());
        } else {
            detailsLayout.setVisibility(GONE);
        }
    }

    public Observable<ClickEvent> primaryButtonClicks() {
        return primaryButton.clicks();
    }

    public Observable<ClickEvent> secondaryButtonClicks() {
        return secondaryButton.clicks();
    }

    /**
     * Treats null and zero-length text as empty; whitespace-only text counts as non-empty.
     */
    private static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
