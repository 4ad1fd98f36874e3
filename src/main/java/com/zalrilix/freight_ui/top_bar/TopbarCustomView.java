/*
 * Deprecated top bar whose title, title style, colors, icon visibility and icon drawable come from
 * XML attributes. The constructor inflates top_bar_custom and reads the attributes into fields.
 * onFinishInflate then finds the children and applies those fields, so the styling takes effect
 * only once the view finishes inflating from XML. The back and support icons are tinted with the
 * text color.
 */
package com.zalrilix.freight_ui.top_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import androidx.core.view.ViewCompat;

import com.zalrilix.presidio.freight.R;
@Deprecated
public class TopbarCustomView extends UFrameLayout {

    public UImageView backButton;
    public UImageView supportImage;
    public UTextView titleText;

    private boolean showIcon;
    private String titleString;
    private int titleStyle;
    private int backgroundColor;
    private int textColor;
    private Drawable iconDrawable;

    public TopbarCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopbarCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.top_bar_custom, this);

        // Values are copied into fields because the children they style are looked up only later,
        // in onFinishInflate.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopbarCustomView);

        try {
            // Defaults when an attribute is absent: icon shown, H3 Book title style, brandBlack
            // background and brandWhite text, with both colors resolved from the theme.
            showIcon = typedArray.getBoolean(R.styleable.TopbarCustomView_showTopbarIcon, true);
            titleString = typedArray.getString(R.styleable.TopbarCustomView_topbarText);
            titleStyle = typedArray.getResourceId(R.styleable.TopbarCustomView_topbarTextStyle,
                    R.style.Platform_TextStyle_H3_Book);
            backgroundColor = typedArray.getColor(R.styleable.TopbarCustomView_topbarBackgroundColor,
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.brandBlack).getColor());
            textColor = typedArray.getColor(R.styleable.TopbarCustomView_topbarTextColor,
                    UiExtensionsKt.resolveAttr(getContext(), R.attr.brandWhite).getColor());
            iconDrawable = typedArray.getDrawable(R.styleable.TopbarCustomView_topbarIconDrawable);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the getters throws.
            typedArray.recycle();
        }
        ViewCompat.setElevation(this, getResources().getDimension(R.dimen.toolbar_elevation));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleText = (UTextView) findViewById(R.id.top_bar_title);
        titleText.setText(titleString);
        titleText.setTextAppearance(getContext(), titleStyle);
        titleText.setTextColor(textColor);
        backButton = (UImageView) findViewById(R.id.back_button);
        if (showIcon) {
            // The tint is set before any custom drawable, so iconDrawable is also drawn in
            // textColor.
            backButton.setColorFilter(textColor);
            if (iconDrawable != null) {
                backButton.setImageDrawable(iconDrawable);
            }
        } else {
            // With no icon, the back button is GONE and the title is centered.
            backButton.setVisibility(View.GONE);
            titleText.setGravity(Gravity.CENTER);
        }

        supportImage = (UImageView) findViewById(R.id.support_image);
        supportImage.setColorFilter(textColor);
        setBackgroundColor(backgroundColor);
    }
}
