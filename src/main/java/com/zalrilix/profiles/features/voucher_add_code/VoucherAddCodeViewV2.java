/*
 * Voucher code screen built on a BaseTextFieldView. As text changes, the confirm button is enabled
 * only for non-empty input. Two callbacks are registered through a DtoFactory passed to setColors,
 * and both call onInputEvent, which clicks the button when the field has content. Status bar
 * colors are inherited from VoucherAddCodeViewBase.
 */
package com.zalrilix.profiles.features.voucher_add_code;

import android.content.Context;
import android.util.AttributeSet;

import bd.DeviceConverter;

import bd.DtoFactory;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.ui_compose_view.core.BaseTextFieldView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

class VoucherAddCodeViewV2 extends VoucherAddCodeViewBase {

    private UToolbar toolbar;
    private BaseTextFieldView editTextBase;
    private BaseMaterialButton button;

    public VoucherAddCodeViewV2(Context context) {
        this(context, null);
    }

    public VoucherAddCodeViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherAddCodeViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        toolbar = findViewById(R.id.toolbar);
        editTextBase = findViewById(R.id.ub__voucher_add_code_edit_text_base);
        button = findViewById(R.id.ub__voucher_add_code_button);

        toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);

        // Same emptiness mapping as the older screen: "" emits true and disables the button, and
        // any text emits false and enables it. The subscription is disposed with this view's
        // lifecycle.
        editTextBase.getTextChangeRelay()
                .map((text) -> text.length() == 0)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::updateButtonState);

        // The first and third arguments both go to onInputEvent, and the remaining slots are null.
        editTextBase.setColors(new DtoFactory(
                scope -> onInputEvent(scope),
                null,
                scope -> onInputEvent(scope),
                null,
                null,
                null));
    }

    private void updateButtonState(boolean isTextEmpty) {
        button.setEnabled(!isTextEmpty);
    }

    /**
     * Clicks the button only when disposeComposition() gives non-empty content. For "ABC" (length
     * 3) the click fires, and for "" nothing happens. Unit.INSTANCE is always returned, as the
     * Kotlin function type expects.
     */
    private Unit onInputEvent(DeviceConverter scope) {
        if (!(editTextBase.disposeComposition().toString() == null
                || editTextBase.disposeComposition().length() == 0)) {
            button.callOnClick();
        }
        return Unit.INSTANCE;
    }

}
