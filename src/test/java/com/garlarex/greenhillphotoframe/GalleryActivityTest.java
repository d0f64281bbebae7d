/*
 * Robolectric tests of GalleryActivity, run against the G.foldername folder under external
 * storage. Every file there becomes one row, and an empty folder is created and reported by a
 * toast, with no adapter set. Back starts MainActivity as a fresh task, and a row tap sets
 * G.imagepath and opens FullImageActivity. The helpers write real PNG files so the last test can
 * check the decoded bitmap.
 */
package com.garlarex.greenhillphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), G.foldername);
    }

    /**
     * Writes a size-by-size PNG into the folder, which must already exist: FileOutputStream throws
     * if the parent directory is absent, so each caller runs mkdirs first.
     */
    private static File image(String name, int size) throws Exception {
        File file = new File(folder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void listsEveryFileOneRowEach() throws Exception {
        folder().mkdirs();
        Set<String> paths = new HashSet<>();
        paths.add(image("a.png", 2).getAbsolutePath());
        // A plain text file is added on purpose and is expected as a row too, so the listing must
        // not filter by file type.
        File note = new File(folder(), "note.txt");
        note.createNewFile();
        paths.add(note.getAbsolutePath());

        GalleryActivity activity = Robolectric.setupActivity(GalleryActivity.class);
        assertEquals("Gallery", activity.getSupportActionBar().getTitle());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        Set<String> rows = new HashSet<>();
        // Rows are gathered into a set and compared with the written paths as sets, so the test
        // holds whatever order the activity lists the two files in.
        for (int i = 0; i < 2; i++) {
            rows.add(activity.arrayList.get(i).getPath());
        }
        assertEquals(paths, rows);
    }

    @Test
    public void missingFolderIsMadeAndEmptyGivesToast() {
        // File.delete fails on a non-empty directory, so this assertion also fails if files are
        // left in the folder; launching must then create it again.
        assertTrue(!folder().exists() || folder().delete());
        GalleryActivity activity = Robolectric.setupActivity(GalleryActivity.class);
        assertTrue(folder().isDirectory());
        assertEquals("Data Not Found.", ShadowToast.getTextOfLatestToast());
        // With no files the adapter is never attached, so getAdapter returns null rather than an
        // empty adapter.
        assertNull(((RecyclerView) activity.findViewById(R.id.rvImages)).getAdapter());
    }

    @Test
    public void backStartsHomeInANewTask() {
        GalleryActivity activity = Robolectric.setupActivity(GalleryActivity.class);
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Flags are compared exactly, so any extra flag on the home Intent fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void tapOnRowShowsThatImageInFullImage() throws Exception {
        folder().mkdirs();
        image("2.png", 2);
        image("3.png", 3);
        GalleryActivity activity = Robolectric.setupActivity(GalleryActivity.class);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rvImages);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(activity.arrayList.get(1).getPath(), G.imagepath);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), intent.getComponent().getClassName());

        // The started Intent is used only to launch the activity; FullImageActivity takes its path
        // from G.imagepath.
        FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
        ImageView iv = (ImageView) full.findViewById(R.id.ivFullImage);
        // Recovers the size from the file name, e.g. 3.png gives 3. The decoded width must match
        // it, so the check holds whichever file the activity put at row 1.
        int size = Integer.parseInt(new File(G.imagepath).getName().replace(".png", ""));
        assertEquals(size, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());
    }
}
