/*
 * Edits the user's own details on the shared AccountUIModel, which the layout binds as vm. The
 * start-page spinner gets its choices before the binding runs.
 * profileViewModel.bindUserInformation is subscribed for as long as the view exists, and spinner
 * choices are written back through startPageChange. Closing hides the keyboard first, and every
 * subscription ends in onDestroyView.
 */
package com.prirovan.smartphone.presentation.module.settings.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.databinding.FragmentUserInformationBinding;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The user's full name, e-mail, notify-by-e-mail flag and start page. The fields are bound both
 * ways to the account model; the view model saves the changes while this screen is shown.
 */
public class UserInformationFragment extends BaseFragment {

    @Inject
    AccountUIModel accountUIModel;

    @Inject
    ProfileViewModel profileViewModel;

    private FragmentUserInformationBinding binding;
    private CompositeDisposable compositeDisposable;

    public static UserInformationFragment newInstance() {
        return new UserInformationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserInformationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding selects the start page, so the choices must be there first.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.settings_start_pages, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The choices come from settings_start_pages, so the positions sent to startPageChange are
        // indexes into that array.
        binding.spinnerStartPage.setAdapter(adapter);
        binding.setVm(accountUIModel);

        compositeDisposable = new CompositeDisposable();
        // Held only until the view is destroyed, so edits made elsewhere are not handled by this
        // subscription.
        compositeDisposable.add(profileViewModel.bindUserInformation());
        // The spinner is bound one way only: a choice goes back to the model from here.
        compositeDisposable.add(RxAdapterView.itemSelections(binding.spinnerStartPage)
                .skipInitialValue()
                .filter(position -> position != AdapterView.INVALID_POSITION)
                .subscribe(accountUIModel::startPageChange));
        compositeDisposable.add(RxView.clicks(binding.imageViewClose)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> close()));
    }

    @Override
    public void close() {
        // The text fields may hold focus, so the keyboard is hidden before the fragment leaves.
        KeyboardUtil.hideKeyboard(getActivity());
        super.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onViewCreated never having run.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        // The host uses this as both the tag and the back-stack name.
        return UserInformationFragment.class.getName();
    }
}
