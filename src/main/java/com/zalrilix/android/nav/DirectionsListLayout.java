/*
 * Full-screen directions panel. It has a toolbar with a back arrow, a title and an audio toggle, a
 * RecyclerView of maneuver rows backed by DirectionListAdapter, and a two-button footer. The
 * constructor resolves colors and resources from the style, inflates the layout, looks up and
 * styles each child, then builds the adapter. Most public setters only forward text or click
 * listeners to one child view or to the adapter. showAnimated and hideAnimated share the animators
 * list: each first cancels and clears whatever the other started, then records its own view
 * animators so the next call can stop them.
 */
package com.zalrilix.android.nav;

import static com.zalrilix.android.nav.NavChecks.checkNotNull;
import static app.util.nullsafe.NullChecks.castToNonNull;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import java.util.ArrayList;

import com.zalrilix.presidio.freight.R;

public class DirectionsListLayout extends ULinearLayout {

    private final int approachingColor;
    private final int animDuration;
    private final LinearLayout directionList;
    private final LinearLayout footer;
    private final LinearLayout footerBackground;
    private final UTextView firstButton;
    private final UTextView secondButton;
    private final View upperDivider;
    private final View lowerDivider;
    private final ConstraintLayout firstButtonParent;
    private final ConstraintLayout secondButtonParent;
    /**
     * Created in the constructor with the maneuver colors; rows also need an icon provider,
     * supplied through setManeuverIconProvider.
     */
    private final DirectionListAdapter adapter;
    private final RecyclerView recyclerView;
    private final View toolbar;
    private final ImageView backArrow;
    private final TextView titleView;
    private final AudioToggleView audioToggle;

    // Keep animators around so they can be stopped/canceled
    private final ArrayList<ViewPropertyAnimator> animators = new ArrayList<>();

    public DirectionsListLayout(Context context, AttributeSet attrs) {
            // Uses the directionListStyle theme attribute as the default style.
            this(context, attrs, R.attr.ub__nav_directionListStyle);
    }

    public DirectionsListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attrs is not passed here, so values come only from the defStyleAttr theme attribute or
        // the NavView_Widget_DirectionList fallback style, each with a hard-coded default below.
        final TypedArray typedArray = context.obtainStyledAttributes(null,
                R.styleable.DirectionsListLayout, defStyleAttr,
                R.style.NavView_Widget_DirectionList);

        approachingColor = typedArray.getColor(R.styleable.DirectionsListLayout_ub__nav_defaultApproachingColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_black));

        final int listItemAnimation = typedArray.getResourceId(
                R.styleable.DirectionsListLayout_ub__nav_directionListItemLayoutAnimation,
                R.anim.ub__nav_anim_direction_item_appearance);

        final int footerDivider = typedArray.getColor(
                R.styleable.DirectionsListLayout_ub__nav_directionListFooterDividerBackground,
                ContextCompat.getColor(context, R.color.ub__nav_uber_blue_20));

        final int footerBG = typedArray.getColor(
                R.styleable.DirectionsListLayout_ub__nav_directionListFooterBackground,
                ContextCompat.getColor(context, R.color.ub__nav_uber_blue_22));

        final int bgColor = typedArray.getColor(
                R.styleable.DirectionsListLayout_ub__nav_directionListBackground,
                ContextCompat.getColor(context, R.color.ub__nav_uber_grey_1));

        final int arrowId = typedArray.getResourceId(R.styleable.DirectionsListLayout_ub__nav_directionListToolbarArrow,
                R.drawable.ub__nav_arrow_back);

        final int underlineId = typedArray.getResourceId(R.styleable.DirectionsListLayout_ub__nav_directionListToolbarBackground,
                R.drawable.ub__nav_underline_background);

        final int toolbarStyleId = typedArray.getResourceId(R.styleable.DirectionsListLayout_ub__nav_directionListToolbarTextAppearance,
                R.style.NavView_TextAppearance_DirectionListToolbarNav);

        final int maneuverShapeColor = typedArray.getColor(R.styleable.DirectionsListLayout_ub__nav_maneuverColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_black));

        final int maneuverStrokeColor = typedArray.getColor(R.styleable.DirectionsListLayout_ub__nav_maneuverShadowColor,
                ContextCompat.getColor(context, R.color.ub__nav_uber_grey_4));

        // Recycled only after every value needed later is held in a local.
        typedArray.recycle();

        // The children must exist before the lookups that follow.
        inflate(context, R.layout.ub__nav_directions_list_layout, this);
        audioToggle = (AudioToggleView) ViewFinder.findView(this, R.id.ub__nav_directions_audio_toggle);

        recyclerView = (RecyclerView) ViewFinder.findView(this, R.id.ub__nav_recyclerview);
        recyclerView.setBackgroundColor(bgColor);
        // The item animation loaded here is started by scheduleLayoutAnimation in showAnimated.
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), listItemAnimation));
        castToNonNull((androidx.recyclerview.widget.w_2) recyclerView.x()).a(false); // disables change animations

        toolbar = (View) ViewFinder.findView(this, R.id.ub__nav_direction_toolbar);
        toolbar.setBackgroundResource(underlineId);

        backArrow = (ImageView) ViewFinder.findView(this, R.id.ub__nav_imageview_back);
        backArrow.setImageResource(arrowId);

        titleView = (TextView) ViewFinder.findView(this, R.id.ub__nav_textview_title);

        directionList = (LinearLayout) ViewFinder.findView(this, R.id.ub__nav_direction_list);
        footer = (LinearLayout) ViewFinder.findView(this, R.id.ub__nav_footer);

        footerBackground = (LinearLayout) ViewFinder.findView(this, R.id.ub__nav_footer_background);
        footerBackground.setBackgroundColor(footerBG);

        firstButton = (UTextView) ViewFinder.findView(this, R.id.ub__nav_footer_first_button);
        secondButton = (UTextView) ViewFinder.findView(this, R.id.ub__nav_footer_second_button);

        upperDivider = (View) ViewFinder.findView(this, R.id.ub__nav_footer_divider_upper);
        upperDivider.setBackgroundColor(footerDivider);

        lowerDivider = (View) ViewFinder.findView(this, R.id.ub__nav_footer_divider_lower);
        lowerDivider.setBackgroundColor(footerDivider);

        firstButtonParent = (ConstraintLayout) ViewFinder.findView(this, R.id.ub__nav_footer_first_button_parent);
        secondButtonParent = (ConstraintLayout) ViewFinder.findView(this, R.id.ub__nav_footer_second_button_parent);

        // The title's font comes from the same text-appearance style read above.
        NavViewUtils.setFontFromStyle(titleView, toolbarStyleId);

        // Platform short animation time, used whole and halved by show and hide; for example, 200
        // ms gives 100 ms delays or fades.
        animDuration = this.getResources().getInteger(android.R.integer.config_shortAnimTime);
        adapter = new DirectionListAdapter(context, maneuverShapeColor, maneuverStrokeColor);
        recyclerView.a(true);
        recyclerView.a(new LinearLayoutManager(context));
        recyclerView.a(adapter);
    }

    public void setManeuverIconProvider(CachingBitmapProvider maneuverIconProvider) {
        // Checked with checkNotNull under the label ManeuverIconProvider before it reaches the
        // adapter.
        checkNotNull(maneuverIconProvider, "ManeuverIconProvider");
        adapter.setIconFactory(maneuverIconProvider);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public void setBackClickListener(OnClickListener listener) {
        backArrow.setOnClickListener(listener);
    }

    public AudioToggleView getAudioToggle() {
        return audioToggle;
    }

    /**
     * Only switches the adapter's edit mode on or off.
     */
    public void setHighlighted(boolean enableEditButtons) {
        adapter.setEditEnabled(enableEditButtons);
    }

    public void setToolbarClickListener(OnClickListener listener) {
        toolbar.setOnClickListener(listener);
    }

    /**
     * Goes to the edit control inside the adapter's rows, unlike setEditClickListener, which
     * targets the first footer button's container.
     */
    public void setAdapterClickListener(OnClickListener listener) {
        adapter.setEditClickListener(listener);
    }

    public void setDirectionListClickListener(OnClickListener listener) {
        directionList.setOnClickListener(listener);
    }

    /**
     * Puts every part in its start state, then starts five view animations. The whole layout fades
     * in and the toolbar slides up over animDuration, while the arrow, title and list fade in
     * after a delay of half that time.
     */
    public void showAnimated(int totalHeight) {
        // Stops a hide that is still running, so its animations do not fight the new values set
        // below.
        cancelAnimations();
        setVisibility(VISIBLE);

        // Setup the animator for fading in the entire list
        setAlpha(0.f);

        // Reset the recycler view's fade and scale
        recyclerView.setAlpha(0);
        // The scale is reset because hideAnimated collapses the list to scaleY 0; the pivot is set
        // to the top.
        recyclerView.setScaleY(1.0f);
        recyclerView.setPivotY(0.0f);

        // Preparation for the animation of the back arrow and toolbar
        backArrow.setAlpha(0.f);
        titleView.setAlpha(0.f);
        // Example: totalHeight 1200 and a toolbar height of 120 put the toolbar 1080 px down, so
        // it starts at the bottom and slides to 0.
        toolbar.setTranslationY(totalHeight - toolbar.getHeight());

        // Fade in the layout and make the toolbar slide up from the bottom.
        animators.add(this.animate()
                .alpha(1.0f)
                .setDuration(animDuration));

        animators.add(toolbar.animate()
                .translationY(0.f)
                .setDuration(animDuration));

        // Show the back arrow
        animators.add(backArrow.animate()
                .alpha(1.f)
                .setDuration(animDuration)
                .setStartDelay((long) (animDuration / 2)));

        // Show the title
        animators.add(titleView.animate()
                .alpha(1.f)
                .setDuration(animDuration)
                .setStartDelay((long) (animDuration / 2)));

        // Show the recycler view, with a delay to play after the toolbar.
        animators.add(recyclerView.animate()
                .alpha(1.f)
                .setDuration(animDuration)
                .setStartDelay((long) (animDuration / 2)));

        // Starts the per-item layout animation configured in the constructor.
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Reverses showAnimated with no delays. The layout and the list fade over animDuration, and
     * the list also collapses vertically. The arrow and title fade in half that time. The toolbar
     * slides back down by the same offset used on show.
     */
    public void hideAnimated(int totalHeight) {
        cancelAnimations();

        // Setup the animator for fading out the entire list
        animators.add(this.animate()
                .alpha(0.f)
                .setDuration(animDuration));

        // Hide all of the navigation parts
        animators.add(recyclerView.animate()
                .alpha(0.f)
                .scaleY(0.0f)
                .setDuration(animDuration)
                .setStartDelay(0));

        animators.add(backArrow.animate()
                .alpha(0.f)
                .setDuration((long) (animDuration / 2))
                .setStartDelay(0));

        animators.add(titleView.animate()
                .alpha(0.f)
                .setDuration((long) (animDuration / 2))
                .setStartDelay(0));

        // Slide the toolbar down the screen.
        animators.add(toolbar.animate()
                .translationY(totalHeight - toolbar.getHeight())
                .setDuration(animDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);

                        // Clear the adapter's items
                        adapter.clearItems();

                        // Remove this listener from the last animator
                        if (animators.size() > 0) {
                            // The toolbar animator is the last one added. A view reuses its
                            // ViewPropertyAnimator, so this listener would otherwise stay attached
                            // for later toolbar animations such as the slide-up in showAnimated.
                            // The size check covers a list already emptied by cancelAnimations.
                            animators.get(animators.size() - 1).setListener(null);
                        }
                    }
                }));
    }

    /**
     * Targets the first footer button's container, so taps anywhere in it count, not only on the
     * text.
     */
    public void setEditClickListener(OnClickListener listener) {
        firstButtonParent.setOnClickListener(listener);
    }

    public void setFirstButtonText(String text) {
        firstButton.setText(text);
    }

    /**
     * The listener goes on the second button's container, as with the first button.
     */
    public void setSecondButtonClickListener(OnClickListener listener) {
        secondButtonParent.setOnClickListener(listener);
    }

    public void setSecondButtonText(String text) {
        secondButton.setText(text);
    }

    /**
     * Cancels each recorded animator and empties the list, so it holds only the animators of the
     * latest show or hide.
     */
    private void cancelAnimations() {
        // Stop any pending animations
        for (ViewPropertyAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }
}
