/*
 * Drives a bill screen that has three tabs and a repay button. The constructor wires the tab strip
 * to the ViewPager. It then fetches the bills once and fills the pager with three BillListFragment
 * pages. The stage totals and bill ids from the first two bill lists are summed into the static
 * totalAmount and billIds. updateAmount and onRepayClick read those values back. Returning from
 * the refund screen with request code 1558 reloads everything, which resets that shared state
 * before each new fetch.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.event.MyBillAmountEvent;
import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.business.ui.StageRefundActivity;
import com.cyrelix.www.business.ui.fragment.BillListFragment;
import com.cyrelix.www.databinding.ActivityMyBillStageBinding;
import com.cyrelix.www.utils.CalculateUtils;
import com.cyrelix.www.utils.FormatUtils;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.ClearableFragmentPagerAdapter;
import com.cyrelix.www.widget.lineindicator.LineIndicator;
import com.cyrelix.www.widget.lineindicator.ViewPagerHelper;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.CommonNavigator;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.cyrelix.www.widget.lineindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.log.Logger;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyBillStageVM extends BaseVM {

    /**
     * Three tab titles; their order must match the fragment indexes 0, 1 and 2 that setupPager
     * creates.
     */
    private static final String[] stageTitles = new String[]{"已出账单", "逾期账单", "未出账单"};

    private List<String> stageTitleList = Arrays.asList(stageTitles);
    /**
     * Only billList1 and billList2 feed the total, the bill ids and the repay state; billList3 and
     * billList4 are stored but not summed here.
     */
    private List<MyBillModel.BillStage> billList1;
    private List<MyBillModel.BillStage> billList2;
    private List<MyBillModel.BillStage> billList3;
    private List<MyBillModel.BillStage> billList4;
    private Activity activity;
    private MyBillModel billModel;
    private ActivityMyBillStageBinding binding;
    private ViewPager viewPager;
    private LineIndicator lineIndicator;
    private FragmentManager fragmentManager;
    /**
     * Tab to show after the pager is built; it comes from the "loadPage" intent extra and defaults
     * to 0.
     */
    private int initialPage = 0;
    private ClearableFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private BillListFragment billListFragment0;
    private BillListFragment billListFragment1;
    private BillListFragment billListFragment2;
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> repayDateText = new ObservableField<>();
    /**
     * Static, so every instance shares it; loadBills replaces it with a new empty list and then
     * appends the id of each stage from billList1 and billList2.
     */
    public static List<String> billIds;
    /**
     * Running sum kept as a decimal string; it is reset to "0" on each load and parsed by
     * updateAmount.
     */
    public static String totalAmount;
    public final ObservableBoolean hasAmount = new ObservableBoolean(false);
    public final ObservableBoolean repayEnabled = new ObservableBoolean();

    public MyBillStageVM(Activity activity, FragmentManager fragmentManager, ActivityMyBillStageBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        // initNavigator must run before loadBills, because loadBills calls
        // viewPager.setCurrentItem and viewPager is only assigned in initNavigator.
        initialPage = activity.getIntent().getIntExtra("loadPage", 0);
        initNavigator();
        loadBills();
    }

    private void initNavigator() {
        lineIndicator = binding.indicator;
        viewPager = binding.viewPager;
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        // The tab count follows stageTitleList, so adding a title also adds a tab, and each tab
        // needs a matching fragment in setupPager.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return stageTitleList == null ? 0 : stageTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(stageTitleList.get(position));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_232323));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.fb_colorPrimary));
                // The click handler captures position, so tapping tab i switches the pager to page
                // i.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(0);
                indicator.setColors(ContextCompat.getColor(activity, R.color.fb_colorPrimary));//指示器颜色
                // The line height is 2dp converted to pixels; at a density of 3.0 it is 6 pixels.
                indicator.setLineHeight(2 * context.getResources().getDisplayMetrics().density);//指示器高度
                return indicator;
            }
        });
        lineIndicator.setNavigator(navigator);
        // Links page changes and tab highlighting, so a swipe moves the indicator as well.
        ViewPagerHelper.bind(lineIndicator, viewPager);
    }


    private void loadBills() {
        billIds = new ArrayList<>();
        totalAmount = "0";
        // Jumps to the first page before the fetch; the page from the intent is only applied once
        // setupPager runs.
        viewPager.setCurrentItem(0);
        updateAmount(new MyBillAmountEvent());//加载之前清空账单数据
        Call<MyBillModel> call = RDClient.getService(BusinessApi.class).getBillListByStatus();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<MyBillModel>() {
            @Override
            public void onSuccess(Call<MyBillModel> call, Response<MyBillModel> response) {
                MyBillModel model = response.body();
                // A null body leaves the lists and the pager unchanged, so the screen keeps the
                // zeroed amount from the reset above.
                billModel = model;
                if (model != null) {
                    billList1 = model.getBillList1();
                    billList2 = model.getBillList2();
                    billList3 = model.getBillList3();
                    billList4 = model.getBillList4();
                    // repayEnabled is set here but recomputed by the updateAmount call below,
                    // which also turns it on when the total is non-zero.
                    if (MiscUtils.isEmpty(billList1) && MiscUtils.isEmpty(billList2)) {
                        repayEnabled.set(false);
                    } else {
                        repayEnabled.set(true);
                        String repayDate = billModel.getRepayDate();
                        repayDateText.set(activity.getResources().getString(R.string.f_bill_stage_last_repayment_day, repayDate));
                    }
                    // Each stage adds its id as a string and its total to the running sum; for
                    // stages with totals 100.00 and 20.50, billIds gets two ids and totalAmount
                    // becomes 120.50.
                    for (MyBillModel.BillStage billStage : billList1 != null ? billList1 : new ArrayList<MyBillModel.BillStage>()) {
                        billIds.add("" + billStage.getBillId());
                        totalAmount = CalculateUtils.add(totalAmount, billStage.getTotalAmount());
                    }
                    for (MyBillModel.BillStage billStage : billList2) {
                        billIds.add("" + billStage.getBillId());
                        totalAmount = CalculateUtils.add(totalAmount, billStage.getTotalAmount());
                    }
                    // Called after both loops so that hasAmount, amountText and repayEnabled
                    // reflect the final sum.
                    updateAmount(new MyBillAmountEvent());
                    // The pager is only built after a non-null response, so the fragment fields
                    // stay null until the first successful load.
                    setupPager();
                }
            }
        });
    }



    private void setupPager() {
        fragments = new ArrayList<>();
        // Each fragment gets its page index and the whole model, so it can pick its own list from
        // the same response.
        billListFragment0 = BillListFragment.newInstance(0, billModel);
        billListFragment1 = BillListFragment.newInstance(1, billModel);
        billListFragment2 = BillListFragment.newInstance(2, billModel);
        fragments.add(billListFragment0);
        fragments.add(billListFragment1);
        fragments.add(billListFragment2);
        pagerAdapter = new ClearableFragmentPagerAdapter(fragmentManager, fragments, stageTitleList, billModel);
        pagerAdapter.setFragments(fragments);
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // initialPage can only be applied once the adapter exists; setting it earlier would have
        // no page to select.
        viewPager.setCurrentItem(initialPage);
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * 点击还款，封装账单ID
     */
    public void onRepayClick(View v) {
        Intent intent = new Intent();
        StringBuilder sb = new StringBuilder();
        String result = null;
        //防空指针
        try {
            // The three fragments get refreshSelection before billIds is read, in this order.
            billListFragment0.refreshSelection();
            billListFragment1.refreshSelection();
            billListFragment2.refreshSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (MiscUtils.isNotEmpty(billIds)) {
            for (String item : billIds) {
                // Ids equal to "0" are skipped, and the trailing comma is cut afterwards;
                // ["12","0","15"] gives "12,15".
                if (!"0".equals(item)) {
                    sb.append(item).append(",");
                }
            }
            result = sb.toString();
            if (MiscUtils.isNotEmpty(result)) {
                result = result.substring(0, result.length() - 1);
            }
        }
        // An empty id list, or a list holding only "0" ids, gives an empty result and shows the
        // toast instead of opening the refund screen.
        if (MiscUtils.isEmpty(result)) {
            UIUtils.showToast("没有选择账单");
        } else {
            intent.putExtra("bill_ids", result);
            intent.putExtra("cash_loan_repayment_from_page", ModelEnum.CASH_LOAN_REPAYMENT_FROM_PAGE_INDEX.getModel());
            // Request code 1558 is the same value that onActivityResult checks to trigger a
            // reload.
            ActivityUtils.startActivityForResult(StageRefundActivity.class, intent, 1558);
        }
    }

    public void updateAmount(MyBillAmountEvent event) {
        // A null event does nothing; the event's contents are never read, only the shared
        // totalAmount.
        if (null != event) {
            try {
                double amount = Double.parseDouble(totalAmount);
                // The amount is compared exactly with zero, so a total of "0.00" hides the amount.
                if (amount == 0) {
                    hasAmount.set(false);
                } else {
                    hasAmount.set(true);
                }
                amountText.set(FormatUtils.formatTwoDecimals(totalAmount));
                // Repay is disabled only when both counted lists are empty and the total is zero;
                // either a bill or a non-zero amount enables it.
                if (isBillListEmpty()&&amount == 0) {
                    repayEnabled.set(false);
                } else {
                    repayEnabled.set(true);
                }
            } catch (Exception e) {
                // If totalAmount cannot be parsed, the exception is swallowed and none of the
                // fields are updated.
                e.printStackTrace();
            }
        }
    }

    private boolean isBillListEmpty() {
        return MiscUtils.isEmpty(billList1) && MiscUtils.isEmpty(billList2);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("bill", "MyBillStageVM, onActivityResult, requestCode == " + requestCode);
        // The reload runs for any result code, including a cancelled refund.
        if (requestCode == 1558) {
            //刷新账单列表
            loadBills();
        }
    }
}
