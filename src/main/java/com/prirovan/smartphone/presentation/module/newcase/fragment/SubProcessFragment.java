/*
 * Shows one list of categories in a tab. newInstance packs the list into the fragment arguments as
 * parcelables. onViewCreated reads the list back and passes it to the bound SubProcessView. update
 * can later swap in a new list, and the fragment reports tab position 2 to its base class.
 */
package com.prirovan.smartphone.presentation.module.newcase.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.databinding.FragmentNewcaseProcessBinding;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;

import java.util.ArrayList;

public class SubProcessFragment extends BaseTabFragment {

    private static final String CATEGORY = "CATEGORY";

    private FragmentNewcaseProcessBinding binding;
    protected ArrayList<Category> categories;

    public static SubProcessFragment newInstance(ArrayList<Category> categories) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(CATEGORY, categories);

        SubProcessFragment fragment = new SubProcessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewcaseProcessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments come from newInstance; a fragment made another way has no arguments to
        // read here.
        categories = getArguments().getParcelableArrayList(CATEGORY);
        update(categories);
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return SubProcessFragment.class.getName();
    }

    /**
     * Uses the view binding, so it may only be called after onCreateView has run.
     */
    public void update(ArrayList<Category> categories) {
        this.categories = categories;
        binding.subProcessView.update(this.categories);
    }

    @Override
    public int tabPosition() {
        // Fixed position reported to the base tab fragment.
        return 2;
    }
}
