/*
 * Robolectric test that launches the activity, then checks that its bridge web view points at the
 * local origin and that the bundled index page exists among the assets.
 */
package com.evnedor.truco;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsBundledWebApp() throws Exception {
        // setupActivity drives the activity through its creation lifecycle, so the bridge exists
        // before getBridge is called.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        assertNotNull(activity.getAssets().open("public/index.html"));
    }
}
