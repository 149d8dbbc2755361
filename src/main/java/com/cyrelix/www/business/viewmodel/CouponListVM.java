/*
 * Shows the coupons that apply to one purchase as a paged list, and lets the user back out without
 * choosing one. The constructor reads the goods amount, goods id and any coupon already chosen
 * from the launching intent. It wires pull-to-refresh to reload page 1 and load-more to request
 * the next page, then starts a first load. Each load posts actualAmount, goodsId and pageNo to the
 * SteadBuy coupon endpoint, and the reply either sets the empty state with a retry click or
 * appends one row per coupon. pageNo is shared by refresh, load-more, retry and the reply handler,
 * which overwrites it with the page the server reports.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.model.CouponListItemModel;
import com.cyrelix.www.business.ui.CouponListActivity;
import com.cyrelix.www.databinding.ActivityCouponListBinding;
import com.cyrelix.www.steadbuy.SteadBuyApi;
import com.cyrelix.www.user.model.MyTicketListModel;
import com.cyrelix.www.user.model.MyTicketModel;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.entity.ModelState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class CouponListVM extends BaseRecyclerViewVM<CouponListItemVM>{

    private List<CouponListItemModel> couponModels;
    private Activity activity;
    private ActivityCouponListBinding binding;
    private MyTicketModel selectedTicket;
    private int pageNo = 1;
    /**
     * Holds the size of the most recent non-empty reply's coupon list, not the total rows shown:
     * after page 1 brings 10 coupons and page 2 brings 3, it is 3 while items holds 13.
     */
    public int couponCount = 0;
    private String goodsAmount;
    private String goodsId;
    /**
     * Load-more passes no RefreshLayout to the request callback, while pull-to-refresh passes the
     * layout that triggered it.
     */
    public final ViewBindingAdapter.PullToRefreshListener pullToRefreshListener = new ViewBindingAdapter.PullToRefreshListener() {
        @Override
        public void onLoadMore() {
            // pageNo is raised before the request so the query asks for the next page; if the
            // server reports a different page number, the reply handler adopts that value.
            pageNo++;
            loadCouponList(null, goodsAmount,goodsId);
        }
    };

    public CouponListVM(CouponListActivity activity, ActivityCouponListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // This is null when no coupon was chosen before, and that decides whether cancelButton starts
        // enabled.
        this.selectedTicket = (MyTicketModel) this.activity.getIntent().getSerializableExtra("coupon_select_data");
        // The refresh is requested with a 100 ms delay, and its listener, set just below, resets
        // pageNo to 1 before loading, so a refresh restarts the list from the first page.
        binding.refreshLayout.autoRefresh(100);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener(){

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                CouponListVM.this.loadCouponList(refreshlayout, goodsAmount,goodsId);
            }
        });

        // The goods amount and id are kept in fields because the refresh, load-more and retry
        // paths all reload with them rather than reading the intent again.
        goodsAmount = this.activity.getIntent().getStringExtra("goods_amount");
        goodsId = this.activity.getIntent().getStringExtra("goods_id");

        // This direct call uses pageNo's starting value of 1.
        loadCouponList(null, goodsAmount,goodsId);

        // cancelButton is enabled only when a coupon came in with the intent.
        if (selectedTicket != null) {
            this.binding.cancelButton.setEnabled(true);
        }else {
            this.binding.cancelButton.setEnabled(false);
        }

    }

    @Override
    public void selectItemView(ItemView itemView, int position, CouponListItemVM item) {
        // Every coupon row uses the same layout, bound under the same variable id.
        itemView.set(26, R.layout.list_item_coupon);
    }

    /**
     * The goodsAmount and goodsId parameters shadow the fields of the same name, and the retry
     * clicks below reuse these parameter values; pageNo is read from the field each time a request
     * is built.
     */
    private void loadCouponList(final RefreshLayout layout,final String goodsAmount,final String goodsId) {
        JSONObject params = new JSONObject();
        params.put("actualAmount", goodsAmount);
        params.put("goodsId", goodsId);
        params.put("pageNo", pageNo);
        RequestCallBack<MyTicketListModel> requestCallBack =
            new RequestCallBack<MyTicketListModel>(layout) {
            @Override
            public void onSuccess(Call<MyTicketListModel> call, Response<MyTicketListModel> response) {
                //解析数据
                if (response.body() == null) {
                    // A reply with no body sets the empty text and a retry click, and that retry
                    // sends the pageNo current at click time, not necessarily page 1.
                    CouponListVM.this.emptyState.setModelViewClick(new ModelState.ModelViewClick() {
                        @Override
                        public void onClick(View v) {
                            loadCouponList(null, goodsAmount,goodsId);
                        }
                    });
                    CouponListVM.this.emptyState.setEmptyText(
                        activity.getResources().getString(R.string.stead_buy_coupon_list_empty));
                } else if(response.body().getCouponList() == null){
                    CouponListVM.this.emptyState.setModelViewClick(new ModelState.ModelViewClick() {
                        @Override
                        public void onClick(View v) {
                            loadCouponList(null, goodsAmount,goodsId);
                        }
                    });
                    CouponListVM.this.emptyState.setEmptyText(
                        activity.getResources().getString(R.string.stead_buy_coupon_list_empty));
                }else {
                    // Loading and empty views are hidden only for a reply that carries a coupon
                    // list; the two empty branches above leave their visibility as it was.
                    if (CouponListVM.this.loadingState.isVisible()) {
                        CouponListVM.this.loadingState.setVisible(false);
                    }
                    CouponListVM.this.emptyState.setVisible(false);
                    // The server's page number replaces the local one. A reply for page 1 runs clearItems()
                    // before its coupons are appended, and later pages are appended after it.
                    pageNo = response.body().getPageNo();
                    if (pageNo == 1) {
                        CouponListVM.this.clearItems();
                    }
                    for(MyTicketModel m : response.body().getCouponList()) {
                        CouponListVM.this.items.add(
                            new CouponListItemVM(activity, m, 0, true));
                    }

                    // The check covers all accumulated items, so it fires only when no rows exist
                    // at all, for example a page-1 reply with an empty list; an empty later page
                    // keeps the earlier rows and sets no empty text.
                    if (MiscUtils.isEmpty(CouponListVM.this.items)) {
                        CouponListVM.this.emptyState.setModelViewClick(new ModelState.ModelViewClick() {
                            @Override
                            public void onClick(View v) {
                                loadCouponList(null, goodsAmount,goodsId);
                            }
                        });
                        CouponListVM.this.emptyState.setEmptyText(
                            activity.getResources().getString(R.string.stead_buy_coupon_list_empty));

                    }else {
                        couponCount = response.body().getCouponList().size();
                    }
                }
            }
        };
        // enqueue is asynchronous, so the constructor returns before any rows exist and onSuccess
        // runs later.
        RDClient.getService(SteadBuyApi.class).getAgencyCouponList(params).enqueue(requestCallBack);
    }

    /**
     * Finishes with a result that sets the cancel flag to true and carries an empty string as the
     * coupon result.
     */
    public void onCancelClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("coupon_list_data_cancel", true);
        intent.putExtra("coupon_list_data_result", "");
        ActivityUtils.finishWithResult(activity, intent);
    }
}
