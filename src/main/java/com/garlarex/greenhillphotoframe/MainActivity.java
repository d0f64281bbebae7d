/*
 * Builds the home screen. One StickerDataList per drawable id in stickers fills a horizontal
 * RecyclerView through StickersAdapter, with this activity passed in as the click listener, so a
 * row tap comes back through onItemClick and shows that drawable in ivSticker. The Gallery button
 * starts GalleryActivity.
 */
package com.garlarex.greenhillphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garlarex.greenhillphotoframe.adapter.StickersAdapter;
import com.garlarex.greenhillphotoframe.tp.StickerDataList;
import com.garlarex.greenhillphotoframe.tp.StickerItemClickListener;

import java.util.ArrayList;

/**
 * The home screen: a list of stickers, where a tap shows that sticker, and the way into the
 * Gallery.
 */
public class MainActivity extends AppCompatActivity implements StickerItemClickListener {

    RecyclerView rvStickers;
    ImageView ivSticker;
    Button btnGallery;
    ArrayList<StickerDataList> stickerarrayList = new ArrayList<>();
    StickersAdapter stickersAdapter;

    /**
     * Array order sets row order: position 0 is sticker1, 1 is sticker2 and 2 is sticker3.
     * MainActivityTest checks both the count of three and this order.
     */
    int[] stickers = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ivSticker = (ImageView) findViewById(R.id.ivSticker);
        btnGallery = (Button) findViewById(R.id.btnGallery);
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GalleryActivity.class));
            }
        });

        // Runs once per onCreate; stickerarrayList is a per-instance field, so each new activity
        // starts from an empty list and ends with exactly one row per id.
        for (int sticker : stickers) {
            StickerDataList stickerDataList = new StickerDataList();
            stickerDataList.setSticker_id(sticker);
            stickerarrayList.add(stickerDataList);
        }

        rvStickers = (RecyclerView) findViewById(R.id.rvStickers);
        rvStickers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickersAdapter = new StickersAdapter(stickerarrayList, MainActivity.this);
        rvStickers.setAdapter(stickersAdapter);
    }

    @Override
    public void onItemClick(int stickerId) {
        // stickerId arrives as a drawable resource id, so it can go straight to setImageResource;
        // as the tests show, a tap on position 1 shows sticker2.
        ivSticker.setImageResource(stickerId);
    }
}
