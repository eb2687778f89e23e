/*
 * Sends web-page share requests to WeChat and to QQ, and reports QQ share results back to the UI.
 * The constructor stores the activity and puts the callback into the static shareCall. ShareQQ
 * registers this object as the QQ listener, so onComplete, onError and onCancel pass their results
 * to shareCall as strings. Each callback checks shareCall for null, so results that arrive after
 * cancelData are dropped. The two WeChat methods report nothing back through this class.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ShareHelper  implements IUiListener {
    private final AppCompatActivity activity;
    private IWXAPI wxapi;
    /**
     * Static, so every instance shares it and each new ShareHelper replaces the callback set by
     * the one before; cancelData clears it for all of them.
     */
    public static BaseView<String> shareCall;
    public ShareHelper(AppCompatActivity activity, BaseView<String> call){
        this.activity=activity;
        shareCall=call;
    }
    public void wxShare(String url, String title, String description, int bitmapId) {
        // A new IWXAPI is created and registered with the app id on every call, before sendReq
        // uses it.
        wxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(), false);
        wxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        // Resource ids are positive, so 0 or a negative id sends the message without a thumbnail.
        if(bitmapId>0){
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), bitmapId);
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction ="supplier";
        req.message = msg;
        // Scene 0 is the SDK's chat-session scene; wxShareFriend is the same request with scene 1,
        // the timeline.
        req.scene =0;
        wxapi.sendReq(req);
    }
    /**
     * Same as wxShare line for line; only req.scene differs.
     */
    public void wxShareFriend(String url, String title, String description, int bitmapId) {
        wxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(), false);
        wxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        if(bitmapId>0){
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), bitmapId);
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction ="supplier";
        req.message = msg;
        req.scene =1;
        wxapi.sendReq(req);
    }
    //QQ分享
    public void ShareQQ(String htmlURL, String title, String contentText) {
        Tencent mTencent = Tencent.createInstance(AppConst.INSTANCE.getQqAPP_ID(), activity);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", contentText);
        params.putString("targetUrl", htmlURL);
        params.putString("appName",activity.getString(R.string.app_name));
        params.putInt("cflag",2);
        // Passing this as the listener routes QQ's result to the callbacks below.
        mTencent.shareToQQ(activity, params, this);
    }
    /**
     * 停止引用变量
     */
    public void cancelData(){
        // Callbacks that arrive after this do nothing, because each one checks for null first.
        shareCall=null;
    }
    @Override
    public void onComplete(Object p1) {
        if(null!=shareCall){
            // The SDK's response object p1 is ignored; success is always reported with the same
            // resource string.
            shareCall.getSuccessful(AppClient.appContext.getString(R.string.shareSuccessful));
        }
    }
    @Override
    public void onError(UiError p1) {
        if(null!=shareCall){
            // Forwards the SDK's own error text rather than a local string.
            shareCall.getMessage(p1.errorMessage);
        }
    }
    @Override
    public void onCancel() {
        if(null!=shareCall){
            shareCall.getMessage(AppClient.appContext.getString(R.string.shareBreak));
        }
    }
    @Override
    public void onWarning(int i) {
        // Warnings are only logged; shareCall is never told about them.
        Log.e("TTTT","分享警告"+i);
    }

    /**
     * Returns this instance, the same listener that ShareQQ registers.
     */
    public IUiListener getIUiListener() {
        return this;
    }
}
