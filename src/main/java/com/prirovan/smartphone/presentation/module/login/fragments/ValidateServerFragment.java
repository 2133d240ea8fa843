/*
 * Lets the user type a server address, choose between the http and https labels and send both to
 * ValidateServerViewModel for validation, while showing address suggestions taken from the same
 * view model. Input reaches the view model through Rx streams set up in setListeners. The states
 * it emits come back through bindToViewModel into updateFields, which shows progress and errors
 * and hands a successful configuration to the host activity. The view model arrives by injection,
 * the host is captured in onAttach, and compositeDisposable is created in onCreate. Every
 * subscription added in onViewCreated is disposed in onDestroy.
 */
package com.prirovan.smartphone.presentation.module.login.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.common.helpers.ServersUtil;
import com.prirovan.smartphone.databinding.FragmentValidateServerBinding;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;
import com.prirovan.smartphone.presentation.module.login.ValidateServerViewModel;
import com.prirovan.smartphone.presentation.module.login.uimodel.ServerUIModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ValidateServerFragment extends BaseTabFragment {

    /**
     * Length the typed text must exceed: "a.com" (5 characters) enables the next buttons and the
     * keyboard submit, while "a.co" (4 characters) does not.
     */
    private static final int SIZE_FIELD = 4;

    /**
     * Package-visible so ValidateServerFragment_MembersInjector can assign it; it is filled
     * through inject().
     */
    @Inject
    ValidateServerViewModel validateServerViewModel;

    /**
     * Collects every Rx subscription of this screen so that onDestroy can release them together.
     */
    private CompositeDisposable compositeDisposable;
    private ArrayAdapter<String> adapter;
    /**
     * Set in onAttach only when the attaching context implements the interface.
     */
    private OnValidateServerFragmentListener onValidateServerFragmentListener;
    private FragmentValidateServerBinding binding;

    //region --- Lifecycle ---

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onViewCreated, which runs after onCreate, adds subscriptions to it.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentValidateServerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wires the view streams, subscribes to view model states, then focuses the server field
        // with the keyboard open.
        setListeners();
        bindToViewModel();
        KeyboardUtil.showKeyboard(getActivity(), binding.editTextServer);
    }

    @Override
    protected void inject() {
        // Obtains the application's component and lets it fill validateServerViewModel.
        PrirovanApp.get(getContext()).getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return ValidateServerFragment.class.getName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement the interface, the cast throws, the exception is
            // printed and the field keeps its previous value.
            onValidateServerFragmentListener = (OnValidateServerFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        KeyboardUtil.hideKeyboard(getActivity());
        super.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard, releases the view model, then disposes every subscription made by
        // this screen.
        KeyboardUtil.hideKeyboard(getActivity());
        validateServerViewModel.destroy();

        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    //endregion

    private void setSearchResult(List<String> servers) {
        // A null or empty result only closes the dropdown and leaves the current adapter in place.
        if (servers == null || servers.isEmpty()) {
            binding.editTextServer.dismissDropDown();
        } else {
            // Each non-empty result gets a new adapter that uses the suggestion row layout.
            adapter = new ArrayAdapter<>(getContext(),
                    R.layout.view_server_item_suggestion, servers);

            binding.editTextServer.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void validateServer(Pair<String, String> urlValues) {
        // Errors are printed and the emitted configuration is ignored; the screen reacts only to
        // states from getServerUIModel.
        compositeDisposable.add(validateServerViewModel.validateServer(urlValues.first, urlValues.second)
                .subscribe((serverConfiguration) -> {}, Throwable::printStackTrace));
    }

    private void itemClicked(AdapterViewItemClickEvent event) {
        // Takes the suggestion at the clicked position from the field's own adapter and moves the
        // cursor after its last character.
        String url = binding.editTextServer.getAdapter().getItem(event.position()).toString();
        binding.editTextServer.setText(url);
        binding.editTextServer.setSelection(url.length());
    }

    private void toggleProtocol() {
        // Switches the label to https when it reads http; any other text, https included, becomes
        // http.
        if (binding.textViewProtocol.getText().toString().equals(getString(R.string.validate_server_http))){
            binding.textViewProtocol.setText(getString(R.string.validate_server_https));

        } else {
            binding.textViewProtocol.setText(getString(R.string.validate_server_http));
        }
    }

    //region --- Observables ---

    private Observable<Object> getNextClickAction(){
        // throttleFirst passes a click and then drops clicks for 3 seconds: taps at 0 s, 1 s and
        // 3.5 s let through 0 s and 3.5 s.
        return RxView.clicks(binding.header.textViewRight)
                .throttleFirst(3, TimeUnit.SECONDS);
    }

    private Observable<TextViewEditorActionEvent> getActionFromKeyboard(){
        // Submits only on the keyboard's Next action, and only when the text is longer than
        // SIZE_FIELD.
        return RxTextView.editorActionEvents(binding.editTextServer)
                .filter(textViewEditorActionEvent -> textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_NEXT)
                .filter(textViewEditorActionEvent -> textViewEditorActionEvent.view().getText().toString().length() > SIZE_FIELD);
    }

    //endregion

    //region --- Binding ---

    private void bindToViewModel() {
        compositeDisposable.add(validateServerViewModel.getServerUIModel()
                .subscribe(this::updateFields));
    }

    private void setListeners() {
        compositeDisposable.add(RxAutoCompleteTextView.itemClickEvents(binding.editTextServer)
                .doOnNext(this::itemClicked).subscribe());

        // share() lets the subscribers below use one text-change listener on the field.
        Observable<String> forTextChangedObservable = RxTextView.textChangeEvents(binding.editTextServer)
                .map(textViewTextChangeEvent -> String.valueOf(textViewTextChangeEvent.text()))
                .share();

        // Enables the next icon and the next text whenever the text has more than SIZE_FIELD
        // characters.
        compositeDisposable.add(forTextChangedObservable
                .map(text -> text.length() > SIZE_FIELD)
                .subscribe(RxView.enabled(binding.header.icNext)));

        compositeDisposable.add(forTextChangedObservable
                .map(text -> text.length() > SIZE_FIELD)
                .subscribe(RxView.enabled(binding.header.textViewRight)));

        // Ignores text set by choosing a suggestion, emits at most the latest text once per
        // second, and searches for it. On error the suggestions are cleared before the error is
        // printed, and no further searches run.
        compositeDisposable.add(forTextChangedObservable
                .filter(text -> !binding.editTextServer.isPerformingCompletion())
                .throttleLast(1, TimeUnit.SECONDS)
                .flatMap(text -> validateServerViewModel.findSevers(text))
                .doOnError(throwable -> setSearchResult(new ArrayList<>()))
                .subscribe(this::setSearchResult, Throwable::printStackTrace));

        // The back button closes the screen; clicks within 3 seconds of one that was handled are
        // dropped.
        compositeDisposable.add(RxView.clicks(binding.header.imageViewLeft)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(aVoid -> close())
                .subscribe());

        compositeDisposable.add(RxView.clicks(binding.textViewProtocol)
                .doOnNext(aVoid -> toggleProtocol())
                .subscribe());

        compositeDisposable.add(RxView.clicks(binding.textViewQrCode)
                .doOnNext(aVoid -> onValidateServerFragmentListener.onQrScanner())
                .subscribe());

        // Either submit source reads the field, passes it through ServersUtil.scapeUrl and pairs
        // the protocol label (first) with the server (second).
        compositeDisposable.add(Observable.merge(getActionFromKeyboard(), getNextClickAction())
                .map(event -> ServersUtil.scapeUrl(binding.editTextServer.getText().toString()))
                .map(server -> Pair.create(binding.textViewProtocol.getText().toString(), server))
                .subscribe(this::validateServer));

        // Shows the suggestion dropdown from the first typed character.
        binding.editTextServer.setThreshold(1);
    }

    private void updateFields(ServerUIModel serverUIModel) {
        // While in progress the next buttons are disabled; afterwards they are enabled whatever
        // the text length, until the next text change recomputes them.
        binding.progressBar.setVisibility(serverUIModel.inProgress() ? View.VISIBLE : View.INVISIBLE);
        binding.header.textViewRight.setEnabled(!serverUIModel.inProgress());
        binding.header.icNext.setEnabled(!serverUIModel.inProgress());
        binding.textViewErrors.setText(serverUIModel.getError());
        // The error line is hidden when the error is null or empty.
        binding.textViewErrors.setVisibility(TextUtils.isEmpty(serverUIModel.getError()) ? View.INVISIBLE : View.VISIBLE);
        binding.editTextServer.setSelection(binding.editTextServer.getText().toString().length());

        // Only a success state passes its configuration to the host.
        if (serverUIModel.isSuccess())
            onValidateServerFragmentListener.onServerValid(serverUIModel.getServerConfiguration());
    }

    //endregion

    @Override
    public int tabPosition() {
        return -1;
    }
    /**
     * Callbacks that the host activity implements: onQrScanner runs on a QR click and
     * onServerValid on a successful validation.
     */
    public interface OnValidateServerFragmentListener {
        void onQrScanner();

        void onServerValid(ServerConfiguration serverConfiguration);
    }
}
