/*
 * Drives the app from the command line through one JUnit test: run opens the launcher screen, then
 * handles each requested tap against whatever screen is in front, and print dumps that screen's
 * title and visible texts. The screens deque is the shared state and acts as a back stack with the
 * front screen at its head. open pushes onto it, run pops a screen when it finishes, and both
 * print overloads only read the head.
 */
package com.zenranix.rapidtechnology.multiplechocequiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as a device would: the manifest's launcher activity first, then
 * one tap for each view id name in -Dtaps, printing the screen in front after each. Not a test:
 * its name keeps it out of the plain mvn test. Run: mvn -q test -Dtest=Launcher -Dtaps=bt_play,choice1
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller pushed here has already been taken through resume by setup(), and every one
     * below the head has been paused and stopped by open.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print();
        // With no -Dtaps the split gives one empty string, and "a,,b" gives a blank entry; the
        // isEmpty check below skips both.
        for (String tap : System.getProperty("taps", "").split(",")) {
            // Once the last screen has finished, the remaining taps are skipped silently, without
            // even a "> tap" line.
            if (tap.isEmpty() || screens.isEmpty()) {
                continue;
            }
            Activity front = screens.peek().get();
            // getIdentifier returns 0 for a name with no id resource; no view in these layouts
            // carries 0, so a misspelt name ends at the "no view" branch.
            View view = front.findViewById(front.getResources().getIdentifier(tap, "id", app.getPackageName()));
            System.out.println("\n> tap " + tap);
            if (view == null) {
                System.out.println("no view " + tap + " on this screen");
                continue;
            }
            // Counting toasts before the click means only a toast raised by this tap is printed,
            // never an older one that is still the latest.
            int toasts = ShadowToast.shownToastCount();
            view.performClick();
            // Runs whatever the click posted to the main looper, so finishing, new intents and
            // toasts are in place before they are checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (front.isFinishing()) {
                // The finished screen is popped before the one beneath is restarted, so peek()
                // then returns the revealed screen, as Back would show it.
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.peek().restart().resume();
                }
            }
            // getNextStartedActivity consumes each recorded intent, so the loop drains them in
            // order; if one tap starts two screens, the later one ends on top.
            for (Intent sent; (sent = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Implicit intents such as an ACTION_VIEW of a web page have no component, so they
                // are printed instead of opened.
                if (sent.getComponent() != null && sent.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(sent);
                } else {
                    System.out.println("sent outside the app: " + sent.getAction() + " " + sent.getData());
                }
            }
            print();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        if (!screens.isEmpty()) {
            // The old front is left stopped, which is the state restart() in run expects when it
            // comes back to the top.
            screens.peek().pause().stop();
        }
        // Needs an explicit component; the launcher intent and in-app intents passed from run have
        // one. ClassNotFoundException comes when the class is not on the test classpath.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(activity, intent).setup());
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("(the app is closed)");
            return;
        }
        AppCompatActivity front = (AppCompatActivity) screens.peek().get();
        System.out.println("[" + front.getSupportActionBar().getTitle() + "]");
        // android.R.id.content is the parent of the layout set by setContentView, so window
        // decoration is left out of the dump.
        print(front.findViewById(android.R.id.content));
    }

    private void print(View view) {
        // A hidden or gone group is skipped whole, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button is tested inside the TextView branch because Button extends TextView. Every
        // visible TextView needs an id, since its resource entry name is printed.
        if (view instanceof TextView) {
            System.out.println((view instanceof Button ? "button " : "text ")
                    + view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
