/*
 * Shows the account's about information by binding the fragment layout to the shared
 * AccountUIModel. The close button, throttled to one tap per 2 seconds, calls close from
 * BaseFragment, and its subscription ends with the view.
 */
package com.prirovan.smartphone.presentation.module.settings.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.databinding.FragmentAboutBinding;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The server address, the app, server and web package versions and the server versions the app
 * supports, as the account holds them.
 */
public class AboutFragment extends BaseFragment {

    @Inject
    AccountUIModel accountUIModel;

    private FragmentAboutBinding binding;
    private CompositeDisposable compositeDisposable;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the container does that when the fragment is added.
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // accountUIModel must already be injected when the view is created.
        binding.setVm(accountUIModel);

        // A new disposable each time the view is created, since the previous one was disposed with
        // the old view.
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(RxView.clicks(binding.imageViewClose)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> close()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the view being destroyed before onViewCreated ran.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        // Used by the host as both the fragment's tag and its back-stack name.
        return AboutFragment.class.getName();
    }
}
