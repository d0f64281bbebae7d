/*
 * Callback that StickersAdapter invokes with the tapped sticker's int id.
 */
package com.garlarex.greenhillphotoframe.tp;

public interface StickerItemClickListener {
    void onItemClick(int stickerId);
}
