/*
 * A search page that binds a new SearchVM each time it becomes visible. initViewModel focuses the
 * search box, and every resume clears its text so the page opens empty.
 */
package com.cyrelix.www.main.ui;

import com.cyrelix.www.R;
import com.cyrelix.www.databinding.FragmentSearchBinding;
import com.cyrelix.www.main.viewmodel.SearchVM;
import com.framework.core.config.AlaBaseFragment;

public class SearchFragment extends AlaBaseFragment<FragmentSearchBinding>{

	@Override
	public String getStatName() {return "搜呗片段";
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_search;
	}

	@Override
	protected void onUserVisible() {
		binding.setViewModel(new SearchVM(this));
	}

	@Override
	protected void initViewModel() {
		super.initViewModel();
		// In touch mode, requestFocus only takes focus when the view is focusable in touch mode,
		// so this comes first.
		binding.searchEdit.setFocusableInTouchMode(true);
		binding.searchEdit.setFocusable(true);
		binding.searchEdit.requestFocus();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.searchEdit.setText("");
	}
}
