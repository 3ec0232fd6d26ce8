package com.zenranix.rapidtechnology.multiplechocequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly resumed menu.
     */
    private final menu activity = Robolectric.buildActivity(menu.class).setup().get();

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // The recorded intent is consumed, so a second tap returns only what that tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpensQuiz(Intent intent) {
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launcherOpensTheStartScreenWithItsButtons() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(menu.class.getName(), launch.getComponent().getClassName());
        int[] ids = {R.id.bt_play, R.id.bt_start_quiz, R.id.bt_rate_me, R.id.bt_more_apps, R.id.bt_exit};
        String[] words = {"PLAY", "START QUIZ", "RATE ME", "MORE APPS", "EXIT"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(words[i], ((Button) activity.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void playOpensTheQuiz() {
        assertOpensQuiz(tap(R.id.bt_play));
    }

    @Test
    public void startQuizOpensTheQuizOnceTheAdClosesThenLoadsAFreshAd() {
        assertOpensQuiz(tap(R.id.bt_start_quiz));
        assertOpensQuiz(tap(R.id.bt_start_quiz));
    }

    @Test
    public void rateMeOpensTheStoreAppElseTheWebPage() {
        // Robolectric does not check for a handling activity by default, so the market intent is
        // recorded even though no store app is installed.
        Intent market = tap(R.id.bt_rate_me);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());

        String page = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // From here on, starting an intent with no registered handler throws
        // ActivityNotFoundException, so the market intent fails and only the http page registered
        // above can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(page, tap(R.id.bt_rate_me).getDataString());
    }

    @Test
    public void moreAppsOpensTheCalculatorsStorePage() {
        Intent intent = tap(R.id.bt_more_apps);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.calculator&hl=en", intent.getDataString());
    }

    @Test
    public void exitFinishesTheStartScreen() {
        tap(R.id.bt_exit);
        // tap's returned intent is ignored here; exit starts nothing and only finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
