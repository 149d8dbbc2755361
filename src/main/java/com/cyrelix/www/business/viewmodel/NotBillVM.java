/*
 * Backs a fragment that shows unbilled bills as one flat list. bindBills sets the empty or content
 * state from the total money. It then adds a year header row followed by that year's bill rows.
 * When there are no bills, it loads advertisements into the same list instead. selectItemView maps
 * each row's type to its layout, and the click handlers open related screens while passing the
 * "stage_jump" extra along.
 */
package com.cyrelix.www.business.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrelix.www.HTML5WebView;
import com.cyrelix.www.R;
import com.cyrelix.www.business.model.BillsModel;
import com.cyrelix.www.business.ui.SettleAdvancedActivity;
import com.cyrelix.www.databinding.FragmentNotBillBinding;
import com.cyrelix.www.main.model.BannerModel;
import com.cyrelix.www.utils.BannerClickUtils;
import com.framework.core.config.AlaConfig;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class NotBillVM extends BaseRecyclerViewVM<NotBillItemVM> {
    /**
     * Starts as true and is not changed in this class.
     */
    public final ObservableBoolean loadingVisible = new ObservableBoolean(true);
    public final ObservableBoolean emptyVisible = new ObservableBoolean();
    public final ObservableBoolean contentVisible = new ObservableBoolean();
    public final ObservableField<String> moneyText = new ObservableField<>();

    private Fragment fragment;
    public FragmentNotBillBinding binding;

    public NotBillVM(Fragment fragment, FragmentNotBillBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    protected void selectItemView(ItemView itemView, int i, NotBillItemVM item) {
        if (item.getType() == NotBillItemVM.TYPE_HEAD) {
            // Every row layout binds to the same variable id, 26, and only the layout differs by
            // type; a type without a branch here gets no layout.
            itemView.set(26, R.layout.recyclerview_not_bill_item_head);
        } else if (NotBillItemVM.TYPE_BILL == item.getType()) {
            itemView.set(26, R.layout.recyclerview_not_bill_item);
        } else if (NotBillItemVM.TYPE_AD_TITLE == item.getType()) {
            itemView.set(26, R.layout.textview_ad_title);
        } else if (NotBillItemVM.TYPE_AD_ITEM == item.getType()) {
            itemView.set(26, R.layout.recyclerview_ad_item);
        }
    }

    /**
     * 未出账单数据渲染
     */
    public void bindBills(BillsModel billsModel, int bgColor, int textColor) {
        // The money is compared exactly with 0d; zero shows the empty state and skips setting
        // moneyText.
        if (0d == billsModel.getMoney()) {
            emptyVisible.set(true);
            contentVisible.set(false);
        } else {
            emptyVisible.set(false);
            contentVisible.set(true);
            moneyText.set("" + billsModel.getMoney());
        }

        List<BillsModel.BillListBean> billList = billsModel.getBillList();

        // Advertisements are loaded only when the bill list is empty, so bills and advertisements
        // never share the list from one call.
        if (MiscUtils.isEmpty(billList)) {
            loadAdBanners(bgColor, textColor);
        } else {
            // Rows are appended to items without clearing it first; for one year with two bills,
            // that adds three rows: the header, then the two bills.
            for (BillsModel.BillListBean billListBean : billList) {
                items.add(new NotBillItemVM(billListBean, fragment.getActivity()));
                for (BillsModel.BillListBean.BillsBean bill : billListBean.getBills()) {
                    items.add(new NotBillItemVM(bill, fragment.getActivity()));
                }
            }
        }
    }

    /**
     * 账单预支
     */
    public void onSettleAdvancedClick(View v) {
        Intent intent = new Intent();
        // Passes the incoming "stage_jump" extra on so the next screen receives it unchanged.
        intent.putExtra("stage_jump", fragment.getActivity().getIntent().getStringExtra("stage_jump"));
        ActivityUtils.startActivity(SettleAdvancedActivity.class, intent);
    }

    /**
     * 帮助
     */
    public void onHelpClick(View v) {
        String baseUrl = AlaConfig.getInstance().getBaseUrl();
        // The help page URL is the configured base URL followed by a fixed path and query string.
        String bishu = baseUrl + "fanbei-web/app/help?tab=third&lis=whatisahead";
        Intent intent = new Intent();
        intent.putExtra("urlString", bishu);
        intent.putExtra("title", v.getContext().getResources().getString(R.string.settle_advanced_title_what));
        ActivityUtils.startActivity(HTML5WebView.class, intent);
    }

    /**
     * 广告数据加载
     */
    private void loadAdBanners(final int r, final int g) {
        // The load is asynchronous, so advertisement rows appear after bindBills has returned.
        BannerClickUtils.loadAds(BannerClickUtils.AD_TYPE_NOT_BILL, new BannerClickUtils.ADdataListener() {
            @Override
            public void onDataLoaded(List<BannerModel> data, int type) {
                // An empty result adds nothing, not even the title row.
                if (data.size() != 0) {
                    items.add(new NotBillItemVM(fragment.getActivity()));
                    for (int i = 0; i < data.size(); i++) {
                        // Positions start at 1, so three banners are added as the title row
                        // followed by positions 1, 2 and 3.
                        items.add(new NotBillItemVM(fragment.getActivity(), data.get(i), r, g, i + 1));
                    }
                }
            }
        }, BannerClickUtils.AD_PAGE_NOT_BILL);
    }
}
