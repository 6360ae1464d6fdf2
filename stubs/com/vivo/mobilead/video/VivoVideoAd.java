// Stand-in for vivo's video ad: a dialog is the video.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        // Loads at once for any non-empty ids with no network request, unlike vivo's SDK, which
        // fetches the ad.
        loaded = !TextUtils.isEmpty(VivoAdManager.mediaId) && !TextUtils.isEmpty(params.positionId);
        if (loaded) listener.onAdLoad();
        else listener.onAdFailed("no media id or position id");
    }

    public void showAd(Activity activity) {
        if (!loaded) return;
        loaded = false;
        listener.onVideoStart();
        long start = System.currentTimeMillis();
        new AlertDialog.Builder(activity).setMessage("Video")
                .setPositiveButton("Watched", (d, w) -> {
                    listener.onVideoCompletion();
                    listener.onVideoCloseAfterComplete();
                })
                .setNegativeButton("Close", (d, w) -> listener.onVideoClose((int) (System.currentTimeMillis() - start) / 1000))
                .show();
    }
}
