// Stand-in for vivo's sign-in callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String accountId, String username, String authToken);
    void onVivoAccountLogout(int i);
    void onVivoAccountLoginCancel();
}
