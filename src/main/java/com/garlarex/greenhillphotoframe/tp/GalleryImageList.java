package com.garlarex.greenhillphotoframe.tp;

import java.io.Serializable;

/**
 * Holds one gallery file's absolute path, which is set by setPath.
 */
public class GalleryImageList implements Serializable {

    /**
     * Null until setPath is called.
     */
    String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
