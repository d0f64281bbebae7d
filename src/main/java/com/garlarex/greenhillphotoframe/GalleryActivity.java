/*
 * Lists every entry in a folder under external storage, named by G.foldername, and shows each one
 * as a row in a vertical RecyclerView through GalleryAdapter, with a banner ad loaded on the same
 * screen. onCreate inflates the layout and then runs Init, which loads the ad, sets up the list,
 * creates the folder when it is missing and builds one GalleryImageList per entry. Pressing back
 * does not return to the previous screen but starts MainActivity in a fresh task.
 */
package com.garlarex.greenhillphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlarex.greenhillphotoframe.adapter.GalleryAdapter;
import com.garlarex.greenhillphotoframe.tp.GalleryImageList;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {

    RecyclerView rvImages;
    RecyclerView.LayoutManager layoutManager;
    AdView mAdView;
    ArrayList<GalleryImageList> arrayList = new ArrayList<>();
    GalleryImageList galleryImageList;
    GalleryAdapter galleryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Init must run after setContentView, since it looks up rvImages and adView with
        // findViewById.
        Init();
    }

    private void Init() {
        getSupportActionBar().setTitle("Gallery");

        LoadBannerAd();

        rvImages = (RecyclerView) findViewById(R.id.rvImages);
        layoutManager = new LinearLayoutManager(this);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setHasFixedSize(true);

        File sdcardPath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + G.foldername);

        // If mkdirs fails only a toast is shown; the code goes on, and the listing below then
        // finds nothing.
        if (!sdcardPath.exists()) {
            boolean md = sdcardPath.mkdirs();
            if (!md) {
                Toast.makeText(this, "Folder is not created. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }

        // listFiles() returns null when the folder is missing or unreadable
        File[] files = sdcardPath.listFiles();
        int imageCount = files == null ? 0 : files.length;

        if (imageCount > 0) {
            // Every entry is added whatever its type, subfolders and non-image files included, in
            // the order listFiles returned them.
            for (int i = 0; i < imageCount; i++) {
                // Reads the one listing above, so files added or removed meanwhile can't shift rows.
                String imagepath = files[i].getAbsolutePath();
                galleryImageList = new GalleryImageList();
                galleryImageList.setPath(imagepath);
                arrayList.add(galleryImageList);
            }

            // The adapter is only created when there is at least one entry; with none, rvImages
            // keeps no adapter and only the toast appears.
            galleryAdapter = new GalleryAdapter(arrayList, GalleryActivity.this);
            rvImages.setAdapter(galleryAdapter);

        } else {
            Toast.makeText(this, "Data Not Found.", Toast.LENGTH_SHORT).show();
        }
    }

    private void LoadBannerAd() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(GalleryActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task before MainActivity starts, so it
        // becomes the only activity left; super.onBackPressed is not called.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
