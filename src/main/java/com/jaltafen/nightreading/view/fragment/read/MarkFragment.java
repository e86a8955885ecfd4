package com.jaltafen.nightreading.view.fragment.read;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.view.fragment.LazyFragment;
import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.d_2;

/**
 * Declares its bound views, but lazy loading is not implemented.
 */
public class MarkFragment extends LazyFragment implements DataView, d_2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onLazyLoad() {
        // Any lazy load of this fragment throws at runtime.
        throw new AbstractMethodError();
    }
}
