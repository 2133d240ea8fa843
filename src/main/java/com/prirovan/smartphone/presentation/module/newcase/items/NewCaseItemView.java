/*
 * Shows one category as a tappable list row and sends each tap to the shared new-case view model.
 * The constructors inject the view model and inflate the layout into this view. bind stores the
 * category and shows its display name. The tap subscription exists only while the view is
 * attached. Within each four-second window only the first tap reaches itemClicked, and errors from
 * that call are printed and dropped so later taps still work.
 */
package com.prirovan.smartphone.presentation.module.newcase.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.databinding.NewcaseItemBinding;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NewCaseItemView extends RelativeLayout implements GenericItemView {

    /**
     * Read when a tap arrives, not when the subscription is made, so a recycled row reports the
     * category it shows at that moment.
     */
    private Category category;
    private NewcaseItemBinding binding;
    private Disposable disposable;
    @Inject
    NewCaseViewModel newCaseViewModel;

    public NewCaseItemView(Context context) {
        super(context);
        init();
    }

    public NewCaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewCaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor path runs injection and inflation, so binding and newCaseViewModel are
        // set before bind or attach can use them.
        PrirovanApp.getApp().getAppComponent().inject(this);
        binding = NewcaseItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void bind(GenericItem item) {
        // The cast assumes the adapter only passes Category items here; any other GenericItem
        // throws ClassCastException.
        category = (Category) item;
        binding.textProcessname.setText(category.getDisplayName());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The click is subscribed on every attach because onDetachedFromWindow() disposes it.
        disposable = RxView.clicks(binding.container)
                .throttleFirst(4, TimeUnit.SECONDS)
                .flatMapCompletable(o -> newCaseViewModel.itemClicked(category)
                        .doOnError(Throwable::printStackTrace)
                        .onErrorComplete())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that comes before any attach has created a subscription.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
