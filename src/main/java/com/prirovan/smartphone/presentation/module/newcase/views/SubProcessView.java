/*
 * Shows a searchable list of categories in a RecyclerView, with an empty-state text that is
 * visible only while the adapter has no items. update replaces the full list and reloads the
 * adapter. While the view is attached, each query from the view model narrows the shown items to
 * categories whose display name contains the query, ignoring case. The full list in categories is
 * never changed by filtering, so an empty query restores it. The subscriptions are created on
 * attach and disposed on detach.
 */
package com.prirovan.smartphone.presentation.module.newcase.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.databinding.ViewNewCaseProcessBinding;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;
import com.prirovan.smartphone.presentation.module.newcase.fragment.CategoryAdapter;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubProcessView extends FrameLayout {

    private ViewNewCaseProcessBinding binding;
    /**
     * The unfiltered source list. filter builds new lists and does not touch this one.
     */
    protected List<Category> categories = new ArrayList<>();
    protected CategoryAdapter adapter = new CategoryAdapter();
    private CompositeDisposable compositeDisposable;
    @Inject
    NewCaseViewModel newCaseViewModel;

    public SubProcessView(@NonNull Context context) {
        super(context);

        init();
    }

    public SubProcessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SubProcessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflation must come first because initView reads the recycler view from the binding.
        binding = ViewNewCaseProcessBinding.inflate(LayoutInflater.from(getContext()), this, true);
        PrirovanApp.getApp().getAppComponent().inject(this);
        initView();
    }

    public void update(ArrayList<Category> categories) {
        // The list is stored by reference, so later changes by the caller show up on the next
        // reload or query.
        this.categories = categories;
        reload();
    }

    protected RecyclerView getRecyclerView() {
        return binding.recyclerProcessesCurrent;
    }

    protected void bindToViewModel() {
        // A new container is made on each attach because a disposed CompositeDisposable disposes
        // anything added to it later.
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(newCaseViewModel.queryFilter()
                .doOnNext(this::onQueryTextChange)
                .subscribe());

        // Each adapter data change is mapped to true when the adapter is empty. RxView.visibility
        // turns true into VISIBLE and false into GONE on the empty-state text.
        compositeDisposable.add(RxRecyclerViewAdapter.dataChanges(adapter)
                .map((categoryAdapter) -> categoryAdapter.getItemCount() == 0)
                .subscribe(RxView.visibility(binding.textViewEmpty)));
    }

    private void reload() {
        adapter.clear();
        adapter.setItems(categories);
    }

    private void initView() {
        // Tells the RecyclerView that item changes do not alter its own size.
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().setAdapter(adapter);
    }

    private void onQueryTextChange(String query) {
        adapter.clear();

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the full list.
        if (!TextUtils.isEmpty(query)) {
            adapter.setItems(filter(categories, query));
        } else {
            adapter.setItems(categories);
        }
    }

    /**
     * Case-insensitive substring match that keeps the input order. Example: query "Sal" becomes
     * "sal" and matches "Sales order" and "Resale" but not "Purchase"; lower-casing uses the
     * default locale.
     */
    private List<Category> filter(List<Category> categories, String stringFilter) {
        final ArrayList<Category> categoriesFiltered = new ArrayList<>();
        final String filterPattern = stringFilter.toLowerCase();

        for (Category category : categories) {
            if (category.getDisplayName().toLowerCase().contains(filterPattern)) {
                categoriesFiltered.add(category);
            }
        }

        return categoriesFiltered;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindToViewModel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that comes before any attach has run bindToViewModel.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
