/*
 * Renders a payment settings action row as a platform list item with a title, an optional subtitle
 * and an optional message tinted by its type. When the model carries a PaymentAction, taps on the
 * row go to the PaymentActionListener supplied at construction. The click subscription is scoped
 * to this holder through AutoDispose.
 */
package payment.settings.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;
import com.zalrilix.ui.core.AttrResolver;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.list.PlatformListItemView;
import com.zalrilix.ui.core.list.PlatformListItemViewModel;
import com.zalrilix.ui.core.list.PlatformListTitleViewModel;

import payment.settings.model.ActionItemModel;
import payment.settings.model.PaymentSettingsModel;

import com.zalrilix.presidio.freight.R;

public class PaymentActionItemViewHolder extends PaymentSettingsViewHolder {

    /**
     * Kept from the parent so bindMessage can resolve theme color attributes.
     */
    private final Context context;
    private final PaymentActionListener actionListener;

    public PaymentActionItemViewHolder(ViewGroup parent, PaymentActionListener actionListener) {
        super(new PlatformListItemView(parent.getContext()));
        this.context = parent.getContext();
        this.actionListener = actionListener;
    }

    @Override
    public void bind(PaymentSettingsModel model) {
        ActionItemModel actionModel = (ActionItemModel) model;
        final PlatformListItemView listItemView = (PlatformListItemView) this.a;
        PlatformListTitleViewModel title = PlatformListTitleViewModel.ofText(actionModel.title());
        PlatformListItemViewModel.Builder builder = PlatformListItemViewModel.builder()
                .withTitle(title);
        // The subtitle is optional; bindMessage runs after this and may also set a subtitle from
        // the message.
        if (actionModel.subtitle() != null) {
            builder.setSubtitle(actionModel.subtitle());
        }
        bindMessage(actionModel, builder);
        PlatformListItemViewModel viewModel = builder.build();
        listItemView.bindViewModel(viewModel);
        final PaymentAction paymentAction = actionModel.action();
        // A row without an action gets no click subscription in this bind.
        if (paymentAction != null) {
            // The action is captured when bind runs, so each click reports the action of the model
            // bound at that time.
            listItemView.clicks().as(AutoDispose.autoDisposable(this))
                    .subscribe(aVoid -> { onActionClicked(paymentAction, aVoid); });
        }
    }

    /**
     * The Unit emitted by the click stream is ignored; only the captured action is forwarded.
     */
    private void onActionClicked(PaymentAction paymentAction, Unit unit) throws Exception {
        actionListener.onActionTriggered(paymentAction);
    }

    /**
     * Adds the message as a subtitle when it is present. INFO stays plain, WARNING is tinted with
     * colorWarning, and any other type, including a null type, is tinted with colorNegative.
     */
    private void bindMessage(final ActionItemModel actionModel, PlatformListItemViewModel.Builder viewModelBuilder) {
        if (actionModel.message() != null) {
            if (!ActionItemModel.MessageType.INFO.equals(actionModel.messageType())) {
                SpannableString message = new SpannableString(actionModel.message());
                AttrResolver attr = ActionItemModel.MessageType.WARNING.equals(actionModel.messageType())
                        ? UiExtensionsKt.resolveAttr(context, R.attr.colorWarning)
                        : UiExtensionsKt.resolveAttr(context, R.attr.colorNegative);
                // The span runs from 0 to the full message length, so the whole message is
                // colored; flags are 0.
                message.setSpan(
                		new ForegroundColorSpan(attr.getColor()),
                		0,
                        actionModel.message().length(),
                        0
                );
                viewModelBuilder.withSubtitle(PlatformListTitleViewModel.ofText(message));
            } else {
                viewModelBuilder.withSubtitle(PlatformListTitleViewModel.ofText(actionModel.message()));
            }
        }
    }
}
