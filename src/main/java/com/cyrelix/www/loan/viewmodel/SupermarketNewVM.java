/*
 * Drives the loan-supermarket section of the cash-loan screens. It decides from login state and
 * the latest CashLoanModel whether the section is visible, shows the rejection and risk-packet
 * dialogs, and fills a tabbed ViewPager with one MarketFragment per market tab fetched from the
 * server. Callers feed state through refreshLoanState, which on the visible path starts the tab
 * request. The asynchronous response then appends new tabs, builds or refreshes the pager adapter
 * and asks the selected tab to load its data. The fragments and tabNames lists are filled
 * together, so one index names one tab in both.
 */
package com.cyrelix.www.loan.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityCashLoanBinding;
import com.cyrelix.www.databinding.FragmentCashLoanBinding;
import com.cyrelix.www.main.MainApi;
import com.cyrelix.www.main.model.CashLoanModel;
import com.cyrelix.www.main.model.MarketTabItemModel;
import com.cyrelix.www.main.model.MarketTabListModel;
import com.cyrelix.www.main.ui.MarketFragment;
import com.cyrelix.www.utils.ModelEnum;
import com.cyrelix.www.widget.MyFragmentPagerAdapter;
import com.cyrelix.www.widget.PagerSlidingTabStrip;
import com.cyrelix.www.widget.dialog.CashLoanRefuseDialog;
import com.cyrelix.www.widget.dialog.RedPackageDialog;
import com.framework.core.config.AlaConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Bound to the pager, tab strip and FragmentManager of the screen that built it. visible is an
 * ObservableBoolean, so layouts bound to it update when it changes.
 */
public class SupermarketNewVM implements ViewModel {
    public final ObservableBoolean visible = new ObservableBoolean(false);
    private MyFragmentPagerAdapter pagerAdapter;
    private CashLoanModel loanModel;
    private Context context;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabLayout;
    /**
     * Parallel lists: the name at index i labels the fragment at index i. Both grow only in
     * addMarketTabs and are handed to the pager adapter as the same objects.
     */
    private ArrayList<MarketFragment> fragments = new ArrayList<MarketFragment>();
    private ArrayList<String> tabNames = new ArrayList<String>();
    /**
     * Gates only the rejection dialog; the risk-packet dialog ignores it. Starts true.
     */
    private boolean rejectDialogEnabled = true;

    /**
     * Takes the pager and tab strip from the activity layout's marketInclude section.
     */
    public SupermarketNewVM(Context context, FragmentManager fragmentManager, ActivityCashLoanBinding binding) {
        this.context = context;
        this.viewPager = binding.marketInclude.viewPager;
        this.tabLayout = binding.marketInclude.tabLayout;
        this.fragmentManager = fragmentManager;
    }

    /** The same market in the cash-loan fragment's layout. */
    public SupermarketNewVM(Context context, FragmentManager fragmentManager, FragmentCashLoanBinding binding) {
        this.context = context;
        this.viewPager = binding.includeMarket.viewPager;
        this.tabLayout = binding.includeMarket.tabLayout;
        this.fragmentManager = fragmentManager;
    }

    /**
     * 更新借款状态
     */
    public void refreshLoanState(CashLoanModel loanModel) {
        // Stored before any branch, null included, so later dialog clicks and
        // setRejectDialogEnabled read this latest model.
        this.loanModel = loanModel;
        boolean isLogin = AlaConfig.isLogin();
        if (!isLogin) {
            visible.set(false);
        } else if (loanModel == null || MiscUtils.isEmpty(loanModel.getInRejectLoan()) || ModelEnum.N.getModel().equals(loanModel.getInRejectLoan())) { //被拒限制
            visible.set(false);
        } else {
            // The rejection dialog takes precedence over the direct packet dialog. Example: banner
            // URL present, jump flag Y, packet flag Y and dialog enabled give the refuse dialog
            // now and the packet only after its look click. With the dialog disabled, the packet
            // shows at once.
            if (MiscUtils.isNotEmpty(loanModel.getJumpPageBannerUrl()) && ModelEnum.Y.getModel().equals(loanModel.getJumpToRejectPage()) && rejectDialogEnabled) {
                showRefuseDialog();
            } else if (ModelEnum.Y.getModel().equals(loanModel.getShowRiskPacket())) {
                showRiskPacketDialog();
            }
            visible.set(true);
            // Runs on every visible refresh; repeat responses add only tab names not seen before.
            loadMarketTabs();
        }

    }

  /**
  * 设置拒绝弹窗开关
  */
  public void setRejectDialogEnabled(boolean rejectDialogEnabled) {
    this.rejectDialogEnabled = rejectDialogEnabled;
    // visible is set true only after loanModel was checked non-null, and this condition relies on
    // that before reading the model. Each call with true while visible and the flags match shows
    // the rejection dialog again.
    if (visible.get() && MiscUtils.isNotEmpty(loanModel.getJumpPageBannerUrl()) && ModelEnum.Y.getModel().equals(loanModel.getJumpToRejectPage()) && rejectDialogEnabled) {
      showRefuseDialog();
    }
  }

    /**
     * 初始化ViewPager
     */
    private void initViewPager(){
        // Created once, on the first tab response. Because the adapter holds the same lists, later
        // additions reach it through notifyDataSetChanged.
        pagerAdapter = new MyFragmentPagerAdapter(fragmentManager, fragments, tabNames);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        tabLayout.setViewPager(viewPager);
        // 2 dp converted to pixels for the screen density.
        tabLayout.setIndicatorHeight(DensityUtils.dp2px(2));
    }

    private void loadMarketTabs(){
        // Asynchronous: only the success callback is handled here, so tabs appear when the
        // response arrives.
        RDClient.getService(MainApi.class).getLoanSupermarketTabList().enqueue(new RequestCallBack<MarketTabListModel>() {
            @Override
            public void onSuccess(Call<MarketTabListModel> call, Response<MarketTabListModel> response) {
                List<MarketTabItemModel> tabList = response.body().getTabList();
                addMarketTabs(tabList);
            }
        });
    }

    /**
     * Deduplicates by display name, while each new fragment is built from the alias. Example: a
     * first response A,B and a later B,C give tabs A,B,C with three fragments. A tab whose name
     * was already seen keeps its first fragment, even if its alias changed.
     */
    private void addMarketTabs(List<MarketTabItemModel> list){
        for (MarketTabItemModel tabModel : list){
            String name = tabModel.getName();
            String alias = tabModel.getAlias();
            if (!tabNames.contains(name)) {
                tabNames.add(name);
                MarketFragment fragment = MarketFragment.newInstance(alias);
                fragments.add(fragment);
            }
        }
        if(pagerAdapter == null) {
            initViewPager();
        }else{
            pagerAdapter.notifyDataSetChanged();
        }
        // Loads the selected tab after every batch, including batches that added nothing.
        refreshCurrentTab();
    }

    public void refreshCurrentTab(){
        if(visible.get()) {
            try {
                // With no tabs the current item is 0 and fragments.get throws; the catch logs it
                // and nothing loads.
                int currSelectPosition = viewPager.getCurrentItem();
                MarketFragment fragment = fragments.get(currSelectPosition);
                if(fragment != null && fragment.getViewModel() != null){
                    fragment.getViewModel().loadData();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the live list, so callers see tabs added later.
     */
    public ArrayList<MarketFragment> getFragments(){
        return fragments;
    }

    private void showRefuseDialog() {
        CashLoanRefuseDialog dialog = new CashLoanRefuseDialog(context, R.style.CashLoanDialog);
        // Back presses and outside taps do not dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnLookClickListener(new CashLoanRefuseDialog.OnLookClickListener() {
            @Override
            public void onLookClick() {
                // Re-read at click time, so the packet follows the model from the latest
                // refreshLoanState rather than the model present when the dialog opened.
                if(loanModel != null && ModelEnum.Y.getModel().equals(loanModel.getShowRiskPacket())) {
                    showRiskPacketDialog();
                }
            }
        });
        dialog.show();
    }

    /**
     * 显示风控红包
     */
    public void showRiskPacketDialog(){
        // Built fresh on each call with the RISK_PACKET type string. Its close control is hidden
        // and back or outside taps are disabled below.
        RedPackageDialog redPackageDialog = new RedPackageDialog(context, R.style.TelDialog, "RISK_PACKET");
        redPackageDialog.setCancelable(false);
        redPackageDialog.setCanceledOnTouchOutside(false);
        redPackageDialog.setTitleText("获得拒就赔红包一个");
        redPackageDialog.setCloseVisible(false);
        redPackageDialog.show();
    }
}
