/*
 * Shows a paged list of home feed items for a fixed YouTube root URL. The first page comes from
 * ExtractorHelper.getHomeInfo, and later pages come from getMoreHomeItems using the base class's
 * currentNextPage. Views are bound in onCreateView. After that, a click on the floating button
 * scrolls the list to the top, and the search control opens search for the selected service. After
 * each result the button is hidden when the adapter holds no items and shown otherwise.
 */
package com.tortedex.app.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.ServiceHelper;

import io.reactivex.Single;

public class HomeFragment extends BaseListInfoFragment<HomeInfo> {

    @BindView(R.id.floating_action_button)
    FloatingActionButton backToTop;

    @Override
    public void handleResult(HomeInfo result) {
        super.handleResult(result);
        // The adapter is read only after super.handleResult has run, so the check sees whatever
        // that call put in the list.
        if(infoListAdapter.getItemsList().isEmpty()) {
            backToTop.hide();
        } else {
            backToTop.show();
        }
    }

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        ((MainActivity) activity).getAccount();
    }

    @Override
    public Single loadMoreItemsLogic() {
        return ExtractorHelper.getMoreHomeItems(serviceId, "https://www.youtube.com/", currentNextPage);
    }

    @Override
    public Single<HomeInfo> loadResult(boolean forceReload) {
        // forceReload does not change the request; every call asks for the same root URL.
        return ExtractorHelper.getHomeInfo(serviceId, "https://www.youtube.com/");
    }

    @OnClick
    public void onBackToTop() {
        itemsList.scrollToPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding fills backToTop and wires both click handlers, so none of them work before
        // onCreateView has run.
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick
    public void onSearch() {
        // Search opens with an empty query string.
        NavigationHelper.openSearchFragment(
                getFM(),
                ServiceHelper.getSelectedServiceId(activity),
                "");
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // While a load runs, the list is animated with visibility false and a duration of 100.
        AnimationUtils.animateView(itemsList, false, 100);
    }
}
