/*
 * Checks that the package's launch intent opens a screen with both set buttons and that pressing
 * the first starts Main2Activityclass3.
 */
package com.ralsazo.mohamed.Ola_graphically_T_2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way Android does: the activity that the manifest names MAIN/LAUNCHER. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theLauncherOpensWithOneButtonPerQuestionSet() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null if no activity is declared as the launcher, and the getComponent call below
        // then throws, failing the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        String set1 = ((Button) launcher.findViewById(R.id.btn_set_1)).getText().toString();
        String set2 = ((Button) launcher.findViewById(R.id.btn_set_2)).getText().toString();
        // Prints the started class, its title and both button labels for a reader; nothing asserts
        // on them.
        System.out.println("Started " + launcher.getLocalClassName() + " \"" + launcher.getTitle() + "\": [" + set1 + "] [" + set2 + "]");

        launcher.findViewById(R.id.btn_set_1).performClick();
        assertEquals(Main2Activityclass3.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
