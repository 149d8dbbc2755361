/*
 * Loads the user's bills grouped by status and shows them as tabs in a ViewPager. The constructor
 * reads the starting tab from the intent and fetches the bill model behind a loading indicator. On
 * success it builds one BillListFragment per title, all sharing the same MyBillModel. The tab
 * count follows TITLES, so each fragment's type matches its title's position.
 */
package com.cyrelix.www.business.viewmodel;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cyrelix.www.business.BusinessApi;
import com.cyrelix.www.business.model.MyBillModel;
import com.cyrelix.www.business.ui.fragment.BillListFragment;
import com.cyrelix.www.databinding.ActivityAllBillsBinding;
import com.cyrelix.www.widget.ClearableFragmentPagerAdapter;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All the user's bills by status (issued, overdue, not yet issued), one tab each. The extra
 * "stage_bill_id" 1 opens the bills not yet issued, else the issued ones.
 */
public class AllBillsVM extends BaseVM {

    /**
     * Order matters: index i becomes the type given to BillListFragment, 0 issued, 1 overdue, 2
     * not yet issued.
     */
    private static final List<String> TITLES = Arrays.asList("已出账单", "逾期账单", "未出账单");

    private final FragmentManager fragmentManager;
    private final ActivityAllBillsBinding binding;
    private final int initialPage;

    public AllBillsVM(Activity activity, FragmentManager fragmentManager, ActivityAllBillsBinding binding) {
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        // Extra 1 maps to page 2, the bills not yet issued; any other value, including a missing
        // extra read as 0, opens page 0.
        initialPage = activity.getIntent().getIntExtra("stage_bill_id", 0) == 1 ? 2 : 0;
        Call<MyBillModel> call = RDClient.getService(BusinessApi.class).getBillListByStatus();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<MyBillModel>() {
            @Override
            public void onSuccess(Call<MyBillModel> call, Response<MyBillModel> response) {
                showBills(response.body());
            }
        });
    }

    private void showBills(MyBillModel billModel) {
        List<Fragment> fragments = new ArrayList<>();
        for (int type = 0; type < TITLES.size(); type++) {
            fragments.add(BillListFragment.newInstance(type, billModel));
        }
        // A limit of 2 with three pages keeps every tab alive once created, so each keeps its
        // picked bills while swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new ClearableFragmentPagerAdapter(fragmentManager, fragments, TITLES, billModel));
        binding.viewPager.setCurrentItem(initialPage);
    }
}
