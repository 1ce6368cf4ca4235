package app.ascent.trail;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebApp() {
        // setupActivity drives the activity through create, start and resume, so the page load
        // must already have happened by then.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Assert.assertEquals("http://localhost",
                Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
