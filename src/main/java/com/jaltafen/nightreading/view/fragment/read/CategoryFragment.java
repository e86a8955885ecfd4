/*
 * Shows a book's chapter list in a ListView and exchanges state with the rest of the reader over
 * RxBus. Chapter lists arrive on the data tag and fill the adapter; a tap posts the tapped
 * position on the item-click tag and highlights that row; the selected tag moves the highlight.
 * The fragment is registered on the bus only while its view exists, so events posted before
 * onCreateView or after onDestroyView do not reach it.
 */
package com.jaltafen.nightreading.view.fragment.read;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.bean.ChapterPageBean;
import com.jaltafen.nightreading.bean.TempBean;
import com.jaltafen.nightreading.bean.book.BookMarkBean;
import com.jaltafen.nightreading.bean.book.ChapterBean2;
import com.jaltafen.nightreading.mvp.view.BookDetailView;
import com.jaltafen.nightreading.view.fragment.LazyFragment;
import com.jaltafen.nightreading_pures.R;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

public class CategoryFragment extends LazyFragment implements BookDetailView {
    @BindView(R.id.read_iv_category)
    ListView mLvCategory;
    private Unbinder unbinder;
    private long categoryId;
    private ChapterCategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_categroy, container, false);
        // Views must be bound before initCategory, which uses mLvCategory.
        unbinder = ButterKnife.bind(this, view);
        initCategory();
        releasePresenters();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mLvCategory, and unregistering stops the subscriptions from calling into
        // the adapter once the view is gone.
        unbinder.unbind();
        RxBus.get().unregister(this);
    }

    private void initCategory() {
        // Registration runs on every onCreateView and is paired with the unregister in
        // onDestroyView, so a recreated view does not register twice.
        RxBus.get().register(this);
        adapter = new ChapterCategoryAdapter();
        mLvCategory.setAdapter(adapter);
        mLvCategory.setFastScrollEnabled(true);
        mLvCategory.setOnItemClickListener((parent, view, position, id) -> {
            // The raw ListView position is sent, 0 for the first row, so receivers have to index
            // the same chapter list the adapter holds.
            RxBus.get().post("EVENT_TYPE_CATEGROY_ITEM_CLICK", position);
            adapter.setSelectedPosition(position);
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getLong gives 0 when ARGS_KEY1 is absent, so categoryId is 0 both then and
            // when there are no arguments at all.
            categoryId = getArguments().getLong("ARGS_KEY1");
        }
    }


    private void releasePresenters() {
    }


    @Override
    protected void onLazyLoad() {
    }

    @Subscribe(tags = @Tag("EVENT_TYPE_CATEGROY_DATA"))
    public void categroyResult(TempBean tempBean) {
        adapter.setItems(tempBean.getList());
    }

    @Subscribe(tags = @Tag("EVENT_TYPE_CATEGROY_SELECTED"))
    public void categroySelsected(Integer selected) {
        // Skips the selection while the list is still empty, for example when the selected event
        // arrives before the data event.
        if (adapter.getCount() > 0) {
            adapter.setSelectedPosition(selected);
        }
    }

    @Override
    public void showChapterPage(ChapterPageBean chapterPageBean) {
    }

    @Override
    public void onBookMarkAdded(Object object) {
    }

    @Override
    public void showChapterList(List<ChapterBean2> chapterBean2s) {
    }

    @Override
    public void onBookMarksDeleted(Object result) {
    }

    public void onLoadComplete() {
    }

    @Override
    public void showBookMarks(List<BookMarkBean> markList) {
    }
}
