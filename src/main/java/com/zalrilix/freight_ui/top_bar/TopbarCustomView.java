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

import dw.ae_2;

import res.AppResources;

/**
 * Only constructors that take attrs exist, so this view is meant to be declared in XML with its
 * styleable attributes.
 */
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
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.top_bar_custom, this);

        // Every attribute is read once here and kept in fields. onFinishInflate applies them after
        // the child views are found.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.TopbarCustomView);

        try {
            // Missing attributes fall back to a shown icon, H3 Book text style, brand black
            // background and brand white text. The default colors are resolved even when the
            // attribute is present.
            showIcon = typedArray.getBoolean(AppResources.Styleable.TopbarCustomView_showTopbarIcon, true);
            titleString = typedArray.getString(AppResources.Styleable.TopbarCustomView_topbarText);
            titleStyle = typedArray.getResourceId(AppResources.Styleable.TopbarCustomView_topbarTextStyle,
                    AppResources.ParagraphStyles.Platform_TextStyle_H3_Book);
            backgroundColor = typedArray.getColor(AppResources.Styleable.TopbarCustomView_topbarBackgroundColor,
                    UiExtensionsKt.resolveAttr(getContext(), AppResources.ColorTokens.brandBlack).getColor());
            textColor = typedArray.getColor(AppResources.Styleable.TopbarCustomView_topbarTextColor,
                    UiExtensionsKt.resolveAttr(getContext(), AppResources.ColorTokens.brandWhite).getColor());
            iconDrawable = typedArray.getDrawable(AppResources.Styleable.TopbarCustomView_topbarIconDrawable);
        } finally {
            // recycle is in finally, so the array is released even if a read throws. It must not
            // be used after this line.
            typedArray.recycle();
        }
        ae_2.d(this, getResources().getDimension(AppResources.DimenIds.toolbar_elevation));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleText = (UTextView) findViewById(AppResources.IdRes.top_bar_title);
        titleText.setText(titleString);
        titleText.setTextAppearance(getContext(), titleStyle);
        titleText.setTextColor(textColor);
        backButton = (UImageView) findViewById(AppResources.IdRes.back_button);
        if (showIcon) {
            // The back icon is tinted with the title color. A custom drawable replaces the
            // layout's image only when one was supplied.
            backButton.setColorFilter(textColor);
            if (iconDrawable != null) {
                backButton.setImageDrawable(iconDrawable);
            }
        } else {
            // With no back button, the title is centered instead of sitting beside it.
            backButton.setVisibility(View.GONE);
            titleText.setGravity(Gravity.CENTER);
        }

        supportImage = (UImageView) findViewById(AppResources.IdRes.support_image);
        // The support image is tinted with the text color whether or not the back icon is shown.
        supportImage.setColorFilter(textColor);
        setBackgroundColor(backgroundColor);
    }
}
