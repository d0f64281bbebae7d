/*
 * Shows each StickerDataList as an ImageView whose image resource is its sticker id, and reports a
 * tap by passing that id to the StickerItemClickListener given at construction. lastPosition,
 * shared by all rows, suppresses repeated taps on one position until a different row is tapped.
 * The adapter is typed on the generic ViewHolder and casts in onBindViewHolder.
 */
package com.garlarex.greenhillphotoframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlarex.greenhillphotoframe.R;
import com.garlarex.greenhillphotoframe.tp.StickerDataList;
import com.garlarex.greenhillphotoframe.tp.StickerItemClickListener;

import java.util.ArrayList;

public class StickersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<StickerDataList> stickerarrayList = new ArrayList<>();
    private StickerItemClickListener stickerItemClickListener;

    /**
     * The last tapped position of this adapter; a new adapter starts with none.
     */
    private int lastPosition = RecyclerView.NO_POSITION;

    private StickerDataList stickerDataList;

    public StickersAdapter(ArrayList<StickerDataList> stickerarrayList, StickerItemClickListener stickerItemClickListener) {
        this.stickerarrayList = stickerarrayList;
        this.stickerItemClickListener = stickerItemClickListener;

    }


    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivStricker;

        public StickerViewHolder(View v) {
            super(v);
            ivStricker = (ImageView) v.findViewById(R.id.ivStricker);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item, parent, false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final StickerDataList stickerDataList = stickerarrayList.get(position);
        // The cast holds because onCreateViewHolder only ever returns StickerViewHolder.
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;

        stickerViewHolder.ivStricker.setImageResource(stickerDataList.getSticker_id());

        stickerViewHolder.ivStricker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the same position twice in a row is ignored within this adapter.
                if (lastPosition != holder.getAdapterPosition()) {
                    stickerItemClickListener.onItemClick(stickerDataList.getSticker_id());
                    // lastPosition changes only when the listener has fired, so an ignored tap
                    // leaves it as it was.
                    lastPosition = holder.getAdapterPosition();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which stays shared with the caller.
        return stickerarrayList.size();
    }
}
