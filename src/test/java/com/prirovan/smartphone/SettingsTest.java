/*
 * Drives the rows of the profile tab and of the SettingsActivity that the web portal opens, then
 * checks each result on the server, on the stored account or in shared preferences. serverUser
 * fetches the current user's JSON with the test user's credentials, and onServer turns a fragment
 * of that JSON into a condition polled by waitFor, because the app saves its changes
 * asynchronously. Fields take changes at most once every two seconds, which is why some steps
 * sleep just over that long before typing or tapping again. The offline-forms and logout tests
 * reach the app's repositories through provided() and its default preferences directly.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.prirovan.smartphone.common.widget.PrirovanTabLayout;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.presentation.module.guidedtour.OnBoardingActivity;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.notification.RegistrationIntentService;
import com.prirovan.smartphone.presentation.module.rateus.AppRate;
import com.prirovan.smartphone.presentation.module.settings.ProfileFragment;
import com.prirovan.smartphone.presentation.module.settings.SettingsActivity;
import com.prirovan.smartphone.presentation.module.settings.fragments.AboutFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserChooserFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserInformationFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserLanguageListFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The settings rows, from the profile tab and from the settings screen the web portal opens. */
public class SettingsTest extends AppTest {

    @Test
    public void theProfileTabSavesUserInformationLanguageDelegateAndImage() throws Exception {
        // A delegate user can be changed only once the account has one: ana's is set on the server.
        ana("PUT", "Api/Users/UpdateSettings", "delegateUser=1&delegateEnabled=false");
        // profileTab selects the last tab and waits for ProfileFragment.
        View rows = profileTab(signedIn("ana.torres", "ana123", "PRIROVAN")).getView();

        rows.findViewById(R.id.user_information_layout).performClick();
        View information = waitForFragment(main, UserInformationFragment.class).getView();
        Thread.sleep(2100); // a field's changes are taken once in two seconds, the screen's own first
        ((TextView) information.findViewById(R.id.textInputEditText_fullName)).setText("Ana María Torres");
        waitFor(onServer("\"userFullName\":\"Ana María Torres\""));
        ((TextView) information.findViewById(R.id.editText_email)).setText("ana.maria@example.com");
        // The email is saved as a key and value pair on the server, so it is matched by its
        // "value" field.
        waitFor(onServer("\"value\":\"ana.maria@example.com\""));

        // The server's languages, the current one checked.
        rows.findViewById(R.id.container_language).performClick();
        RecyclerView languages = waitForFragment(main, UserLanguageListFragment.class).getView().findViewById(R.id.recyclerView_languages);
        // The server offers two languages. The first must be shown checked and the second
        // unchecked, and tapping the second must update the profile row's label.
        waitFor(() -> languages.getChildCount() == 2);
        assertEquals("en-US", ((TextView) languages.getChildAt(0).findViewById(R.id.textView_language)).getText().toString());
        assertEquals(View.VISIBLE, languages.getChildAt(0).findViewById(R.id.imageView_check).getVisibility());
        assertEquals(View.GONE, languages.getChildAt(1).findViewById(R.id.imageView_check).getVisibility());
        languages.getChildAt(1).performClick();
        TextView language = rows.findViewById(R.id.textView_language);
        waitFor(() -> language.getText().toString().equals("Language: es-ES"));

        rows.findViewById(R.id.layout_delegate_user).performClick();
        RecyclerView users = waitForFragment(main, UserChooserFragment.class).getView().findViewById(R.id.recyclerView_users);
        // The chooser lists two users, and the delegate is picked by the text its row shows rather
        // than by position.
        waitFor(() -> users.getChildCount() == 2);
        for (int i = 0; i < users.getChildCount(); i++) {
            if (shownTexts(users.getChildAt(i)).contains("Ben Walker")) users.getChildAt(i).performClick();
        }
        waitFor(onServer("\"delegateUserName\":\"Ben Walker\""));
        // Switching delegation on keeps the picked delegate (Ben, user 2).
        waitFor(() -> storedAccount().getDelegateUserId() == 2);
        // Turns the switch from off to on, so the server must then hold delegateenabled as "1"
        // while still naming user 2 as the delegate.
        rows.findViewById(R.id.switch_activate_delegate_user).performClick();
        waitFor(onServer("{\"key\":\"delegateenabled\",\"value\":\"1\"}"));
        assertTrue(serverUser(), serverUser().contains("\"idDelegateUser\":2,"));

        // The camera icon offers the camera and the gallery; an image from the gallery is uploaded.
        rows.findViewById(R.id.imageView_image_camera).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the dialog list is the gallery choice, which must start a picker for result
        // with ACTION_GET_CONTENT.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Intent gallery = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A real 64 by 64 PNG is registered for the content URI, so the app finds decodable image
        // bytes when it opens the picked item.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // The upload counts as done once the server's userPicture is no longer the empty string.
        waitFor(() -> !serverUser().contains("\"userPicture\":\"\""));
    }

    @Test
    public void theSettingsScreenOfTheWebPortalStoresTheSwitchesAndShowsAboutRateAndTour() throws Exception {
        signedIn("v10/", "ana.torres", "ana123", "PRIROVAN");
        exec(waitForFragment(main, HybridPortalFragment.class).getView().findViewById(R.id.mashup_view), "settings", "showSettingsActivity");
        // Robolectric does not start activities on its own, so the settings screen is built from
        // the intent that the page's command made main start.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started(main, SettingsActivity.class)).setup().get();

        CompoundButton autoLogin = settings.findViewById(R.id.switch_autoLogin);
        CompoundButton touchId = settings.findViewById(R.id.switch_touchID);
        // Each switch is expected to be stored as the opposite of what it shows now.
        boolean quickLogin = !autoLogin.isChecked();
        boolean fingerPrint = !touchId.isChecked();
        autoLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // one tap at a time: the first is stored before the next comes
        touchId.performClick();
        waitFor(() -> storedAccount().isQuickLogin() == quickLogin && storedAccount().isFingerPrint() == fingerPrint);
        // Switched off and on again at once, quick login is stored as the screen shows it.
        Thread.sleep(2100);
        autoLogin.performClick();
        autoLogin.performClick();
        // After the two taps the switch is back where it was. The stored value must first flip to
        // the off state from the first tap, then follow the second tap back, so both changes reach
        // storage in order.
        waitFor(() -> storedAccount().isQuickLogin() != autoLogin.isChecked());
        waitFor(() -> storedAccount().isQuickLogin() == autoLogin.isChecked());

        settings.findViewById(R.id.about_layout).performClick();
        View about = waitForFragment(settings, AboutFragment.class).getView();
        // The About screen must show the signed-in server's full address including its "v10/"
        // path.
        assertTrue(shownTexts(about).contains(server.url() + "v10/"));
        assertTrue(shownTexts(about).contains("10.6.1.2082"));

        settings.findViewById(R.id.tour_container).performClick();
        started(settings, OnBoardingActivity.class);

        // Seven days after the install and at the third launch, the rate row asks for a rating.
        Field rate = AppRate.class.getDeclaredField("singleton");
        rate.setAccessible(true);
        rate.set(null, null);
        // The install date is eight days back, past the seven days, and two launches are stored
        // ahead of the tap, which the test expects to produce the rating dialog.
        settings.getSharedPreferences("prirovan_app_rate", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
                .putInt("launch_times", 2).commit();
        settings.findViewById(R.id.rate_container).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(settings.getString(R.string.rate_dialog_title)));
    }

    @Test
    public void cleaningOfflineDataOnTheWorkPortalRemovesTheDraftsAndTheOutbox() throws Exception {
        View rows = profileTab(signedIn("ana.torres", "ana123", "PRIROVAN")).getView();
        OfflineFormsRepository forms = provided(OfflineFormsRepository.class);
        // A draft and an outbox form are saved straight through the repository, and first() blocks
        // until each save has emitted.
        first(forms.saveDraft(form("{\"idCase\":9001,\"idWorkFlow\":201,\"isOffline\":true}")));
        first(forms.createOutBox(form("{\"idCase\":9003,\"idWorkFlow\":102,\"isOffline\":true}")));

        rows.findViewById(R.id.clean_offline_container).performClick();
        waitFor(() -> ShadowToast.showedToast(main.getString(R.string.settings_clean_offline_done)));
        // Cleaning is done only when the toast has shown and both the draft list and the outbox
        // are empty.
        waitFor(() -> storedForms(forms) == 0);
    }

    @Test
    public void loggingOutDropsTheDeviceRegistrationAndShowsTheAccountList() throws Exception {
        View rows = profileTab(signedIn("ana.torres", "ana123", "PRIROVAN")).getView();
        // Runs the registration job so that a registrationID is stored before logging out.
        runEnqueuedWork(RegistrationIntentService.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        waitFor(() -> preferences.contains("registrationID"));
        String registration = preferences.getString("registrationID", "");

        rows.findViewById(R.id.layout_logout).performClick();
        started(main, AccountListActivity.class);
        waitFor(() -> !preferences.contains("registrationID"));
        // Deleting the old registration again must fail on the server, which shows that logout
        // already removed it there.
        assertFalse(new JSONObject(ana("DELETE", "Api/PushNotifications/DeleteRegistration/" + registration, null)).getBoolean("isSuccessful"));
    }

    private Fragment profileTab(MainActivity main) throws Exception {
        PrirovanTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tabs are added asynchronously, so the test waits for them before picking the last
        // tab, which is the profile.
        waitFor(() -> tabs.getTabCount() > 0);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        return waitForFragment(main, ProfileFragment.class);
    }

    /** How many drafts and outbox forms the app keeps for the account. */
    private static int storedForms(OfflineFormsRepository forms) {
        try {
            return first(forms.getDraft()).size() + first(forms.getOutbox()).size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String ana(String method, String path, String form) throws Exception {
        return serverCall("ana.torres", "ana123", "PRIROVAN", method, path, form);
    }

    private String serverUser() {
        try {
            return ana("GET", "Rest/Users/CurrentUser", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns a condition that fetches the user again on every poll instead of testing one fetched
     * copy.
     */
    private BooleanSupplier onServer(String field) {
        return () -> serverUser().contains(field);
    }
}
