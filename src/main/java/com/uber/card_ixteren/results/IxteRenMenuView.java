/*
 * A horizontal menu row with an edit icon and a delete icon, inflated from a layout resource;
 * callers can hide or show the edit icon and subscribe to each icon's click stream.
 */
package com.uber.card_ixteren.results;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import kotlin.Unit;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class IxteRenMenuView extends ULinearLayout {
    private UImageView deleteIcon;
    private UImageView editIcon;

    public IxteRenMenuView(Context context) {
        // Delegates to the full constructor with no attributes and zero style values.
        this(context, null, 0, 0);
    }

    public IxteRenMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.menu_view, this);
        // Zero is the horizontal orientation constant of LinearLayout, so the two icons sit side
        // by side.
        setOrientation(0);
        // Both ids must exist in the inflated layout; otherwise the lookups return null and the
        // setImageResource calls below fail.
        this.editIcon = (UImageView) findViewById(R.id.menu_edit_icon);
        this.deleteIcon = (UImageView) findViewById(R.id.menu_delete_icon);
        this.editIcon.setImageResource(R.drawable.ub_ic_pencil);
        this.deleteIcon.setImageResource(R.drawable.ub_ic_trash_can);
    }

    public void setEditVisibility(int visibility) {
        this.editIcon.setVisibility(visibility);
    }

    public Observable<Unit> editClicks() {
        return this.editIcon.clicks();
    }

    public Observable<Unit> deleteClicks() {
        return this.deleteIcon.clicks();
    }
}
