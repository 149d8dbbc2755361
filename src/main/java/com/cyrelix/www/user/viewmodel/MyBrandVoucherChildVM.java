/*
 * Pages through the user's BRAND-type coupons for one status tab. loadData posts the status chosen
 * by index from MyTicketsChildVM.STATUSES with the current pageNo. On success, page 1 replaces
 * items and later pages append, totalCount is taken from the reply, and the title shows either the
 * empty text or the count. The pull-to-refresh listener advances pageNo and loads again only when
 * no page is loading and fewer items are held than totalCount. loadData must be called once from
 * outside to fetch the first page.
 */
package com.cyrelix.www.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.CouponListItemVM;
import com.cyrelix.www.databinding.FragmentMyTicketsBrandListBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.MyTicketListModel;
import com.cyrelix.www.user.model.MyTicketModel;
import com.cyrelix.www.user.ui.fragment.MyBrandVoucherFragment;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's brand vouchers (index as in MyTicketsChildVM: 0 usable, 1 used, 2 expired), under a
 * title with their count; the footer shows while a page loads.
 */
public class MyBrandVoucherChildVM extends BaseRecyclerViewVM<CouponListItemVM> {

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * True while a request is out. onLoadMore checks it, so a load-more does not start a second
     * request.
     */
    public final ObservableBoolean loading = new ObservableBoolean();
    /** The list shows. */
    public final ObservableBoolean empty = new ObservableBoolean(true);
    public final int listVisibility = View.VISIBLE;
    private final MyBrandVoucherFragment fragment;
    private final int index;
    /**
     * Next page to request. It starts at 1, and only onLoadMore advances it.
     */
    private int pageNo = 1;
    /**
     * The total from the last reply. It is 0 before any reply, so no load-more happens until the
     * first page arrives.
     */
    private int totalCount;

    public MyBrandVoucherChildVM(MyBrandVoucherFragment fragment, int index, FragmentMyTicketsBrandListBinding binding) {
        this.fragment = fragment;
        this.index = index;
        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onLoadMore() {
                // For example, with 10 items held and totalCount 25, page 2 is requested; once 25
                // items are held, it stops.
                if (!loading.get() && items.size() < totalCount) {
                    pageNo++;
                    loadData();
                }
            }
        });
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, CouponListItemVM item) {
        itemView.set(26, R.layout.list_item_coupon);
    }

    public void loadData() {
        JSONObject params = new JSONObject();
        // index must be 0 to 2 to stay within STATUSES.
        params.put("status", MyTicketsChildVM.STATUSES[index]);
        params.put("type", "BRAND");
        params.put("pageNo", pageNo);
        loading.set(true);
        RDClient.getService(UserApi.class).getMineCouponList(params).enqueue(new RequestCallBack<MyTicketListModel>() {
            @Override
            public void onSuccess(Call<MyTicketListModel> call, Response<MyTicketListModel> response) {
                loading.set(false);
                // Uses the page number echoed in the reply: page 1 or lower clears old rows, and
                // later pages append to them.
                if (response.body().getPageNo() <= 1) {
                    items.clear();
                }
                totalCount = response.body().getTotalCount();
                if (response.body().getCouponList() != null) {
                    for (MyTicketModel model : response.body().getCouponList()) {
                        items.add(new CouponListItemVM(fragment.getActivity(), model, index, false));
                    }
                }
                // The title uses the server total, not the rows held. With 10 of 25 loaded, the
                // count shown is 25.
                title.set(totalCount == 0 ? fragment.getString(R.string.my_brand_voucher_empty)
                        : fragment.getString(R.string.my_brand_voucher_count, totalCount));
            }

            @Override
            public void onFailure(Call<MyTicketListModel> call, Throwable t) {
                super.onFailure(call, t);
                // Runs after the base failure handling and clears the flag so the footer hides.
                loading.set(false);
            }
        });
    }
}
