/*
 * Row view for a case folder entry in an action sheet. bind takes a CaseFolder, fills the icon,
 * title, tag and value text, then subscribes to clicks that vibrate and pass the folder to the
 * listener given at construction. Subscriptions are gathered in a CompositeDisposable that is
 * created on first use and recreated once disposed.
 */
package com.prirovan.smartphone.common.widget.actionsheet.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.common.helpers.VibrationUtils;
import com.prirovan.smartphone.common.widget.actionsheet.CaseFolder;
import com.prirovan.smartphone.databinding.CasefolderItemBinding;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class CaseFolderItemView extends RelativeLayout implements GenericItemView {

    private CasefolderItemBinding binding;
    private CompositeDisposable compositeDisposable;
    private CaseFolder caseFolder;

    public interface CaseFolderItemClickListener {
        void onItemClick(CaseFolder caseFolder);
    }

    private CaseFolderItemClickListener itemClickListener;


    public CaseFolderItemView(Context context, CaseFolderItemClickListener clickListener) {
        super(context);
        this.itemClickListener = clickListener;
        init();
    }

    private void init() {
        binding = CasefolderItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void bind(GenericItem genericItem) {
        // Items of any other type are ignored, and the view keeps its previous folder and
        // subscriptions.
        if (genericItem instanceof CaseFolder) {
            caseFolder = ((CaseFolder) genericItem);
            setupView();
            setListeners();
        }
    }

    private void setupView() {
        // If a getter throws JSONException, the error is printed and the fields after it are not
        // set, while fields set earlier keep their new values.
        try {
            binding.imageIcon.setImageResource(caseFolder.getIcon());
            binding.textViewTitle.setText(caseFolder.getTitle());
            binding.textViewTitle.setTag(caseFolder.getType());
            binding.textViewTitle.setValueText(caseFolder.getKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh
        // container is made on first bind or after disposal.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }

        // throttleFirst passes a click and drops further clicks for 3 seconds; for taps at 0 s, 1
        // s and 3.5 s, only the 0 s and 3.5 s taps vibrate and reach the listener, which reads
        // caseFolder when the click fires.
        final Disposable disposable = RxView.clicks(this)
                                            .throttleFirst(3, TimeUnit.SECONDS)
                                            .doOnNext(o -> VibrationUtils.vibrate())
                                            .doOnNext(o -> itemClickListener.onItemClick(caseFolder))
                                            .subscribe();

        compositeDisposable.add(disposable);
    }
}
