/*
 * Row view for one form button in a bottom sheet; it shows the button's display name and exposes
 * its clicks as a stream that triggers the button's send().
 */
package com.prirovan.smartphone.common.widget.actionsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.databinding.ItemFormButtonsSheetBinding;
import com.prirovan.smartphone.domain.model.FormButton;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class FormButtonItemSheetView extends RelativeLayout implements GenericItemView {

    private FormButton formButton;
    private ItemFormButtonsSheetBinding binding;

    public FormButtonItemSheetView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = ItemFormButtonsSheetBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void bind(GenericItem item) {
        // A GenericItem that is not a FormButton makes this cast throw ClassCastException.
        formButton = (FormButton) item;
        binding.textViewTitle.setText(formButton.getDisplayName());
    }

    /**
     * send() runs on the currently bound button before each click is emitted. share() lets several
     * subscribers of one returned stream use a single click listener, so send() runs once per
     * click for them, but each call to clickItem builds its own chain.
     */
    public Observable<Object> clickItem() {
        return RxView.clicks(this)
                      .doOnNext(o -> formButton.send())
                      .share();
    }


}
