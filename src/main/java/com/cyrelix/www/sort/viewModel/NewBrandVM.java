/*
 * Builds and drives a brand list screen: a header row followed by one row per letter group of
 * brands. The data is fetched from the server, reloaded by pull-down refresh, and navigated by
 * tapping a letter in a side index. requestBrandList posts the request, and on success
 * fillBrandList rebuilds items as the header plus the sorted, non-empty groups. It also keeps
 * those groups in brandList, so group i sits at adapter row i + 1. A letter tap looks up that
 * index and calls scrollToBrand. When the target is below the screen, scrollToBrand jumps to it
 * and sets pendingScroll so the scroll listener finishes aligning it to the top. selectItemView
 * picks each row's layout by the type stored in the item.
 */
package com.cyrelix.www.sort.viewModel;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentNewbrandBinding;
import com.cyrelix.www.main.model.ItemDataExtra;
import com.cyrelix.www.sort.GoodsSortApi;
import com.cyrelix.www.sort.model.NewBrandListModel1;
import com.cyrelix.www.sort.model.NewBrandListModel1.AllBrandInfoBean;
import com.cyrelix.www.widget.LetterView;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class NewBrandVM extends BaseRecyclerViewVM<NewBrandItemVM> {

    /**
     * Row types stored in each item's data pair. selectItemView maps TYPE_TOP to the header layout
     * and TYPE_ALL to a brand group layout; an item with any other type gets no layout set.
     */
    static final int TYPE_TOP = 0;
    static final int TYPE_ALL = 1;

    private FragmentActivity activity;
    private LinearLayoutManager layoutManager;
    private FragmentNewbrandBinding binding;
    /**
     * Last response body. The letter index ignores taps until it holds at least one group.
     */
    private NewBrandListModel1 brandListModel;
    /**
     * Groups from the last response, sorted by key with empty groups removed, so index i matches
     * adapter row i + 1.
     */
    private List<AllBrandInfoBean> brandList;

    private boolean isLoaded;
    /**
     * Set when scrollToBrand jumped downward and the final alignment is still owed to onScrolled;
     * targetPosition holds the adapter row to align.
     */
    private boolean pendingScroll;

    private int targetPosition;

    @Override
    protected void selectItemView(ItemView itemView, int position, NewBrandItemVM item) {
        // 27: data binding variable id of the item
        if (item.dataPair.getType() == TYPE_TOP) {
            itemView.set(27, R.layout.item_newbrand_top);
        } else if (item.dataPair.getType() == TYPE_ALL) {
            itemView.set(27, R.layout.item_newbrand_all);
        }
    }

    public NewBrandVM(FragmentActivity activity, FragmentNewbrandBinding binding) {
        this.activity = activity;
        this.binding = binding;
        if(layoutManager == null) {
            layoutManager = new LinearLayoutManager(activity);
            binding.recyclerView.setLayoutManager(layoutManager);
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestBrandList();
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pendingScroll) {
                    // Cleared before scrolling, so the scrollBy below, which itself triggers
                    // onScrolled, does not align a second time.
                    pendingScroll = false;
                    // n is the target's index among attached children. If the layout placed the
                    // target outside them, no correction is made.
                    int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < binding.recyclerView.getChildCount()) {
                        int top = binding.recyclerView.getChildAt(n).getTop();
                        binding.recyclerView.scrollBy(0, top);
                    }
                }
            }
        });

        binding.letterView.setListener(
                new LetterView.LetterOnClickListener() {
                    @Override
                    public void onLetterClick(int position, char onClickChar) {
                        String s = String.valueOf(onClickChar);
                        if (brandListModel == null ||
                                brandListModel.getAllBrandInfo() == null ||
                                brandListModel.getAllBrandInfo().size() == 0) {
                            return;
                        }
                        // '#' stands for the top of the list, so it scrolls to the header row.
                        if (s.equalsIgnoreCase("#")) {
                            binding.recyclerView.scrollToPosition(0);
                            return;
                        }
                        if(MiscUtils.isNotEmpty(brandList)) {
                            // The first group whose key matches the letter, ignoring case, wins.
                            // Its row is i + 1 because the header takes row 0: with keys A, C, D,
                            // a tap on 'c' scrolls to row 2. A letter with no group does nothing.
                            for (int i = 0; i < brandList.size(); i++) {
                                String key = brandList.get(i).getKey();
                                if (s.equalsIgnoreCase(key)) {
                                    scrollToBrand(i + 1);
                                    break;
                                }
                            }
                        }
                    }
                }
        );
    }

    public void requestBrandList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tag", "brandChal");
        Call<NewBrandListModel1> call = RDClient.getService(GoodsSortApi.class)
                .getAllBrandList(jsonObject);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<NewBrandListModel1>() {
            @Override
            public void onSuccess(Call<NewBrandListModel1> call, Response<NewBrandListModel1> response) {
                // The refresh indicator is stopped on both outcomes. A null body leaves the
                // current rows in place.
                binding.refreshLayout.finishRefresh();
                brandListModel = response.body();
                if (brandListModel != null) {
                    fillBrandList(brandListModel);
                }
            }

            @Override
            public void onFailure(Call<NewBrandListModel1> call, Throwable t) {
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void fillBrandList(NewBrandListModel1 newBrandListModel) {
        // The header row is added even when no groups come back, so a successful load always
        // yields at least one row.
        items.clear();
        ItemDataExtra dataExtra = new ItemDataExtra(newBrandListModel, TYPE_TOP);
        NewBrandItemVM brandItemVM = new NewBrandItemVM(dataExtra, activity);
        items.add(brandItemVM);

        if(MiscUtils.isNotEmpty(newBrandListModel.getAllBrandInfo())) {
            brandList = newBrandListModel.getAllBrandInfo();

            // Sorts in place with String.compareTo on the keys, which is case-sensitive, so "Z"
            // sorts before "a".
            Collections.sort(brandList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareKeys((AllBrandInfoBean)o1, (AllBrandInfoBean)o2);
                }

                public int compareKeys(AllBrandInfoBean o1, AllBrandInfoBean o2) {
                    return o1.getKey().compareTo(o2.getKey());
                }
            });

            // groups without brands are dropped
            Iterator<AllBrandInfoBean> it = brandList.iterator();
            while (it.hasNext())
            {
                AllBrandInfoBean bean = it.next();
                if (MiscUtils.isNotEmpty(bean.getBrandsList())) {
                    ItemDataExtra extra = new ItemDataExtra(bean, TYPE_ALL);
                    NewBrandItemVM newBrandItemVM = new NewBrandItemVM(extra, activity);
                    items.add(newBrandItemVM);
                } else {
                    // Removing through the iterator keeps brandList in step with the rows added
                    // above, which the letter lookup's i + 1 mapping relies on.
                    it.remove();
                }
            }
        }
    }

    private void scrollToBrand(int position) {
        targetPosition = position;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        System.out.println(firstItem + "  " + lastItem);
        // Example with rows 3 to 8 visible: a target of 2 or 3 uses scrollToPosition, 5 is raised
        // to the top edge, and 10 takes the deferred path.
        if (position <= firstItem) {
            binding.recyclerView.scrollToPosition(position);
        } else if (position <= lastItem){
            // position - firstItem converts the adapter row to its index among attached children.
            // Scrolling by that child's top offset lifts it to the list's top edge.
            int top = binding.recyclerView.getChildAt(position - firstItem).getTop();
            binding.recyclerView.scrollBy(0, top);
        } else {
            // target is below the visible range: scroll it into view, align it in onScrolled
            binding.recyclerView.scrollToPosition(position);
            pendingScroll = true;
        }
    }
}
