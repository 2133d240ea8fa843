/*
 * Lists users matching the typed text and saves the one tapped as the delegate user. Text changes
 * are debounced, trimmed and de-duplicated, then sent to profileViewModel.searchUser, and the
 * resulting list goes to a GenericAdapter whose rows are UserItemView. A tap calls selectUser,
 * which closes the screen on success and keeps it open with a message on failure. Every
 * subscription, including the save, lives in compositeDisposable and ends with the view.
 */
package com.prirovan.smartphone.presentation.module.settings.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.databinding.FragmentUserChooserBinding;
import com.prirovan.smartphone.databinding.ViewUserListItemBinding;
import com.prirovan.smartphone.domain.model.User;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.base.GenericAdapter;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Searches the users as the text changes and saves the one picked as the delegate user.
 */
public class UserChooserFragment extends BaseFragment {

    @Inject
    AccountUIModel accountUIModel;

    @Inject
    ProfileViewModel profileViewModel;

    private FragmentUserChooserBinding binding;
    private GenericAdapter adapter;
    private CompositeDisposable compositeDisposable;

    public static UserChooserFragment newInstance() {
        return new UserChooserFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserChooserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory ignores viewType, so every row is a UserItemView.
        adapter = new GenericAdapter(new GenericAdapterFactory() {
            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new UserItemView(parent.getContext());
            }
        });
        binding.recyclerViewUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewUsers.setAdapter(adapter);

        // Recreated with each view, because a disposed composite cannot take new subscriptions.
        compositeDisposable = new CompositeDisposable();
        // The opening text (empty) lists every user; each later text waits for a pause in typing
        // and replaces the search still running.
        compositeDisposable.add(RxTextView.textChanges(binding.editTextUser)
                .debounce(400, TimeUnit.MILLISECONDS)
                .map(text -> text.toString().trim())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(query -> binding.progressBar.setVisibility(View.VISIBLE))
                .switchMap(query -> profileViewModel.searchUser(query)
                        .onErrorReturnItem(Collections.<User>emptyList()))
                .subscribe(this::showUsers, Throwable::printStackTrace));
        compositeDisposable.add(RxView.clicks(binding.imageViewClose)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> close()));
    }

    @Override
    public void close() {
        // Hides the keyboard opened by the search field before the fragment goes away.
        KeyboardUtil.hideKeyboard(getActivity());
        super.close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return UserChooserFragment.class.getName();
    }

    private void showUsers(List<User> users) {
        binding.progressBar.setVisibility(View.GONE);
        // An empty result, including a failed search, shows the nothing-to-show text.
        binding.textViewNothingToShow.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(users);
    }

    private void selectUser(User user) {
        // The loader stays until the save answers.
        showLoader();
        compositeDisposable.add(profileViewModel.setDelegateUser(user)
                .subscribe(responseBody -> {
                    hideLoader();
                    close();
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoader();
                    // On failure the chooser stays open, so another user can be picked.
                    showErrorMessage(getString(R.string.settings_delegate_user_error), binding.getRoot());
                }));
    }

    /**
     * A row of the list: the user's name, user name and domain.
     */
    private class UserItemView extends FrameLayout implements GenericItemView {

        /**
         * Inflated into this FrameLayout with attachToRoot true, so the item layout is its child.
         */
        private final ViewUserListItemBinding itemBinding;
        private User user;

        UserItemView(Context context) {
            super(context);
            itemBinding = ViewUserListItemBinding.inflate(LayoutInflater.from(context), this, true);
            // The listener reads the field when tapped, so a recycled row selects the user it was
            // last bound to.
            setOnClickListener(v -> selectUser(user));
        }

        @Override
        public void bind(GenericItem item) {
            // Every item the adapter binds must be a User, since setItems receives the search
            // results.
            user = (User) item;
            itemBinding.setUser(user);
            // Applies the user now, so a recycled row shows no stale data.
            itemBinding.executePendingBindings();
        }
    }
}
