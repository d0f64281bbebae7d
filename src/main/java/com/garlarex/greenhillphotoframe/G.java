package com.garlarex.greenhillphotoframe;

/**
 * App-wide values: the app's folder under external storage, and the path of the gallery image
 * that FullImageActivity shows.
 */
public class G {

    public static String foldername = "PhotoFrame";

    /**
     * Set when a gallery row is tapped; null until then.
     */
    public static String imagepath;
}
