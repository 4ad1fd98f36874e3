/*
 * A custom layout for the modal's top bar. onFinishInflate looks up two icons, a title and a
 * subtitle. The other methods set their text, images and visibility, or expose icon clicks as
 * streams, and all of them depend on onFinishInflate having run.
 */
package com.zalrilix.freight_ui.confirmation_modal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
import kotlin.Unit;
public class ModalTopBarView extends UConstraintLayout {
    private UImageView leftIcon;
    private UImageView rightIcon;
    private UTextView subtitleView;
    private UTextView titleView;

    public ModalTopBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public ModalTopBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ModalTopBarView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.leftIcon = (UImageView) findViewById(R.id.left_icon);
        this.rightIcon = (UImageView) findViewById(R.id.right_icon);
        this.titleView = (UTextView) findViewById(R.id.confirmation_modal_title);
        this.subtitleView = (UTextView) findViewById(R.id.confirmation_modal_subtitle);
    }

    /**
     * Making the icon visible also undoes an earlier showUnchecked on a reused view.
     */
    public void setLeftIcon(@DrawableRes int icon) {
        this.leftIcon.setVisibility(VISIBLE);
        this.leftIcon.setImageResource(icon);
    }

    public void setRightIcon(@DrawableRes int icon) {
        this.rightIcon.setVisibility(VISIBLE);
        this.rightIcon.setImageResource(icon);
    }

    /**
     * The left icon keeps its space and the title does not shift.
     */
    public void showUnchecked() {
        this.leftIcon.setVisibility(INVISIBLE);
    }

    /**
     * Like showUnchecked but for the right icon, which also keeps its space.
     */
    public void showChecked() {
        this.rightIcon.setVisibility(INVISIBLE);
    }

    /**
     * Hides the subtitle with GONE, so a title-only bind clears a subtitle left from an earlier
     * bind.
     */
    public void setTitle(String title) {
        setTitleText(title);
        this.subtitleView.setVisibility(GONE);
    }

    public void setTitleAndSubtitle(String title, String subtitle) {
        setTitleText(title);
        setSubtitleText(subtitle);
    }

    public void setTitleText(String title) {
        this.titleView.setText(title);
    }

    /**
     * Always makes the subtitle visible, even for empty text.
     */
    public void setSubtitleText(String subTitle) {
        this.subtitleView.setText(subTitle);
        this.subtitleView.setVisibility(VISIBLE);
    }

    public Observable<Unit> rightIconClicks() {
        return this.rightIcon.clicks();
    }

    public Observable<Unit> leftIconClicks() {
        return this.leftIcon.clicks();
    }
}
