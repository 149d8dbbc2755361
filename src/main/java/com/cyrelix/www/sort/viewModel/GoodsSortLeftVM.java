/*
 * Drives the left category list of the goods-sort activity: a single request made from the
 * constructor fills the list, pushes the first category to the right fragment, and later taps
 * switch it through onItemClick. It also handles the title bar's back and search buttons in
 * onClick. Unlike GoodsCategoryVM there is no refresh and no loading dialog, and nothing in this
 * class issues the request again.
 */
package com.cyrelix.www.sort.viewModel;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.ActivityGoodsSortBinding;
import com.cyrelix.www.goods.ui.GoodsSearchActivity;
import com.cyrelix.www.sort.GoodsSortApi;
import com.cyrelix.www.sort.adapter.LeftRecycleViewAdapter;
import com.cyrelix.www.sort.model.GoodsSortModel;
import com.cyrelix.www.sort.ui.fragment.SortDetailRightFragment;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.ui.DividerLine;
import com.framework.core.utils.ActivityUtils;
import com.framework.core.vm.ViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsSortLeftVM implements LeftRecycleViewAdapter.LeftTextViewOnClickListener, ViewModel {
    private Activity activity;
    private int selectedIndex = -1;
    private ArrayList<GoodsSortModel.OneLevelListBean> oneLevelList;
    private SortDetailRightFragment rightFragment;

    public GoodsSortLeftVM(FragmentActivity activity, SortDetailRightFragment fragment, ActivityGoodsSortBinding binding) {
        this.activity = activity;
        this.rightFragment = fragment;
        loadCategories(binding, fragment, activity);
    }

    /**
     * The binding and fragment come in as parameters because the callback uses them directly; only
     * the fragment and activity are also kept as fields, for onItemClick and onClick.
     */
    private void loadCategories(ActivityGoodsSortBinding binding, SortDetailRightFragment fragment, FragmentActivity activity) {
        Call<GoodsSortModel> call = RDClient.getService(GoodsSortApi.class).getAllGoodsCategory();
        call.enqueue(new RequestCallBack<GoodsSortModel>() {
            @Override
            public void onSuccess(Call<GoodsSortModel> call, Response<GoodsSortModel> response) {
                GoodsSortModel model = response.body();
                oneLevelList = model.getOneLevelList();
                selectedIndex = 0;

                // The divider is inset on the left and right by dimension resources and drawn in a
                // colour resource, so these sizes change per screen density with the resources.
                DividerLine decoration = new DividerLine();
                decoration.setMarginLeft((int) activity.getResources().getDimension(R.dimen.x18));
                decoration.setMarginRight((int) activity.getResources().getDimension(R.dimen.x14));
                decoration.setColor(ContextCompat.getColor(activity, R.color.color_f6f6f6));
                binding.recyclerView.addItemDecoration(decoration);
                // The third argument, 0, matches the selectedIndex set just above.
                LeftRecycleViewAdapter adapter = new LeftRecycleViewAdapter(activity, oneLevelList, 0, GoodsSortLeftVM.this);
                binding.recyclerView.setAdapter(adapter);
                showCategory(fragment, oneLevelList.get(0));
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Repeated taps on the current row and positions outside the list do nothing; unlike
        // GoodsCategoryVM, no tracking event is sent here.
        if (selectedIndex == position || position <= -1 || position >= oneLevelList.size()) {
            return;
        }
        selectedIndex = position;
        showCategory(rightFragment, oneLevelList.get(position));
    }

    private void showCategory(SortDetailRightFragment fragment, GoodsSortModel.OneLevelListBean bean) {
        fragment.loadCategory(bean);
    }

    /**
     * Back finishes the hosting activity, search opens GoodsSearchActivity, and any other view id
     * is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;

            case R.id.search:
                ActivityUtils.startActivity(GoodsSearchActivity.class);
                break;

            default:
                break;
        }
    }
}
