/*
 * Builds a two-line vertical cell from the shared field layout, with a title above a selectable
 * subtitle. The constructor chain ends in initViews. initViews inflates the layout, styles each
 * line from XML attributes with subclass and default fallbacks, and binds any text given in XML.
 * Afterwards setTitle, setSubTitle and setTitleAndSubTitle rebind text through the same applyText
 * path, so text from code and text from XML are handled the same way.
 */
package com.zalrilix.freight_ui.field_cell;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import freight.accessibility.TextViewBinder;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;


public class FieldView extends ULinearLayout {
  private UTextView titleView;
  private UTextView subTitleView;

  public FieldView(Context context) {
    this(context, null);
  }

  public FieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs) {
    setOrientation(VERTICAL);

    // Inflating into this attaches the layout's children to the cell, so this must run before the
    // findViewById lookups below.
    inflate(context, R.layout.field, this);

    titleView = findViewById(R.id.field_cell_title);
    subTitleView = findViewById(R.id.field_cell_sub_title);
    subTitleView.setTextIsSelectable(true);

    // A TypedArray must be recycled after use; the finally block does so even if one of the
    // setters below throws.
    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.FieldView);
    try {
      titleView.setTextAppearance(
          getContext(),
          resolveTextAppearance(
              styledAttributes,
              R.styleable.FieldView_fieldTitleTextAppearance,
              getTitleStyle(),
              R.style.Platform_TextStyle_LabelSmall));
      applyText(titleView, styledAttributes.getString(R.styleable.FieldView_fieldTitle));

      subTitleView.setTextAppearance(
          getContext(),
          resolveTextAppearance(
              styledAttributes,
              R.styleable.FieldView_fieldValueTextAppearance,
              getSubTitleStyle(),
              R.style.Platform_TextStyle_ParagraphSmall));
      applyText(subTitleView, styledAttributes.getString(R.styleable.FieldView_fieldValue));
    } finally {
      styledAttributes.recycle();
    }
  }

  /**
   * Called from the constructor, so an override runs before the subclass's own fields are
   * initialised and must not read them.
   */
  protected int getTitleStyle() {
    return R.style.Platform_TextStyle_LabelSmall;
  }

  protected int getSubTitleStyle() {
    return R.style.Platform_TextStyle_ParagraphSmall;
  }

  public void setTitleAndSubTitle(String title, String subTitle) {
    setTitle(title);
    setSubTitle(subTitle);
  }

  public void setTitle(String title) {
    applyText(titleView, title);
  }

  public void setSubTitle(String subTitle) {
    applyText(subTitleView, subTitle);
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
    // A resource id of 0 means the attribute is absent. For example, with no
    // fieldTitleTextAppearance in XML this is 0, so getTitleStyle's LabelSmall is used; the
    // default is reached only if an override returns 0.
    int textAppearance = typedArray.getResourceId(attr, 0);
    if (textAppearance != 0) {
      return textAppearance;
    }

    return style != 0 ? style : defValue;
  }
}
