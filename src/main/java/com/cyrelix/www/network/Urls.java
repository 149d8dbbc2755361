/*
 * Central table of server endpoints as string constants, so callers pass a field such as
 * Urls.hot_search rather than building paths. Almost every API constant is ROOT plus a controller
 * name, and the web-page constants are ImageROOT plus a page path. All values are computed once
 * when the class is first loaded; the single non-final field, ImageROOT, is read again only by
 * code that concatenates it itself.
 */
package com.cyrelix.www.network;

/**
 * 请求路径
 *
 */
public class Urls {

    /**
     * ROOT ends with the controller parameter left open, so each constant below just appends a
     * name; for example login becomes ROOT followed by "login". Changing ROOT changes every such
     * endpoint together.
     */
    public  static final String ROOT = "https://www.rebate.example/?act=api&ctrl=";
    public static final String login = ROOT + "login";
    public static final String register = ROOT + "register";
    public static final String three_login = ROOT + "threelogin";                        //第三方登陆
    public static final String get_code = ROOT + "getcode";                              //获取验证码
    public static final String check_code = ROOT + "checkcode";                          //校验验证码
    public static final String reset_pass = ROOT + "forgetPwd";                          //重置密码
    public static final String updateuser = ROOT + "updateUser";                         //更新用户信息
    public static final String info = ROOT + "getUserInfo";                              //获取用户信息
    public static final String area = ROOT + "getDistrict";                              //获取区域信息
    public static final String city = ROOT + "getCity";                                  //获取城市信息
    public static final String province = ROOT + "getProvince";                          //获取省份信息
    public static final String home_grid = ROOT + "getIcon";                             //主页宫格
    public static final String banner = ROOT + "getSlides";                              //广告页
    public static final String classify = ROOT + "getCates";                             //一级列表
    public static final String second_classsify = ROOT + "getCatesChild";                //二级列表
    public static final String goods = ROOT + "getgoods";                                //商品搜索
    /**
     * Written out in full instead of built on ROOT because it uses a different act value, so edits
     * to ROOT do not reach it.
     */
    public static final String search_goods = "https://www.rebate.example/?act=atbapi&ctrl=getgoods";  //商品搜索
    public static final String shake = ROOT + "shake";                                   //摇一摇接口
    public static final String shakemessage = ROOT + "shakemessage";                     //摇一摇消息
    public static final String shakehis = ROOT + "shakerecord";                          //历史摇一摇天数
    public static final String his_baby = ROOT + "getfootmark";                          //浏览历史
    public static final String add_foot = ROOT + "addfootmark";                          //浏览历史
    public static final String my_favorite = ROOT + "getmylike";                         //我的喜欢
    public static final String add_like = ROOT + "addmylike";                            //添加我喜欢
    public static final String delete_like = ROOT + "deletemylike";                      //删除我喜欢
    public static final String integration = ROOT + "getIntegral";                       //我的积分
    public static final String helper = ROOT + "gethelper";
    public static final String hot_search = ROOT + "getkeyword";                         //热搜列表
    public static final String top3 = ROOT + "getExtendtopthree";                       //带三个用户的信息邀请排行
    public static final String my_invaite = ROOT + "getFirendOrder";                     //我的邀请
    public static final String invited_count = ROOT + "InvitationAward";                 //邀请奖励
    public static final String brand = ROOT + "getDp";                                   //品牌展示
    public static final String message = ROOT + "getMsg";                                //我的消息
    public static final String message_detail = ROOT + "getMsgDetail";                   //消息详情
    public static final String get_order = ROOT + "getOrder";                            //查看后台信息
    public static final String send_order = ROOT + "updateOrder";                        //曝光上传单号
    public static final String advertise = ROOT + "getstartpic";                         //获取广告
    public static final String invitate = ROOT + "getpic";                               //获取邀请好友的图片
    public static final String taobao_return = ROOT + "gettaobaoUrl";                    //搜索口令和url
    public static final String vip_level = ROOT + "getUserLevel";                        //vip等级
    public static final String mall = ROOT + "getmallalliance";                          //先逛后买
    public static final String mallclassify = ROOT + "getmallalliancecates";             //先逛后买列表
    public static final String bind_order = ROOT + "bindfourOrder";                      //绑定订单
    public static final String share_title = ROOT + "getShareInfo";                      //分享链接地址
    /**
     * Not final, yet webfanli, share_url and share_order_url are concatenated from it during class
     * loading; reassigning it afterwards changes only code that reads ImageROOT directly, such as
     * the fragment's help-page click, and leaves those three constants with the old prefix.
     */
    public static String ImageROOT = "https://www.rebate.example/?mod=wap&act=";
    public static final String webfanli = ImageROOT + "help&ctrl=course";
    /**
     * Ends with an open name parameter, so callers append the value; share_order_url below works
     * the same way.
     */
    public static final String share_url = ImageROOT + "other&ctrl=invfriends1&name=";//分享平台url
    public static final String share_order_url = ImageROOT + "other&ctrl=invfriends2&name=";//分享平台url
    public static final String version = ROOT + "checkversion";                          //最新版本检验
    public static final String app_url = ROOT + "is_app";
    public static final String feedback = ROOT + "setideasBox";                           //意见反馈
    /**
     * Another full literal with its own mod and act values, independent of both ROOT and
     * ImageROOT.
     */
    public static final String web_view_url = "https://www.rebate.example/?mod=base&act=ordermessage&ctrl=getOrderMsg";
}
