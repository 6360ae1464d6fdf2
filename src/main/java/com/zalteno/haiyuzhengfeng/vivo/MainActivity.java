/*
 * Bridges a Unity game to the vivo union SDK (login and exit dialog), vivo rewarded video ads and
 * Umeng analytics. Unity code calls the public methods, and results go back through
 * UnitySendMessage to a Unity object named "Android". Ad state is shared: ad_load(String) stores
 * the ad position id in madid and builds mVivoVideoAd, which ad_show plays. The listener reloads a
 * fresh ad with the stored id whenever a video closes, so ad_load(String) must run before ad_show
 * or the no-argument reload can work.
 */
package com.zalteno.haiyuzhengfeng.vivo;

import android.os.Bundle;

import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Holds the username from the last successful login and stays empty until one happens.
     */
    private String mUid = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs at activity creation so login results reach mAccountCallback even if Unity never
        // calls login_init.
        VivoUnionSDK.initSdk(this, APP_ID, false);
        VivoUnionSDK.registerAccountCallback(this, mAccountCallback);
    }

    public void um_init(){
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    public void ad_init(){
        VivoAdManager.getInstance().init(this.getApplication(), "YOUR_VIVO_MEDIA_ID");//初始化
    }

    /**
     * Static, so the no-argument ad_load and the close handlers reuse the last id; it is null
     * until ad_load(String) runs.
     */
    public static String madid;

    private VivoVideoAd mVivoVideoAd;
    public void ad_load(String id){
        madid = id;
        VideoAdParams.Builder builder = new VideoAdParams.Builder(madid);
        // Each load builds a new ad object and replaces the previous one, so ad_show always plays
        // the most recently loaded ad.
        mVivoVideoAd = new VivoVideoAd(MainActivity.this, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    // Reloads an ad with the last ad position id
    public void ad_load(){
        VideoAdParams.Builder builder = new VideoAdParams.Builder(madid);
        mVivoVideoAd = new VivoVideoAd(MainActivity.this, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    private VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            //loaded ad
        }
        @Override
        public void onAdFailed(String msg) {
            //failed ad
            UnityPlayer.UnitySendMessage("Android","AdFailed",msg);
        }
        @Override
        public void onRequestLimit() {
        }
        @Override
        public void onFrequency() {
        }
        @Override
        public void onNetError(String msg) {
            System.out.println(msg);
        }
        @Override
        public void onVideoStart() {
            //start play
        }

        @Override
        public void onVideoCompletion() {
        }
        @Override
        public void onVideoError(String msg) {
        }
        @Override
        public void onVideoClose(int playTime) {
            // A close before completion still reloads so the next show has an ad ready, but Unity
            // gets no AdCompleted message.
            ad_load();
        }
        @Override
        public void onVideoCloseAfterComplete() {
            //onCompletedAd
            UnityPlayer.UnitySendMessage("Android","AdCompleted","onCompletedAd");
            // This is the only path that sends AdCompleted to Unity; the reload afterwards
            // prepares the next video.
            ad_load();
        }
    };

    public void login_init(){
        VivoUnionSDK.initSdk(MainActivity.this,APP_ID,false);
        VivoUnionSDK.registerAccountCallback(MainActivity.this, mAccountCallback);
    }

    public void do_login(){
        VivoUnionSDK.login(MainActivity.this);
    }

    public void ad_show(){
        // Stays null until the first load, so showing before any ad_load call does nothing.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(MainActivity.this);
        }
    }

    public void do_exit(){
        // The activity finishes only on confirm; cancelling the SDK dialog leaves the game
        // running.
        VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback(){

            @Override
            public void onExitConfirm() {
                finish();
            }

            @Override
            public void onExitCancel() {
            }
        });

    }


    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {

        @Override
        public void onVivoAccountLogin(String accountId, String username, String authToken) {
            OnVivoAccountLogin(accountId, username, authToken);
            // mUid is set first, so it already holds this username when Unity receives LoginSucc.
            UnityPlayer.UnitySendMessage("Android","LoginSucc", username);//给U3D发送消息
        }

        @Override
        public void onVivoAccountLogout(int i) {
            OnVivoAccountLogout(i);
        }

        @Override
        public void onVivoAccountLoginCancel() {
            OnVivoAccountLoginCancel();
        }
    };

    public static final String APP_ID = "YOUR_VIVO_APP_ID";

    /**
     * Shows the same exit dialog as do_exit.
     */
    public void OnBackPressed() {
        VivoUnionSDK.exit(MainActivity.this, new VivoExitCallback(){

            @Override
            public void onExitConfirm() {
                finish();
            }

            @Override
            public void onExitCancel() {
            }
        });

    }

    private void OnVivoAccountLogin(String accountId, String username, String authToken){
        mUid = username;
    }

    private void OnVivoAccountLoginCancel(){

    }

    private void OnVivoAccountLogout(int i){

    }

}
