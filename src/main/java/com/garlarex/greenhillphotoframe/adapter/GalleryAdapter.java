/*
 * Binds each GalleryImageList to a row whose ImageView shows the file at its path decoded into a
 * bitmap. Tapping a row stores that path in G.imagepath, opens FullImageActivity and shows an
 * interstitial ad if one has loaded. A single ad field is shared by all rows, and every new view
 * holder replaces it with a freshly created ad that starts loading.
 */
package com.garlarex.greenhillphotoframe.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garlarex.greenhillphotoframe.FullImageActivity;
import com.garlarex.greenhillphotoframe.G;
import com.garlarex.greenhillphotoframe.R;
import com.garlarex.greenhillphotoframe.tp.GalleryImageList;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    private ArrayList<GalleryImageList> arrayList = new ArrayList<>();
    private Context context;

    InterstitialAd AdInterstitial;

    /**
     * The list is kept as passed, not copied, so it stays shared with the caller.
     */
    public GalleryAdapter(ArrayList<GalleryImageList> arrayList , Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false);

        // Each onCreateViewHolder call replaces AdInterstitial, so a tap shows the ad from the
        // most recently created holder, which may still be loading and then is skipped.
        AdInterstitial = CreateInterstitialAd();
        LoadInterstitialAd();

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final GalleryImageList galleryImageList = arrayList.get(position);
        // decodeFile returns null for a file it cannot decode, which leaves the ImageView empty.
        holder.ivitem.setImageBitmap(BitmapFactory.decodeFile(galleryImageList.getPath()));

        holder.ivitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent carries no extras; the chosen path is passed only through
                // G.imagepath, so it is set before startActivity.
                G.imagepath = galleryImageList.getPath();

                Intent i = new Intent(context, FullImageActivity.class);
                // The context comes from the constructor; GalleryActivity passes itself, so the
                // activity starts in its task without extra flags.
                context.startActivity(i);
                ShowInterstitialAd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivitem;

        public MyViewHolder(View itemView) {
            super(itemView);

            ivitem = (ImageView) itemView.findViewById(R.id.ivitem);
        }
    }

    private InterstitialAd CreateInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.ad_interstitial));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {

            }

            // Closing an ad loads a new one, because each loaded interstitial shows once.
            @Override
            public void onAdClosed() {
                LoadInterstitialAd();
            }
        });
        return interstitialAd;
    }

    private void LoadInterstitialAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        AdInterstitial.loadAd(adRequest);
    }

    /**
     * Nothing is shown while the ad is still loading or after its request failed.
     */
    private void ShowInterstitialAd() {
        if (AdInterstitial != null && AdInterstitial.isLoaded()) {
            AdInterstitial.show();
        }
    }
}
