package com.jalnedor.ss.xz.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every section. Its view is made by createView, then initView, initListener and
 * requestServerData run in that order. The waiting indicator is the hosting BaseActivity's.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = createView(inflater, container, savedInstanceState);
        initView();
        initListener();
        requestServerData();
        return rootView;
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void requestServerData();

    protected void baseShowWaiting() {
        ((BaseActivity) getActivity()).baseShowWaiting();
    }

    protected void baseDismissWaiting() {
        ((BaseActivity) getActivity()).baseDismissWaiting();
    }
}
