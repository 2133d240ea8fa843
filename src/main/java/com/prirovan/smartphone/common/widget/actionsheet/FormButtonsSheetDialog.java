/*
 * Bottom sheet dialog that lists form buttons in a vertical RecyclerView and closes when one is
 * tapped. The constructor builds the adapter and content view once, and setItems later swaps the
 * list and shows the dialog. Each row view the adapter factory creates gets a click subscription
 * that dismisses the dialog, and these subscriptions are kept in one shared CompositeDisposable.
 */
package com.prirovan.smartphone.common.widget.actionsheet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.actionsheet.item.FormButtonItemSheetView;
import com.prirovan.smartphone.domain.model.FormButton;
import com.prirovan.smartphone.presentation.base.GenericAdapter;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItemView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class FormButtonsSheetDialog extends BottomSheetDialog {

    private GenericAdapter genericAdapter;
    /**
     * Collects the click subscriptions of every row view created by the factory below.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FormButtonsSheetDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        genericAdapter = new GenericAdapter(new GenericAdapterFactory() {
            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                final FormButtonItemSheetView formButtonItemSheetView = new FormButtonItemSheetView(parent.getContext());
                // The row's click stream calls FormButton.send() before emitting, so the button's
                // action runs first and the dialog is dismissed after it; errors are only printed.
                final Disposable disposable = formButtonItemSheetView
                        .clickItem()
                        .subscribe(o -> dismiss(), Throwable::printStackTrace);
                compositeDisposable.add(disposable);
                return formButtonItemSheetView;
            }
        });

        // Inflated with no parent because setContentView attaches the view to the dialog.
        View view = getLayoutInflater().inflate(R.layout.form_buttons_actionsheet_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Declares that adapter changes never alter the RecyclerView's own size, so it need not
        // re-measure itself when the items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(genericAdapter);

        setContentView(view);
    }

    /**
     * Replaces the adapter's items and shows the dialog in one step, so callers never call show()
     * themselves.
     */
    public void setItems(ArrayList<FormButton> items) {
        genericAdapter.setItems(items);
        show();
    }
}
