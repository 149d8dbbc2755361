/*
 * Exposes native features to the page shown in one WebView. Page script calls each
 * @JavascriptInterface method on a WebView background thread, not the UI thread. Most methods
 * answer by loading a javascript: URL through webView.post, because loadUrl must run on the UI
 * thread. authUtils is built once, on the first jumpToAuth, and then reused. invokeNativeImg
 * stores photoDialog and photoPath, and onActivityResult reads them. onActivityResult and
 * onRequestPermissionsResult are plain public methods, not overrides, so the host Activity has to
 * call them.
 */
package com.cyrelix.www.jsmethod;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.tongdun.android.shell.FMAgent;

import com.cyrelix.www.R;
import com.cyrelix.www.auth.AuthApi;
import com.cyrelix.www.auth.model.ExtraFundModel;
import com.cyrelix.www.auth.model.ExtraUserIdModel;
import com.cyrelix.www.auth.model.FundModel;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.grayloginRegister.ui.GrayCodeLoginActivity;
import com.cyrelix.www.module.auth.MXAuthUtils;
import com.cyrelix.www.module.auth.impl.MxAuthCallBack;
import com.cyrelix.www.user.ui.LoginActivity;
import com.cyrelix.www.utils.Event;
import com.cyrelix.www.utils.ShareUtils;
import com.cyrelix.www.widget.dialog.PickerDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bqs.risk.df.android.BqsDF;
import com.framework.core.activity.HTML5WebView;
import com.framework.core.config.AlaActivity;
import com.framework.core.config.AlaConfig;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BitmapUtil;
import com.framework.core.utils.BitmapUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.utils.UIUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class JSToJava {

    private static final String TAG = "JSToJava";

    /**
     * The WebView that calls this bridge and receives its answers. Several methods cast its
     * Context to Activity, AlaActivity or HTML5WebView, and those casts throw if it sits in any
     * other kind of Context.
     */
    private WebView webView;

    public JSToJava(WebView webView) {
        this.webView = webView;
    }

    /**
     * When logged out, opens a login screen chosen by the stored "login_type" flag. When logged
     * in, calls the page's loginSuccess() right away.
     */
    @JavascriptInterface
    public void appLogin() {
        //判断是否登录 没登录 跳转到登录页
        if (!AlaConfig.isLogin()) {
            //是否开启灰度登录
            Object lonTypeObject = SPUtil.getValue("login_type");
            // The null check stops the (boolean) unboxing cast from throwing when no flag is
            // stored; a missing flag picks the normal LoginActivity.
            if (lonTypeObject != null && (boolean) lonTypeObject) {
                ActivityUtils.startActivity(GrayCodeLoginActivity.class);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else {
            // This method runs on the bridge thread, so the loadUrl call is posted to the UI
            // thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(JavaToJS.LOGIN_SUCCESS);
                }
            });
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void shareData(String data) {

        //{shareAppUrl:url, shareAppTitle: title, shareAppContent: content, shareAppImage: image}
        JSONObject jsonObject = JSONObject.parseObject(data);
        // Each field is read with getString, so a missing key leaves that field null;
        // shareAppImage is passed to UMImage as a URL string.
        final UMWeb umWeb = new UMWeb(jsonObject.getString("shareAppUrl"));
        umWeb.setTitle(jsonObject.getString("shareAppTitle"));
        umWeb.setThumb(new UMImage(webView.getContext(), jsonObject.getString("shareAppImage")));
        umWeb.setDescription(jsonObject.getString("shareAppContent"));
        Log.d(TAG, "getShareData: " + data);

        webView.post(new Runnable() {
            @Override
            public void run() {
                // The share popup needs an Activity, so the cast assumes the WebView is hosted by
                // one.
                ShareUtils.showSharePopup((Activity) webView.getContext(), umWeb);
            }
        });
    }

    /**
     * Finishes the host screen only when the WebView's Context is an Activity; otherwise it does
     * nothing.
     */
    @JavascriptInterface
    public void closeWebView() {
        if (webView.getContext() instanceof Activity) {
            ((Activity) webView.getContext()).finish();
        }
    }

    @JavascriptInterface
    public void openActivity(final String jsonData) {
        //{className:activityName}
        webView.post(new Runnable() {
            // The host check runs inside the posted Runnable because webView.getUrl() must be read
            // on the UI thread to get the page now shown.
            @Override
            public void run() {
                // Only a page of the app's own H5 host opens the app's screens.
                String appHost = Uri.parse(AlaConfig.getServerProvider().getH5Url()).getHost();
                // Hosts are compared without regard to case. When no page is loaded (the URL is
                // null), it returns before jsonData is parsed.
                if (webView.getUrl() == null || !appHost.equalsIgnoreCase(Uri.parse(webView.getUrl()).getHost())) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                String className = jsonObject.getString("className");
                try {
                    // className must be a fully qualified class name; an unknown name is only
                    // printed, and nothing is started.
                    Class cls = Class.forName(className);
                    ActivityUtils.startActivity(cls);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lets page script move this same WebView to another URL; posted because loadUrl must run on
     * the UI thread.
     */
    @JavascriptInterface
    public void loadUrl(final String url) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    /***
     * 获取位置信息 同时还返回了 风控所使用的blackbox tongdun和bqs
     */
    @JavascriptInterface
    public void getNativeBorrowInfo() {
        // A cached last fix is answered at once. Otherwise a new fix is requested on a background
        // executor so the bridge thread does not wait, and nothing is sent if that also returns
        // null.
        LocationResult locationResult = LocationUtils.getLastLocation();
        if (locationResult != null) {
            sendLocationInfo(locationResult);
        } else {
            AlaConfig.executeInBackground(new Runnable() {
                @Override
                public void run() {
                    LocationResult locationResult = LocationUtils.requestLocation(50 * 1000);
                    if (locationResult != null) {
                        sendLocationInfo(locationResult);
                    }
                }
            });
        }
    }

    /***
     * 返回web端信息
     * @param locationResult 定位信息
     */
    private void sendLocationInfo(final LocationResult locationResult) {
        // Coordinates become strings through + "", so latitude 31.2 is sent as "31.2". The two
        // blackBox fields hold the token strings returned by FMAgent.onEvent and
        // BqsDF.getTokenKey.
        final JSONObject json = new JSONObject();
        json.put("latitude", locationResult.getLatitude() + "");
        json.put("longitude", locationResult.getLongitude() + "");
        json.put("province", locationResult.getProvince());
        json.put("city", locationResult.getCityName());
        json.put("county", locationResult.getDistrict());
        json.put("address", locationResult.getAddress());
        json.put("blackBox", FMAgent.onEvent(webView.getContext()));
        json.put("bqsBlackBox", BqsDF.getTokenKey());
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The object is encoded twice: first to JSON text, then into a quoted, escaped JS
                // string literal. For example, {"city":"X"} becomes "{\"city\":\"X\"}", so
                // getNativeBorrowInfoMsg receives a string that it must parse itself.
                webView.loadUrl("javascript:getNativeBorrowInfoMsg(" + JSON.toJSONString(JSON.toJSONString(json)) + ")");
            }
        });
    }

    /***
     * 弹出 选择框
     *
     * @param str jsonArray 数据源
     */
    @JavascriptInterface
    public void showReasonSelectDialog(String str) {
        // A null or empty argument shows a toast instead of the picker.
        if (MiscUtils.isNotEmpty(str)) {
            // str must be a JSON array of strings, such as ["a","b"]; the picker opens with the
            // first entry selected.
            List<String> data = JSON.parseArray(str, String.class);

            PickerDialog.Builder builder = new PickerDialog.Builder(webView.getContext())
                    .setData(data)
                    .setSelectedIndex(0)
                    .setLeftButtonText(webView.getContext().getResources().getString(R.string.picker_btn_text_left_default))
                    .setLeftTextColor(ContextCompat.getColor(webView.getContext(), R.color.text_normal_color))
                    .setCancelable(true)
                    .setRightText(webView.getContext().getResources().getString(R.string.picker_btn_text_right_default))
                    .setRightTextColor(ContextCompat.getColor(webView.getContext(), R.color.text_color_picker_default_right))
                    .setOnDataSelectedListener(new PickerDialog.OnDataSelectedListener() {
                        @Override
                        public void onDataSelected(final String reason, int positon) {
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The chosen text is placed between single quotes, so
                                    // showReasonSelectDialogMsg receives it as a JS string
                                    // argument.
                                    webView.loadUrl("javascript:showReasonSelectDialogMsg('" + reason + "')");
                                }
                            });
                        }

                        // Cancelling sends nothing back to the page.
                        @Override
                        public void onCancel() {
                        }
                    });
            PickerDialog pickerDialog = builder.create();
            pickerDialog.show();
        } else {
            UIUtils.showToast(webView.getContext().getResources().getString(R.string.js_to_java_info_null));
        }
    }

    /**
     * 获取blackbox
     */
    @JavascriptInterface
    public void getBlackBox() {
        // The token is fetched on the bridge thread; only the call into the page is posted to the
        // UI thread.
        final String blackBox = FMAgent.onEvent(webView.getContext());
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:getBlackBox('" + blackBox + "')");
            }
        });
    }

    /**
     * Set by initMxAuth on the first jumpToAuth. The response callbacks below call it, so it must
     * exist before any of their requests is sent.
     */
    private MXAuthUtils authUtils;

    @JavascriptInterface
    public void jumpToAuth(String source) {

        if (authUtils == null) {
            initMxAuth();
        }

        // A switch on a String throws NullPointerException for a null source; any unlisted value
        // does nothing.
        switch (source) {
            // Asks the server for a transPara value, passes it to authUtils as the user id, then
            // starts social security auth. The outcome returns through the callback set in
            // initMxAuth.
            case "jinpo":
                // 社保
                RDClient.getService(AuthApi.class).authSocialSecurity().enqueue(new RequestCallBack<ExtraUserIdModel>() {
                    @Override
                    public void onSuccess(Call<ExtraUserIdModel> call, Response<ExtraUserIdModel> response) {
                        String UserId = response.body().getTransPara();
                        authUtils.setUserId(UserId);
                        authUtils.startSecurityAuth();
                    }
                });

                break;
            // checkFundSwitch decides between a server-given web page and the authUtils fund flow.
            case "fund":
                // 公积金
                checkFundSwitch();
                break;
            // Same steps as the "jinpo" branch, but using the online bank request and the bank
            // flow.
            case "onlinebank":
                // 网银
                RDClient.getService(AuthApi.class).authOnlineBank().enqueue(new RequestCallBack<ExtraUserIdModel>() {
                    @Override
                    public void onSuccess(Call<ExtraUserIdModel> call, Response<ExtraUserIdModel> response) {
                        String UserId = response.body().getTransPara();
                        authUtils.setUserId(UserId);
                        authUtils.startBankAuth();
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Only calls ActivityUtils.finishActivity; no detail screen is opened here.
     */
    @JavascriptInterface
    public void openOrderDetail() {
        ActivityUtils.finishActivity();
    }

    /**
     * 检查公积金服务开关
     */
    private void checkFundSwitch() {
        // A fundSwitch of "1" loads the page URL from authFundNew into this WebView. Any other
        // value, null included, fetches a transPara from authFund and starts the authUtils fund
        // flow.
        RDClient.getService(AuthApi.class).authFundSwitch().enqueue(new RequestCallBack<FundModel>() {
            @Override
            public void onSuccess(Call<FundModel> call, Response<FundModel> response) {
                if ("1".equals(response.body().getFundSwitch())) {
                    openFundNew();
                } else {
                    RDClient.getService(AuthApi.class).authFund().enqueue(new RequestCallBack<ExtraUserIdModel>() {
                        @Override
                        public void onSuccess(Call<ExtraUserIdModel> call, Response<ExtraUserIdModel> response) {
                            String UserId = response.body().getTransPara();
                            authUtils.setUserId(UserId);
                            authUtils.startFundAuth();
                        }
                    });
                }
            }
        });
    }

    /**
     * 在webview中打开公积金服务页面
     */
    private void openFundNew() {
        RDClient.getService(AuthApi.class).authFundNew().enqueue(new RequestCallBack<ExtraFundModel>() {
            @Override
            public void onSuccess(Call<ExtraFundModel> call, Response<ExtraFundModel> response) {
                String url = response.body().getUrl();
                // Replaces the current page with the URL returned by the server.
                webView.loadUrl(url);

            }
        });
    }

    private void initMxAuth() {
        // On success, maps the source names to server auth types: fund to FUND, security to
        // SOCIAL_SECURITY, bank to ONLINEBANK. Other sources are ignored, and failures only show a
        // toast.
        authUtils = new MXAuthUtils((Activity) webView.getContext()).setCallBack(new MxAuthCallBack() {
            @Override
            public void onSuccess(String source, String result) {
                if ("fund".equals(source)) {

                    supplyVerifying("FUND");
                } else if ("security".equals(source)) {
                    supplyVerifying("SOCIAL_SECURITY");
                } else if ("bank".equals(source)) {
                    supplyVerifying("ONLINEBANK");
                }
            }

            @Override
            public void onFailure(String source, final String message) {
                UIUtils.showToast(message);
            }
        });
    }


    /**
     * 提交认证状态
     *
     * @param authType 认证类别
     */
    private void supplyVerifying(String authType) {
        // Sends a body such as {"authType":"FUND"} and reloads the page when the request succeeds.
        JSONObject obj = new JSONObject();
        obj.put("authType", authType);

        RDClient.getService(AuthApi.class).authSupplyVerifying(obj).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                webView.reload();
            }
        });
    }

    @JavascriptInterface
    public void invokeNativeImg() {
        // The bottom dialog is built once and kept in photoDialog, so later calls skip setup and
        // only show it again.
        if (photoDialog == null) {
            final Activity activity = (Activity) webView.getContext();
            photoDialog = new Dialog(activity, R.style.bottomDialog);
            photoDialog.setContentView(R.layout.dialog_photo);
            photoDialog.findViewById(R.id.takePhoto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Permission is checked at run time only from API 23 (M). The request code
                    // 0x65 is returned to onRequestPermissionsResult. After a grant, nothing here
                    // restarts the capture.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0x65);
                    } else {
                        //启动相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        File file = new File(dir, System.currentTimeMillis() + ".jpg");
                        // The path is stored before the camera starts, because onActivityResult
                        // reads the file from photoPath rather than from the result Intent.
                        photoPath = file.getAbsolutePath();
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            //7.0以上要通过FileProvider将File转化为Uri
                            Uri imageUri = FileProvider.getUriForFile(activity, "com.cyrelix.www.coreprovider", file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        } else {
                            //否则使用Uri.fromFile(file)方法获取Uri
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        }
                        activity.startActivityForResult(intent, com.cyrelix.www.HTML5WebView.REQUEST_TAKE_PHOTO);
                    }
                }
            });
            photoDialog.findViewById(R.id.selectPhoto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //打开相册
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Picking returns a content Uri, which onActivityResult reads under
                    // REQUEST_PICK_PHOTO.
                    activity.startActivityForResult(intent, com.cyrelix.www.HTML5WebView.REQUEST_PICK_PHOTO);
                }
            });
            photoDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    photoDialog.cancel();
                }
            });
            photoDialog.setCanceledOnTouchOutside(false);

            Window window = photoDialog.getWindow();
            // Without a window this call returns before show(). photoDialog is already kept, so
            // the next call goes straight to show().
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        photoDialog.show();
    }


    /**
     * Created lazily by invokeNativeImg and cancelled by onActivityResult once any result arrives.
     */
    private Dialog photoDialog;
    /**
     * Target file for the camera: set in the take-photo handler and read when REQUEST_TAKE_PHOTO
     * returns.
     */
    private String photoPath;

    /**
     * Closes the photo dialog, then handles three cases. A camera result is registered with
     * MediaStore and the media scanner, decoded with 480 and 800, and sent to getImgData as a
     * base64 data URL. A gallery result is read from its Uri, scaled with the same numbers and
     * sent the same way. Request codes 4132 and 768 reload the page. Results that are not
     * RESULT_OK send nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.cancel();
        }

        if (com.cyrelix.www.HTML5WebView.REQUEST_TAKE_PHOTO == requestCode && Activity.RESULT_OK == resultCode) {
            //将拍摄的照片插入到媒体库

            Context context = webView.getContext();

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //最后把文件插入到系统相册
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(photoPath))));
            Bitmap bitmap = BitmapUtils.decodeFile(photoPath, 480, 800);
            // NO_WRAP keeps the base64 text on one line, which the single-quoted JS string below
            // needs, because a line break would end the script.
            String encodeBase64Img = Base64.encodeToString(BitmapUtil.toByteArray(bitmap), Base64.NO_WRAP);
            String base64Img = "data:image/png;base64," + encodeBase64Img;
            webView.loadUrl("javascript:getImgData('" + base64Img + "')");

        } else if (com.cyrelix.www.HTML5WebView.REQUEST_PICK_PHOTO == requestCode && Activity.RESULT_OK == resultCode) {
            //从相册选取

            Context context = webView.getContext();
            // data is only read after RESULT_OK, where ACTION_PICK returns the chosen image's Uri.
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                if (bitmap != null) {
                    String encodeBase64Img = Base64.encodeToString(BitmapUtil.toByteArray(BitmapUtils.scaleBitmap(bitmap, 480, 800)), Base64.NO_WRAP);
                    // recycle runs only after the bytes are encoded. Any failure while loading or
                    // encoding is printed, and nothing is sent.
                    bitmap.recycle();
                    String base64Img = "data:image/png;base64," + encodeBase64Img;
                    webView.loadUrl("javascript:getImgData('" + base64Img + "')");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (4132 == requestCode || 768 == requestCode) {
            webView.reload();
        }

    }

    /**
     * 权限申请结果处理, 被拒绝时弹框提示
     */
    public void onRequestPermissionsResult(final Activity activity, final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {

        // Only the first entry of grantResults is checked; a granted or empty result does nothing.
        // If a rationale may still be shown, the dialog asks again with the same code. Otherwise
        // the dialog can open this app's settings page.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {

                new AlertDialog.Builder(activity)
                        .setTitle("权限提示")
                        .setMessage("该功能需要权限支持,请点击允许")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                            }
                        })
                        .setNegativeButton("拒绝", null).create().show();
            } else {

                //用户选择了拒绝后没有且选择不再弹框权限，执行该分支
                //Android6.0或Android6.0以上应该提示用户，并告知用户为什么需要该权限
                //权限被拒绝，且不能再申请，应该提示用户并提示用户跳转至系统设置手动开启
                new AlertDialog.Builder(activity)
                        .setTitle("权限提示")
                        .setMessage("该功能所需权限被拒绝,请在手机设置中打开应用所需相机权限")
                        .setPositiveButton("现在就去", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A package:<name> Uri points the details screen at this app.
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                activity.startActivity(intent);
                            }
                        })
                        .setNegativeButton("不去", null).create().show();

            }
        }
    }

    /**
     * native隐藏
     */
    @JavascriptInterface
    public void closeNative() {
        // Same action as openOrderDetail: finishes an Activity through ActivityUtils.
        ActivityUtils.finishActivity();
    }

    /**
     * 设置网页Title
     */
    @JavascriptInterface
    public void getWebViewTitle(final String str) {
        // Sets the host AlaActivity's title. Empty strings are ignored, and the cast and setTitle
        // run on the UI thread.
        if (MiscUtils.isNotEmpty(str)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    ((AlaActivity) webView.getContext()).setTitle(str);
                }
            });
        }
    }

    @JavascriptInterface
    public void addUiName(String str) {
        // Matching is case-sensitive on "SEARCH". The added icon logs DO_H5_SEARCH and opens
        // GoodsSearchActivity; other names add nothing.
        if (str.contains("SEARCH")) {
            ((HTML5WebView) webView.getContext()).showRightOption(R.mipmap.ic_in_search, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(webView.getContext(), Event.DO_H5_SEARCH.getEventId());
                    ActivityUtils.startActivity(GoodsSearchActivity.class);
                }
            });
        }
    }
}
