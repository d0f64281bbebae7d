/*
 * Holds one int that StickersAdapter uses both as an image resource id and as the id passed to its
 * click listener.
 */
package com.garlarex.greenhillphotoframe.tp;

import java.io.Serializable;

public class StickerDataList implements Serializable {

    int sticker_id ;

    public int getSticker_id() {
        return sticker_id;
    }

    public void setSticker_id(int sticker_id) {
        this.sticker_id = sticker_id;
    }
}
