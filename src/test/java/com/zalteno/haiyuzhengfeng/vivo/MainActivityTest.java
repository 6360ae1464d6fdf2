/*
 * Robolectric tests that drive MainActivity through the stub SDK classes and check what it
 * reports. Each test calls activity methods, answers the newest AlertDialog with click, and
 * compares the messages the stubs logged under one tag with an expected list, in order.
 */
package com.zalteno.haiyuzhengfeng.vivo;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.widget.EditText;
import com.vivo.unionsdk.open.VivoUnionSDK;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // The stub SDK holds the account callback in a static field, so it is cleared before each
        // new activity is created.
        VivoUnionSDK.registerAccountCallback(null, null);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    private static void click(int button) {
        getLatestAlertDialog().getButton(button).performClick();
        // Dialog button listeners run from a message posted to the main looper, so idling it is
        // what delivers the callback.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loginSendsUserNameUnlessCancelled() {
        activity.do_login();
        click(BUTTON_NEGATIVE);
        activity.do_login();
        ((EditText) shadowOf(getLatestAlertDialog()).getView()).setText("alice");
        click(BUTTON_POSITIVE);
        // One entry only: the cancelled first login must send nothing to Unity.
        assertEquals(List.of("Android.LoginSucc: alice"), log("Unity"));
    }

    @Test
    public void umInitSetsUpAnalytics() {
        activity.um_init();
        // The expected text is appKey, channel and device type joined by spaces, as the stub logs
        // them; 1 is DEVICE_TYPE_PHONE.
        assertEquals(List.of("YOUR_UMENG_APP_KEY Vivo 1"), log("UMConfigure"));
    }

    @Test
    public void adsFailWithoutIdsAndRewardOnlyWhenWatched() {
        activity.ad_show();
        assertNull(getLatestAlertDialog());
        activity.ad_load();
        activity.ad_init();
        activity.ad_load();
        activity.ad_load("pos");
        activity.ad_show();
        click(BUTTON_POSITIVE);
        activity.ad_show();
        click(BUTTON_NEGATIVE);
        activity.ad_show();
        assertTrue(getLatestAlertDialog().isShowing());
        String failed = "Android.AdFailed: no media id or position id";
        // Two failures and a single completion: closing the video early adds no completion.
        assertEquals(List.of(failed, failed, "Android.AdCompleted: onCompletedAd"), log("Unity"));
    }

    @Test
    public void exitFinishesOnlyOnConfirm() {
        activity.OnBackPressed();
        click(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.do_exit();
        click(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
