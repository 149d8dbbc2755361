/*
 * Declares POST endpoints under /user, /order, /auth, /Withhold and other paths as a Retrofit
 * interface. Each method posts to its path and sends its JSONObject argument as the request body
 * when it has one, and no body when it has none. The response body is converted into the method's
 * declared return type. Because every path starts with a slash, Retrofit resolves it against the
 * host of the base URL, dropping any path the base URL carries. A method only builds a Call, and
 * nothing is sent until that Call is enqueued or executed.
 */
package com.cyrelix.www.user;

import com.cyrelix.www.business.model.BankCardCheckModel;
import com.cyrelix.www.business.model.ImageShareModel;
import com.cyrelix.www.business.model.InvitationInfoModel;
import com.cyrelix.www.business.model.InvitationListModel;
import com.cyrelix.www.grayloginRegister.model.CheckPwd;
import com.cyrelix.www.grayloginRegister.model.CodeConfirmModel;
import com.cyrelix.www.user.model.BankCardAddModel;
import com.cyrelix.www.user.model.BankCardGetCaptchaodel;
import com.cyrelix.www.user.model.BankCardTypeListModel;
import com.cyrelix.www.user.model.BankListModel;
import com.cyrelix.www.user.model.BeforePayTypeModel;
import com.cyrelix.www.user.model.ContractPdfModel;
import com.cyrelix.www.user.model.ImageCaptchaModel;
import com.cyrelix.www.user.model.LoginModel;
import com.cyrelix.www.user.model.LoginType;
import com.cyrelix.www.user.model.MobileCheckStatusModel;
import com.cyrelix.www.user.model.MobileRegisterModel;
import com.cyrelix.www.user.model.MyTicketListModel;
import com.cyrelix.www.user.model.OrderDetailModel;
import com.cyrelix.www.user.model.OrderListModel;
import com.cyrelix.www.user.model.OrderLogisticsModel;
import com.cyrelix.www.user.model.OrderTradeDetailModel;
import com.cyrelix.www.user.model.UserInfoModel;
import com.cyrelix.www.user.model.WithholdBankCardResponseModel;
import com.cyrelix.www.user.model.WithholdSettingsCheckModel;
import com.cyrelix.www.user.model.WithholdSettingsModel;
import com.cyrelix.www.user.model.WithholdSwitchModel;
import com.cyrelix.www.user.model.WithholdUseBalanceModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * 通过：手机号、短信验证码、用户密码、图片验证码(可选)来进行注册。
     */
    @POST("/user/setRegisterPwd")
    Call<Boolean> setRegisterPwd(@Body JSONObject o);

    /**
     * 获得用户的注册协议pdf
     */
    @POST("/user/getContractPdfUrl")
    Call<ContractPdfModel> getContractPdfUrl(@Body JSONObject o);

    /**
     * 重置登录密码
     */
    @POST("/user/resetPwd")
    Call<Boolean> resetPwd(@Body JSONObject o);

    /**
     * 获取用户信息
     */
    @POST("/user/getUserInfo")
    Call<UserInfoModel> getUserInfo();

    /**
     * 通过图片验证码来获取短信验证码
     */
    @POST("/user/getVerifyCode")
    Call<Boolean> getVerifyCode(@Body JSONObject jsonObject);

    /**
     * 重新绑定新手机号
     */
    @POST("/user/changeMobile")
    Call<ApiResponse> changeMobile(@Body JSONObject o);

    /**
     * 新手机号换绑判断
     */
    @POST("/user/changeMobileVerify")
    Call<ApiResponse> changeMobileVerify(@Body JSONObject o);

    /**
     * 换绑时的同步通讯录
     */
    @POST("/user/changeMobileSyncConacts")
    Call<ApiResponse> changeMobileSyncConacts(@Body JSONObject o);

    /**
     * 获取图片验证码
     */
    @POST("/user/getImageCode")
    Call<ImageCaptchaModel> getImageCode();

    /**
     * 校验复制手机的验证码
     */
    @POST("/user/changeMobileCheckVerifyCode")
    Call<MobileCheckStatusModel> changeMobileCheckVerifyCode(@Body JSONObject o);

    /*
     * 是否可以换绑验证码
     */
    @POST("/user/changeMobileIfAble")
    Call<ApiResponse> changeMobileIfAble();

    /**
     * 提现
     */
    @POST("/user/withdrawCash")
    Call<ApiResponse> withdrawCash(@Body JSONObject amount);

    /**
     * 短信登陆
     */
    @POST("/user/login")
    Call<LoginModel> login(@Body JSONObject o);

    /**
     * Posts to a different path from login and parses the reply into LoginType rather than
     * LoginModel.
     */
    @POST("/user/loginFront")
    Call<LoginType> loginFront(@Body JSONObject o);

    /**
     * 获取订单列表
     */
    @POST("/order/getOrderList")
    Call<OrderListModel> getOrders(@Body JSONObject o);

    /**
     * 删除订单
     */
    @POST("/order/deleteOrderInfo")
    Call<ApiResponse> deleteOrderInfo(@Body JSONObject o);

    /**
     * 绑定卡
     */
    @POST("/auth/authBankcard")
    Call<BankCardAddModel> authBankcard(@Body JSONObject o);

    /**
     * 重新绑定银行卡
     */
    @POST("/user/replaceMainCard")
    Call<ApiResponse> replaceMainCard(@Body JSONObject o);

    /**
     * 检查绑定银行卡
     */
    @POST("/auth/checkBankcard")
    Call<BankCardCheckModel> checkBankcard(@Body JSONObject o);

    /**
     * 获取银行类别
     */
    @POST("/auth/getBankList")
    Call<BankCardTypeListModel> getBankList();

    /**
     * 上传修改信息
     */
    @POST("/user/updateUserInfo")
    Call<ApiResponse> updateUserInfo(@Body JSONObject o);

    /**
     * 获取银行卡列表
     */
    @POST("/user/getBankCardList")
    Call<BankListModel> getBankCardList();

    /**
     * The reply is the generic ApiResponse, whose code, as in cancelOrder, is compared with
     * ApiResponse.SUCCESS to tell success from failure.
     */
    @POST("/user/deleteBankCard")
    Call<ApiResponse> deleteBankCard(@Body JSONObject o);

    /**
     * 获取订单详情
     */
    @POST("/order/getOrderDetailInfo")
    Call<OrderDetailModel> getOrderDetail(@Body JSONObject o);

    /**
     * 通过：手机号、短信验证码、图片验证码(可选)来进行快速注册、登陆。
     */
    @POST("/user/quickLoginOrRegister")
    Call<LoginModel> quickLoginOrRegister(@Body JSONObject o);

    /**
     * 通过：手机号 来检查是否注册
     */
    @POST("/user/checkMobileRegistered")
    Call<MobileRegisterModel> checkMobileRegistered(@Body JSONObject o);

    /**
     * Replies with a CheckPwd model rather than a plain flag.
     */
    @POST("/user/checkQuickRegisteredPwd")
    Call<CheckPwd> checkQuickRegisteredPwd(@Body JSONObject o);

    /**
     * 快速注册/登录成功后 设置登录密码
     */
    @POST("/user/setQuickLoginPwd")
    Call<ApiResponse> setQuickLoginPwd(@Body JSONObject o);

    /**
     * The reply is read as a bare Boolean rather than an ApiResponse envelope.
     */
    @POST("/user/checkVerifyCode")
    Call<Boolean> checkVerifyCode(@Body JSONObject o);

    /**
     * 修改密码
     */
    @POST("/user/changeLoginPwd")
    Call<ApiResponse> changeLoginPwd(@Body JSONObject o);

    /**
     * No body is sent, so nothing in the call itself names the user or phone.
     */
    @POST("/user/getPayPwdVerifyCode")
    Call<ApiResponse> getPayPwdVerifyCode();

    @POST("/user/checkPayPwdVerifyCode")
    Call<BankCardGetCaptchaodel> checkPayPwdVerifyCode(@Body JSONObject o);

    /**
     * The reply stays a raw JSONObject, so fields are read by key with no typed model.
     */
    @POST("/user/checkBankCardPwd")
    Call<JSONObject> checkBankCardPwd(@Body JSONObject o);

    /**
     * setPayPwd and checkPayPwd both return the generic envelope, so only its code tells success.
     */
    @POST("/user/setPayPwd")
    Call<ApiResponse> setPayPwd(@Body JSONObject o);

    @POST("/user/checkPayPwd")
    Call<ApiResponse> checkPayPwd(@Body JSONObject o);

    /**
     * Sits under /auth rather than /user, like authBankcard and checkBankcard.
     */
    @POST("/auth/updateIdCardApi")
    Call<ApiResponse> updateIdCardApi(@Body JSONObject o);

    /**
     * One of three logistics calls sharing OrderLogisticsModel; the other two differ only in their
     * path prefix.
     */
    @POST("/order/getOrderLogistics")
    Call<OrderLogisticsModel> getOrderLogistics(@Body JSONObject o);

    /**
     * 直接快速设置登录密码（已安全验证）
     */
    @POST("/user/setQuickFirstPwd")
    Call<ApiResponse> setQuickFirstPwd(@Body JSONObject o);

    @POST("/legalborrow/getLegalOrderLogistics")
    Call<OrderLogisticsModel> getLegalOrderLogistics(@Body JSONObject o);

    /**
     * Same method shape as getLegalOrderLogistics, only under the legalborrowV2 prefix, so
     * choosing the method chooses the server path.
     */
    @POST("/legalborrowV2/getLegalOrderLogistics")
    Call<OrderLogisticsModel> getLegalOrderLogisticsV2(@Body JSONObject o);

    /**
     * The /Withhold paths keep that capital letter, and each path is sent exactly as written.
     */
    @POST("/Withhold/WithholdCheck")
    Call<WithholdSettingsCheckModel> withholdCheck();

    /**
     * Unlike getBankCardList, this list call takes a body.
     */
    @POST("/user/getMineCouponList")
    Call<MyTicketListModel> getMineCouponList(@Body JSONObject o);

    @POST("/user/getEmailVerifyCode")
    Call<ApiResponse> getEmailVerifyCode(@Body JSONObject o);

    @POST("/user/changeEmail")
    Call<ApiResponse> changeEmail(@Body JSONObject o);

    @POST("/Withhold/getWithholdInfo")
    Call<WithholdSettingsModel> getWithholdInfo();

    /**
     * The reply is its own WithholdSwitchModel, not the generic ApiResponse.
     */
    @POST("/Withhold/updateWithholdSwitch")
    Call<WithholdSwitchModel> updateWithholdSwitch(@Body JSONObject o);

    /**
     * Replies with WithholdUseBalanceModel, a different type from the switch update above.
     */
    @POST("/Withhold/updateWithholdCard")
    Call<WithholdUseBalanceModel> updateWithholdCard(@Body JSONObject o);

    /**
     * Sends no body, like withholdCheck and getWithholdInfo.
     */
    @POST("/Withhold/showUserBankCard")
    Call<WithholdBankCardResponseModel> showUserBankCard();

    @POST("/user/accountAppealCheckSms")
    Call<ApiResponse> accountAppealCheckSms(@Body JSONObject o);

    @POST("/user/accountAppealDo")
    Call<ApiResponse> accountAppealDo(@Body JSONObject o);

    /**
     * Posts to a different order path from getOrderDetail and parses the reply into
     * OrderTradeDetailModel.
     */
    @POST("/order/getTradeOrderDetailInfo")
    Call<OrderTradeDetailModel> getTradeOrderDetailInfo(@Body JSONObject o);

    /**
     * The ImageShareModel returned here is the type ShareImgUtil.generateShareImage draws from.
     */
    @POST("/user/getUserShareInfo")
    Call<ImageShareModel> getUserShareInfo(@Body JSONObject o);

    //预绑卡前置判断消息
    @POST("/order/getBeforePayType")
    Call<BeforePayTypeModel> getBeforePayType(@Body JSONObject o);

    //完善订单信息
    @POST("/order/getOrderNoWithUser")
    Call<ApiResponse> bindOrder(@Body JSONObject o);

    //提交用户建议反馈
    @POST("/user/commitFeedback")
    Call<ApiResponse> sendFeedback(@Body JSONObject o);


    /**
     * 点击数
     */
    @POST("/clickAmount/clickAmountNum")
    Call<ApiResponse> clickAmount(@Body JSONObject o);

    /**
     * The path segment pushClickAmout is sent as written and must match the server exactly.
     */
    @POST("/pushClickAmout/clickPushAmountNum")
    Call<ApiResponse> clickPushAmountNum(@Body JSONObject o);

    /**
     * The second of three methods posting to /user/getVerifyCode; it differs from getVerifyCode
     * only by parsing the reply as CodeConfirmModel.
     */
    @POST("/user/getVerifyCode")
    Call<CodeConfirmModel> getVerifyCode2(@Body JSONObject o);

    /**
     * Same path, body type and Boolean reply as getVerifyCode, so the two declarations are
     * interchangeable.
     */
    @POST("/user/getVerifyCode")
    Call<Boolean> getVerifyCode3(@Body JSONObject o);

    /**
     * Message centre: {"list": [{title, content, gmtCreate, icon, url}]}; type "0" messages, "1" notices.
     */
    @POST("/user/getMessageList")
    Call<JSONObject> getMessageList(@Body JSONObject o);

    /**
     * Invite friends: the user's code, reward, count and share link.
     */
    @POST("/user/getInvitationInfo")
    Call<InvitationInfoModel> getInvitationInfo();

    /**
     * The friends the user invited.
     */
    @POST("/user/getInvitationList")
    Call<InvitationListModel> getInvitationList(@Body JSONObject o);

    /**
     * Checks the Base64 "idNumber" against the user's identity, before a new pay password.
     */
    @POST("/user/checkIdNumber")
    Call<Boolean> checkIdNumber(@Body JSONObject o);
}
