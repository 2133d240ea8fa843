/*
 * Connects the change streams of the shared AccountUIModel to UserManager calls and writes
 * successful results back into the model. Each bind method subscribes at once and returns a
 * Disposable, and every change is saved until the screen disposes it. The one-off calls return
 * Observables that do nothing until subscribed, and their doOnNext updates to the model happen
 * only after the save emits. The view model keeps no state of its own, so destroy has nothing to
 * release.
 */
package com.prirovan.smartphone.presentation.module.settings;

import android.graphics.Bitmap;

import com.prirovan.smartphone.domain.model.Language;
import com.prirovan.smartphone.domain.model.User;
import com.prirovan.smartphone.presentation.base.BaseViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Drives the settings screens: the values they bind live in the AccountUIModel, and the changes the
 * user makes there reach the UserManager through this view model.
 */
public class ProfileViewModel extends BaseViewModel {

    private UserManager userManager;
    private AccountUIModel accountUIModel;

    public ProfileViewModel(UserManager userManager, AccountUIModel accountUIModel) {
        this.userManager = userManager;
        this.accountUIModel = accountUIModel;
    }

    @Override
    public void destroy() {
    }

    /**
     * Settings screen: the auto-login, touch ID and delegate-user switches are saved as the user
     * changes them, until the screen disposes the result.
     */
    public Disposable bindSettings() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // Failures are only printed, and an exception from the save ends this switch's
        // subscription, so later changes to it go unsaved.
        compositeDisposable.add(accountUIModel.autoLogin()
                .subscribe(userManager::autoLoginChange, Throwable::printStackTrace));
        compositeDisposable.add(accountUIModel.touchIDChanged()
                .subscribe(userManager::fingerPrintChange, Throwable::printStackTrace));
        // Each toggle starts a save that reads the delegate id and name at that moment. A failed
        // save is printed and swallowed, so the stream lives on. flatMap does not wait, so quick
        // toggles may save at the same time.
        compositeDisposable.add(accountUIModel.delegateUserChanged()
                .flatMap(active -> userManager.activeDelegateUser(active,
                        accountUIModel.getDelegateUserId(), accountUIModel.delegateUserName.get())
                        .doOnError(Throwable::printStackTrace)
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(saved -> { }, Throwable::printStackTrace));
        return compositeDisposable;
    }

    /**
     * User information screen: full name, email and the notify-by-email flag are saved together
     * when one of them changes; the start page is saved when the selection changes. Until the
     * screen disposes the result.
     */
    public Disposable bindUserInformation() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // A change to any of the three saves all three current values, so editing the email
        // resends the full name and the flag too. Failures are swallowed the same way.
        compositeDisposable.add(Observable.merge(accountUIModel.fullNameObserverChanged(),
                accountUIModel.emailObserverChanged(),
                accountUIModel.notifyByEmailObserverChanged())
                .flatMap(changed -> userManager.saveProfile(accountUIModel.fullName.get(),
                        accountUIModel.email.get(), accountUIModel.notifyByEmail.get())
                        .doOnError(Throwable::printStackTrace)
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(responseBody -> { }, Throwable::printStackTrace));
        // The selection counts from 0 and the account's start page from 1.
        compositeDisposable.add(accountUIModel.startPagePositionObserverChanged()
                .flatMap(position -> userManager.updateStartPage(position + 1)
                        .doOnError(Throwable::printStackTrace)
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(responseBody -> { }, Throwable::printStackTrace));
        return compositeDisposable;
    }

    /**
     * Emits when the camera icon of the profile image is clicked, to open the image chooser.
     */
    public Observable<Boolean> showChooser() {
        return accountUIModel.showChooser();
    }

    /**
     * Uploads the picked image; once saved it is the one shown.
     */
    public Observable<String> updateProfileImage(Bitmap bitmap) {
        // The model gets the picked bitmap, not the server's answer, and only after the upload
        // emits.
        return userManager.updateProfileImage(bitmap)
                .doOnNext(image -> accountUIModel.updateProfileImage(bitmap));
    }

    /**
     * The server's enabled languages, the current one checked and first.
     */
    public Observable<List<Language>> languages() {
        // The server is read when languages() is called, not when the result is subscribed.
        return userManager.languages(accountUIModel.server.get());
    }

    /**
     * Loads the texts of the language and switches the app to it.
     */
    public Observable<String> updateLanguage(Language language) {
        // The model's language key is set only after the texts load.
        return userManager.updateLanguage(language)
                .doOnNext(texts -> accountUIModel.language.set(language.getKey()));
    }

    public Observable<List<User>> searchUser(String query) {
        return userManager.searchUser(query);
    }

    /**
     * Saves the chosen delegate user; once saved it is the one shown.
     */
    public Observable<ResponseBody> setDelegateUser(User user) {
        return userManager.setDelegateUser(user)
                .doOnNext(responseBody -> accountUIModel.setDelegateUser(user));
    }

    /**
     * Removes the device's push registration while the session is still open, then logs out. The
     * logout is published whether the server call succeeds or not.
     */
    public Observable<ResponseBody> logout() {
        // Runs at call time, before anyone subscribes, and is not chained to the logout request,
        // which waits for a subscription.
        userManager.deleteDeviceRegistration();
        return userManager.logout();
    }

    /**
     * Asks the hybrid portal to clean the offline data of its web pages, and the work portal its
     * drafts and outbox.
     */
    public void cleanOfflineData() {
        // Nothing is returned to observe or wait on.
        userManager.callDeleteOfflineData();
    }
}
