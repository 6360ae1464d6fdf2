// Stand-in for vivo's sign-in SDK: dialogs for login and exit.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class VivoUnionSDK {
    private static String appId;
    private static VivoAccountCallback account;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        account = callback;
    }

    public static void login(Activity activity) {
        EditText name = new EditText(activity);
        new AlertDialog.Builder(activity).setView(name)
                .setPositiveButton("Login", (d, w) -> {
                    String user = name.getText().toString();
                    // The id and token are built from the typed name and app id, unlike vivo's
                    // SDK, which gets them from its servers.
                    account.onVivoAccountLogin("id_" + user, user, appId + user);
                })
                .setNegativeButton("Cancel", (d, w) -> account.onVivoAccountLoginCancel())
                .show();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("Exit", (d, w) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (d, w) -> callback.onExitCancel())
                .show();
    }
}
