/*
 * Runs the settings screen: the account header, the settings rows, and the screens those rows
 * open. The rows' behaviour lives in SettingsRows, and the activity subclasses it to supply the
 * host-side actions: fragment transactions, starting activities for a result, permission requests,
 * the loader, and finishing. onCreate binds the layout to the account model and binds the rows
 * once. onStart and onStop attach and drop the view model's settings binding and the image
 * chooser, and onDestroy releases everything. Camera and gallery results and the camera permission
 * answer reach the activity and are passed to the rows unchanged; the rows recognise them by
 * request code.
 */
package com.prirovan.smartphone.presentation.module.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.Navigator;
import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.common.helpers.ToastUtils;
import com.prirovan.smartphone.databinding.ActivitySettingBinding;
import com.prirovan.smartphone.databinding.ViewSettingsItemsBinding;
import com.prirovan.smartphone.presentation.base.BaseBindableActivity;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.settings.fragments.AboutFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserChooserFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserInformationFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserLanguageListFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import static com.prirovan.smartphone.common.helpers.FieldUtils.toObservable;

/**
 * The settings screen: the profile header and the settings rows; the screens the rows open go
 * into the fragments container, on the back stack.
 */
public class SettingsActivity extends BaseBindableActivity {

    /**
     * Assigned by SettingsActivity_MembersInjector; the field is not private so that injector, in
     * the same package, can write it. It must already be set when onCreate builds SettingsRows, so
     * inject() has to have run by then.
     */
    @Inject
    ProfileViewModel profileViewModel;

    /**
     * Bound as the layout's vm and shared with SettingsRows, which reads its demo and delegate
     * flags and watches its language.
     */
    @Inject
    AccountUIModel accountUIModel;

    @Inject
    SimplePreferences simplePreferences;

    /**
     * The activity_setting binding, created in onCreate and handed to SettingsRows, which reads
     * the rows from its includeItems.
     */
    private ActivitySettingBinding binding;
    /**
     * Created in onCreate; every later lifecycle callback, result and permission answer goes
     * through it, so none of them may run before onCreate.
     */
    private SettingsRows settingsRows;
    /**
     * Holds only the back button subscription; the rows keep their own disposables.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The model must be set before the rows are bound, because the rows' filters read its
        // observable fields.
        binding.setVm(accountUIModel);

        settingsRows = new SettingsRows(this, binding, profileViewModel, accountUIModel) {
            @Override
            void showScreen(BaseFragment fragment) {
                // add keeps the settings layout underneath instead of replacing it. The tag and
                // the back-stack entry both use the fragment's name, so a back press pops the
                // opened screen.
                getSupportFragmentManager().beginTransaction()
                        .add(binding.fragmentsContainer.getId(), fragment, fragment.getName())
                        .addToBackStack(fragment.getName())
                        .commit();
            }

            @Override
            void startForResult(Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }

            @Override
            void askPermission(String permission, int requestCode) {
                // The answer comes back to onRequestPermissionsResult with this same request code,
                // which the activity then forwards to the rows.
                ActivityCompat.requestPermissions(SettingsActivity.this, new String[]{permission}, requestCode);
            }

            @Override
            void showLoader() {
                SettingsActivity.this.showLoader();
            }

            @Override
            void hideLoader() {
                SettingsActivity.this.hideLoader();
            }

            @Override
            void loggedOut() {
                // On this screen, a logout simply closes the activity.
                finish();
            }
        };
        // Bound once per activity; these click subscriptions last until destroy, whatever start
        // and stop do.
        settingsRows.bind();

        compositeDisposable = new CompositeDisposable();
        // throttleFirst lets the first tap through and drops any further tap within the next 2
        // seconds, so a double tap triggers only one back press.
        compositeDisposable.add(RxView.clicks(binding.imageViewBack)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> onBackPressed()));
    }

    @Override
    public void inject() {
        getAppComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with stop in onStop, so the view model's settings binding and the chooser only
        // react while this screen is started.
        settingsRows.start();
    }

    @Override
    protected void onStop() {
        settingsRows.stop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded. The rows ignore request codes that are not theirs, as well as
        // any result other than RESULT_OK.
        settingsRows.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and the grant results are passed on; the rows check only the first
        // result, for the camera permission.
        settingsRows.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy also runs stop, so all row subscriptions end here; the back button subscription
        // is released next.
        settingsRows.destroy();
        compositeDisposable.dispose();
    }

    /**
     * What the settings rows and the profile header do, for this screen and for the profile tab
     * (ProfileFragment), which both show activity_setting. The host says where the screens the
     * rows open go and starts the camera and gallery; it hands their results back here.
     */
    abstract static class SettingsRows {

        /**
         * Request codes the rows use to recognise their own answers in onActivityResult and
         * onRequestPermissionsResult.
         */
        private static final int REQUEST_CAMERA = 3101;
        private static final int REQUEST_GALLERY = 3102;
        private static final int PERMISSION_CAMERA = 3103;
        /**
         * Longest side of the uploaded profile image, in pixels.
         */
        private static final int IMAGE_SIZE = 512;

        /**
         * Used for the chooser dialog, strings, the permission check, the cache directory, the
         * content resolver and Navigator, so the rows work in any hosting FragmentActivity.
         */
        private final FragmentActivity activity;
        private final ActivitySettingBinding binding;
        private final ProfileViewModel profileViewModel;
        private final AccountUIModel accountUIModel;
        /**
         * Row clicks and running calls, until the view goes.
         */
        private final CompositeDisposable compositeDisposable = new CompositeDisposable();
        /**
         * The switches and the image chooser, while the host is started: the tab and this screen
         * can both exist, and only the one on screen reacts.
         */
        private CompositeDisposable startedDisposable;

        SettingsRows(FragmentActivity activity, ActivitySettingBinding binding,
                     ProfileViewModel profileViewModel, AccountUIModel accountUIModel) {
            this.activity = activity;
            this.binding = binding;
            this.profileViewModel = profileViewModel;
            this.accountUIModel = accountUIModel;
        }

        /**
         * The host decides where an opened screen goes; the activity adds it to the fragments
         * container on the back stack.
         */
        abstract void showScreen(BaseFragment fragment);

        /**
         * The host must start the intent itself so that its onActivityResult receives the answer,
         * which it then passes back to onActivityResult here.
         */
        abstract void startForResult(Intent intent, int requestCode);

        abstract void askPermission(String permission, int requestCode);

        abstract void showLoader();

        abstract void hideLoader();

        /**
         * Called after a logout, whether the server call succeeded or failed.
         */
        abstract void loggedOut();

        /**
         * Subscribes every row click once, into compositeDisposable. Calling it a second time
         * would add a second subscription per row.
         */
        void bind() {
            ViewSettingsItemsBinding items = binding.includeItems;

            // The demo account has no user information of its own (the row's text is disabled).
            compositeDisposable.add(clicks(items.userInformationLayout)
                    .filter(o -> Boolean.TRUE.equals(accountUIModel.projectIsDifferentToDemo.get()))
                    .subscribe(o -> showScreen(UserInformationFragment.newInstance())));
            // The language row has no filter and always opens the language list.
            compositeDisposable.add(clicks(items.containerLanguage)
                    .subscribe(o -> showScreen(UserLanguageListFragment.newInstance())));
            // The text inside the delegate row takes the taps on it, so both open the chooser, and
            // only while a delegate user can be chosen (the row is disabled otherwise).
            compositeDisposable.add(Observable.merge(clicks(items.layoutDelegateUser), clicks(items.textViewDelegateUser))
                    .filter(o -> Boolean.TRUE.equals(accountUIModel.enableForSelectDelegateUser.get()))
                    .subscribe(o -> showScreen(UserChooserFragment.newInstance())));
            compositeDisposable.add(clicks(items.aboutLayout)
                    .subscribe(o -> showScreen(AboutFragment.newInstance())));
            // Rate and tour leave through Navigator rather than showing a fragment in the host.
            compositeDisposable.add(clicks(items.rateContainer)
                    .subscribe(o -> Navigator.navigateToRateApp(activity)));
            compositeDisposable.add(clicks(items.tourContainer)
                    .subscribe(o -> Navigator.navigateToOnBoarding(activity)));
            compositeDisposable.add(clicks(items.cleanOfflineContainer)
                    .subscribe(o -> cleanOfflineData()));
            compositeDisposable.add(clicks(items.layoutLogout)
                    .subscribe(o -> logout()));

            // The language text is read from the model only when the rows are bound again.
            compositeDisposable.add(toObservable(accountUIModel.language)
                    .subscribe(language -> items.invalidateAll()));
        }

        /**
         * A new CompositeDisposable is made on every start, because one disposed in stop would at
         * once dispose anything added to it later.
         */
        void start() {
            startedDisposable = new CompositeDisposable();
            startedDisposable.add(profileViewModel.bindSettings());
            // Each chooser event from the view model opens the camera or gallery dialog.
            startedDisposable.add(profileViewModel.showChooser()
                    .subscribe(o -> showImageChooser()));
        }

        void stop() {
            // The null check covers stop being reached before any start. Disposing an already
            // disposed CompositeDisposable does nothing.
            if (startedDisposable != null) startedDisposable.dispose();
        }

        void destroy() {
            // Ends the started subscriptions too, in case onStop did not run, then the clicks and
            // any running upload or logout.
            stop();
            compositeDisposable.dispose();
        }

        void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A cancelled camera or picker returns something other than RESULT_OK and is ignored.
            if (resultCode != Activity.RESULT_OK) return;

            if (requestCode == REQUEST_CAMERA) {
                // The photo is read from the fixed cache file the camera was told to write to; the
                // result intent is not used.
                updateProfileImage(decodePhoto(getPhotoFile().getPath()));
            } else if (requestCode == REQUEST_GALLERY && data != null) {
                try {
                    // getBitmap loads the image at full size; scale shrinks it before the upload.
                    // An unreadable image shows the image error instead.
                    updateProfileImage(MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data.getData()));
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showError(activity.getString(R.string.settings_image_error), activity);
                }
            }
        }

        void onRequestPermissionsResult(int requestCode, int[] grantResults) {
            if (requestCode != PERMISSION_CAMERA) return;

            // An empty grantResults array fails the length check and is handled like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastUtils.showShortMessage(activity.getString(R.string.permission_camera_denied), activity);
            }
        }

        /**
         * The shared throttle for every row: after one tap, taps on that row in the next 2 seconds
         * are dropped, so a screen is not added twice.
         */
        private Observable<Object> clicks(View view) {
            return RxView.clicks(view)
                    .throttleFirst(2, TimeUnit.SECONDS);
        }

        private void showImageChooser() {
            CharSequence[] options = {
                    activity.getString(R.string.settings_image_camera),
                    activity.getString(R.string.settings_image_gallery)};
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.settings_image_title)
                    .setItems(options, (dialog, which) -> {
                        // which is the index in options: 0 is the camera, and anything else is the
                        // gallery, so the array order must stay camera first.
                        if (which == 0) {
                            takePhoto();
                        } else {
                            pickImage();
                        }
                    })
                    .show();
        }

        private void takePhoto() {
            // Without the permission, the camera opens later, from onRequestPermissionsResult,
            // once the user grants it.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                askPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA);
            }
        }

        /**
         * The camera writes the photo into the app's cache, shared through GenericFileProvider.
         */
        private void openCamera() {
            // The authority must match a FileProvider declared in the manifest whose paths include
            // the cache directory; otherwise getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", getPhotoFile());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // These flags let the camera app write the photo through the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startForResult(intent, REQUEST_CAMERA);
        }

        private void pickImage() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Accepts any image type; the picked Uri is decoded in onActivityResult.
            intent.setType("image/*");
            startForResult(intent, REQUEST_GALLERY);
        }

        private File getPhotoFile() {
            // The name is always the same, so each photo overwrites the previous one, and
            // onActivityResult finds it without any saved state.
            return new File(activity.getCacheDir(), "profile_image.jpg");
        }

        /**
         * Two passes over the file: the first reads only the size, and the second decodes with a
         * power-of-two inSampleSize, so the large photo is never held at full resolution.
         */
        private Bitmap decodePhoto(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longest = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longest / (sampleSize * 2) >= IMAGE_SIZE) sampleSize *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeFile(path, options);
        }

        private void updateProfileImage(Bitmap bitmap) {
            // A failed decode gives null: nothing is uploaded and no message is shown.
            if (bitmap == null) return;

            showLoader();
            // The upload is kept in compositeDisposable, so it survives stop and ends only on
            // destroy; the loader is hidden on both success and failure.
            compositeDisposable.add(profileViewModel.updateProfileImage(scale(bitmap))
                    .subscribe(image -> hideLoader(), throwable -> {
                        throwable.printStackTrace();
                        hideLoader();
                        ToastUtils.showError(activity.getString(R.string.settings_image_error), activity);
                    }));
        }

        /**
         * The image goes to the server as Base64 text, so a photo is brought down to a profile
         * picture's size first.
         */
        private Bitmap scale(Bitmap bitmap) {
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Images already within 512 pixels are sent unchanged.
            if (longest <= IMAGE_SIZE) return bitmap;

            // Float division keeps the fraction. For 1000x750, the factor is 512/1000=0.512,
            // giving 512x384.
            float factor = (float) IMAGE_SIZE / longest;
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor),
                    Math.round(bitmap.getHeight() * factor), true);
        }

        private void cleanOfflineData() {
            profileViewModel.cleanOfflineData();
            // The message appears as soon as cleanOfflineData returns.
            ToastUtils.showShortMessage(activity.getString(R.string.settings_clean_offline_done), activity);
        }

        /**
         * The logout is published whatever the server answers, so the host goes on either way.
         */
        private void logout() {
            showLoader();
            // Held in compositeDisposable, so a logout still running on destroy is dropped and
            // loggedOut is not called.
            compositeDisposable.add(profileViewModel.logout()
                    .subscribe(responseBody -> {
                        hideLoader();
                        loggedOut();
                    }, throwable -> {
                        throwable.printStackTrace();
                        hideLoader();
                        loggedOut();
                    }));
        }
    }
}
