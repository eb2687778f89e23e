/* Part of the QQ Open SDK stand-in (see Tencent.java): the answer of a QQ sign-in or share. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
