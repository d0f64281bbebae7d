/*
 * Decodes the file at G.imagepath into ivFullImage on create. No Intent extra is read, so the path
 * must be set before this activity starts, as a gallery row tap does.
 */
package com.garlarex.greenhillphotoframe;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the image whose path GalleryAdapter stored in G.imagepath.
 */
public class FullImageActivity extends AppCompatActivity {

    ImageView ivFullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        ivFullImage = (ImageView) findViewById(R.id.ivFullImage);
        ivFullImage.setImageBitmap(BitmapFactory.decodeFile(G.imagepath));
    }
}
