/*
 * Checks that SplashActivity shows a TextView reading Photo Frame as the first child of the
 * content view. It then checks that MainActivity is started and the splash finishes once six
 * seconds of main-looper time have passed, and not before.
 */
package com.garlarex.greenhillphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startsMainActivityAfterSixSeconds() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        assertEquals("Photo Frame", ((TextView) content.getChildAt(0)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The extra 1000 ms brings the total to 6000 ms; together with the check at 5000 ms, this
        // pins the delay to more than 5000 ms and at most 6000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
