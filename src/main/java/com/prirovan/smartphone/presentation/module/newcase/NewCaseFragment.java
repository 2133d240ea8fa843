/*
 * Builds the new case tab from view model streams: the view is inflated, the paged adapter is set
 * up, the root lists are shown, and then bindToViewModel subscribes every stream. Category
 * navigation arrives as (category, children) pairs, which showSubcategories turns into visibility
 * changes, while showingCategory remembers the level for onBackPressed. Search text, back clicks
 * and organization picks flow back into the view model. All subscriptions sit in a
 * CompositeDisposable made for each view and disposed in onDestroyView.
 */
package com.prirovan.smartphone.presentation.module.newcase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.databinding.ActivityNewcaseBinding;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.domain.model.Organization;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;
import com.prirovan.smartphone.presentation.module.newcase.fragment.SubProcessAdapter;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * New case tab: recent and all processes in two pages, the categories the user walks into, a
 * search over the shown lists, and the organization chooser of multi-organization accounts. A
 * started case (online, or an offline draft) opens in the renderer.
 */
public class NewCaseFragment extends BaseTabFragment {

    @Inject
    NewCaseViewModel newCaseViewModel;

    private ActivityNewcaseBinding binding;
    private SubProcessAdapter adapter;
    private CompositeDisposable compositeDisposable;
    /**
     * True while a category's children replace the pages; only showSubcategories sets it.
     */
    private boolean showingCategory;

    public static NewCaseFragment newInstance() {
        return new NewCaseFragment();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return NewCaseFragment.class.getName();
    }

    @Override
    public int tabPosition() {
        return 2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityNewcaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SubProcessAdapter(getContext());
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Starts at the root lists before subscribing, so the pages show even if the view model
        // has not yet emitted a level.
        showSubcategories(Pair.create(null, null));
        bindToViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is only set in bindToViewModel, so a view torn down before that has nothing to
        // dispose.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Goes one category level up; false when the root lists already show.
     */
    public boolean onBackPressed() {
        // Returning true tells MainActivity that the press was consumed, so the activity's own
        // back handling does not run.
        if (!showingCategory) return false;
        newCaseViewModel.backProcessPressed();
        return true;
    }

    private void bindToViewModel() {
        // A fresh container each time the view is created, because the previous one was disposed
        // with the old view.
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(newCaseViewModel.initialCategories()
                .subscribe(adapter::updateValues, Throwable::printStackTrace));
        compositeDisposable.add(newCaseViewModel.subcategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSubcategories, Throwable::printStackTrace));
        compositeDisposable.add(newCaseViewModel.categoryClicked()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(category -> KeyboardUtil.hideKeyboard(getActivity()), Throwable::printStackTrace));
        compositeDisposable.add(newCaseViewModel.organizationList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::chooseOrganization, Throwable::printStackTrace));
        compositeDisposable.add(newCaseViewModel.showCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openCase, Throwable::printStackTrace));
        compositeDisposable.add(newCaseViewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> showErrorMessage(error.getMessage(), binding.getRoot()), Throwable::printStackTrace));
        // skipInitialValue drops the text present at subscription, so binding does not send an
        // empty query to the view model.
        compositeDisposable.add(RxTextView.textChanges(binding.editTextSearch)
                .skipInitialValue()
                .subscribe(text -> newCaseViewModel.updateQuery(text.toString()), Throwable::printStackTrace));
        compositeDisposable.add(RxView.clicks(binding.imageViewBack)
                .subscribe(o -> newCaseViewModel.backProcessPressed(), Throwable::printStackTrace));
    }

    /**
     * A (null, null) pair is the root: the recent and all pages. Otherwise the category's children
     * show in place of the pages.
     */
    private void showSubcategories(Pair<Category, ArrayList<Category>> pair) {
        // A non-null category means a nested level: the pager and its tabs hide while the category
        // view and back arrow show; the root does the reverse.
        showingCategory = pair.first != null;
        binding.pager.setVisibility(showingCategory ? View.GONE : View.VISIBLE);
        binding.tabLayout.setVisibility(showingCategory ? View.GONE : View.VISIBLE);
        binding.subProcessView.setVisibility(showingCategory ? View.VISIBLE : View.GONE);
        binding.imageViewBack.setVisibility(showingCategory ? View.VISIBLE : View.GONE);
        if (showingCategory) {
            binding.textViewTitle.setText(pair.first.getDisplayName());
            binding.subProcessView.update(pair.second);
        } else {
            // At the root the title goes back to the tab's own string.
            binding.textViewTitle.setText(R.string.tab_2);
        }
    }

    private void chooseOrganization(List<Organization> organizations) {
        // Names are built in list order, so the dialog's index picks the matching Organization:
        // tapping the second name sends organizations.get(1).
        String[] names = new String[organizations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = organizations.get(i).getDisplayName();
        }
        // The pick's result is subscribed into the view's container, so it is disposed along with
        // the view.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.newcase_organization_title)
                .setItems(names, (dialog, which) -> compositeDisposable.add(newCaseViewModel
                        .organizationClicked(organizations.get(which))
                        .subscribe(() -> {}, Throwable::printStackTrace)))
                .show();
    }

    private void openCase(CaseData caseData) {
        Intent intent = new Intent(getActivity(), RenderActivity.class);
        // The whole case goes to the renderer as one extra under EXTRA_RENDERING_ACTIVITY.
        intent.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
        startActivity(intent);
    }
}
