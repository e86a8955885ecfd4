/*
 * Abstract base for mark screens that declares a bound RecyclerView and SmartRefreshLayout and
 * leaves the lazy load to subclasses.
 */
package com.jaltafen.nightreading.view.fragment.read;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.view.fragment.LazyFragment;
import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class MarkFragment extends LazyFragment implements DataView, OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onLazyLoad() {
        // Any subclass that does not override onLazyLoad fails here with AbstractMethodError when
        // the lazy load fires.
        throw new AbstractMethodError();
    }
}
