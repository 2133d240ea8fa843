/*
 * Checks the first-run tour and the consent question for anonymous usage data, both triggered by
 * starting the account list. The tour test follows the tour intent the account list starts. It
 * checks that skipping ends the tour, then walks a second tour built from the same intent, and
 * finally checks that the next start launches no tour. The consent test clears preferences to
 * mimic a new install for each answer. consentDialogs picks the consent dialogs out of every
 * dialog shown so far.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.presentation.module.guidedtour.OnBoardingActivity;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The first-run tour and the anonymous-usage consent. */
public class OnboardingAndConsentTest extends AppTest {

    @Test
    public void aFreshStartShowsTheTourOnceAndItsButtonsEndIt() throws Exception {
        AccountListActivity accounts = startOnAccountList();
        // peek keeps the intent so that a second tour can be built from it below.
        Intent tourIntent = shadowOf(accounts).peekNextStartedActivity();
        OnBoardingActivity tour = follow(accounts, OnBoardingActivity.class);
        assertTrue(shownTexts(tour.findViewById(android.R.id.content)).contains(tour.getString(R.string.onboarder_slide_title_01)));
        // Skip ends the tour on the first card.
        tour.findViewById(com.prirovan.mobile.R.id.onboarder_skip).performClick();
        assertTrue(tour.isFinishing());

        // Continue walks the five cards and ends the tour on the last one.
        OnBoardingActivity again = Robolectric.buildActivity(OnBoardingActivity.class, tourIntent).setup().get();
        // The same button moves to the next card and ends the tour only on the last one.
        View next = again.findViewById(com.prirovan.mobile.R.id.onboarder_finish);
        // Four clicks take the tour from card 1 to card 5, and none of them may end it.
        for (int card = 1; card < 5; card++) {
            next.performClick();
            assertFalse(again.isFinishing());
        }
        assertTrue(shownTexts(again.findViewById(android.R.id.content)).contains(again.getString(R.string.onboarder_slide_title_04)));
        next.performClick();
        assertTrue(again.isFinishing());

        // Once the tour has been seen, the next start of the account list launches nothing.
        assertNull(shadowOf(startOnAccountList()).getNextStartedActivity());
    }

    @Test
    public void theUsageConsentIsAskedOnceAndItsAnswerKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each answer on a new install: the button, its text, the stored flag.
        Object[][] answers = {{DialogInterface.BUTTON_POSITIVE, R.string.dialog_action_no, 0},
                {DialogInterface.BUTTON_NEGATIVE, R.string.dialog_action_yes, 1}};
        // The positive button reads "No" and stores 0, while the negative one reads "Yes" and
        // stores 1, as the table states.
        for (Object[] answer : answers) {
            // Clearing the default preferences wipes the stored answer, so the question is asked
            // again.
            PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
            // ShadowDialog keeps every dialog shown in the test, so the count taken before marks
            // the index of the new one.
            int asked = consentDialogs(app).size();
            startOnAccountList();
            List<Dialog> dialogs = consentDialogs(app);
            assertEquals(asked + 1, dialogs.size());
            Button button = ((AlertDialog) dialogs.get(asked)).getButton((int) answer[0]);
            assertEquals(app.getString((int) answer[1]), button.getText().toString());
            button.performClick();
            // Runs the work posted by the click before the stored flag is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The expected value is a boxed Integer, so the flag is compared as an Integer.
            assertEquals(answer[2], LocaleHelper.getSharedUserInformationFlagValue(app));

            // With the answer stored, another start asks nothing new.
            startOnAccountList();
            assertEquals(asked + 1, consentDialogs(app).size());
        }
    }

    /** The consent questions shown so far. */
    private static List<Dialog> consentDialogs(Context app) {
        String question = app.getString(R.string.confirmation_share_anonymous_user_information);
        List<Dialog> asked = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The message is matched by its start, so any text after the question is allowed.
            if (dialog instanceof AlertDialog && ((TextView) dialog.findViewById(android.R.id.message))
                    .getText().toString().startsWith(question)) asked.add(dialog);
        }
        return asked;
    }
}
