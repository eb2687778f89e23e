/*
 * Stand-in for the QQ Open SDK (com.tencent.tauth), which no registry serves. QQ sign-in and sharing
 * are a service that is not rebuilt here: every call answers at once through onError, so the sign-in
 * and share screens stop waiting, and no activity result is ever QQ's.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private static final int UNAVAILABLE = -6;
    private static final String MESSAGE = "QQ服务不可用";

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(UNAVAILABLE, MESSAGE, "QQ sign-in is not part of this build"));
        return UNAVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(UNAVAILABLE, MESSAGE, "QQ sharing is not part of this build"));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
