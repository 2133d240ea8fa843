/*
 * Shows the languages that ProfileViewModel.languages() emits in a RecyclerView. When a row is
 * tapped, that language goes through ProfileViewModel.updateLanguage and the screen closes on
 * success. The view is inflated in onCreateView and wired in onViewCreated, and every subscription
 * goes into one CompositeDisposable that onDestroyView disposes, so no callback reaches the
 * binding of a destroyed view. The inner adapter keeps its own copy of the list and calls back
 * into the fragment's selectLanguage for taps. A failure of either call logs the stack trace and
 * shows the same settings error message.
 */
package com.prirovan.smartphone.presentation.module.settings.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.databinding.FragmentLanguagesBinding;
import com.prirovan.smartphone.databinding.ViewLanguageItemBinding;
import com.prirovan.smartphone.domain.model.Language;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The languages the server offers, the current one checked; the one picked becomes the app's
 * language.
 */
public class UserLanguageListFragment extends BaseFragment {

    /**
     * onViewCreated and selectLanguage both read this, so it has to be injected through inject()
     * before the view is created.
     */
    @Inject
    ProfileViewModel profileViewModel;

    private FragmentLanguagesBinding binding;
    private LanguageAdapter adapter;
    /**
     * Created anew in each onViewCreated and disposed in onDestroyView; selectLanguage adds to it,
     * so it is only used while a view exists.
     */
    private CompositeDisposable compositeDisposable;

    public static UserLanguageListFragment newInstance() {
        return new UserLanguageListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLanguagesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new LanguageAdapter();
        binding.recyclerViewLanguages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewLanguages.setAdapter(adapter);

        compositeDisposable = new CompositeDisposable();
        // throttleFirst passes the first tap and drops any further taps for two seconds, so a
        // double tap on the close icon calls close() only once.
        compositeDisposable.add(RxView.clicks(binding.imageViewClose)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> close()));

        // The progress bar stays up until languages() emits or fails; both branches hide it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        // If languages() emits more than once, each list replaces the previous one, because
        // setLanguages clears before adding.
        compositeDisposable.add(profileViewModel.languages()
                .subscribe(languages -> {
                    binding.progressBar.setVisibility(View.GONE);
                    adapter.setLanguages(languages);
                }, throwable -> {
                    throwable.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    showErrorMessage(getString(R.string.settings_language_error), binding.getRoot());
                }));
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
        return UserLanguageListFragment.class.getName();
    }

    private void selectLanguage(Language language) {
        // The loader brackets the update and both outcomes hide it. Only success closes the
        // screen, so after an error the user stays on the list and can pick again.
        showLoader();
        compositeDisposable.add(profileViewModel.updateLanguage(language)
                .subscribe(texts -> {
                    // The emitted texts are not read; their arrival alone marks the update as
                    // done.
                    hideLoader();
                    close();
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoader();
                    showErrorMessage(getString(R.string.settings_language_error), binding.getRoot());
                }));
    }

    /**
     * An inner (non-static) class, so a row's click can call the fragment's selectLanguage and
     * reach its disposable.
     */
    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

        private final List<Language> languages = new ArrayList<>();

        void setLanguages(List<Language> newLanguages) {
            // The adapter copies the items into its own list rather than keeping the caller's, so
            // later changes to that list only show after another setLanguages call.
            languages.clear();
            languages.addAll(newLanguages);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ViewLanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Language language = languages.get(position);
            holder.itemBinding.setLanguage(language);
            holder.itemBinding.executePendingBindings();
            // The listener captures the Language of this bind and is replaced on every rebind, so
            // a recycled row always selects the language it currently shows.
            holder.itemView.setOnClickListener(v -> selectLanguage(language));
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            final ViewLanguageItemBinding itemBinding;

            ViewHolder(ViewLanguageItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
