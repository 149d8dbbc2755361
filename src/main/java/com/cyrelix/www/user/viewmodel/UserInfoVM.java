/*
 * Backs the user profile screen. It fetches the profile once on construction, fills the bound
 * observable fields, recolors several views in the binding, and routes taps to editing screens.
 * Each editing screen is started for a result with its own request code, and handleActivityResult
 * dispatches on that code. Depending on the code, it reloads the whole profile, updates one field
 * locally, or pushes a change to the server. The avatar flow is a chain: a camera permission
 * check, an image picker returning under 1537, a clipping screen returning under 1538, then an
 * upload whose URL is saved to the profile. The flow relies on the hosting activity passing its
 * activity and permission results to this object.
 */
package com.cyrelix.www.user.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.ui.CreditPromoteActivity;
import com.cyrelix.www.business.ui.RRIdAuthActivity;
import com.cyrelix.www.databinding.ActivityUserInfoBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.UrlModel;
import com.cyrelix.www.user.model.UserInfoModel;
import com.cyrelix.www.user.ui.BankCardAddIdActivity;
import com.cyrelix.www.user.ui.BankCardListActivity;
import com.cyrelix.www.user.ui.ChangePhoneActivity;
import com.cyrelix.www.user.ui.SelectAreaActivity;
import com.cyrelix.www.user.ui.SettingBindAccountActivity;
import com.cyrelix.www.user.ui.SettingChangeAccountActivity;
import com.cyrelix.www.user.ui.SettingNickActivity;
import com.cyrelix.www.user.ui.UserInfoActivity;
import com.cyrelix.www.utils.AppUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.utils.StageJumpEnum;
import com.cyrelix.www.utils.UploadFileUtils;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.clip.ClipHeaderActivity;
import com.framework.core.config.AlaConfig;
import com.framework.core.multiImagesSelector.MultiImageSelector;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoVM extends BaseVM{
    /**
     * Request code that pickAvatar passes to requestPermissions and that onPermissionsResult
     * matches when the answer comes back.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 101;

    /**
     * Observable texts bound to the layout. loadUserInfo fills them with masked user data, or with
     * a hint string from resources when the value is empty.
     */
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> nick = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> mail = new ObservableField<>();
    public final ObservableField<String> place = new ObservableField<>();
    public final ObservableField<String> bindCard = new ObservableField<>();
    /**
     * Read once from the global config when the view model is built; nothing in this class updates
     * it afterwards.
     */
    public final ObservableField<String> configValue = new ObservableField<>(AppUtils.formatConfigValue(AlaConfig.getInstance().getConfigValue()));
    public final ObservableField<String> userTitle = new ObservableField<>();
    public final ObservableField<String> realName = new ObservableField<>();
    public final ObservableField<String> idNumber = new ObservableField<>();
    /**
     * Set to true only when the profile reports a face status equal to ModelEnum.Y. It is never
     * set back to false here, so a reload does not clear it.
     */
    public final ObservableBoolean faceVerified = new ObservableBoolean(false);

    /**
     * Request codes for screens started for a result. handleActivityResult treats the phone, mail,
     * change account and auth codes as triggers for a full reload; nick and address have their own
     * handling.
     */
    private static final int NICK_REQUEST = 2017;
    private static final int PHONE_REQUEST = 2018;
    private static final int MAIL_REQUEST = 2019;
    private static final int CHANGE_ACCOUNT_REQUEST = 2020;
    private static final int ADDRESS_REQUEST = 2021;
    private static final int AUTH_REQUEST = 2022;

    /**
     * Raw, unmasked mobile and email from the last profile load. changePhone and
     * changeEmailAccount pass these full values on, while the observable fields show masked ones.
     */
    private String mobile;
    private String email;
    /**
     * Last loaded profile. It is null until the first request succeeds, and verifyIdentity does
     * nothing while it is null.
     */
    private UserInfoModel userInfo;
    private Activity activity;
    private ActivityUserInfoBinding binding;

    /**
     * Starts the profile request at once, so the fields are filled asynchronously some time after
     * construction.
     */
    public UserInfoVM(UserInfoActivity context, ActivityUserInfoBinding binding) {
        this.activity = context;
        this.binding = binding;

        loadUserInfo();
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null)
                filePath = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri,
                        new String[]{android.provider.MediaStore.Images.ImageColumns.DATA},
                        null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor
                                .getColumnIndex(android.provider.MediaStore.Images.ImageColumns.DATA);
                        if (columnIndex > -1) {
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    // The cursor is closed whether or not a row or column was found.
                    cursor.close();
                }
            }
        }
        return filePath;
    }

    private void loadUserInfo() {
        // A loading indicator is tied to this call. On success every field is filled from the
        // body; a null body leaves all fields as they were.
        Call<UserInfoModel> userInfoCall = RDClient.getService(UserApi.class).getUserInfo();
        NetworkUtil.showLoading(activity, userInfoCall);
        userInfoCall.enqueue(new RequestCallBack<UserInfoModel>() {
            @Override
            public void onSuccess(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                userInfo = response.body();
                if (userInfo != null) {
                    avatar.set(userInfo.getAvatar());
                    // The displayed nick falls back to a hint string when empty. The text color is
                    // changed only when a real nick exists, so a hint keeps the layout's default
                    // color.
                    String nickName = userInfo.getNick();
                    if (MiscUtils.isEmpty(nickName)) {
                        nickName = activity.getResources().getString(R.string.mine_hit_nick);
                    }
                    if (MiscUtils.isNotEmpty(userInfo.getNick())) {
                        binding.tvNick.setTextColor(ContextCompat.getColor(activity, R.color.text_important_color));
                    }
                    nick.set(nickName);
                    String cardCount = userInfo.getBindCard();
                    // Only the exact string 0 means no cards and shows a hint. Any other value is
                    // shown as the count with a unit suffix appended, so 3 becomes 3 followed by
                    // the suffix.
                    if ("0".equals(cardCount)) {
                        String bindCardValue = activity.getResources().getString(R.string.user_info_hit_card);
                        bindCard.set(bindCardValue);
                    } else {
                        binding.tvBankCard.setTextColor(ContextCompat.getColor(activity, R.color.text_important_color));
                        bindCard.set(cardCount + "张");
                    }

                    // Phone and email follow the same pattern: start from a hint, and if the raw
                    // value is present, recolor the view and replace the hint with a masked form.
                    // The raw value is also kept in its field for later navigation.
                    String phoneHit = activity.getResources().getString(R.string.user_info_hit_phone);
                    mobile = userInfo.getMobile();
                    if (MiscUtils.isNotEmpty(mobile)) {
                        binding.tvPhone.setTextColor(ContextCompat.getColor(activity, R.color.text_important_color));
                        phoneHit = MiscUtils.maskPhone(mobile);
                    }
                    phone.set(phoneHit);

                    String emailHit = activity.getResources().getString(R.string.user_info_hit_mail);
                    email = userInfo.getEmail();
                    if (MiscUtils.isNotEmpty(email)) {
                        binding.tvEmail.setTextColor(ContextCompat.getColor(activity, R.color.text_important_color));
                        emailHit = MiscUtils.maskEmail(email);
                    }
                    mail.set(emailHit);

                    // Concatenates province, city and county with no separator. The hint replaces
                    // the result only when the combined string is empty.
                    String placeValue = userInfo.getProvince() + userInfo.getCity() + userInfo.getCounty();
                    if (MiscUtils.isNotEmpty(placeValue)) {
                        binding.tvArea.setTextColor(ContextCompat.getColor(activity, R.color.text_important_color));
                    }
                    if (MiscUtils.isEmpty(placeValue)) {
                        placeValue = activity.getResources().getString(R.string.user_info_hit_place);
                    }
                    place.set(placeValue);

                    // realName and idNumber are set only when present, so a later reload with
                    // empty values leaves the previous text in place.
                    if (MiscUtils.isNotEmpty(userInfo.getRealName())) {
                        realName.set(AppUtils.maskName(userInfo.getRealName()));
                    }

                    if (MiscUtils.isNotEmpty(userInfo.getIdNumber())) {
                        // The ID number arrives Base64 encoded. It is decoded and passed to
                        // formatMasked with a format string and the indices 0, 1 and length minus
                        // 1.
                        idNumber.set(AppUtils.formatMasked(BASE64Encoder.decodeString(userInfo.getIdNumber()),activity.getResources().getString(R.string.format_str_id_number)
                                ,0,1,BASE64Encoder.decodeString(userInfo.getIdNumber()).length() - 1));
                    }

                    if (ModelEnum.Y.getModel().equals(userInfo.getFaceStatus())) {
                        faceVerified.set(true);
                        binding.tvRealNameAuth.setTextColor(ContextCompat.getColor(activity, R.color.text_important_color));
                    }
                }
            }
        });
    }

    /**
     * Passes the currently displayed nick, which is the hint text when no nick is set.
     */
    public void editNick(View view) {
        Intent intent = new Intent();
        intent.putExtra("setting_nick", nick.get());
        ActivityUtils.startActivityForResult(SettingNickActivity.class, intent, NICK_REQUEST);
    }

    public void openBankCardList(View view) {
        ActivityUtils.startActivity(BankCardListActivity.class);
    }

    public void changePhone(View view) {
        Intent intent = new Intent();
        // Passes the unmasked mobile, which is still null if the profile has not loaded yet.
        intent.putExtra("setting_original_phone", mobile);
        ActivityUtils.startActivityForResult(ChangePhoneActivity.class, intent, PHONE_REQUEST);
    }

    public void changeEmailAccount(View view) {
        // Decides by comparing the displayed text with the email hint. When the hint is shown, the
        // account change screen opens; otherwise the bind screen opens with the raw email. Both
        // return under MAIL_REQUEST, which reloads the profile.
        if (activity.getResources().getString(R.string.user_info_hit_mail).equals(mail.get())) {
            Intent intent = new Intent();
            intent.putExtra("setting_bind_is_tel", false);
            ActivityUtils.startActivityForResult(SettingChangeAccountActivity.class, intent, MAIL_REQUEST);
        } else {
            Intent intent = new Intent();
            intent.putExtra("setting_bind_is_tel", false);
            intent.putExtra("setting_bind_account", email);
            ActivityUtils.startActivityForResult(SettingBindAccountActivity.class, intent, MAIL_REQUEST);
        }
    }

    public void pickAvatar(View view) {
        // On API 23 and above without camera permission, this only requests the permission, and
        // onPermissionsResult reopens the flow once it is granted. Otherwise it opens a
        // single-image picker with a camera option, which returns under 1537.
        if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }else {
            MultiImageSelector selector = MultiImageSelector.create();
            selector.setShowCamera(true)
                    .setSingleMode();
            selector.start(activity, 1537);
        }
    }

    /**
     * Uses only permissions[0] to decide, so the array must not be empty. If the system says a
     * rationale should be shown, a dialog offers to request again with the same code. Otherwise a
     * dialog offers to open this app's details page in system settings. Both negative buttons just
     * dismiss.
     */
    private void requestPermissionWithRationale(final String[] permissions, final int requestCode) {
        Log.d("permission","should: " + ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]));
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("权限提示")
                    .setMessage("该功能需要权限支持,请点击允许")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity,permissions,requestCode);
                        }
                    })
                    .setNegativeButton("拒绝", null)
                    .create()
                    .show();
        } else {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("权限提示")
                    .setMessage("该功能所需权限被拒绝,请在手机设置中打开应用所需相机权限")
                    .setPositiveButton("现在就去", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package-scheme Uri points the settings screen at this app's own
                            // entry.
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        }
                    })
                    .setNegativeButton("不去", null)
                    .create()
                    .show();
        }
    }


    /**
     * A granted camera request reruns pickAvatar, which now passes the permission check and opens
     * the picker. The null view is fine because pickAvatar ignores its argument. Any other outcome
     * goes to the rationale dialog.
     */
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickAvatar(null);
        } else {
            requestPermissionWithRationale(permissions, requestCode);
        }
    }


    public void selectArea(View view) {
        ActivityUtils.startActivityForResult(SelectAreaActivity.class, new Intent(),ADDRESS_REQUEST);
    }

    /**
     * Expects at least three entries: province, city and county. County is sent only when all
     * three are non-empty, and the displayed place follows the same rule on success. For example,
     * A, B and an empty county sends province and city and shows AB. Any server message is shown
     * as a toast first.
     */
    private void updateAddress(final String[] address) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("province", address[0]);
        jsonParam.put("city", address[1]);
        if (MiscUtils.isNotEmpty(address[0]) && MiscUtils.isNotEmpty(address[1]) && MiscUtils.isNotEmpty(address[2])) {
            jsonParam.put("county", address[2]);
        }
        Call<ApiResponse> addressCall = RDClient.getService(UserApi.class).updateUserInfo(jsonParam);
        addressCall.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.body() != null && MiscUtils.isNotEmpty(response.body().getMsg())) {
                    UIUtils.showToast(response.body().getMsg());
                }
                place.set("");
                String placeValue;
                if (MiscUtils.isNotEmpty(address[0]) && MiscUtils.isNotEmpty(address[1]) && MiscUtils.isNotEmpty(address[2])) {
                    placeValue = address[0] + address[1] + address[2];
                }else {
                    placeValue = address[0] + address[1];
                }
                place.set(placeValue);
            }
        });
    }

    /**
     * Two chained requests: the upload returns a URL, then that URL is saved as the avatar. Only
     * after the second succeeds is dismissLoading called and the clipped image shown from its
     * local Uri. A null upload body ends the chain.
     */
    private void uploadAvatar(File outputFile, final Uri outUri) {
        UploadFileUtils.uploadAvatarImage(outputFile, new RequestCallBack<UrlModel>(){
            @Override
            public void onSuccess(Call<UrlModel> call, Response<UrlModel> response) {
                UrlModel urlModel = response.body();
                if (urlModel != null) {
                    String avatarUrl = urlModel.getUrl();
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("avatar", avatarUrl);
                    RDClient.getService(UserApi.class).updateUserInfo(jsonParam).enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            NetworkUtil.dismissLoading();
                            if (outUri != null) {
                                binding.ivAvatar.setImageURI(outUri);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Picks the next verification step from the profile. Face status N opens ID authentication;
     * otherwise bank card status N opens card adding. Both carry the real name and the decoded ID
     * number. In any other case the credit screen opens with an empty intent. All return under
     * AUTH_REQUEST, which reloads the profile.
     */
    public void verifyIdentity(View view) {
        if (userInfo != null) {
            Intent intent = new Intent();
            if (ModelEnum.N.getModel().equals(userInfo.getFaceStatus())) {
                intent.putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
                intent.putExtra("band_card_name", userInfo.getRealName());
                if (MiscUtils.isNotEmpty(userInfo.getIdNumber())) {
                    intent.putExtra("setting_pay_id_number", BASE64Encoder.decodeString(userInfo.getIdNumber()));
                }
                ActivityUtils.startActivityForResult(RRIdAuthActivity.class, intent, AUTH_REQUEST);
            }else if (ModelEnum.N.getModel().equals(userInfo.getBankcardStatus())) {
                intent.putExtra("stage_jump", StageJumpEnum.STAGE_AUTH.getModel());
                intent.putExtra("band_card_name", userInfo.getRealName());
                if (MiscUtils.isNotEmpty(userInfo.getIdNumber())) {
                    intent.putExtra("setting_pay_id_number", BASE64Encoder.decodeString(userInfo.getIdNumber()));
                }
                ActivityUtils.startActivityForResult(BankCardAddIdActivity.class, intent, AUTH_REQUEST);
            }else {
                ActivityUtils.startActivityForResult(CreditPromoteActivity.class, intent, AUTH_REQUEST);
            }
        }
    }

    /**
     * Dispatches on the request code alone. Only the nick and address branches check resultCode,
     * and the two avatar branches only check that data is non-null.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from these screens reloads the whole profile
        if (requestCode == PHONE_REQUEST || requestCode == MAIL_REQUEST
                || requestCode == CHANGE_ACCOUNT_REQUEST || requestCode == AUTH_REQUEST) {
            loadUserInfo();
        }else if (requestCode == NICK_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String nick = data.getStringExtra("setting_nick_result");
                // The local nick shadows the field, hence this.nick. The new value is shown
                // locally without a reload.
                this.nick.set(nick);
            }
        }else if (requestCode == ADDRESS_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                final String[] address = data.getStringArrayExtra("setting_address");
                updateAddress(address);
            }
        }else if (requestCode == 1537) {
            if (data != null) {
                ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
                if (MiscUtils.isNotEmpty(resultList)) {
                    Intent intent = new Intent(activity, ClipHeaderActivity.class);
                    // Only the first path is used, matching the picker's single mode. The clipper
                    // gets it as a file Uri with a side_length of 200 and returns under 1538.
                    intent.setData(Uri.fromFile(new File(resultList.get(0))));
                    intent.putExtra("side_length", 200);
                    activity.startActivityForResult(intent,1538);
                }
            }
        }else if (requestCode == 1538) {
            if (data != null) {
                final Uri outUri = data.getData();
                if (outUri == null) {
                    UIUtils.showToast("选取失败");
                    return;
                }
                // The clipper's result Uri is treated as a plain file path for the upload; a null
                // Uri shows a failure toast and stops.
                File outputFile = new File(outUri.getPath());
                uploadAvatar(outputFile, outUri);
            }
        }
    }
}
