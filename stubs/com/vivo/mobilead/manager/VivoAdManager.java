// Stand-in for vivo's ad SDK: keeps the media id.
package com.vivo.mobilead.manager;

public class VivoAdManager {
    public static String mediaId;

    public static VivoAdManager getInstance() {
        return new VivoAdManager();
    }

    public void init(android.app.Application application, String mediaId) {
        VivoAdManager.mediaId = mediaId;
    }
}
