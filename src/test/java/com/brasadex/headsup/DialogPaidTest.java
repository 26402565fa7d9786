/*
 * Robolectric tests of the buy flow from the category list. Each test starts MainActivity, taps
 * the icon of row 3, checks the offer dialog and presses Buy. It then checks the saved paid flag,
 * the toast and whether Game was started. Billing's answer is set through the static answersPaid
 * field, so each test relies on the @After reset to leave it false for the next one.
 */
package com.brasadex.headsup;

import static com.brasadex.headsup.MainActivityTest.assertOpensGame;
import static com.brasadex.headsup.MainActivityTest.image;
import static com.brasadex.headsup.MainActivityTest.row;
import static com.brasadex.headsup.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogPaidTest {

    @After
    public void storeAnswersUnpaidAgain() {
        Billing.answersPaid = false;
    }

    // Taps the locked "Animation Movies" icon, checks the offer and presses Buy.
    static void buy(MainActivity activity) {
        // Row 3 is "Animation Movies", which the list test shows with the buy badge. Its price of
        // 2 comes from the data file.
        row(activity, 3).img.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Animation Movies", shadowOf(dialog).getTitle().toString());
        assertEquals("Price: 2", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets queued main-looper work run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean paid(MainActivity activity) {
        return activity.getSharedPreferences("com.brasadex.headsup", Context.MODE_PRIVATE)
                .getBoolean("Animation Movies_paid", false);
    }

    @Test
    public void unpaidAnswerKeepsCategoryLocked() {
        MainActivity activity = start();
        buy(activity);
        assertFalse(paid(activity));
        assertEquals("Nothing was bought", ShadowToast.getTextOfLatestToast());
        // When nothing is paid, the list stays open and no activity is started.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidAnswerUnlocksCategory() {
        Billing.answersPaid = true;
        MainActivity activity = start();
        buy(activity);
        assertTrue(paid(activity));
        row(activity, 3).img.performClick();
        assertOpensGame(activity, "Animation Movies");
        // A fresh MainActivity binds row 3 with the free badge. This shows that the flag outlives
        // the activity because it is kept in shared preferences.
        assertEquals(R.drawable.free2, image(row(start(), 3).img2));
    }
}
