// Stand-in for the ZC channel SDK, which no registry serves.
package com.zhengchong.zcgamesdk.minterface;

import com.zhengchong.zcgamesdk.model.SubAccount;

public interface ZCSDKEventReceiver {
    void onZCInitSuccess();
    void onZCInitFailed(String message);
    void onZCLoginSuccess(SubAccount subAccount);
    void onZCLoginFailed(String reason);
    void onZCLoginCancel(String reason);
    void onZCLogoutSuccess();
    void onZCSDKExit();
    void onZCPaySuccess();
    void onZCPayFailed(String reason);
    void onZCPayCancel();
}
