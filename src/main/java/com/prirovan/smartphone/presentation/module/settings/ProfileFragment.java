/*
 * Shows the settings layout as a tab and hands all row logic to a SettingsActivity.SettingsRows
 * instance, adapted to a fragment. Screens are pushed onto the tab's stack, results and permission
 * requests go through the fragment, and the loader is the fragment's own. The fragment passes its
 * lifecycle on to the rows in order. bind runs once the view exists, start and stop follow the
 * fragment, results and permission answers are forwarded as they arrive, and destroy runs with the
 * view.
 */
package com.prirovan.smartphone.presentation.module.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.databinding.ActivitySettingBinding;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import javax.inject.Inject;

/**
 * The profile tab: the same profile header and settings rows as SettingsActivity. The screens the
 * rows open are stacked over the main screen; after a logout the main screen shows the account
 * list.
 */
public class ProfileFragment extends BaseTabFragment {

    /**
     * Package-private so the injector in this package can set it.
     */
    @Inject
    ProfileViewModel profileViewModel;

    @Inject
    AccountUIModel accountUIModel;

    private ActivitySettingBinding binding;
    /**
     * Null until onViewCreated, and every lifecycle forward below relies on it being set.
     */
    private SettingsActivity.SettingsRows settingsRows;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = ActivitySettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tab has nowhere to go back to.
        binding.imageViewBack.setVisibility(View.GONE);
        binding.setVm(accountUIModel);

        settingsRows = new SettingsActivity.SettingsRows(getActivity(), binding, profileViewModel, accountUIModel) {
            @Override
            void showScreen(BaseFragment fragment) {
                // Each row's screen opens through the tab's pushFragment.
                pushFragment(fragment);
            }

            @Override
            void startForResult(Intent intent, int requestCode) {
                // Started from the fragment so that the result returns to its onActivityResult and
                // is forwarded to the rows.
                startActivityForResult(intent, requestCode);
            }

            @Override
            void askPermission(String permission, int requestCode) {
                // A fragment-level request, so the answer reaches this fragment's
                // onRequestPermissionsResult.
                requestPermissions(new String[]{permission}, requestCode);
            }

            @Override
            void showLoader() {
                // Qualified on purpose: a bare showLoader() would call this inner method and
                // recurse.
                ProfileFragment.this.showLoader();
            }

            @Override
            void hideLoader() {
                ProfileFragment.this.hideLoader();
            }

            @Override
            void loggedOut() {
            }
        };
        settingsRows.bind();
    }

    @Override
    public void onStart() {
        super.onStart();
        settingsRows.start();
    }

    @Override
    public void onStop() {
        // The rows stop before super.onStop, the reverse of the order used in onStart.
        settingsRows.stop();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        settingsRows.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        settingsRows.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rows are released with the view they were bound to, and onViewCreated builds new
        // ones.
        settingsRows.destroy();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return ProfileFragment.class.getName();
    }

    @Override
    public int tabPosition() {
        return 4;
    }
}
