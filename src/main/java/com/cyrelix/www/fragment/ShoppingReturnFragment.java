/*
 * Shows one of two child fragments in a shared container and switches between them with two
 * radio-button tabs. initView creates both fragments, adds them to the child fragment manager
 * under tags "0" and "1", shows the first, hides the second and then sets initdone. onClick,
 * registered in initData, shows the tapped tab's fragment, hides the other and updates both radio
 * buttons to match. A tap does anything only after initView has set initdone and when
 * ClickLimit.canClick(200) allows it.
 */
package com.cyrelix.www.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.cyrelix.www.R;
import com.cyrelix.www.dao.BaseFragment;
import com.cyrelix.www.network.MQuery;
import com.cyrelix.www.utils.ClickLimit;

public class ShoppingReturnFragment extends BaseFragment implements View.OnClickListener {
    private MQuery mq;
    private View view;
    private FragmentManager fmanger;
    /**
     * Index i of tabIds, radioBtns and fragments refer to the same tab, and index 0 is the tab
     * shown first.
     */
    private int[] tabIds = new int[] { R.id.taobao_return, R.id.mall_return };
    private RadioButton[] radioBtns;
    private Fragment[] fragments;
    /**
     * Set only at the end of initView, so onClick never reaches fmanger or the arrays while they
     * are still null.
     */
    private boolean initdone;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shopping_return, container, false);
        return view;
    }

    @Override
    public void initData() {
        mq = new MQuery(view);
        mq.id(R.id.taobao_return).clicked(this);
        mq.id(R.id.mall_return).clicked(this);
    }

    @Override
    public void initView() {
        // The child manager keeps the two nested fragments tied to this fragment's lifecycle
        // rather than the activity's.
        fmanger = getChildFragmentManager();

        fragments = new Fragment[2];
        // 把一个fragment添加到数组中
        fragments[0] = new TaobaoReturnFragment();
        fragments[1] = new MallReturnFragment();
        //数组初始化
        radioBtns = new RadioButton[tabIds.length];
        radioBtns[0] = (RadioButton) view.findViewById(tabIds[0]);
        radioBtns[1] = (RadioButton) view.findViewById(tabIds[1]);

        //添加事务
        FragmentTransaction ft = fmanger.beginTransaction();
        // Both fragments are added once and afterwards only shown or hidden, so each keeps its
        // view and loaded data across tab switches.
        ft.add(R.id.frag_shop_return, fragments[0], "0");
        ft.add(R.id.frag_shop_return, fragments[1], "1");

        //默认选中第一个
        ft.show(fragments[0]).hide(fragments[1]).commit();
        initdone=true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.taobao_return:
                if(initdone && ClickLimit.canClick(200)){
                    FragmentTransaction ft = fmanger.beginTransaction();
                    ft.show(fragments[0]).hide(fragments[1]).commit();
                    // Both buttons are set explicitly so the checked state always matches the
                    // fragment that was just shown.
                    radioBtns[0].setChecked(true);
                    radioBtns[1].setChecked(false);
                }
                break;
            case R.id.mall_return:
                if(initdone && ClickLimit.canClick(200)){
                    FragmentTransaction ft = fmanger.beginTransaction();
                    ft.show(fragments[1]).hide(fragments[0]).commit();
                    radioBtns[1].setChecked(true);
                    radioBtns[0].setChecked(false);
                }
                break;
        }
    }





}
