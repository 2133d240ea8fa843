/*
 * Runs a two-step sign-in screen: a ViewFlipper shows the user field as child 0 and the password
 * field as child 1. newInstance puts a ServerConfiguration into the arguments, and onCreate reads
 * it back. setupUI then prefills the fields from it and, when there is a default user name, moves
 * straight to the password step. Next on the password step calls validateDomains, which fetches
 * domains from SessionViewModel. setDomains either logs in at once or asks the user to pick a
 * domain, and login sends user, password and domain to UserManager. All Rx listeners share one
 * CompositeDisposable, which onCreate must create before onViewCreated adds to it.
 */
package com.prirovan.smartphone.presentation.module.login.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.databinding.FragmentPrirovanAuthenticationBinding;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/*
This class is utilized for validation of the user and the password. The user field is filled with
the server configuration's default user name, or left empty if there is none.

During validation process a loader will be shown.
 */
public class PrirovanAuthenticationFragment extends BaseFragment {

    /**
     * Argument key, written by newInstance and read by onCreate.
     */
    private static final String SERVER_CONFIGURATION = "SERVER_CONFIGURATION";
    /**
     * Minimum length of both the user and the password text for next to be enabled; "a" disables
     * it, "ab" enables it.
     */
    private static final int SIZE_FIELD = 2;

    /* Binding layout and state members
    */
    private FragmentPrirovanAuthenticationBinding binding;
    /**
     * login reads this when it runs, so the last value written before that call is the one sent.
     */
    private String domain;
    /**
     * Read from the arguments in onCreate; setupUI dereferences it, so it must be present.
     */
    private ServerConfiguration serverConfiguration;

    /* RxJava control disposable
    */
    private CompositeDisposable compositeDisposable;

    /**
     * Written directly by PrirovanAuthenticationFragment_MembersInjector during inject(), which is
     * why it is not private.
     */
    @Inject
    SessionViewModel accountsViewModel;

    /**
     * Filled the same way as accountsViewModel; login depends on it being set.
     */
    @Inject
    UserManager userManager;

    /**
     * Passes the configuration through the arguments bundle rather than a field, so Android
     * restores it when it recreates the fragment.
     */
    public static PrirovanAuthenticationFragment newInstance(ServerConfiguration serverConfiguration) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVER_CONFIGURATION, serverConfiguration);
        PrirovanAuthenticationFragment prirovanAuthenticationFragment = new PrirovanAuthenticationFragment();
        prirovanAuthenticationFragment.setArguments(bundle);
        return prirovanAuthenticationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compositeDisposable = new CompositeDisposable();
        // getArguments() is null when the fragment was not built through newInstance, so this line
        // needs the factory to have been used.
        serverConfiguration = getArguments().getParcelable(SERVER_CONFIGURATION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPrirovanAuthenticationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners come first so the setText calls in setupUI pass through them, which sets the
        // next button state and the mirrored user name from the prefilled text.
        setListeners();
        setupUI();
    }

    private void setupUI() {
        binding.layoutEmail.editTextUserOrEmail.setText(serverConfiguration.getDefaultUserName());
        binding.textViewProjectName.setText(serverConfiguration.getProjectName());
        binding.textViewProjectUrl.setText(serverConfiguration.getApplicationUrl());
        // Starts as the configured default domain; setDomains or the domain dialog may overwrite
        // it before login runs.
        domain = serverConfiguration.getDefaultDomain();

        KeyboardUtil.showKeyboard(getActivity(), binding.layoutEmail.editTextUserOrEmail);

        // nextPressed on child 0 only flips to the password step, so a prefilled user skips ahead
        // without starting a login.
        if (!TextUtils.isEmpty(serverConfiguration.getDefaultUserName())) { nextPressed(); }
    }

    private void setListeners() {

        /* Throttled click listeners for the header back and next buttons.
        */
        compositeDisposable.add(RxView.clicks(binding.header.imageViewLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ob -> backPressed()));

        // throttleFirst lets the first tap through and drops taps for the next 2 seconds, so one
        // tap on the password step starts only one domain request.
        compositeDisposable.add(RxView.clicks(binding.header.textViewRight)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(ob -> nextPressed()));

        /* The keyboard's Next action moves forward when the next button is enabled.
        */
        compositeDisposable.add(RxTextView.editorActionEvents(binding.layoutEmail.editTextUserOrEmail)
                .filter(onEditListener -> (onEditListener.actionId() == EditorInfo.IME_ACTION_NEXT))
                .filter(onEditListener -> binding.header.textViewRight.isEnabled())
                .subscribe(onEditListener -> nextPressed()));

        // The password field's Next key does the same as the header button, so on child 1 it
        // starts the domain check, but only while the button is enabled.
        compositeDisposable.add(RxTextView.editorActionEvents(binding.layoutPassword.editTextPassword)
                .filter(onEditListener -> (onEditListener.actionId() == EditorInfo.IME_ACTION_NEXT))
                .filter(onEditListener -> binding.header.textViewRight.isEnabled())
                .subscribe(onEditListener -> nextPressed()));

        // Both field listeners write the same header button and icon, so the field edited last
        // decides their state. validateNextButton corrects this after each flip.
        compositeDisposable.add(RxTextView.afterTextChangeEvents(binding.layoutEmail.editTextUserOrEmail)
                .subscribe(onTextChanged -> validateEmailUser()));

        // Copies every change of the user field into textViewUsername as it happens.
        compositeDisposable.add(RxTextView
                .textChangeEvents(binding.layoutEmail.editTextUserOrEmail)
                .map(TextViewTextChangeEvent::text)
                .subscribe(RxTextView.text(binding.textViewUsername)));

        compositeDisposable.add(RxTextView.afterTextChangeEvents(binding.layoutPassword.editTextPassword)
                .subscribe(onTextChanged -> validatePassword()));

        /* Toggles the password between visible and hidden.
        */
        compositeDisposable.add(RxView.clicks(binding.layoutPassword.buttonPassword).subscribe(ob ->{
            // The selected state means the password is visible. If it was visible, a
            // PasswordTransformationMethod hides it again; null shows plain text.
            boolean isCurrentlyVisible = binding.layoutPassword.buttonPassword.isSelected();
            binding.layoutPassword.buttonPassword.setSelected(!isCurrentlyVisible);
            binding.layoutPassword.editTextPassword.setTransformationMethod(isCurrentlyVisible?
                    new PasswordTransformationMethod(): null);
            // Moves the cursor back to the end of the text after the transformation has been
            // swapped.
            binding.layoutPassword.editTextPassword.setSelection(binding.layoutPassword.editTextPassword.length());
        }));
    }

    /*
        Methods that are called from initialization process.
     */

    @Override
    protected void inject() {
        // Fills the @Inject fields through the application's component.
        PrirovanApp.get(getContext()).getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        // Returns the fully qualified class name.
        return PrirovanAuthenticationFragment.class.getName();
    }

    /*
        Methods that handle the domains, showing a dialog when the user has to choose one.
     */

    private void setDomains(List<String> domains){
        // More than one domain needs a user choice, so the loader is hidden while the dialog is
        // open. An empty list keeps the configured default domain.
        if (domains.size() > 1) {
            // With more than one domain the user must choose, so the loader is hidden before the
            // dialog opens; login shows it again once a domain is picked.
            hideLoader();
            showDomainsDialog(domains);
        } else {
            if (!domains.isEmpty()) {
                // A single domain is used as is: ["a"] sets domain to "a" and then logs in.
                domain = domains.get(0);
            }
            login();
        }
    }

    private void showDomainsDialog(List<String> domains) {
        // setItems needs an array, and its index argument maps back into this array.
        final CharSequence[] listDomains = domains.toArray(new String[domains.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialogTheme);

        // The dialog is not cancelable, so only Cancel or an item closes it. Cancel leaves the
        // loader hidden and does not log in.
        builder.setTitle(R.string.login_dialog_domains_title)
                .setCancelable(false)
                .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dialog.dismiss())
                .setItems(listDomains, (dialog, which) ->  {
                    // The chosen domain is stored before login reads it. login subscribes
                    // asynchronously, so the dialog is dismissed right after the call.
                    domain = listDomains[which].toString();
                    login();
                    dialog.dismiss();
                });

        builder.create().show();
    }



     /*
        Methods that are called in order to enable and disable next button
        for proper validation.
     */

    private void validateEmailUser(){
        String email = binding.layoutEmail.editTextUserOrEmail.getText().toString();
        // Button and icon are enabled together. The isEmpty check is implied by the length check,
        // so only the length of at least SIZE_FIELD matters.
        binding.header.textViewRight.setEnabled(!TextUtils.isEmpty(email) && email.length() >= SIZE_FIELD);
        binding.header.icNext.setEnabled(!TextUtils.isEmpty(email) && email.length() >= SIZE_FIELD);
    }

    private void validatePassword(){
        String password = binding.layoutPassword.editTextPassword.getText().toString();
        binding.header.textViewRight.setEnabled(!TextUtils.isEmpty(password) && password.length() >= SIZE_FIELD);
        binding.header.icNext.setEnabled(!TextUtils.isEmpty(password) && password.length() >= SIZE_FIELD);
    }

    private void validateNextButton(){
        // Child 0 is the user step and child 1 the password step, so the check follows the field
        // now shown.
        if(binding.viewFlipper.getDisplayedChild() == 0) {
            validateEmailUser();
        }else{
            validatePassword();
        }
    }

    private void nextPressed(){
        // On the user step, next only slides to the password step. On the password step it starts
        // the domain lookup that leads to login.
        if(binding.viewFlipper.getDisplayedChild() == 0) {
            setAnimation(R.anim.slide_in_left,R.anim.slide_out_left);
            binding.viewFlipper.setDisplayedChild(1);
            KeyboardUtil.showKeyboard(getActivity(), binding.layoutPassword.editTextPassword);
        }else{
            validateDomains();
        }
    }

    private void backPressed(){
        // Back on the user step closes the screen. On the password step it clears errors and
        // returns to the user field.
        if(binding.viewFlipper.getDisplayedChild() == 0) {
            close();
        }else{
            binding.textViewErrors.setText("");
            setAnimation(R.anim.slide_in_right,R.anim.slide_out_right);
            binding.viewFlipper.setDisplayedChild(0);
            KeyboardUtil.showKeyboard(getActivity(), binding.layoutEmail.editTextUserOrEmail);
        }
    }

    private void setAnimation(int inAnimation, int outAnimation) {
        // One listener goes on both the in and the out animation, so validateNextButton runs when
        // each of them ends. It then re-checks the field of the newly shown step, whose state may
        // differ from the field edited before the flip.
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                validateNextButton();
            }
        };

        // These calls load fresh Animation objects from the resources, so the listener is attached
        // to the instances actually played.
        binding.viewFlipper.setInAnimation(getContext(), inAnimation);
        binding.viewFlipper.setOutAnimation(getContext(), outAnimation);
        binding.viewFlipper.getInAnimation().setAnimationListener(listener);
        binding.viewFlipper.getOutAnimation().setAnimationListener(listener);
    }

    private void validateDomains() {
        showLoader();
        // The doOnError steps run before the error consumer: the message is shown and the loader
        // hidden, and the consumer only prints the trace. On success setDomains chooses the next
        // step.
        compositeDisposable.add(accountsViewModel.getDomains()
                .doOnError(throwable -> showError(throwable.getMessage()))
                .doOnError(throwable -> hideLoader())
                .subscribe(this::setDomains, Throwable::printStackTrace)
        );
    }

    private void login() {
        showLoader();
        // Clears any earlier error before a new attempt.
        binding.textViewErrors.setText("");

        String user = binding.layoutEmail.editTextUserOrEmail.getText().toString();
        String password = binding.layoutPassword.editTextPassword.getText().toString();

        // The completion callback does nothing here. On error the loader is hidden and the
        // throwable's message shown.
        compositeDisposable.add(this.userManager.login(user, password, domain)
                .subscribe(
                        () -> {
                    },
                        throwable -> {
                            hideLoader();
                            showError(throwable.getMessage());
                        }
                )
        );
    }

    /**
     * backPressed and login clear the text this sets.
     */
    private void showError(String errorMessage){
        binding.textViewErrors.setText(errorMessage);
    }

}
