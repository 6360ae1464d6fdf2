// Stand-in for vivo's video ad listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();
    void onAdFailed(String msg);
    void onRequestLimit();
    void onFrequency();
    void onNetError(String msg);
    void onVideoStart();
    void onVideoCompletion();
    void onVideoError(String msg);
    void onVideoClose(int playTime);
    void onVideoCloseAfterComplete();
}
