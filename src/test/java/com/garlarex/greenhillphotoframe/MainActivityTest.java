/*
 * Robolectric tests of MainActivity through its views. They check that the Gallery button starts
 * GalleryActivity and that a sticker tap shows that drawable. They also check that a repeat tap on
 * the same position is ignored, and that this rule does not carry over to a new home screen. tap
 * clicks the row view at an adapter position.
 */
package com.garlarex.greenhillphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void tap(MainActivity activity, int position) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rvStickers);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertShows(MainActivity activity, int drawable) {
        ImageView iv = (ImageView) activity.findViewById(R.id.ivSticker);
        // Compares ConstantState by identity: drawables loaded from one resource share it through
        // the resource cache, which tells which sticker is shown without comparing pixels.
        assertSame(activity.getDrawable(drawable).getConstantState(), iv.getDrawable().getConstantState());
    }

    @Test
    public void galleryButtonStartsGallery() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnGallery).performClick();
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapShowsStickerAndSamePositionTwiceIsIgnored() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ImageView iv = (ImageView) activity.findViewById(R.id.ivSticker);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvStickers)).getAdapter().getItemCount());

        tap(activity, 0);
        assertShows(activity, R.drawable.sticker1);
        // Clearing the image first makes a second tap on position 0 observable: had it been
        // handled, sticker1 would reappear, so a null drawable shows it was ignored.
        iv.setImageDrawable(null);
        tap(activity, 0);
        assertNull(iv.getDrawable());
        // A tap on a different position is handled again.
        tap(activity, 1);
        assertShows(activity, R.drawable.sticker2);
    }

    @Test
    public void newHomeScreenTakesThePositionTappedInAnEarlierOne() {
        // This first activity taps position 2 and is then discarded. A second instance must still
        // show sticker3 when the same position is tapped.
        tap(Robolectric.setupActivity(MainActivity.class), 2);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity, 2);
        assertShows(activity, R.drawable.sticker3);
    }
}
