/*
 * Shows one channel's level-1 categories as a three-column grid. newInstance stores the channel
 * number in the arguments, and onCreate reads it back. onLazyLoad asks the inherited
 * secondPresenter for that channel's categories, onResult fills the adapter, and a tap on a cell
 * builds a SearchParam and opens that category's book list. The Butter Knife binding made in
 * onCreateView is released in onDestroyView.
 */
package com.jaltafen.nightreading.view.fragment.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.book.BookTypeOne;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.fragment.LazyFragment;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Category grid of one channel on the 分类 tab; a category opens its book list.
 */
public class SubTypeFragment extends LazyFragment implements DataView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    private SubTypeAdapter adapter;

    /**
     * This stays 0 when the fragment was created without arguments. A value of 0 matches none of
     * the channels, and the adult flag is set only for 4.
     */
    private int category;

    /**
     * Keeps the channel under "ARGS_KEY1": 1 精选, 2 男频, 3 女频 and 4 肉文, as on the book city.
     */
    public static SubTypeFragment newInstance(int category) {
        SubTypeFragment subTypeFragment = new SubTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARGS_KEY1", category);
        subTypeFragment.setArguments(bundle);
        return subTypeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing.
            category = getArguments().getInt("ARGS_KEY1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sub_type, container, false);
        unbinder = ButterKnife.bind(this, root);
        adapter = new SubTypeAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        return root;
    }

    @Override
    protected void onLazyLoad() {
        // The channel number is sent exactly as it was stored, so the presenter must understand
        // the same 1 to 4 values.
        secondPresenter.loadTypes(category);
    }

    /**
     * Receives the level-1 categories of this channel.
     */
    @Override
    public void onResult(Object data) {
        // Any result that is not a List is ignored. The cast is unchecked, so the elements must
        // really be BookTypeOne, or convert will fail later.
        if (data instanceof List) {
            adapter.setNewData((List<BookTypeOne>) data);
        }
    }

    /**
     * Opens the book list of the category; the adult channel keeps its adult-only flag, as the
     * book city's buttons do.
     */
    private void openCategory(BookTypeOne typeOne) {
        SearchParam searchParam = new SearchParam();
        searchParam.setDict_id_1(typeOne.getId());
        // Channel 4 marks the search as adult-only. Every other channel leaves the SearchParam
        // default unchanged.
        if (category == 4) {
            searchParam.setIs_sexy(1);
        }
        AppHelper.openCategoryList(getActivity(), typeOne.getName(), true, searchParam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound RecyclerView field. The adapter keeps its data until a new view is
        // created.
        unbinder.unbind();
    }

    class SubTypeAdapter extends BaseQuickAdapter<BookTypeOne, BaseViewHolder> {

        public SubTypeAdapter() {
            super(R.layout.item_sub_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookTypeOne item) {
            AppHelper.loadImage(mContext, item.getPicture_url(), helper.getView(R.id.iv_type));
            helper.setText(R.id.tv_type_name, item.getName());
            // The listener is set again on every bind, so a recycled cell always opens the item it
            // currently shows.
            helper.itemView.setOnClickListener(v -> openCategory(item));
        }
    }
}
