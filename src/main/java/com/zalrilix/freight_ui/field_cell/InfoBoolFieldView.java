/*
 * Builds a vertical cell with a title, a subtitle and a yes/no value, reusing the field layout
 * with its value line shown. Construction inflates the layout, styles the three lines from XML
 * attributes with subclass and default fallbacks, and binds any text given in XML. setValue later
 * turns a Boolean into the localized yes or no string. It then switches the value's text
 * appearance between the positive and negative styles, so after that call the value's look follows
 * the last value set rather than the XML attribute.
 */
package com.zalrilix.freight_ui.field_cell;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import freight.accessibility.TextViewBinder;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;


public class InfoBoolFieldView extends ULinearLayout {

  private UTextView titleView;
  private UTextView subTitleView;
  private UTextView valueView;

  public InfoBoolFieldView(Context context) {
    this(context, null);
  }

  public InfoBoolFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InfoBoolFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs) {
    setOrientation(VERTICAL);

    inflate(context, R.layout.field, this);

    titleView = findViewById(R.id.field_cell_title);
    subTitleView = findViewById(R.id.field_cell_sub_title);
    valueView = findViewById(R.id.field_cell_value);
    // The value line is made visible explicitly; FieldView inflates the same layout but never
    // touches this view. applyText below still delegates the final visibility to TextViewBinder.
    valueView.setVisibility(View.VISIBLE);

    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.FieldView);
    try {
      titleView.setTextAppearance(
          getContext(),
          resolveTextAppearance(
              styledAttributes,
              R.styleable.FieldView_fieldTitleTextAppearance,
              getTitleStyle(),
              R.style.Platform_TextStyle_Small_Bold));
      applyText(titleView, styledAttributes.getString(R.styleable.FieldView_fieldTitle));

      subTitleView.setTextAppearance(
          getContext(),
          resolveTextAppearance(
              styledAttributes,
              R.styleable.FieldView_fieldSubTitleTextAppearance,
              getSubTitleStyle(),
              R.style.Platform_TextStyle_Subtitle_Medium));
      applyText(subTitleView, styledAttributes.getString(R.styleable.FieldView_fieldSubTitle));

      // Until setValue is called, the value line uses the positive style unless XML overrides it.
      // A value given only in XML is therefore styled as positive whatever its text says.
      valueView.setTextAppearance(
          getContext(),
          resolveTextAppearance(
              styledAttributes,
              R.styleable.FieldView_fieldValueTextAppearance,
              getValuePositiveStyle(),
              R.style.Platform_TextStyle_Subtitle_Medium));
      applyText(valueView, styledAttributes.getString(R.styleable.FieldView_fieldValue));
    } finally {
      styledAttributes.recycle();
    }
  }

  protected int getTitleStyle() {
    return R.style.Platform_TextStyle_LabelSmall;
  }

  protected int getSubTitleStyle() {
    return R.style.Platform_TextStyle_ParagraphSmall;
  }

  protected int getValuePositiveStyle() {
    return R.style.freight_TextStyle_FieldValue_Positive;
  }

  protected int getValueNegativeStyle() {
    return R.style.freight_TextStyle_FieldValue_Negative;
  }

  public void setTitleSubTitleAndValue(
      String title, String subTitle, Boolean value) {
    setTitle(title);
    setSubTitle(subTitle);
    setValue(value);
  }

  public void setTitle(String title) {
    applyText(titleView, title);
  }

  public void setSubTitle(String subTitle) {
    applyText(subTitleView, subTitle);
  }

  /**
   * value must not be null, because the ternary unboxes it and null throws NullPointerException.
   * For example, false binds the uf_no string and then applies getValueNegativeStyle.
   */
  public void setValue(Boolean value) {
    applyText(
        valueView,
        value
            ? getContext().getResources().getString(R.string.uf_yes)
            : getContext().getResources().getString(R.string.uf_no));
    applyValueStyle(value);
  }

  private void applyValueStyle(Boolean value) {
    // This replaces any fieldValueTextAppearance chosen from XML at construction. Changing the
    // text appearance leaves the text already bound in place.
    valueView.setTextAppearance(
        getContext(), value ? getValuePositiveStyle() : getValueNegativeStyle());
  }

  private void applyText(UTextView textView, String text) {
    TextViewBinder.bindTextOrHide(textView, text);
  }

  // Attribute from XML first, then the subclass style, then the default.
  private int resolveTextAppearance(
      TypedArray typedArray,
      int attr,
      int style,
      int defValue) {
    // 0 means the attribute is absent, so the subclass style decides, and defValue is used only
    // when that style is also 0.
    int textAppearance = typedArray.getResourceId(attr, 0);
    if (textAppearance != 0) {
      return textAppearance;
    }

    return style != 0 ? style : defValue;
  }
}
