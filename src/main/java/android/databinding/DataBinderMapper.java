/*
 * Turns layout identifiers into binding objects and variable names through three lookups that
 * share no instance state. getDataBinder switches on an R.layout id and passes the view and
 * component to the matching binding class's static bind method. It returns null for ids it does
 * not list. getLayoutId switches on a tag string of the form "layout/<layout name>_0" and returns
 * the matching R.layout id, or 0. Its result can therefore go straight into getDataBinder, which
 * yields null for 0. convertBrIdToString indexes the static name array held by InnerBrLookup, the
 * only shared state here, and the methods need no particular call order.
 */
package android.databinding;

import android.view.View;

import com.cyrelix.www.R;

/**
 * Maps layout ids and layout tags to their generated bindings and holds the binding variable names.
 */
 class DataBinderMapper {
  /**
   * Being a static final int set from a literal, this is a constant expression. Its value is
   * copied into any class that reads it when that class is built, so a change here only reaches
   * those readers once they are rebuilt as well.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * The class has no instance fields, so constructing one does no work and any two instances
   * behave identically. The only state, the name table, lives in the static nested class rather
   * than in an instance.
   */
  public  DataBinderMapper() {
  }

  /**
   * Resolves a single root view. The switch jumps to the case whose label equals layoutId and
   * returns whatever that binding class's static bind(view, component) returns, passing both
   * arguments through unchanged. Case labels in a Java switch must be distinct constant
   * expressions, so this method depends on the R.layout fields being final constants with unique
   * values. Nothing here checks that view was really inflated from layoutId; the id alone chooses
   * which bind method runs.
   */
  public  ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is compared as a plain int. An id with no case here, including 0 and negative
    // values, skips every label and reaches the null return after the switch, so an unknown id
    // never throws.
    switch(layoutId) {
      // Each case body ends in a return, so control never falls into the next case. A case added
      // without a return would fall through into the following layout's bind call. The binding
      // class name capitalises each underscore-separated word of the layout name and appends
      // Binding: activity_band_card_add gives ActivityBandCardAddBinding.
      case  R.layout.activity_band_card_add: {
        // Neither view nor component is checked for null in this method; whatever the caller
        // passes reaches bind as is, and any handling of those values is left to the binding
        // class.
        return com.cyrelix.www.databinding.ActivityBandCardAddBinding.bind(view, component);
      }
      // The cases are not in name order: this one and the next two come before
      // activity_account_appeal. That has no effect, because a switch selects the label equal to
      // layoutId rather than scanning in sequence. Cases can be reordered or inserted anywhere
      // without changing any result.
      case  R.layout.activity_band_card_check: {
        return com.cyrelix.www.databinding.ActivityBandCardCheckBinding.bind(view, component);
      }
      // activity_goods_detail here and fragment_goods_details further down differ in prefix and in
      // the trailing s. They are separate constants with separate binding classes, so the id that
      // is passed, not the look of the view, decides which of the two bind methods runs.
      case  R.layout.activity_goods_detail: {
        return com.cyrelix.www.databinding.ActivityGoodsDetailBinding.bind(view, component);
      }
      case  R.layout.activity_history_bill_list: {
        return com.cyrelix.www.databinding.ActivityHistoryBillListBinding.bind(view, component);
      }
      case  R.layout.activity_account_appeal: {
        return com.cyrelix.www.databinding.ActivityAccountAppealBinding.bind(view, component);
      }
      case  R.layout.activity_all_bills: {
        // Binding classes are written with their full package name instead of being imported, so
        // adding a case needs no extra import line. Two layouts whose class names clash with other
        // imported types would still resolve correctly.
        return com.cyrelix.www.databinding.ActivityAllBillsBinding.bind(view, component);
      }
      case  R.layout.activity_apply_after_sale: {
        return com.cyrelix.www.databinding.ActivityApplyAfterSaleBinding.bind(view, component);
      }
      // activity_bank_card_add is a different layout from activity_band_card_add at the top of the
      // switch, with its own constant and binding class. Passing a view from one with the other's
      // id runs the other layout's bind method.
      case  R.layout.activity_bank_card_add: {
        return com.cyrelix.www.databinding.ActivityBankCardAddBinding.bind(view, component);
      }
      // A name that extends another, as activity_bank_card_add_id extends activity_bank_card_add,
      // is an unrelated constant here. The switch compares whole int values, so no prefix matching
      // links the two cases.
      case  R.layout.activity_bank_card_add_id: {
        return com.cyrelix.www.databinding.ActivityBankCardAddIdBinding.bind(view, component);
      }
      case  R.layout.activity_bank_card_check: {
        return com.cyrelix.www.databinding.ActivityBankCardCheckBinding.bind(view, component);
      }
      case  R.layout.activity_bank_card_fill_info: {
        return com.cyrelix.www.databinding.ActivityBankCardFillInfoBinding.bind(view, component);
      }
      // The same trailing words recur under different prefixes: activity_bank_card_type here, and
      // list_item_band_card_type and list_item_bank_card_type further down. Each is a distinct id
      // with its own binding class, so the prefix is part of what selects the bind method.
      case  R.layout.activity_bank_card_type: {
        return com.cyrelix.www.databinding.ActivityBankCardTypeBinding.bind(view, component);
      }
      case  R.layout.activity_bind_new_phone: {
        return com.cyrelix.www.databinding.ActivityBindNewPhoneBinding.bind(view, component);
      }
      case  R.layout.activity_cash_loan: {
        return com.cyrelix.www.databinding.ActivityCashLoanBinding.bind(view, component);
      }
      // activity_cash_loan, activity_cash_loan_withdrawals and the two order-confirm layouts after
      // it are four separate constants. Binding a view of one never yields a binding of another,
      // even though their names share the activity_cash_loan start.
      case  R.layout.activity_cash_loan_withdrawals: {
        return com.cyrelix.www.databinding.ActivityCashLoanWithdrawalsBinding.bind(view, component);
      }
      case  R.layout.activity_cash_loan_order_confirm: {
        return com.cyrelix.www.databinding.ActivityCashLoanOrderConfirmBinding.bind(view, component);
      }
      // In the class name the v2 word becomes V2, giving ActivityCashLoanOrderConfirmV2Binding.
      // Its tag counterpart in getLayoutId is "layout/activity_cash_loan_order_confirm_v2_0",
      // where the _0 comes after the v2, not in place of it.
      case  R.layout.activity_cash_loan_order_confirm_v2: {
        return com.cyrelix.www.databinding.ActivityCashLoanOrderConfirmV2Binding.bind(view, component);
      }
      case  R.layout.activity_cash_order_record: {
        return com.cyrelix.www.databinding.ActivityCashOrderRecordBinding.bind(view, component);
      }
      case  R.layout.activity_comb_pay: {
        return com.cyrelix.www.databinding.ActivityCombPayBinding.bind(view, component);
      }
      case  R.layout.activity_coupon_list: {
        return com.cyrelix.www.databinding.ActivityCouponListBinding.bind(view, component);
      }
      case  R.layout.activity_credit_center: {
        return com.cyrelix.www.databinding.ActivityCreditCenterBinding.bind(view, component);
      }
      case  R.layout.activity_credit_promote: {
        return com.cyrelix.www.databinding.ActivityCreditPromoteBinding.bind(view, component);
      }
      case  R.layout.activity_edit_bank_card: {
        return com.cyrelix.www.databinding.ActivityEditBankCardBinding.bind(view, component);
      }
      case  R.layout.activity_feed_back: {
        return com.cyrelix.www.databinding.ActivityFeedBackBinding.bind(view, component);
      }
      case  R.layout.activity_forget_pwd: {
        return com.cyrelix.www.databinding.ActivityForgetPwdBinding.bind(view, component);
      }
      case  R.layout.activity_forget_pwd_reset: {
        return com.cyrelix.www.databinding.ActivityForgetPwdResetBinding.bind(view, component);
      }
      case  R.layout.activity_forget_pwd_verify: {
        return com.cyrelix.www.databinding.ActivityForgetPwdVerifyBinding.bind(view, component);
      }
      // Every bind result is returned as a ViewDataBinding, so each binding class named here must
      // be a subtype of ViewDataBinding. A case naming a class outside that type would not
      // compile.
      case  R.layout.activity_goods_list: {
        return com.cyrelix.www.databinding.ActivityGoodsListBinding.bind(view, component);
      }
      case  R.layout.activity_goods_sort: {
        return com.cyrelix.www.databinding.ActivityGoodsSortBinding.bind(view, component);
      }
      case  R.layout.activity_guide: {
        return com.cyrelix.www.databinding.ActivityGuideBinding.bind(view, component);
      }
      case  R.layout.activity_limit_less: {
        return com.cyrelix.www.databinding.ActivityLimitLessBinding.bind(view, component);
      }
      case  R.layout.activity_limit_list: {
        return com.cyrelix.www.databinding.ActivityLimitListBinding.bind(view, component);
      }
      case  R.layout.activity_loan_record: {
        return com.cyrelix.www.databinding.ActivityLoanRecordBinding.bind(view, component);
      }
      // Removing a layout means deleting its case here and its tag case in getLayoutId together.
      // If only this case goes, the tag still resolves to an id, but that id then reaches the null
      // return below.
      case  R.layout.activity_loan_record_new: {
        return com.cyrelix.www.databinding.ActivityLoanRecordNewBinding.bind(view, component);
      }
      case  R.layout.activity_loan_repayment: {
        return com.cyrelix.www.databinding.ActivityLoanRepaymentBinding.bind(view, component);
      }
      case  R.layout.activity_loan_success: {
        return com.cyrelix.www.databinding.ActivityLoanSuccessBinding.bind(view, component);
      }
      // Two case labels with the same R.layout constant are a compile error, so each layout can be
      // listed here at most once. Listing activity_gray_login a second time, for instance, would
      // stop the class building rather than pick one of the two.
      case  R.layout.activity_gray_code_login: {
        return com.cyrelix.www.databinding.ActivityGrayCodeLoginBinding.bind(view, component);
      }
      case  R.layout.activity_gray_confirm_code: {
        return com.cyrelix.www.databinding.ActivityGrayConfirmCodeBinding.bind(view, component);
      }
      case  R.layout.activity_gray_first_pwd_set: {
        return com.cyrelix.www.databinding.ActivityGrayFirstPwdSetBinding.bind(view, component);
      }
      case  R.layout.activity_gray_login: {
        return com.cyrelix.www.databinding.ActivityGrayLoginBinding.bind(view, component);
      }
      case  R.layout.activity_gray_pwd_set: {
        return com.cyrelix.www.databinding.ActivityGrayPwdSetBinding.bind(view, component);
      }
      case  R.layout.activity_login: {
        return com.cyrelix.www.databinding.ActivityLoginBinding.bind(view, component);
      }
      // activity_login, activity_login_new and activity_login_verification each have their own
      // case. A view inflated from activity_login_new needs R.layout.activity_login_new passed
      // with it to get ActivityLoginNewBinding.
      case  R.layout.activity_login_new: {
        return com.cyrelix.www.databinding.ActivityLoginNewBinding.bind(view, component);
      }
      case  R.layout.activity_login_verification: {
        return com.cyrelix.www.databinding.ActivityLoginVerificationBinding.bind(view, component);
      }
      // Traced end to end: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // and passing that id here runs ActivityMainBinding.bind(view, component) and returns its
      // result.
      case  R.layout.activity_main: {
        return com.cyrelix.www.databinding.ActivityMainBinding.bind(view, component);
      }
      case  R.layout.activity_my_bill_stage: {
        return com.cyrelix.www.databinding.ActivityMyBillStageBinding.bind(view, component);
      }
      case  R.layout.activity_order_cancel: {
        return com.cyrelix.www.databinding.ActivityOrderCancelBinding.bind(view, component);
      }
      case  R.layout.activity_order_detail: {
        return com.cyrelix.www.databinding.ActivityOrderDetailBinding.bind(view, component);
      }
      case  R.layout.activity_orders: {
        return com.cyrelix.www.databinding.ActivityOrdersBinding.bind(view, component);
      }
      case  R.layout.activity_pay_fanbei: {
        return com.cyrelix.www.databinding.ActivityPayFanbeiBinding.bind(view, component);
      }
      case  R.layout.activity_pay_settings: {
        return com.cyrelix.www.databinding.ActivityPaySettingsBinding.bind(view, component);
      }
      case  R.layout.activity_pay_trade: {
        return com.cyrelix.www.databinding.ActivityPayTradeBinding.bind(view, component);
      }
      case  R.layout.activity_phone_operator: {
        return com.cyrelix.www.databinding.ActivityPhoneOperatorBinding.bind(view, component);
      }
      case  R.layout.activity_pwd_login_set: {
        return com.cyrelix.www.databinding.ActivityPwdLoginSetBinding.bind(view, component);
      }
      case  R.layout.activity_pwd_pay_captcha: {
        return com.cyrelix.www.databinding.ActivityPwdPayCaptchaBinding.bind(view, component);
      }
      case  R.layout.activity_pwd_pay_idf: {
        return com.cyrelix.www.databinding.ActivityPwdPayIdfBinding.bind(view, component);
      }
      case  R.layout.activity_pwd_pay_new: {
        return com.cyrelix.www.databinding.ActivityPwdPayNewBinding.bind(view, component);
      }
      case  R.layout.activity_qr_scan: {
        return com.cyrelix.www.databinding.ActivityQrScanBinding.bind(view, component);
      }
      case  R.layout.activity_register_phone: {
        return com.cyrelix.www.databinding.ActivityRegisterPhoneBinding.bind(view, component);
      }
      case  R.layout.activity_register_second: {
        return com.cyrelix.www.databinding.ActivityRegisterSecondBinding.bind(view, component);
      }
      case  R.layout.activity_renewal: {
        return com.cyrelix.www.databinding.ActivityRenewalBinding.bind(view, component);
      }
      case  R.layout.activity_renewal_legal: {
        return com.cyrelix.www.databinding.ActivityRenewalLegalBinding.bind(view, component);
      }
      case  R.layout.activity_renewal_success: {
        return com.cyrelix.www.databinding.ActivityRenewalSuccessBinding.bind(view, component);
      }
      case  R.layout.activity_repayment_status: {
        return com.cyrelix.www.databinding.ActivityRepaymentStatusBinding.bind(view, component);
      }
      case  R.layout.activity_return_goods: {
        return com.cyrelix.www.databinding.ActivityReturnGoodsBinding.bind(view, component);
      }
      // activity_rr_idf_info and activity_rrid_auth, at the next case, show how underscores set
      // the capitals. The first becomes ActivityRrIdfInfoBinding and the second
      // ActivityRridAuthBinding, since only a word after an underscore starts with a capital.
      case  R.layout.activity_rr_idf_info: {
        return com.cyrelix.www.databinding.ActivityRrIdfInfoBinding.bind(view, component);
      }
      case  R.layout.activity_rrid_auth: {
        return com.cyrelix.www.databinding.ActivityRridAuthBinding.bind(view, component);
      }
      case  R.layout.activity_search: {
        return com.cyrelix.www.databinding.ActivitySearchBinding.bind(view, component);
      }
      case  R.layout.activity_select_bank: {
        return com.cyrelix.www.databinding.ActivitySelectBankBinding.bind(view, component);
      }
      case  R.layout.activity_select_payment: {
        return com.cyrelix.www.databinding.ActivitySelectPaymentBinding.bind(view, component);
      }
      case  R.layout.activity_setting: {
        return com.cyrelix.www.databinding.ActivitySettingBinding.bind(view, component);
      }
      case  R.layout.activity_setting_bind_account: {
        return com.cyrelix.www.databinding.ActivitySettingBindAccountBinding.bind(view, component);
      }
      case  R.layout.activity_setting_nick: {
        return com.cyrelix.www.databinding.ActivitySettingNickBinding.bind(view, component);
      }
      case  R.layout.activity_settle_advanced: {
        return com.cyrelix.www.databinding.ActivitySettleAdvancedBinding.bind(view, component);
      }
      case  R.layout.activity_shopping_mall: {
        return com.cyrelix.www.databinding.ActivityShoppingMallBinding.bind(view, component);
      }
      case  R.layout.activity_splash: {
        return com.cyrelix.www.databinding.ActivitySplashBinding.bind(view, component);
      }
      case  R.layout.activity_stage_bill_home_list: {
        return com.cyrelix.www.databinding.ActivityStageBillHomeListBinding.bind(view, component);
      }
      case  R.layout.activity_stage_refund_type: {
        return com.cyrelix.www.databinding.ActivityStageRefundTypeBinding.bind(view, component);
      }
      case  R.layout.activity_stead_buy_submit_success: {
        return com.cyrelix.www.databinding.ActivitySteadBuySubmitSuccessBinding.bind(view, component);
      }
      case  R.layout.activity_third_level: {
        return com.cyrelix.www.databinding.ActivityThirdLevelBinding.bind(view, component);
      }
      // activity_third_level_item is separate from activity_third_level just above it. Which of
      // ActivityThirdLevelBinding or ActivityThirdLevelItemBinding is returned depends only on
      // which of the two ids is passed.
      case  R.layout.activity_third_level_item: {
        return com.cyrelix.www.databinding.ActivityThirdLevelItemBinding.bind(view, component);
      }
      case  R.layout.activity_user_auth_info: {
        return com.cyrelix.www.databinding.ActivityUserAuthInfoBinding.bind(view, component);
      }
      case  R.layout.activity_user_id_card: {
        return com.cyrelix.www.databinding.ActivityUserIdCardBinding.bind(view, component);
      }
      case  R.layout.activity_user_info: {
        return com.cyrelix.www.databinding.ActivityUserInfoBinding.bind(view, component);
      }
      case  R.layout.activity_user_integral: {
        return com.cyrelix.www.databinding.ActivityUserIntegralBinding.bind(view, component);
      }
      case  R.layout.activity_verify_loan: {
        return com.cyrelix.www.databinding.ActivityVerifyLoanBinding.bind(view, component);
      }
      case  R.layout.activity_verify_pay_info: {
        return com.cyrelix.www.databinding.ActivityVerifyPayInfoBinding.bind(view, component);
      }
      // Layouts without the activity_ prefix, such as this one, go through the same switch in the
      // same way. The method treats every listed id alike, and the layout name's prefix plays no
      // part in matching.
      case  R.layout.dialog_goods_type_select: {
        return com.cyrelix.www.databinding.DialogGoodsTypeSelectBinding.bind(view, component);
      }
      case  R.layout.ecommerce_area_info: {
        return com.cyrelix.www.databinding.EcommerceAreaInfoBinding.bind(view, component);
      }
      // The case label, the binding class name and the tag "layout/fragemnt_home_sort_0" in
      // getLayoutId all spell this layout name the same way. Renaming the layout means changing
      // all three together, or the tag lookup and this switch stop agreeing.
      case  R.layout.fragemnt_home_sort: {
        return com.cyrelix.www.databinding.FragemntHomeSortBinding.bind(view, component);
      }
      case  R.layout.fragemnt_sort_navigation: {
        return com.cyrelix.www.databinding.FragemntSortNavigationBinding.bind(view, component);
      }
      case  R.layout.fragment_basic_auth: {
        return com.cyrelix.www.databinding.FragmentBasicAuthBinding.bind(view, component);
      }
      case  R.layout.fragment_bill_list: {
        return com.cyrelix.www.databinding.FragmentBillListBinding.bind(view, component);
      }
      case  R.layout.fragment_brand: {
        return com.cyrelix.www.databinding.FragmentBrandBinding.bind(view, component);
      }
      case  R.layout.fragment_cash_loan: {
        return com.cyrelix.www.databinding.FragmentCashLoanBinding.bind(view, component);
      }
      case  R.layout.fragment_child_market: {
        return com.cyrelix.www.databinding.FragmentChildMarketBinding.bind(view, component);
      }
      case  R.layout.fragment_consume_stage: {
        return com.cyrelix.www.databinding.FragmentConsumeStageBinding.bind(view, component);
      }
      // The tag for this layout in getLayoutId, "layout/fragment_extra_atuh_0", uses the same
      // letters as the case label. A tag spelled any other way falls to the 0 return there and
      // never reaches this case.
      case  R.layout.fragment_extra_atuh: {
        return com.cyrelix.www.databinding.FragmentExtraAtuhBinding.bind(view, component);
      }
      case  R.layout.fragment_goods_category: {
        return com.cyrelix.www.databinding.FragmentGoodsCategoryBinding.bind(view, component);
      }
      case  R.layout.fragment_goods_details: {
        return com.cyrelix.www.databinding.FragmentGoodsDetailsBinding.bind(view, component);
      }
      case  R.layout.fragment_has_bill: {
        return com.cyrelix.www.databinding.FragmentHasBillBinding.bind(view, component);
      }
      case  R.layout.fragment_home: {
        return com.cyrelix.www.databinding.FragmentHomeBinding.bind(view, component);
      }
      // fragment_home_old and fragment_home are two constants with two binding classes. Passing
      // R.layout.fragment_home_old returns FragmentHomeOldBinding, never FragmentHomeBinding.
      case  R.layout.fragment_home_old: {
        return com.cyrelix.www.databinding.FragmentHomeOldBinding.bind(view, component);
      }
      case  R.layout.fragment_love_street_home: {
        return com.cyrelix.www.databinding.FragmentLoveStreetHomeBinding.bind(view, component);
      }
      case  R.layout.fragment_message_center: {
        return com.cyrelix.www.databinding.FragmentMessageCenterBinding.bind(view, component);
      }
      case  R.layout.fragment_mine: {
        return com.cyrelix.www.databinding.FragmentMineBinding.bind(view, component);
      }
      case  R.layout.fragment_my_tickets_brand_list: {
        return com.cyrelix.www.databinding.FragmentMyTicketsBrandListBinding.bind(view, component);
      }
      case  R.layout.fragment_my_tickets_list: {
        return com.cyrelix.www.databinding.FragmentMyTicketsListBinding.bind(view, component);
      }
      case  R.layout.fragment_newbrand: {
        return com.cyrelix.www.databinding.FragmentNewbrandBinding.bind(view, component);
      }
      case  R.layout.fragment_not_bill: {
        return com.cyrelix.www.databinding.FragmentNotBillBinding.bind(view, component);
      }
      case  R.layout.fragment_operation: {
        return com.cyrelix.www.databinding.FragmentOperationBinding.bind(view, component);
      }
      case  R.layout.fragment_order_list: {
        return com.cyrelix.www.databinding.FragmentOrderListBinding.bind(view, component);
      }
      // The four fragment_recycleview_right_* layouts are each matched alone. recyclerview_ad_item
      // further down spells the middle word differently; the switch only sees int constants, so
      // spelling matters only in the label, the class name and the tag.
      case  R.layout.fragment_recycleview_right_body: {
        return com.cyrelix.www.databinding.FragmentRecycleviewRightBodyBinding.bind(view, component);
      }
      case  R.layout.fragment_recycleview_right_content: {
        return com.cyrelix.www.databinding.FragmentRecycleviewRightContentBinding.bind(view, component);
      }
      case  R.layout.fragment_recycleview_right_tab: {
        return com.cyrelix.www.databinding.FragmentRecycleviewRightTabBinding.bind(view, component);
      }
      case  R.layout.fragment_recycleview_right_top_img: {
        return com.cyrelix.www.databinding.FragmentRecycleviewRightTopImgBinding.bind(view, component);
      }
      case  R.layout.fragment_reimburse_record: {
        return com.cyrelix.www.databinding.FragmentReimburseRecordBinding.bind(view, component);
      }
      case  R.layout.fragment_repayment_info: {
        return com.cyrelix.www.databinding.FragmentRepaymentInfoBinding.bind(view, component);
      }
      case  R.layout.fragment_repayment_info_legal: {
        return com.cyrelix.www.databinding.FragmentRepaymentInfoLegalBinding.bind(view, component);
      }
      case  R.layout.fragment_repayment_record: {
        return com.cyrelix.www.databinding.FragmentRepaymentRecordBinding.bind(view, component);
      }
      case  R.layout.fragment_search: {
        return com.cyrelix.www.databinding.FragmentSearchBinding.bind(view, component);
      }
      case  R.layout.fragment_sort: {
        return com.cyrelix.www.databinding.FragmentSortBinding.bind(view, component);
      }
      case  R.layout.fragment_sort_detail: {
        return com.cyrelix.www.databinding.FragmentSortDetailBinding.bind(view, component);
      }
      case  R.layout.fragment_stage: {
        return com.cyrelix.www.databinding.FragmentStageBinding.bind(view, component);
      }
      case  R.layout.fragment_stage_bill_home_list: {
        return com.cyrelix.www.databinding.FragmentStageBillHomeListBinding.bind(view, component);
      }
      // grid_item_fanbei_pay_nper here and list_item_fanbei_pay_nper further down share every word
      // after the prefix. They stay separate cases and return GridItemFanbeiPayNperBinding and
      // ListItemFanbeiPayNperBinding respectively.
      case  R.layout.grid_item_fanbei_pay_nper: {
        return com.cyrelix.www.databinding.GridItemFanbeiPayNperBinding.bind(view, component);
      }
      case  R.layout.grid_item_stead_buy: {
        return com.cyrelix.www.databinding.GridItemSteadBuyBinding.bind(view, component);
      }
      case  R.layout.grid_item_trade_pay_nper: {
        return com.cyrelix.www.databinding.GridItemTradePayNperBinding.bind(view, component);
      }
      case  R.layout.home_brand_area_info: {
        return com.cyrelix.www.databinding.HomeBrandAreaInfoBinding.bind(view, component);
      }
      case  R.layout.home_brand_banners: {
        return com.cyrelix.www.databinding.HomeBrandBannersBinding.bind(view, component);
      }
      case  R.layout.home_ecommerce_banner: {
        return com.cyrelix.www.databinding.HomeEcommerceBannerBinding.bind(view, component);
      }
      case  R.layout.home_empty_view: {
        return com.cyrelix.www.databinding.HomeEmptyViewBinding.bind(view, component);
      }
      case  R.layout.home_finance: {
        return com.cyrelix.www.databinding.HomeFinanceBinding.bind(view, component);
      }
      // home_itme_tool and list_item_home_tool are different layouts. The class name keeps the
      // letters as given, giving HomeItmeToolBinding, and the tag in getLayoutId is
      // "layout/home_itme_tool_0".
      case  R.layout.home_itme_tool: {
        return com.cyrelix.www.databinding.HomeItmeToolBinding.bind(view, component);
      }
      case  R.layout.home_nomal: {
        return com.cyrelix.www.databinding.HomeNomalBinding.bind(view, component);
      }
      case  R.layout.hp_item_child: {
        return com.cyrelix.www.databinding.HpItemChildBinding.bind(view, component);
      }
      case  R.layout.include_auth_limit_banner: {
        return com.cyrelix.www.databinding.IncludeAuthLimitBannerBinding.bind(view, component);
      }
      case  R.layout.include_auth_notice_banner: {
        return com.cyrelix.www.databinding.IncludeAuthNoticeBannerBinding.bind(view, component);
      }
      case  R.layout.include_auth_step: {
        return com.cyrelix.www.databinding.IncludeAuthStepBinding.bind(view, component);
      }
      case  R.layout.include_auth_welcome_banner: {
        return com.cyrelix.www.databinding.IncludeAuthWelcomeBannerBinding.bind(view, component);
      }
      // Four related layouts each get their own case: borrow_legal_v2_view here,
      // borrow_legal_v2_view_new, borrow_legal_view and borrow_legal_view_new after it. A missing
      // _new or v2 in the id picks a different bind method.
      case  R.layout.include_cash_loan_borrow_legal_v2_view: {
        return com.cyrelix.www.databinding.IncludeCashLoanBorrowLegalV2ViewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_borrow_legal_v2_view_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanBorrowLegalV2ViewNewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_borrow_legal_view: {
        return com.cyrelix.www.databinding.IncludeCashLoanBorrowLegalViewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_borrow_legal_view_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanBorrowLegalViewNewBinding.bind(view, component);
      }
      // Each include_cash_loan_* layout sits next to its _new counterpart, but the pairing is only
      // visual. The two ids of a pair are unrelated ints, and removing one case leaves the other
      // working.
      case  R.layout.include_cash_loan_borrow_view: {
        return com.cyrelix.www.databinding.IncludeCashLoanBorrowViewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_borrow_view_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanBorrowViewNewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_finish_view: {
        return com.cyrelix.www.databinding.IncludeCashLoanFinishViewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_finish_view_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanFinishViewNewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_header: {
        return com.cyrelix.www.databinding.IncludeCashLoanHeaderBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_header_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanHeaderNewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_market_view: {
        return com.cyrelix.www.databinding.IncludeCashLoanMarketViewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_market_view_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanMarketViewNewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_repayment_view: {
        return com.cyrelix.www.databinding.IncludeCashLoanRepaymentViewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_repayment_view_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanRepaymentViewNewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_status_view: {
        return com.cyrelix.www.databinding.IncludeCashLoanStatusViewBinding.bind(view, component);
      }
      case  R.layout.include_cash_loan_status_view_new: {
        return com.cyrelix.www.databinding.IncludeCashLoanStatusViewNewBinding.bind(view, component);
      }
      case  R.layout.include_cashier_per_list: {
        return com.cyrelix.www.databinding.IncludeCashierPerListBinding.bind(view, component);
      }
      case  R.layout.include_goods_detail_header: {
        return com.cyrelix.www.databinding.IncludeGoodsDetailHeaderBinding.bind(view, component);
      }
      case  R.layout.include_goods_list_header: {
        return com.cyrelix.www.databinding.IncludeGoodsListHeaderBinding.bind(view, component);
      }
      case  R.layout.include_home_header: {
        return com.cyrelix.www.databinding.IncludeHomeHeaderBinding.bind(view, component);
      }
      // include_home_header_old is matched separately from include_home_header just above it. The
      // same applies on the tag side, where "layout/include_home_header_old_0" and
      // "layout/include_home_header_0" are different strings.
      case  R.layout.include_home_header_old: {
        return com.cyrelix.www.databinding.IncludeHomeHeaderOldBinding.bind(view, component);
      }
      case  R.layout.include_loan_success_header: {
        return com.cyrelix.www.databinding.IncludeLoanSuccessHeaderBinding.bind(view, component);
      }
      case  R.layout.include_renewal_success_header: {
        return com.cyrelix.www.databinding.IncludeRenewalSuccessHeaderBinding.bind(view, component);
      }
      case  R.layout.include_stage_limit: {
        return com.cyrelix.www.databinding.IncludeStageLimitBinding.bind(view, component);
      }
      // item_goods_property sits before item_allbrand and breaks the name order of the item_
      // group. As with the activity cases at the top, the order has no effect on which bind method
      // runs.
      case  R.layout.item_goods_property: {
        return com.cyrelix.www.databinding.ItemGoodsPropertyBinding.bind(view, component);
      }
      case  R.layout.item_allbrand: {
        return com.cyrelix.www.databinding.ItemAllbrandBinding.bind(view, component);
      }
      // Digit words are capitalised like any other word, which leaves them unchanged:
      // item_banner_2_three becomes ItemBanner2ThreeBinding, with the 2 kept between Banner and
      // Three.
      case  R.layout.item_banner_2_three: {
        return com.cyrelix.www.databinding.ItemBanner2ThreeBinding.bind(view, component);
      }
      case  R.layout.item_banner_down: {
        return com.cyrelix.www.databinding.ItemBannerDownBinding.bind(view, component);
      }
      case  R.layout.item_banner_up: {
        return com.cyrelix.www.databinding.ItemBannerUpBinding.bind(view, component);
      }
      case  R.layout.item_bill_stage: {
        return com.cyrelix.www.databinding.ItemBillStageBinding.bind(view, component);
      }
      case  R.layout.item_bill_stage_title: {
        return com.cyrelix.www.databinding.ItemBillStageTitleBinding.bind(view, component);
      }
      case  R.layout.item_cashier_bank_list_add: {
        return com.cyrelix.www.databinding.ItemCashierBankListAddBinding.bind(view, component);
      }
      case  R.layout.item_cashier_nper_list: {
        return com.cyrelix.www.databinding.ItemCashierNperListBinding.bind(view, component);
      }
      case  R.layout.item_countdown: {
        return com.cyrelix.www.databinding.ItemCountdownBinding.bind(view, component);
      }
      case  R.layout.item_countdown_child: {
        return com.cyrelix.www.databinding.ItemCountdownChildBinding.bind(view, component);
      }
      case  R.layout.item_footer: {
        return com.cyrelix.www.databinding.ItemFooterBinding.bind(view, component);
      }
      case  R.layout.item_gallery_banner: {
        return com.cyrelix.www.databinding.ItemGalleryBannerBinding.bind(view, component);
      }
      case  R.layout.item_grid: {
        return com.cyrelix.www.databinding.ItemGridBinding.bind(view, component);
      }
      case  R.layout.item_guess: {
        return com.cyrelix.www.databinding.ItemGuessBinding.bind(view, component);
      }
      case  R.layout.item_guess_body_single: {
        return com.cyrelix.www.databinding.ItemGuessBodySingleBinding.bind(view, component);
      }
      case  R.layout.item_guess_head: {
        return com.cyrelix.www.databinding.ItemGuessHeadBinding.bind(view, component);
      }
      case  R.layout.item_handpick: {
        return com.cyrelix.www.databinding.ItemHandpickBinding.bind(view, component);
      }
      case  R.layout.item_handpick_child: {
        return com.cyrelix.www.databinding.ItemHandpickChildBinding.bind(view, component);
      }
      case  R.layout.item_home_grid: {
        return com.cyrelix.www.databinding.ItemHomeGridBinding.bind(view, component);
      }
      case  R.layout.item_home_nine_grid: {
        return com.cyrelix.www.databinding.ItemHomeNineGridBinding.bind(view, component);
      }
      case  R.layout.item_home_nomal: {
        return com.cyrelix.www.databinding.ItemHomeNomalBinding.bind(view, component);
      }
      case  R.layout.item_hot_sold: {
        return com.cyrelix.www.databinding.ItemHotSoldBinding.bind(view, component);
      }
      case  R.layout.item_hotbrand: {
        return com.cyrelix.www.databinding.ItemHotbrandBinding.bind(view, component);
      }
      case  R.layout.item_hotsold_child: {
        return com.cyrelix.www.databinding.ItemHotsoldChildBinding.bind(view, component);
      }
      case  R.layout.item_look_more: {
        return com.cyrelix.www.databinding.ItemLookMoreBinding.bind(view, component);
      }
      case  R.layout.item_major: {
        return com.cyrelix.www.databinding.ItemMajorBinding.bind(view, component);
      }
      // Here the digit is part of a word rather than a word of its own. item_major1_child gives
      // ItemMajor1ChildBinding, and item_major2_child after it gives ItemMajor2ChildBinding.
      case  R.layout.item_major1_child: {
        return com.cyrelix.www.databinding.ItemMajor1ChildBinding.bind(view, component);
      }
      case  R.layout.item_major2_child: {
        return com.cyrelix.www.databinding.ItemMajor2ChildBinding.bind(view, component);
      }
      case  R.layout.item_message_center: {
        return com.cyrelix.www.databinding.ItemMessageCenterBinding.bind(view, component);
      }
      case  R.layout.item_newbrand_all: {
        return com.cyrelix.www.databinding.ItemNewbrandAllBinding.bind(view, component);
      }
      case  R.layout.item_newbrand_top: {
        return com.cyrelix.www.databinding.ItemNewbrandTopBinding.bind(view, component);
      }
      case  R.layout.item_news: {
        return com.cyrelix.www.databinding.ItemNewsBinding.bind(view, component);
      }
      case  R.layout.item_nine_place: {
        return com.cyrelix.www.databinding.ItemNinePlaceBinding.bind(view, component);
      }
      case  R.layout.item_one: {
        return com.cyrelix.www.databinding.ItemOneBinding.bind(view, component);
      }
      // item_one, item_one_2_many and its child layouts are distinct ids, so R.layout.item_one
      // reaches ItemOneBinding only. The longer names give ItemOne2ManyBinding,
      // ItemOne2ManyChildBinding and ItemOne2ManyChildMoreBinding.
      case  R.layout.item_one_2_many: {
        return com.cyrelix.www.databinding.ItemOne2ManyBinding.bind(view, component);
      }
      case  R.layout.item_one_2_many_child: {
        return com.cyrelix.www.databinding.ItemOne2ManyChildBinding.bind(view, component);
      }
      case  R.layout.item_one_2_many_child_more: {
        return com.cyrelix.www.databinding.ItemOne2ManyChildMoreBinding.bind(view, component);
      }
      case  R.layout.item_one_2_two: {
        return com.cyrelix.www.databinding.ItemOne2TwoBinding.bind(view, component);
      }
      // item_oneplusthree has no underscores after item, so only its first letter after Item is
      // capitalised: the class is ItemOneplusthreeBinding.
      case  R.layout.item_oneplusthree: {
        return com.cyrelix.www.databinding.ItemOneplusthreeBinding.bind(view, component);
      }
      case  R.layout.item_picture: {
        return com.cyrelix.www.databinding.ItemPictureBinding.bind(view, component);
      }
      case  R.layout.item_repayment_info: {
        return com.cyrelix.www.databinding.ItemRepaymentInfoBinding.bind(view, component);
      }
      case  R.layout.item_repayment_legal_info: {
        return com.cyrelix.www.databinding.ItemRepaymentLegalInfoBinding.bind(view, component);
      }
      case  R.layout.item_settle_advanced_list: {
        return com.cyrelix.www.databinding.ItemSettleAdvancedListBinding.bind(view, component);
      }
      case  R.layout.item_six_place: {
        return com.cyrelix.www.databinding.ItemSixPlaceBinding.bind(view, component);
      }
      case  R.layout.item_tools: {
        return com.cyrelix.www.databinding.ItemToolsBinding.bind(view, component);
      }
      case  R.layout.layout_home_one_many_item: {
        return com.cyrelix.www.databinding.LayoutHomeOneManyItemBinding.bind(view, component);
      }
      case  R.layout.list_item_after_sale_goods_img: {
        return com.cyrelix.www.databinding.ListItemAfterSaleGoodsImgBinding.bind(view, component);
      }
      case  R.layout.list_item_apply_after_sale: {
        return com.cyrelix.www.databinding.ListItemApplyAfterSaleBinding.bind(view, component);
      }
      // list_item_band_card_type and list_item_bank_card_type are adjacent but differ by one
      // letter. The id passed decides between ListItemBandCardTypeBinding and
      // ListItemBankCardTypeBinding.
      case  R.layout.list_item_band_card_type: {
        return com.cyrelix.www.databinding.ListItemBandCardTypeBinding.bind(view, component);
      }
      case  R.layout.list_item_bank_card_list: {
        return com.cyrelix.www.databinding.ListItemBankCardListBinding.bind(view, component);
      }
      case  R.layout.list_item_bank_card_type: {
        return com.cyrelix.www.databinding.ListItemBankCardTypeBinding.bind(view, component);
      }
      case  R.layout.list_item_cash_loan_supermarket: {
        return com.cyrelix.www.databinding.ListItemCashLoanSupermarketBinding.bind(view, component);
      }
      case  R.layout.list_item_coupon: {
        return com.cyrelix.www.databinding.ListItemCouponBinding.bind(view, component);
      }
      case  R.layout.list_item_order_child: {
        return com.cyrelix.www.databinding.ListItemOrderChildBinding.bind(view, component);
      }
      case  R.layout.list_item_fanbei_pay_nper: {
        return com.cyrelix.www.databinding.ListItemFanbeiPayNperBinding.bind(view, component);
      }
      case  R.layout.list_item_history_bill_dtl: {
        return com.cyrelix.www.databinding.ListItemHistoryBillDtlBinding.bind(view, component);
      }
      case  R.layout.list_item_history_bill_title: {
        return com.cyrelix.www.databinding.ListItemHistoryBillTitleBinding.bind(view, component);
      }
      case  R.layout.list_item_home: {
        return com.cyrelix.www.databinding.ListItemHomeBinding.bind(view, component);
      }
      case  R.layout.list_item_home_activity_one_two: {
        return com.cyrelix.www.databinding.ListItemHomeActivityOneTwoBinding.bind(view, component);
      }
      case  R.layout.list_item_home_banner: {
        return com.cyrelix.www.databinding.ListItemHomeBannerBinding.bind(view, component);
      }
      case  R.layout.list_item_home_one_many: {
        return com.cyrelix.www.databinding.ListItemHomeOneManyBinding.bind(view, component);
      }
      case  R.layout.list_item_home_one_three: {
        return com.cyrelix.www.databinding.ListItemHomeOneThreeBinding.bind(view, component);
      }
      case  R.layout.list_item_home_one_two: {
        return com.cyrelix.www.databinding.ListItemHomeOneTwoBinding.bind(view, component);
      }
      case  R.layout.list_item_home_tool: {
        return com.cyrelix.www.databinding.ListItemHomeToolBinding.bind(view, component);
      }
      case  R.layout.list_item_home_top_banner: {
        return com.cyrelix.www.databinding.ListItemHomeTopBannerBinding.bind(view, component);
      }
      // list_item_home_top_banner_gray is matched separately from list_item_home_top_banner. The
      // extra gray word gives a separate constant, and with it ListItemHomeTopBannerGrayBinding.
      case  R.layout.list_item_home_top_banner_gray: {
        return com.cyrelix.www.databinding.ListItemHomeTopBannerGrayBinding.bind(view, component);
      }
      case  R.layout.list_item_limit_list: {
        return com.cyrelix.www.databinding.ListItemLimitListBinding.bind(view, component);
      }
      case  R.layout.list_item_loan_record: {
        return com.cyrelix.www.databinding.ListItemLoanRecordBinding.bind(view, component);
      }
      case  R.layout.list_item_one_many: {
        return com.cyrelix.www.databinding.ListItemOneManyBinding.bind(view, component);
      }
      case  R.layout.list_item_one_many_more: {
        return com.cyrelix.www.databinding.ListItemOneManyMoreBinding.bind(view, component);
      }
      case  R.layout.list_item_refund_record_title: {
        return com.cyrelix.www.databinding.ListItemRefundRecordTitleBinding.bind(view, component);
      }
      case  R.layout.list_item_reimburse_detail: {
        return com.cyrelix.www.databinding.ListItemReimburseDetailBinding.bind(view, component);
      }
      case  R.layout.list_item_repay_detail: {
        return com.cyrelix.www.databinding.ListItemRepayDetailBinding.bind(view, component);
      }
      case  R.layout.list_item_repay_record_title: {
        return com.cyrelix.www.databinding.ListItemRepayRecordTitleBinding.bind(view, component);
      }
      case  R.layout.list_item_ticket: {
        return com.cyrelix.www.databinding.ListItemTicketBinding.bind(view, component);
      }
      case  R.layout.list_item_verify_payment: {
        return com.cyrelix.www.databinding.ListItemVerifyPaymentBinding.bind(view, component);
      }
      case  R.layout.list_item_withhold_bank: {
        return com.cyrelix.www.databinding.ListItemWithholdBankBinding.bind(view, component);
      }
      case  R.layout.mine_service_change: {
        return com.cyrelix.www.databinding.MineServiceChangeBinding.bind(view, component);
      }
      case  R.layout.pop_invitation: {
        return com.cyrelix.www.databinding.PopInvitationBinding.bind(view, component);
      }
      case  R.layout.pop_order_status_grid: {
        return com.cyrelix.www.databinding.PopOrderStatusGridBinding.bind(view, component);
      }
      case  R.layout.pop_orders_status_dropdown: {
        return com.cyrelix.www.databinding.PopOrdersStatusDropdownBinding.bind(view, component);
      }
      case  R.layout.pop_qr_code: {
        return com.cyrelix.www.databinding.PopQrCodeBinding.bind(view, component);
      }
      case  R.layout.pop_stead_buy_grid: {
        return com.cyrelix.www.databinding.PopSteadBuyGridBinding.bind(view, component);
      }
      // recyclerview_ad_item, recyclerview_banners_item and the two not_bill items use the
      // recyclerview spelling. The fragment_recycleview_right_* cases earlier do not, and neither
      // spelling affects matching beyond its own label, class name and tag.
      case  R.layout.recyclerview_ad_item: {
        return com.cyrelix.www.databinding.RecyclerviewAdItemBinding.bind(view, component);
      }
      case  R.layout.recyclerview_banners_item: {
        return com.cyrelix.www.databinding.RecyclerviewBannersItemBinding.bind(view, component);
      }
      case  R.layout.recyclerview_not_bill_item: {
        return com.cyrelix.www.databinding.RecyclerviewNotBillItemBinding.bind(view, component);
      }
      case  R.layout.recyclerview_not_bill_item_head: {
        return com.cyrelix.www.databinding.RecyclerviewNotBillItemHeadBinding.bind(view, component);
      }
      case  R.layout.stage_dialog: {
        return com.cyrelix.www.databinding.StageDialogBinding.bind(view, component);
      }
      // stage_dialog and stage_dialog_item each have one case. A view inflated from the item
      // layout, passed with R.layout.stage_dialog, would still be handed to
      // StageDialogBinding.bind, because the id alone selects the case.
      case  R.layout.stage_dialog_item: {
        return com.cyrelix.www.databinding.StageDialogItemBinding.bind(view, component);
      }
      case  R.layout.textview_ad_title: {
        return com.cyrelix.www.databinding.TextviewAdTitleBinding.bind(view, component);
      }
      case  R.layout.view_goods_type_select: {
        return com.cyrelix.www.databinding.ViewGoodsTypeSelectBinding.bind(view, component);
      }
      case  R.layout.view_item_nper: {
        return com.cyrelix.www.databinding.ViewItemNperBinding.bind(view, component);
      }
      // The two viewstub_ layouts are handled like any other: given R.layout.viewstub_normal_price
      // and a view, the method returns ViewstubNormalPriceBinding.bind(view, component) without
      // any extra step.
      case  R.layout.viewstub_normal_price: {
        return com.cyrelix.www.databinding.ViewstubNormalPriceBinding.bind(view, component);
      }
      // A new layout needs a case here and a tag case in getLayoutId. With only the tag case,
      // getLayoutId returns the new id, but this method then returns null for it.
      case  R.layout.viewstub_seckill_price: {
        return com.cyrelix.www.databinding.ViewstubSeckillPriceBinding.bind(view, component);
      }
    }
    // Reached for any id with no case above, including the 0 that getLayoutId returns for an
    // unknown tag; Android never assigns 0 as a resource id. Callers must be ready for null.
    return null;
  }

  // No layout here binds several root views.
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither views nor component is read, so the result is null for any input, whether the array
    // is null, empty or holds views of a listed layout.
    return null;
  }

  /**
   * The tag is matched as a whole string against "layout/" plus the layout name plus "_0". The
   * result is an R.layout constant that getDataBinder accepts, or 0 when nothing matches.
   */
  int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so this check has to run before
        // the switch; with it, a view without a tag gives 0 rather than an exception.
        if (tag == null) {
            return 0;
        }
        // A String switch compares with String.equals, so letter case and every character count.
        // "layout/item_one_0" matches, while "Layout/item_one_0", "layout/item_one_0 " with a
        // trailing space, or "item_one_0" without the prefix all end at the return 0.
        switch(tag) {
            // Worked example: "layout/activity_band_card_add_0" strips to activity_band_card_add
            // between the prefix and the _0 suffix. That gives R.layout.activity_band_card_add,
            // which getDataBinder maps to ActivityBandCardAddBinding.
            case "layout/activity_band_card_add_0": {
                return R.layout.activity_band_card_add;
            }
            case "layout/activity_band_card_check_0": {
                return R.layout.activity_band_card_check;
            }
            // "layout/activity_goods_detail_0" and "layout/fragment_goods_details_0", which comes
            // later, are different strings. Each resolves only to its own layout id.
            case "layout/activity_goods_detail_0": {
                return R.layout.activity_goods_detail;
            }
            // These cases follow a different order from the cases in getDataBinder. The two
            // switches are independent, so neither order has to match the other, and neither
            // affects results.
            case "layout/activity_stage_bill_home_list_0": {
                return R.layout.activity_stage_bill_home_list;
            }
            // The _0 suffix is part of the key. "layout/activity_verify_loan" without it, or with
            // _1 in its place, finds no case and returns 0.
            case "layout/activity_verify_loan_0": {
                return R.layout.activity_verify_loan;
            }
            case "layout/fragment_stage_0": {
                return R.layout.fragment_stage;
            }
            case "layout/grid_item_fanbei_pay_nper_0": {
                return R.layout.grid_item_fanbei_pay_nper;
            }
            case "layout/grid_item_stead_buy_0": {
                return R.layout.grid_item_stead_buy;
            }
            case "layout/include_goods_detail_header_0": {
                return R.layout.include_goods_detail_header;
            }
            // "layout/list_item_band_card_type_0" here and "layout/list_item_bank_card_type_0"
            // further down differ by one letter, so a tag needs the exact spelling to reach the
            // right id.
            case "layout/list_item_band_card_type_0": {
                return R.layout.list_item_band_card_type;
            }
            case "layout/list_item_ticket_0": {
                return R.layout.list_item_ticket;
            }
            case "layout/pop_stead_buy_grid_0": {
                return R.layout.pop_stead_buy_grid;
            }
            case "layout/activity_user_auth_info_0": {
                return R.layout.activity_user_auth_info;
            }
            case "layout/activity_limit_less_0": {
                return R.layout.activity_limit_less;
            }
            case "layout/activity_repayment_status_0": {
                return R.layout.activity_repayment_status;
            }
            case "layout/activity_history_bill_list_0": {
                return R.layout.activity_history_bill_list;
            }
            case "layout/view_item_nper_0": {
                return R.layout.view_item_nper;
            }
            case "layout/recyclerview_not_bill_item_head_0": {
                return R.layout.recyclerview_not_bill_item_head;
            }
            case "layout/recyclerview_not_bill_item_0": {
                return R.layout.recyclerview_not_bill_item;
            }
            case "layout/list_item_repay_record_title_0": {
                return R.layout.list_item_repay_record_title;
            }
            case "layout/list_item_repay_detail_0": {
                return R.layout.list_item_repay_detail;
            }
            case "layout/list_item_reimburse_detail_0": {
                return R.layout.list_item_reimburse_detail;
            }
            case "layout/list_item_refund_record_title_0": {
                return R.layout.list_item_refund_record_title;
            }
            case "layout/list_item_one_many_more_0": {
                return R.layout.list_item_one_many_more;
            }
            case "layout/list_item_one_many_0": {
                return R.layout.list_item_one_many;
            }
            case "layout/list_item_loan_record_0": {
                return R.layout.list_item_loan_record;
            }
            case "layout/list_item_limit_list_0": {
                return R.layout.list_item_limit_list;
            }
            case "layout/list_item_history_bill_title_0": {
                return R.layout.list_item_history_bill_title;
            }
            case "layout/list_item_history_bill_dtl_0": {
                return R.layout.list_item_history_bill_dtl;
            }
            case "layout/list_item_coupon_0": {
                return R.layout.list_item_coupon;
            }
            case "layout/list_item_cash_loan_supermarket_0": {
                return R.layout.list_item_cash_loan_supermarket;
            }
            case "layout/list_item_bank_card_type_0": {
                return R.layout.list_item_bank_card_type;
            }
            case "layout/list_item_bank_card_list_0": {
                return R.layout.list_item_bank_card_list;
            }
            case "layout/list_item_apply_after_sale_0": {
                return R.layout.list_item_apply_after_sale;
            }
            case "layout/item_repayment_legal_info_0": {
                return R.layout.item_repayment_legal_info;
            }
            case "layout/item_repayment_info_0": {
                return R.layout.item_repayment_info;
            }
            // Matching is on the full string, so "layout/item_one_2_two_0" never matches the case
            // for "layout/item_one_0" even though they begin alike. Each returns its own layout
            // id.
            case "layout/item_one_2_two_0": {
                return R.layout.item_one_2_two;
            }
            case "layout/item_one_2_many_child_more_0": {
                return R.layout.item_one_2_many_child_more;
            }
            case "layout/item_one_2_many_child_0": {
                return R.layout.item_one_2_many_child;
            }
            // "layout/item_one_2_many_0", "layout/item_one_2_many_child_0" and
            // "layout/item_one_2_many_child_more_0" are three keys. A longer tag is never cut
            // short to reach a shorter one.
            case "layout/item_one_2_many_0": {
                return R.layout.item_one_2_many;
            }
            case "layout/item_home_grid_0": {
                return R.layout.item_home_grid;
            }
            case "layout/item_handpick_child_0": {
                return R.layout.item_handpick_child;
            }
            case "layout/item_cashier_nper_list_0": {
                return R.layout.item_cashier_nper_list;
            }
            case "layout/item_goods_property_0": {
                return R.layout.item_goods_property;
            }
            case "layout/item_allbrand_0": {
                return R.layout.item_allbrand;
            }
            case "layout/hp_item_child_0": {
                return R.layout.hp_item_child;
            }
            case "layout/fragment_recycleview_right_top_img_0": {
                return R.layout.fragment_recycleview_right_top_img;
            }
            case "layout/fragment_recycleview_right_tab_0": {
                return R.layout.fragment_recycleview_right_tab;
            }
            case "layout/fragment_recycleview_right_content_0": {
                return R.layout.fragment_recycleview_right_content;
            }
            case "layout/fragment_recycleview_right_body_0": {
                return R.layout.fragment_recycleview_right_body;
            }
            case "layout/activity_third_level_item_0": {
                return R.layout.activity_third_level_item;
            }
            case "layout/activity_pwd_pay_new_0": {
                return R.layout.activity_pwd_pay_new;
            }
            case "layout/activity_gray_code_login_0": {
                return R.layout.activity_gray_code_login;
            }
            case "layout/activity_gray_confirm_code_0": {
                return R.layout.activity_gray_confirm_code;
            }
            case "layout/activity_gray_first_pwd_set_0": {
                return R.layout.activity_gray_first_pwd_set;
            }
            case "layout/activity_gray_login_0": {
                return R.layout.activity_gray_login;
            }
            case "layout/activity_gray_pwd_set_0": {
                return R.layout.activity_gray_pwd_set;
            }
            case "layout/activity_register_phone_0": {
                return R.layout.activity_register_phone;
            }
            case "layout/item_settle_advanced_list_0": {
                return R.layout.item_settle_advanced_list;
            }
            case "layout/activity_user_integral_0": {
                return R.layout.activity_user_integral;
            }
            case "layout/activity_forget_pwd_0": {
                return R.layout.activity_forget_pwd;
            }
            case "layout/fragment_my_tickets_list_0": {
                return R.layout.fragment_my_tickets_list;
            }
            case "layout/viewstub_normal_price_0": {
                return R.layout.viewstub_normal_price;
            }
            // "layout/fragment_home_old_0" and "layout/fragment_home_0", which comes later, lead
            // to different ids. getDataBinder then gives FragmentHomeOldBinding or
            // FragmentHomeBinding respectively.
            case "layout/fragment_home_old_0": {
                return R.layout.fragment_home_old;
            }
            // The key keeps the layout's own spelling, itme. A tag written with item in its place
            // would not match and would yield 0.
            case "layout/home_itme_tool_0": {
                return R.layout.home_itme_tool;
            }
            case "layout/activity_all_bills_0": {
                return R.layout.activity_all_bills;
            }
            case "layout/view_goods_type_select_0": {
                return R.layout.view_goods_type_select;
            }
            case "layout/fragment_repayment_record_0": {
                return R.layout.fragment_repayment_record;
            }
            case "layout/fragment_consume_stage_0": {
                return R.layout.fragment_consume_stage;
            }
            case "layout/activity_stead_buy_submit_success_0": {
                return R.layout.activity_stead_buy_submit_success;
            }
            case "layout/viewstub_seckill_price_0": {
                return R.layout.viewstub_seckill_price;
            }
            case "layout/item_banner_down_0": {
                return R.layout.item_banner_down;
            }
            case "layout/fragment_search_0": {
                return R.layout.fragment_search;
            }
            case "layout/item_grid_0": {
                return R.layout.item_grid;
            }
            case "layout/home_nomal_0": {
                return R.layout.home_nomal;
            }
            case "layout/item_picture_0": {
                return R.layout.item_picture;
            }
            case "layout/include_cash_loan_header_new_0": {
                return R.layout.include_cash_loan_header_new;
            }
            case "layout/activity_account_appeal_0": {
                return R.layout.activity_account_appeal;
            }
            case "layout/include_goods_list_header_0": {
                return R.layout.include_goods_list_header;
            }
            case "layout/fragment_has_bill_0": {
                return R.layout.fragment_has_bill;
            }
            case "layout/include_cashier_per_list_0": {
                return R.layout.include_cashier_per_list;
            }
            case "layout/item_news_0": {
                return R.layout.item_news;
            }
            case "layout/activity_credit_center_0": {
                return R.layout.activity_credit_center;
            }
            case "layout/activity_setting_0": {
                return R.layout.activity_setting;
            }
            case "layout/item_major1_child_0": {
                return R.layout.item_major1_child;
            }
            case "layout/activity_third_level_0": {
                return R.layout.activity_third_level;
            }
            case "layout/include_cash_loan_market_view_new_0": {
                return R.layout.include_cash_loan_market_view_new;
            }
            case "layout/list_item_fanbei_pay_nper_0": {
                return R.layout.list_item_fanbei_pay_nper;
            }
            case "layout/activity_return_goods_0": {
                return R.layout.activity_return_goods;
            }
            case "layout/fragment_brand_0": {
                return R.layout.fragment_brand;
            }
            case "layout/fragment_home_0": {
                return R.layout.fragment_home;
            }
            case "layout/activity_renewal_0": {
                return R.layout.activity_renewal;
            }
            case "layout/activity_pwd_pay_idf_0": {
                return R.layout.activity_pwd_pay_idf;
            }
            case "layout/fragment_mine_0": {
                return R.layout.fragment_mine;
            }
            case "layout/item_bill_stage_0": {
                return R.layout.item_bill_stage;
            }
            case "layout/activity_shopping_mall_0": {
                return R.layout.activity_shopping_mall;
            }
            case "layout/fragment_reimburse_record_0": {
                return R.layout.fragment_reimburse_record;
            }
            case "layout/activity_credit_promote_0": {
                return R.layout.activity_credit_promote;
            }
            case "layout/list_item_home_0": {
                return R.layout.list_item_home;
            }
            case "layout/pop_orders_status_dropdown_0": {
                return R.layout.pop_orders_status_dropdown;
            }
            case "layout/item_tools_0": {
                return R.layout.item_tools;
            }
            // The tag uses the same fragemnt spelling as the layout name and the getDataBinder
            // case. Changing one of the three alone breaks the path from tag to binding.
            case "layout/fragemnt_home_sort_0": {
                return R.layout.fragemnt_home_sort;
            }
            case "layout/activity_comb_pay_0": {
                return R.layout.activity_comb_pay;
            }
            case "layout/stage_dialog_0": {
                return R.layout.stage_dialog;
            }
            case "layout/activity_bank_card_check_0": {
                return R.layout.activity_bank_card_check;
            }
            case "layout/activity_bank_card_add_0": {
                return R.layout.activity_bank_card_add;
            }
            case "layout/fragment_sort_0": {
                return R.layout.fragment_sort;
            }
            case "layout/activity_bank_card_fill_info_0": {
                return R.layout.activity_bank_card_fill_info;
            }
            case "layout/include_stage_limit_0": {
                return R.layout.include_stage_limit;
            }
            case "layout/item_home_nine_grid_0": {
                return R.layout.item_home_nine_grid;
            }
            case "layout/list_item_home_activity_one_two_0": {
                return R.layout.list_item_home_activity_one_two;
            }
            case "layout/activity_edit_bank_card_0": {
                return R.layout.activity_edit_bank_card;
            }
            case "layout/item_hot_sold_0": {
                return R.layout.item_hot_sold;
            }
            case "layout/item_hotsold_child_0": {
                return R.layout.item_hotsold_child;
            }
            // The v2 variant's key ends "_v2_0"; the earlier case
            // "layout/activity_cash_loan_order_confirm_0" handles the plain layout. Both resolve
            // to separate ids.
            case "layout/activity_cash_loan_order_confirm_v2_0": {
                return R.layout.activity_cash_loan_order_confirm_v2;
            }
            case "layout/fragment_stage_bill_home_list_0": {
                return R.layout.fragment_stage_bill_home_list;
            }
            case "layout/item_banner_up_0": {
                return R.layout.item_banner_up;
            }
            case "layout/item_countdown_0": {
                return R.layout.item_countdown;
            }
            case "layout/item_cashier_bank_list_add_0": {
                return R.layout.item_cashier_bank_list_add;
            }
            case "layout/activity_cash_loan_withdrawals_0": {
                return R.layout.activity_cash_loan_withdrawals;
            }
            case "layout/activity_cash_loan_order_confirm_0": {
                return R.layout.activity_cash_loan_order_confirm;
            }
            case "layout/include_auth_welcome_banner_0": {
                return R.layout.include_auth_welcome_banner;
            }
            case "layout/fragment_repayment_info_0": {
                return R.layout.fragment_repayment_info;
            }
            case "layout/activity_loan_repayment_0": {
                return R.layout.activity_loan_repayment;
            }
            case "layout/list_item_home_banner_0": {
                return R.layout.list_item_home_banner;
            }
            case "layout/activity_loan_success_0": {
                return R.layout.activity_loan_success;
            }
            case "layout/fragment_goods_details_0": {
                return R.layout.fragment_goods_details;
            }
            case "layout/fragment_not_bill_0": {
                return R.layout.fragment_not_bill;
            }
            case "layout/activity_my_bill_stage_0": {
                return R.layout.activity_my_bill_stage;
            }
            case "layout/layout_home_one_many_item_0": {
                return R.layout.layout_home_one_many_item;
            }
            case "layout/activity_rrid_auth_0": {
                return R.layout.activity_rrid_auth;
            }
            case "layout/activity_rr_idf_info_0": {
                return R.layout.activity_rr_idf_info;
            }
            case "layout/activity_user_id_card_0": {
                return R.layout.activity_user_id_card;
            }
            case "layout/activity_user_info_0": {
                return R.layout.activity_user_info;
            }
            case "layout/activity_coupon_list_0": {
                return R.layout.activity_coupon_list;
            }
            case "layout/list_item_verify_payment_0": {
                return R.layout.list_item_verify_payment;
            }
            case "layout/list_item_home_top_banner_0": {
                return R.layout.list_item_home_top_banner;
            }
            // Case matters: "layout/activity_login_0" returns R.layout.activity_login, while
            // "layout/Activity_login_0" finds no case and returns 0.
            case "layout/activity_login_0": {
                return R.layout.activity_login;
            }
            case "layout/include_auth_notice_banner_0": {
                return R.layout.include_auth_notice_banner;
            }
            case "layout/activity_guide_0": {
                return R.layout.activity_guide;
            }
            case "layout/pop_invitation_0": {
                return R.layout.pop_invitation;
            }
            case "layout/grid_item_trade_pay_nper_0": {
                return R.layout.grid_item_trade_pay_nper;
            }
            // "layout/include_cash_loan_borrow_legal_v2_view_new_0" and the similar legal_view
            // keys further down are four distinct strings. Each maps to one of the four include
            // layouts matched separately in getDataBinder.
            case "layout/include_cash_loan_borrow_legal_v2_view_new_0": {
                return R.layout.include_cash_loan_borrow_legal_v2_view_new;
            }
            case "layout/item_footer_0": {
                return R.layout.item_footer;
            }
            case "layout/mine_service_change_0": {
                return R.layout.mine_service_change;
            }
            case "layout/item_gallery_banner_0": {
                return R.layout.item_gallery_banner;
            }
            case "layout/include_cash_loan_repayment_view_new_0": {
                return R.layout.include_cash_loan_repayment_view_new;
            }
            case "layout/fragment_repayment_info_legal_0": {
                return R.layout.fragment_repayment_info_legal;
            }
            case "layout/activity_setting_nick_0": {
                return R.layout.activity_setting_nick;
            }
            // Digit words sit in the key just as in the layout name:
            // "layout/item_banner_2_three_0" returns R.layout.item_banner_2_three.
            case "layout/item_banner_2_three_0": {
                return R.layout.item_banner_2_three;
            }
            case "layout/item_message_center_0": {
                return R.layout.item_message_center;
            }
            case "layout/list_item_home_one_three_0": {
                return R.layout.list_item_home_one_three;
            }
            case "layout/fragment_love_street_home_0": {
                return R.layout.fragment_love_street_home;
            }
            case "layout/activity_search_0": {
                return R.layout.activity_search;
            }
            case "layout/include_cash_loan_borrow_legal_v2_view_0": {
                return R.layout.include_cash_loan_borrow_legal_v2_view;
            }
            case "layout/item_guess_body_single_0": {
                return R.layout.item_guess_body_single;
            }
            case "layout/home_finance_0": {
                return R.layout.home_finance;
            }
            case "layout/fragment_my_tickets_brand_list_0": {
                return R.layout.fragment_my_tickets_brand_list;
            }
            case "layout/fragment_bill_list_0": {
                return R.layout.fragment_bill_list;
            }
            case "layout/fragment_newbrand_0": {
                return R.layout.fragment_newbrand;
            }
            case "layout/include_cash_loan_finish_view_new_0": {
                return R.layout.include_cash_loan_finish_view_new;
            }
            case "layout/activity_phone_operator_0": {
                return R.layout.activity_phone_operator;
            }
            case "layout/fragment_goods_category_0": {
                return R.layout.fragment_goods_category;
            }
            case "layout/include_renewal_success_header_0": {
                return R.layout.include_renewal_success_header;
            }
            case "layout/activity_loan_record_new_0": {
                return R.layout.activity_loan_record_new;
            }
            case "layout/activity_order_cancel_0": {
                return R.layout.activity_order_cancel;
            }
            case "layout/activity_forget_pwd_reset_0": {
                return R.layout.activity_forget_pwd_reset;
            }
            // This returns the same constant that getDataBinder's activity_main case switches on,
            // so getDataBinder(component, view, getLayoutId("layout/activity_main_0")) runs
            // ActivityMainBinding.bind.
            case "layout/activity_main_0": {
                return R.layout.activity_main;
            }
            case "layout/list_item_home_one_two_0": {
                return R.layout.list_item_home_one_two;
            }
            case "layout/home_empty_view_0": {
                return R.layout.home_empty_view;
            }
            case "layout/activity_pay_trade_0": {
                return R.layout.activity_pay_trade;
            }
            case "layout/activity_feed_back_0": {
                return R.layout.activity_feed_back;
            }
            case "layout/fragment_child_market_0": {
                return R.layout.fragment_child_market;
            }
            case "layout/activity_pwd_pay_captcha_0": {
                return R.layout.activity_pwd_pay_captcha;
            }
            case "layout/item_look_more_0": {
                return R.layout.item_look_more;
            }
            case "layout/fragemnt_sort_navigation_0": {
                return R.layout.fragemnt_sort_navigation;
            }
            case "layout/fragment_operation_0": {
                return R.layout.fragment_operation;
            }
            case "layout/activity_bind_new_phone_0": {
                return R.layout.activity_bind_new_phone;
            }
            case "layout/include_cash_loan_borrow_view_new_0": {
                return R.layout.include_cash_loan_borrow_view_new;
            }
            case "layout/list_item_home_one_many_0": {
                return R.layout.list_item_home_one_many;
            }
            case "layout/item_guess_0": {
                return R.layout.item_guess;
            }
            case "layout/item_newbrand_all_0": {
                return R.layout.item_newbrand_all;
            }
            case "layout/include_cash_loan_header_0": {
                return R.layout.include_cash_loan_header;
            }
            case "layout/item_newbrand_top_0": {
                return R.layout.item_newbrand_top;
            }
            case "layout/stage_dialog_item_0": {
                return R.layout.stage_dialog_item;
            }
            case "layout/include_auth_step_0": {
                return R.layout.include_auth_step;
            }
            case "layout/include_home_header_0": {
                return R.layout.include_home_header;
            }
            case "layout/activity_forget_pwd_verify_0": {
                return R.layout.activity_forget_pwd_verify;
            }
            case "layout/include_cash_loan_status_view_new_0": {
                return R.layout.include_cash_loan_status_view_new;
            }
            case "layout/fragment_order_list_0": {
                return R.layout.fragment_order_list;
            }
            case "layout/include_cash_loan_finish_view_0": {
                return R.layout.include_cash_loan_finish_view;
            }
            case "layout/include_cash_loan_status_view_0": {
                return R.layout.include_cash_loan_status_view;
            }
            case "layout/item_guess_head_0": {
                return R.layout.item_guess_head;
            }
            case "layout/activity_renewal_legal_0": {
                return R.layout.activity_renewal_legal;
            }
            case "layout/recyclerview_banners_item_0": {
                return R.layout.recyclerview_banners_item;
            }
            case "layout/include_cash_loan_borrow_legal_view_new_0": {
                return R.layout.include_cash_loan_borrow_legal_view_new;
            }
            case "layout/activity_login_verification_0": {
                return R.layout.activity_login_verification;
            }
            case "layout/fragment_extra_atuh_0": {
                return R.layout.fragment_extra_atuh;
            }
            case "layout/include_loan_success_header_0": {
                return R.layout.include_loan_success_header;
            }
            case "layout/activity_cash_order_record_0": {
                return R.layout.activity_cash_order_record;
            }
            case "layout/list_item_after_sale_goods_img_0": {
                return R.layout.list_item_after_sale_goods_img;
            }
            case "layout/home_ecommerce_banner_0": {
                return R.layout.home_ecommerce_banner;
            }
            case "layout/item_bill_stage_title_0": {
                return R.layout.item_bill_stage_title;
            }
            case "layout/activity_register_second_0": {
                return R.layout.activity_register_second;
            }
            case "layout/activity_select_bank_0": {
                return R.layout.activity_select_bank;
            }
            case "layout/activity_renewal_success_0": {
                return R.layout.activity_renewal_success;
            }
            case "layout/include_cash_loan_borrow_legal_view_0": {
                return R.layout.include_cash_loan_borrow_legal_view;
            }
            case "layout/fragment_sort_detail_0": {
                return R.layout.fragment_sort_detail;
            }
            case "layout/include_home_header_old_0": {
                return R.layout.include_home_header_old;
            }
            case "layout/dialog_goods_type_select_0": {
                return R.layout.dialog_goods_type_select;
            }
            case "layout/item_major_0": {
                return R.layout.item_major;
            }
            case "layout/item_major2_child_0": {
                return R.layout.item_major2_child;
            }
            case "layout/item_oneplusthree_0": {
                return R.layout.item_oneplusthree;
            }
            // "layout/item_one_0" appears well after the longer item_one_2_* keys. Placement does
            // not matter, because each key must equal the tag in full.
            case "layout/item_one_0": {
                return R.layout.item_one;
            }
            case "layout/item_home_nomal_0": {
                return R.layout.item_home_nomal;
            }
            case "layout/activity_pay_fanbei_0": {
                return R.layout.activity_pay_fanbei;
            }
            case "layout/include_cash_loan_repayment_view_0": {
                return R.layout.include_cash_loan_repayment_view;
            }
            case "layout/item_handpick_0": {
                return R.layout.item_handpick;
            }
            case "layout/item_six_place_0": {
                return R.layout.item_six_place;
            }
            case "layout/pop_qr_code_0": {
                return R.layout.pop_qr_code;
            }
            case "layout/include_auth_limit_banner_0": {
                return R.layout.include_auth_limit_banner;
            }
            case "layout/item_nine_place_0": {
                return R.layout.item_nine_place;
            }
            case "layout/activity_loan_record_0": {
                return R.layout.activity_loan_record;
            }
            case "layout/include_cash_loan_borrow_view_0": {
                return R.layout.include_cash_loan_borrow_view;
            }
            case "layout/item_countdown_child_0": {
                return R.layout.item_countdown_child;
            }
            case "layout/activity_setting_bind_account_0": {
                return R.layout.activity_setting_bind_account;
            }
            case "layout/list_item_withhold_bank_0": {
                return R.layout.list_item_withhold_bank;
            }
            case "layout/activity_bank_card_type_0": {
                return R.layout.activity_bank_card_type;
            }
            case "layout/textview_ad_title_0": {
                return R.layout.textview_ad_title;
            }
            case "layout/activity_cash_loan_0": {
                return R.layout.activity_cash_loan;
            }
            case "layout/activity_order_detail_0": {
                return R.layout.activity_order_detail;
            }
            case "layout/activity_orders_0": {
                return R.layout.activity_orders;
            }
            case "layout/list_item_order_child_0": {
                return R.layout.list_item_order_child;
            }
            case "layout/fragment_message_center_0": {
                return R.layout.fragment_message_center;
            }
            case "layout/activity_pwd_login_set_0": {
                return R.layout.activity_pwd_login_set;
            }
            case "layout/activity_splash_0": {
                return R.layout.activity_splash;
            }
            case "layout/fragment_basic_auth_0": {
                return R.layout.fragment_basic_auth;
            }
            case "layout/activity_verify_pay_info_0": {
                return R.layout.activity_verify_pay_info;
            }
            case "layout/home_brand_banners_0": {
                return R.layout.home_brand_banners;
            }
            case "layout/activity_select_payment_0": {
                return R.layout.activity_select_payment;
            }
            // "layout/activity_login_new_0" resolves to activity_login_new, not activity_login.
            // The _new must be present before the _0 suffix.
            case "layout/activity_login_new_0": {
                return R.layout.activity_login_new;
            }
            case "layout/list_item_home_tool_0": {
                return R.layout.list_item_home_tool;
            }
            case "layout/fragment_cash_loan_0": {
                return R.layout.fragment_cash_loan;
            }
            case "layout/activity_goods_list_0": {
                return R.layout.activity_goods_list;
            }
            case "layout/activity_goods_sort_0": {
                return R.layout.activity_goods_sort;
            }
            case "layout/activity_limit_list_0": {
                return R.layout.activity_limit_list;
            }
            case "layout/pop_order_status_grid_0": {
                return R.layout.pop_order_status_grid;
            }
            case "layout/activity_stage_refund_type_0": {
                return R.layout.activity_stage_refund_type;
            }
            case "layout/activity_qr_scan_0": {
                return R.layout.activity_qr_scan;
            }
            case "layout/item_hotbrand_0": {
                return R.layout.item_hotbrand;
            }
            case "layout/activity_bank_card_add_id_0": {
                return R.layout.activity_bank_card_add_id;
            }
            case "layout/include_cash_loan_market_view_0": {
                return R.layout.include_cash_loan_market_view;
            }
            case "layout/recyclerview_ad_item_0": {
                return R.layout.recyclerview_ad_item;
            }
            case "layout/activity_apply_after_sale_0": {
                return R.layout.activity_apply_after_sale;
            }
            case "layout/ecommerce_area_info_0": {
                return R.layout.ecommerce_area_info;
            }
            case "layout/home_brand_area_info_0": {
                return R.layout.home_brand_area_info;
            }
            case "layout/activity_settle_advanced_0": {
                return R.layout.activity_settle_advanced;
            }
            case "layout/activity_pay_settings_0": {
                return R.layout.activity_pay_settings;
            }
            // Adding a layout means adding a key here in the same "layout/<name>_0" form,
            // alongside its getDataBinder case. A key in any other form is never matched by tags
            // of the expected shape.
            case "layout/list_item_home_top_banner_gray_0": {
                return R.layout.list_item_home_top_banner_gray;
            }
        }
        // Every tag without a matching case ends here: a wrong prefix, a missing or different
        // suffix, different case, extra spaces, or a layout name not listed. 0 is not a resource
        // id, so getDataBinder returns null for it.
        return 0;
    }

    /**
     * The JVM initialises InnerBrLookup once, under its class-initialisation lock, so threads that
     * make their first calls here at the same moment all see the full array rather than a partly
     * filled one.
     */
    String convertBrIdToString(int localId) {
            // The && short-circuits, so the array is read only after both bounds pass. With the 28
            // names below, convertBrIdToString(0) is "_all" and convertBrIdToString(27) is "vm", while 28 and -1 return null
            // instead of throwing.
            return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
    }
    /**
     * Because the names sit in a nested static class, the array is built on the first convertBrIdToString call,
     * not when DataBinderMapper itself loads.
     */
    private static class InnerBrLookup {
        /**
         * A name's position is its id for convertBrIdToString. The list is in sorted string order with "_all"
         * at 0, so inserting or removing a name shifts the id of every name after it.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"adapter"
            ,"allLimitVM"
            ,"baseVM"
            ,"codeLoginGrayVM"
            ,"confirmCodeGrayVM"
            ,"error"
            ,"firstPwdSetGrayVM"
            ,"hidden"
            ,"homeVM"
            ,"image"
            ,"imageViewModel"
            ,"invitationVM"
            ,"loading"
            ,"loginGrayVM"
            ,"loginVM"
            ,"mainVM"
            ,"modelState"
            ,"noData"
            ,"perViewModel"
            ,"popVM"
            ,"prompt"
            ,"pwdSetModel"
            ,"splashVM"
            ,"state"
            ,"topBarVM"
            ,"viewModel"
            ,"vm"};
    }
}
