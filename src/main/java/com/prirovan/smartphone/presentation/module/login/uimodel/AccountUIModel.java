/*
 * Holds the bindable state of the account settings screen, kept in ObservableField values.
 * updateLabels copies an Account into most fields, while the setters and toggles change single
 * values as the user acts. User-editable fields are also exposed as Rx streams, most of them
 * throttled to one value per 2 seconds, delivered on the main thread and deduplicated, so
 * listeners see settled changes rather than every keystroke or tap. Clicks on the chooser go
 * through a PublishSubject to showChooser subscribers, and setOffline switches the offline flag,
 * banner visibility and header background together.
 */
package com.prirovan.smartphone.presentation.module.login.uimodel;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import static com.prirovan.smartphone.common.helpers.PrirovanUtils.isEditSettingsSupported;
import static com.prirovan.smartphone.common.helpers.PrirovanUtils.isOfflineFormsSupported;
import static com.prirovan.smartphone.common.helpers.FieldUtils.toObservable;

public class AccountUIModel
{

    /**
     * setOffline sets this flag, offlineVisibility and offlineBg together, so the three stay in
     * step.
     */
    public final ObservableField<Boolean> offline = new ObservableField<Boolean>(false);

    public final ObservableField<Integer> offlineVisibility = new ObservableField<Integer>(View.GONE);

    public final ObservableField<Integer> offlineBg = new ObservableField<Integer>(R.drawable.bg_header);

    public final ObservableField<Integer> cleanOfflineVisibility = new ObservableField<Integer>(View.GONE);

    /**
     * Holds a View visibility constant rather than a boolean; toggleFilterVisible flips it and
     * filterChanges streams it.
     */
    public final ObservableField<Integer> filterVisible = new ObservableField<Integer>(View.GONE);

    public final ObservableField<Boolean> enableForEdit = new ObservableField<Boolean>(false);

    public final ObservableField<Boolean> enableForSelectDelegateUser = new ObservableField<Boolean>(false);

    public final ObservableField<Boolean> isAdvancedSearchSupported = new ObservableField<Boolean>(false);

    public final ObservableField<Boolean> isTaskColorStateSupported = new ObservableField<Boolean>(false);

    /**
     * Starts VISIBLE while isAdvancedSearchSupported starts false; the two agree only after
     * updateLabels runs.
     */
    public final ObservableField<Integer> isAdvancedSearchSupportedVisibility = new ObservableField<Integer>(View.VISIBLE);

    public final ObservableField<String> shortDateFormat = new ObservableField<String>("");

    public final ObservableField<String> server = new ObservableField<String>("");

    public final ObservableField<String> appVersion = new ObservableField<String>("");

    public final ObservableField<String> serverVersion = new ObservableField<String>("");

    public final ObservableField<String> serverChannel = new ObservableField<String>("");
    
    public final ObservableField<String> prirovanJsVersion = new ObservableField<String>("");

    public final ObservableField<String> minSupportVersion = new ObservableField<String>("");

    public final ObservableField<String> maxSupportVersion = new ObservableField<String>("");

    public final ObservableField<String> userName = new ObservableField<String>("");

    public final ObservableField<String> projectName = new ObservableField<String>("");

    public final ObservableField<String> email = new ObservableField<String>("");

    public final ObservableField<String> fullName = new ObservableField<String>("");

    public final ObservableField<String> language = new ObservableField<String>("");

    /**
     * Starts null, unlike the other string fields, until updateLabels or setDelegateUser fills it.
     */
    public final ObservableField<String> delegateUserName = new ObservableField<String>();

    public final ObservableField<Boolean> notifyByEmail = new ObservableField<Boolean>(false);

    /**
     * Starts null, so getDelegateUserId throws a NullPointerException on unboxing if it is called
     * before a value is set.
     */
    public final ObservableField<Integer> delegateUserId = new ObservableField<Integer>();

    public final ObservableField<Integer> hasStakeHolders = new ObservableField<Integer>(View.GONE);

    /**
     * Zero-based position, one less than the account's start page.
     */
    public final ObservableField<Integer> startPagePosition = new ObservableField<Integer>(0);

    public final ObservableField<Bitmap> profileImageField = new ObservableField<Bitmap>();

    public final ObservableField<Bitmap> projectImageField = new ObservableField<Bitmap>();

    /**
     * Carries clicks from showChooserClicked to whoever subscribed through showChooser.
     */
    private final PublishSubject<Boolean> showChooserSubject = PublishSubject.create();

    public final ObservableField<Boolean> quickLogin = new ObservableField<Boolean>();

    public final ObservableField<Boolean> projectIsDifferentToDemo = new ObservableField<Boolean>();

    public final ObservableField<Boolean> fingerPrint = new ObservableField<Boolean>();

    public final ObservableField<Boolean> delegateUser = new ObservableField<Boolean>();

    // Public methods
    public void toggleFilterVisible()
    {
        // Any value other than VISIBLE, including INVISIBLE, counts as hidden, so the next toggle
        // shows the filter.
        boolean visible = (filterVisible.get() == View.VISIBLE);
        filterVisible.set(visible ? View.GONE : View.VISIBLE);

    }

    public Observable<Integer> filterChanges()
    {
        // Unlike the change streams below, this stream is not throttled or deduplicated.
        return toObservable(filterVisible);
    }

    public Observable<Boolean> showChooser()
    {
        // Hands out the subject itself; a PublishSubject replays nothing, so a subscriber only
        // sees clicks made after it subscribed.
        return showChooserSubject;
    }

    public Observable<Boolean> autoLogin()
    {
        // throttleLatest passes the first value at once and the last one of each 2-second window
        // at its end, so a quick on-off gives both; they are handed on on the main thread.
        // distinctUntilChanged then drops repeats of the last passed value.
        return toObservable(quickLogin).throttleLatest(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged();
    }

    public Observable<Boolean> touchIDChanged()
    {
        // Same throttling, thread switch and deduplication as autoLogin, applied to the
        // fingerprint toggle.
        return toObservable(fingerPrint).throttleLatest(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged();
    }

    public Observable<Boolean> delegateUserChanged()
    {
        return toObservable(delegateUser).throttleLatest(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged();
    }

    /**
     * For typed text, throttling means a burst of edits yields the first value at once and then
     * one value per 2-second window, not one per character.
     */
    public Observable<String> fullNameObserverChanged()
    {
        return toObservable(fullName).throttleLatest(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged();
    }

    public Observable<String> emailObserverChanged()
    {
        return toObservable(email).throttleLatest(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged();
    }

    public Observable<Boolean> notifyByEmailObserverChanged()
    {
        return toObservable(notifyByEmail).throttleLatest(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged();
    }

    public Observable<Integer> startPagePositionObserverChanged()
    {
        // Both startPageChange and updateLabels feed this stream, so loading an account can emit a
        // value as well as a user choice.
        return toObservable(startPagePosition).throttleLatest(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged();
    }


    public void updateProfileImage(Bitmap bitmap)
    {
        profileImageField.set(bitmap);
    }

    public Bitmap getCurrentProfileImage()
    {
        return profileImageField.get();
    }

    /**
     * Stores the value unchanged, so callers must pass the zero-based position, not the account's
     * start page.
     */
    public void startPageChange(Integer value)
    {
        startPagePosition.set(value);
    }

    /**
     * Overwrites nearly every field from the account; the order of the assignments matters where a
     * field is read back.
     */
    public void updateLabels(Account account)
    {
        projectName.set(account.getProjectName());
        userName.set(account.getUsername());
        fullName.set(account.getFullName());
        language.set(account.resolveLanguage());
        email.set(account.getEmail());
        notifyByEmail.set(account.isNotifyMeByEmail());
        quickLogin.set(account.isQuickLogin());
        projectIsDifferentToDemo.set(!account.isDemoMode());
        fingerPrint.set(account.isFingerPrint());
        // The account counts start pages from 1 and the field from 0, so start page 1 becomes
        // position 0 and page 3 becomes 2.
        startPagePosition.set(account.getStartPage() - 1);
        hasStakeHolders.set(account.isAssociatedStakeholders() ? View.VISIBLE : View.GONE);
        delegateUserName.set(account.getDelegateUserName());
        delegateUser.set(account.isDelegateUserEnable());
        delegateUserId.set(account.getDelegateUserId());
        server.set(account.getServerUrl());
        appVersion.set(account.getAppVersion());
        serverVersion.set(account.getServerVersion());
        serverChannel.set(account.getServerChannel());
        shortDateFormat.set(account.getShortDateFormat());
        prirovanJsVersion.set(account.getJSPackageVersion());
        // The only value here that comes from a literal rather than from the account.
        minSupportVersion.set("10.6.1.2082");
        maxSupportVersion.set(account.getMaxSupportedVersion());
        enableForEdit.set(isEditSettingsSupported(account.getServerVersion(), account.getServerChannel()));
        // Reads enableForEdit from the line above, so that line must run first; otherwise the
        // value left by the previous account would be combined.
        enableForSelectDelegateUser.set(enableForEdit.get() && account.hasDelegateUser());
        isAdvancedSearchSupported.set(account.isAdvancedSearchSupported());
        isTaskColorStateSupported.set(account.isTaskColorStateSupported());
        isAdvancedSearchSupportedVisibility.set(account.isAdvancedSearchSupported() ? View.VISIBLE : View.GONE);
        // Offline-forms support is decided from the server version and channel, not from a flag on
        // the account.
        boolean isCleanOffline = isOfflineFormsSupported(account.getServerVersion(), account.getServerChannel());
        cleanOfflineVisibility.set(isCleanOffline ? View.VISIBLE : View.GONE);
        profileImageField.set(account.getProfileBitmap());
        projectImageField.set(account.getProjectLogoBitmap());
    }

    /**
     * Turns on delegate selection without checking enableForEdit, unlike updateLabels, which
     * requires both edit support and an existing delegate.
     */
    public void setDelegateUser(User user)
    {
        delegateUserName.set(user.getUserName());
        delegateUserId.set(user.getIdUser());
        enableForSelectDelegateUser.set(true);
    }

    public void showChooserClicked()
    {
        // Always emits true; the value only marks that a click happened.
        showChooserSubject.onNext(true);
    }


    /**
     * Clears only the personal and toggle values; server, version, delegate, image, offline and
     * support fields keep what the last account set.
     */
    public void reset()
    {
        quickLogin.set(false);
        projectIsDifferentToDemo.set(false);
        fingerPrint.set(false);
        notifyByEmail.set(false);
        language.set("");
        fullName.set("");
        email.set("");
        projectName.set("");
        userName.set("");
    }

    public boolean isAdvancedSearchSupported()
    {
        return isAdvancedSearchSupported.get();
    }

    public boolean isTaskColorStateSupported()
    {
        return isTaskColorStateSupported.get();
    }

    public String getShortDateFormat()
    {
        return shortDateFormat.get();
    }

    public String getLanguage()
    {
        return language.get();
    }

    public int getDelegateUserId()
    {
        return delegateUserId.get();
    }

    public SimpleDateFormat getDateWithFormat()
    {
        // Builds a new instance on each call, so callers don't share its mutable state; the
        // pattern is the account's short date format as it was stored.
        SimpleDateFormat fmt = new SimpleDateFormat(getShortDateFormat());
        return fmt;
    }

    public void setOffline(boolean value)
    {
        // The flag picks both the drawable and the banner visibility, for example true gives
        // bg_header_offline and VISIBLE.
        Integer bg = value ? R.drawable.bg_header_offline : R.drawable.bg_header;
        offline.set(value);
        offlineVisibility.set(value ? View.VISIBLE : View.GONE);
        offlineBg.set(bg);
    }
}
