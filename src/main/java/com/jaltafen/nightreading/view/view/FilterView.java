/*
 * Builds a three-row search filter panel: a category row (tvDefaultCategory plus four category
 * tabs) that also drives a horizontal type list and sub-type list, a row for is_finished, and a
 * horizontally scrolling row for hot flag and sort order. Each tap in onViewClicked updates the
 * selected look of its row through setStateLine1, setStateLine2 or setStateLine3, then writes
 * matching values into the shared SearchParam and into a FilterInitBean that records row indices,
 * the type list and the scroll offset. Both objects are then reported to the SearchFilterListener.
 * setViewSetting replays a saved FilterInitBean onto the views, setSearchParam adopts an outside
 * SearchParam, and setSubTypeList fills the sub-type row from BookTypeTwo items. Type lists for
 * the four category tabs are built lazily from a JSON asset and cached per tab.
 */
package com.jaltafen.nightreading.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltafen.nightreading.bean.FilterInitBean;
import com.jaltafen.nightreading.bean.FilterTypeBean;
import com.jaltafen.nightreading.bean.book.BookTypeTwo;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zy.core.utils.AssetsReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilterView extends RelativeLayout {

    /**
     * Callback pair fired together, search parameters first, at the end of every handled click in
     * onViewClicked.
     */
    public interface SearchFilterListener {
        void onSearchParamChanged(SearchParam searchParam);

        void onFilterInitChanged(FilterInitBean filterInitBean);
    }

    /**
     * Dereferenced without a null check in onViewClicked, so setSearchFilterLisnter must be called
     * before the user can tap any filter.
     */
    SearchFilterListener listener;

    /**
     * Binds one type chip per FilterTypeBean.TypeBean; the bean's selected flag is the only source
     * of the chip's selected state.
     */
    class TypeAdapter extends BaseQuickAdapter<FilterTypeBean.TypeBean, BaseViewHolder> {
        final FilterView filterView = FilterView.this;

        /**
         * Shares the item layout with SubTypeAdapter, so both rows render chips the same way.
         */
        public TypeAdapter() {
            super(R.layout.item_filter_type_sub_type);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterTypeBean.TypeBean typeBean) {
            TextView tvItem = baseViewHolder.getView(R.id.tv_item);
            tvItem.setText(typeBean.getTypeName());
            // Both branches are needed because holders are recycled: a chip reused from a selected
            // bean must be cleared explicitly.
            if (typeBean.isSelected()) {
                tvItem.setSelected(true);
            } else {
                tvItem.setSelected(false);
            }
            // A fresh listener is built on every bind so it always refers to the bean currently
            // shown in this holder.
            baseViewHolder.itemView.setOnClickListener(new TypeClickListener(this,typeBean));
        }


    }

    /**
     * Same binding scheme as TypeAdapter, but for FilterTypeBean.SuTypeBean items in the sub-type
     * row.
     */
    class SubTypeAdapter extends BaseQuickAdapter<FilterTypeBean.SuTypeBean, BaseViewHolder> {
        final FilterView filterView = FilterView.this;

        public SubTypeAdapter() {
            super(R.layout.item_filter_type_sub_type);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterTypeBean.SuTypeBean suTypeBean) {
            TextView textView = baseViewHolder.getView(R.id.tv_item);
            textView.setText(suTypeBean.getSubTypeName());
            if (suTypeBean.isSelected()) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            // Rebuilt on each bind for the same reason as in TypeAdapter: recycled holders must
            // not keep a previous bean.
            baseViewHolder.itemView.setOnClickListener(new SubTypeClickListener(this, suTypeBean));
        }
    }


    @BindView(R.id.tv_download_times)
    TextView tvDownloadTimes;
    @BindView(R.id.tv_like_sum)
    TextView tvLikeSum;
    @BindView(R.id.tv_read_times)
    TextView tvReadTimes;
    @BindView(R.id.tv_category)
    TextView tvDefaultCategory;
    @BindView(R.id.tv_jinping)
    TextView tvJinping;
    @BindView(R.id.tv_nanping)
    TextView tvNanping;
    @BindView(R.id.tv_nvping)
    TextView tvNvping;
    @BindView(R.id.tv_rouwen)
    TextView tvRouwen;
    @BindView(R.id.tv_default_lianzai_wanjie)
    TextView tvDefaultLianzaiWanjie;
    @BindView(R.id.tv_is_lianzai)
    TextView tvIsLianzai;
    @BindView(R.id.tv_is_wanjie)
    TextView tvIsWanjie;
    @BindView(R.id.tv_default_remen)
    TextView tvDefaultRemen;
    @BindView(R.id.tv_remen)
    TextView tvRemen;
    @BindView(R.id.tv_zuixin)
    TextView tvZuixin;
    @BindView(R.id.tv_text_sum)
    TextView tvTextSum;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_subtype)
    RecyclerView rvSubtype;
    @BindView(R.id.hsc_view)
    HorizontalScrollView hscView;
    @BindView(R.id.hs_line1)
    View hsLine1;
    @BindView(R.id.view_line_hs)
    View viewLinehs;
    @BindView(R.id.view_line_rv_type)
    View viewLineType;
    @BindView(R.id.view_line_rv_subtype)
    View viewLineSubType;
    /**
     * Created in initAdapters; any call that reaches typeAdapter or subTypeAdapter before initView
     * has run would fail.
     */
    private TypeAdapter typeAdapter;
    SubTypeAdapter subTypeAdapter;
    /**
     * Whole parsed asset, one FilterTypeBean per category tab, filled on the first loadTypes call
     * and reused afterwards.
     */
    private List<FilterTypeBean> typeList;
    /**
     * Per-tab caches built on first tap; the same list instance is handed to the adapter and to
     * filterInitBean on every later tap of that tab.
     */
    private List<FilterTypeBean.TypeBean> jinpingTypes;
    private List<FilterTypeBean.TypeBean> nanpingTypes;
    private List<FilterTypeBean.TypeBean> nvpingTypes;
    private List<FilterTypeBean.TypeBean> rouwenTypes;


    /**
     * Snapshot of the panel state (row indices, type list, scroll offset) that is mutated in place
     * and passed out through onFilterInitChanged.
     */
    FilterInitBean filterInitBean;
    /**
     * Single list reused by setSubTypeList: it is cleared and refilled each call, then passed to
     * the sub-type adapter again.
     */
    private List<FilterTypeBean.SuTypeBean> subTypes = new ArrayList<>();
    /**
     * Request parameters mutated in place on each click; setSearchParam can replace this instance
     * with one supplied by the caller.
     */
    SearchParam searchParam;
    Context context;

    public void setSearchFilterLisnter(SearchFilterListener listener) {
        this.listener = listener;
    }


    /**
     * Only the is_finished row is synced here: value 1 selects tvIsWanjie (state 2), value 2
     * selects tvIsLianzai (state 1), and any other value leaves the row's current selection as it
     * is.
     */
    public void setSearchParam(SearchParam searchParam) {
        this.searchParam = searchParam;
        if (1 == this.searchParam.getIs_finished()) {
            setStateLine2(2);
        } else if (2 == searchParam.getIs_finished()) {
            setStateLine2(1);
        }
    }

    /**
     * Takes a View visibility constant and applies it to the sub-type list and its divider
     * together.
     */
    private void setSubTypeVisible(int i) {
        rvSubtype.setVisibility(i);
        viewLineSubType.setVisibility(i);
    }


    /**
     * Restores a saved snapshot onto the views; a null snapshot skips all view updates.
     */
    public void setViewSetting(FilterInitBean filterInitBean) {
        if (filterInitBean != null) {
            int line1 = filterInitBean.getLine1();
            int line2 = filterInitBean.getLine2();
            int line3 = filterInitBean.getLine3();
            // Indices outside 0..4 match no case and leave the category row untouched;
            // setStateLine1 would also ignore them.
            switch (line1) {
                case 0:
                    setStateLine1(0);
                    break;
                case 1:
                    setStateLine1(1);
                    break;
                case 2:
                    setStateLine1(2);
                    break;
                case 3:
                    setStateLine1(3);
                    break;
                case 4:
                    setStateLine1(4);
                    break;
            }
            // Same pattern for the is_finished row, valid range 0..2.
            switch (line2) {
                case 0:
                    setStateLine2(0);
                    break;
                case 1:
                    setStateLine2(1);
                    break;
                case 2:
                    setStateLine2(2);
                    break;
            }
            // Sort row index 0..6, matching the order the cases in onViewClicked assign: 0
            // default, 1 tvRemen, 2 up_time, 3 read_times, 4 download_times, 5 like_sum, 6
            // text_sum.
            switch (line3) {
                case 0:
                    setStateLine3(0);
                    break;
                case 1:
                    setStateLine3(1);
                    break;
                case 2:
                    setStateLine3(2);
                    break;
                case 3:
                    setStateLine3(3);
                    break;
                case 4:
                    setStateLine3(4);
                    break;
                case 5:
                    setStateLine3(5);
                    break;
                case 6:
                    setStateLine3(6);
                    break;
            }
            List<FilterTypeBean.TypeBean> typeBeanList = filterInitBean.getmList();
            // An empty list is what the tv_category tap stores, so restoring the default category
            // stops here; the return also skips the delayed scroll restore below.
            if (typeBeanList == null || typeBeanList.size() == 0) {
                return;
            }
            typeAdapter.setNewData(typeBeanList);
            // The sub-type row is only shown again if some type in the restored list is still
            // marked selected.
            showSubTypes(typeBeanList);
        }
        // Posted to hscView's queue, so it runs on the UI thread at least 200 ms later, after the
        // row states above have been applied.
        hscView.postDelayed(new RestoreScrollRunnable(this, filterInitBean), 200);
    }

    /**
     * Scans the whole list without breaking, so if several types are marked selected the last
     * one's sub-types are shown; with none selected the sub-type row keeps its current visibility.
     */
    private void showSubTypes(List<FilterTypeBean.TypeBean> typeBeanList) {
        for (FilterTypeBean.TypeBean typeBean : typeBeanList) {
            if (typeBean.isSelected()) {
                List<FilterTypeBean.SuTypeBean> suTypeBeanList = typeBean.getSuTypeBeanList();
                subTypeAdapter.setNewData(suTypeBeanList);
                setSubTypeVisible(VISIBLE);
            }
        }
    }

    /**
     * Shows or hides the first row and its divider together.
     */
    public void setline1Visible(int visible) {
        hsLine1.setVisibility(visible);
        viewLinehs.setVisibility(visible);
    }


    @OnClick({R.id.tv_category, R.id.tv_jinping, R.id.tv_nanping, R.id.tv_nvping, R.id.tv_rouwen,
            R.id.tv_default_lianzai_wanjie, R.id.tv_is_lianzai, R.id.tv_is_wanjie,
            R.id.tv_default_remen, R.id.tv_remen, R.id.tv_zuixin, R.id.tv_read_times, R.id.tv_download_times, R.id.tv_like_sum, R.id.tv_text_sum})
    public void onViewClicked(View view) {
        // Each case first updates the row's look, then SearchParam, then FilterInitBean; the two
        // listener calls after the switch see the finished state.
        switch (view.getId()) {
            case R.id.tv_category:
                setStateLine1(0);
                // Choosing "all categories" clears every category flag and both dict ids. The
                // other category tabs switch their flags and clear both dict ids too.
                searchParam.setIs_featured(0);
                searchParam.setIs_man(0);
                searchParam.setIs_woman(0);
                searchParam.setIs_sexy(0);
                searchParam.setDict_id_1(0);
                searchParam.setDict_id_2(0);
                // Clearing the stored type list makes a later setViewSetting return early instead
                // of restoring a type row.
                filterInitBean.setLine1(0);
                filterInitBean.setmList(new ArrayList<>());
                rvSubtype.setVisibility(GONE);
            break;
            // Tabs tvJinping, tvNanping, tvNvping and tvRouwen load asset index 0, 1, 2 and 3
            // respectively and set only their own flag to 1.
            case R.id.tv_jinping:
                setStateLine1(1);
                // Must run before setNewData, since the cached list is null until the first tap on
                // this tab.
                initJinpingTypes();
                typeAdapter.setNewData(jinpingTypes);
                searchParam.setIs_featured(1);
                searchParam.setIs_man(0);
                searchParam.setIs_woman(0);
                searchParam.setIs_sexy(0);
                searchParam.setDict_id_1(0);
                searchParam.setDict_id_2(0);
                filterInitBean.setLine1(1);
                // The stored list is the cached instance, so later changes to its beans are
                // visible through filterInitBean as well.
                filterInitBean.setmList(jinpingTypes);
                rvSubtype.setVisibility(GONE);
                break;
            case R.id.tv_nanping:
                setStateLine1(2);
                initNanpingTypes();
                typeAdapter.setNewData(nanpingTypes);
                searchParam.setIs_featured(0);
                searchParam.setIs_man(1);
                searchParam.setIs_woman(0);
                searchParam.setIs_sexy(0);
                searchParam.setDict_id_1(0);
                searchParam.setDict_id_2(0);
                filterInitBean.setLine1(2);
                filterInitBean.setmList(nanpingTypes);
                rvSubtype.setVisibility(GONE);
                break;
            case R.id.tv_nvping:
                setStateLine1(3);
                initNvpingTypes();
                typeAdapter.setNewData(nvpingTypes);
                searchParam.setIs_featured(0);
                searchParam.setIs_man(0);
                searchParam.setIs_woman(1);
                searchParam.setIs_sexy(0);
                searchParam.setDict_id_1(0);
                searchParam.setDict_id_2(0);
                filterInitBean.setLine1(3);
                filterInitBean.setmList(nvpingTypes);
                rvSubtype.setVisibility(GONE);
                break;
            case R.id.tv_rouwen:
                setStateLine1(4);
                initRouwenTypes();
                typeAdapter.setNewData(rouwenTypes);
                searchParam.setIs_featured(0);
                searchParam.setIs_man(0);
                searchParam.setIs_woman(0);
                searchParam.setIs_sexy(1);
                searchParam.setDict_id_1(0);
                searchParam.setDict_id_2(0);
                filterInitBean.setLine1(4);
                filterInitBean.setLine1(4);
                filterInitBean.setmList(rouwenTypes);
                rvSubtype.setVisibility(GONE);
                break;
            // The is_finished values are not the row indices: index 1 (tvIsLianzai) sends 2 and
            // index 2 (tvIsWanjie) sends 1, the same mapping setSearchParam reverses.
            case R.id.tv_default_lianzai_wanjie:
                setStateLine2(0);
                searchParam.setIs_finished(0);
                filterInitBean.setLine2(0);
                break;
            case R.id.tv_is_lianzai:
                setStateLine2(1);
                searchParam.setIs_finished(2);
                filterInitBean.setLine2(1);
                break;
            case R.id.tv_is_wanjie:
                setStateLine2(2);
                searchParam.setIs_finished(1);
                filterInitBean.setLine2(2);
                break;
            // The default entry clears both the hot flag and the sort field; unlike the other sort
            // entries it does not record the scroll offset.
            case R.id.tv_default_remen:
                setStateLine3(0);
                searchParam.setIs_hot(0);
                searchParam.setOrder_by("");
                filterInitBean.setLine3(0);
                break;
            // For example, tapping tv_read_times gives setStateLine3(3), is_hot 0, order_by
            // "read_times", line3 3 and the current hscView scroll X saved into filterInitBean.
            case R.id.tv_remen:
                setStateLine3(1);
                searchParam.setIs_hot(1);
                searchParam.setOrder_by("");
                filterInitBean.setLine3(1);
                // Saving the horizontal offset lets setViewSetting bring the sort row back to
                // where the user left it.
                filterInitBean.setHsvScrollX(hscView.getScrollX());
                break;
            case R.id.tv_zuixin:
                setStateLine3(2);
                searchParam.setIs_hot(0);
                searchParam.setOrder_by("up_time");
                filterInitBean.setLine3(2);
                filterInitBean.setHsvScrollX(hscView.getScrollX());
                break;
            case R.id.tv_read_times:
                setStateLine3(3);
                searchParam.setIs_hot(0);
                searchParam.setOrder_by("read_times");
                filterInitBean.setLine3(3);
                filterInitBean.setHsvScrollX(hscView.getScrollX());
                break;
            case R.id.tv_download_times:
                setStateLine3(4);
                searchParam.setIs_hot(0);
                searchParam.setOrder_by("download_times");
                filterInitBean.setLine3(4);
                filterInitBean.setHsvScrollX(hscView.getScrollX());
                break;
            case R.id.tv_like_sum:
                setStateLine3(5);
                searchParam.setIs_hot(0);
                searchParam.setOrder_by("like_sum");
                filterInitBean.setLine3(5);
                filterInitBean.setHsvScrollX(hscView.getScrollX());
                break;
            case R.id.tv_text_sum:
                setStateLine3(6);
                searchParam.setIs_hot(0);
                searchParam.setOrder_by("text_sum");
                filterInitBean.setLine3(6);
                filterInitBean.setHsvScrollX(hscView.getScrollX());
                break;

        }
        // Runs for every id in the OnClick list, including taps that reselect the current option.
        listener.onSearchParamChanged(searchParam);
        listener.onFilterInitChanged(filterInitBean);
    }

    /**
     * Radio-style selection for the category row; index 0 also hides both lists and their
     * dividers, while 1..4 show the type list but leave the sub-type row to the caller.
     */
    private void setStateLine1(int i) {
        switch (i) {
            case 0:
                tvDefaultCategory.setSelected(true);
                tvJinping.setSelected(false);
                tvNanping.setSelected(false);
                tvNvping.setSelected(false);
                tvRouwen.setSelected(false);
                rvType.setVisibility(GONE);
                rvSubtype.setVisibility(GONE);
                viewLineType.setVisibility(GONE);
                viewLineSubType.setVisibility(GONE);
                break;
            case 1:
                tvDefaultCategory.setSelected(false);
                tvJinping.setSelected(true);
                tvNanping.setSelected(false);
                tvNvping.setSelected(false);
                tvRouwen.setSelected(false);
                rvType.setVisibility(VISIBLE);
                viewLineType.setVisibility(VISIBLE);
                break;
            case 2:
                tvDefaultCategory.setSelected(false);
                tvJinping.setSelected(false);
                tvNanping.setSelected(true);
                tvNvping.setSelected(false);
                tvRouwen.setSelected(false);
                rvType.setVisibility(VISIBLE);
                viewLineType.setVisibility(VISIBLE);
                break;
            case 3:
                tvDefaultCategory.setSelected(false);
                tvJinping.setSelected(false);
                tvNanping.setSelected(false);
                tvNvping.setSelected(true);
                tvRouwen.setSelected(false);
                rvType.setVisibility(VISIBLE);
                viewLineType.setVisibility(VISIBLE);
                break;
            case 4:
                tvDefaultCategory.setSelected(false);
                tvJinping.setSelected(false);
                tvNanping.setSelected(false);
                tvNvping.setSelected(false);
                tvRouwen.setSelected(true);
                rvType.setVisibility(VISIBLE);
                viewLineType.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Radio-style selection for the is_finished row; only one of the three chips is ever left
     * selected for indices 0..2, and other values change nothing.
     */
    private void setStateLine2(int i) {
        switch (i) {
            case 0:
                tvDefaultLianzaiWanjie.setSelected(true);
                tvIsLianzai.setSelected(false);
                tvIsWanjie.setSelected(false);
                break;
            case 1:
                tvDefaultLianzaiWanjie.setSelected(false);
                tvIsLianzai.setSelected(true);
                tvIsWanjie.setSelected(false);
                break;
            case 2:
                tvDefaultLianzaiWanjie.setSelected(false);
                tvIsLianzai.setSelected(false);
                tvIsWanjie.setSelected(true);
                break;
        }
    }

    /**
     * Radio-style selection across the seven sort chips; an index outside 0..6 changes nothing.
     */
    private void setStateLine3(int i) {
        switch (i) {
            case 0:
                tvDefaultRemen.setSelected(true);
                tvRemen.setSelected(false);
                tvZuixin.setSelected(false);
                tvReadTimes.setSelected(false);
                tvDownloadTimes.setSelected(false);
                tvLikeSum.setSelected(false);
                tvTextSum.setSelected(false);
                break;
            case 1:
                tvDefaultRemen.setSelected(false);
                tvRemen.setSelected(true);
                tvZuixin.setSelected(false);
                tvReadTimes.setSelected(false);
                tvDownloadTimes.setSelected(false);
                tvLikeSum.setSelected(false);
                tvTextSum.setSelected(false);
                break;
            case 2:
                tvDefaultRemen.setSelected(false);
                tvRemen.setSelected(false);
                tvZuixin.setSelected(true);
                tvReadTimes.setSelected(false);
                tvDownloadTimes.setSelected(false);
                tvLikeSum.setSelected(false);
                tvTextSum.setSelected(false);
                break;
            case 3:
                tvDefaultRemen.setSelected(false);
                tvRemen.setSelected(false);
                tvZuixin.setSelected(false);
                tvReadTimes.setSelected(true);
                tvDownloadTimes.setSelected(false);
                tvLikeSum.setSelected(false);
                tvTextSum.setSelected(false);
                break;
            case 4:
                tvDefaultRemen.setSelected(false);
                tvRemen.setSelected(false);
                tvZuixin.setSelected(false);
                tvReadTimes.setSelected(false);
                tvDownloadTimes.setSelected(true);
                tvLikeSum.setSelected(false);
                tvTextSum.setSelected(false);
                break;
            case 5:
                tvDefaultRemen.setSelected(false);
                tvRemen.setSelected(false);
                tvZuixin.setSelected(false);
                tvReadTimes.setSelected(false);
                tvDownloadTimes.setSelected(false);
                tvLikeSum.setSelected(true);
                tvTextSum.setSelected(false);
                break;
            case 6:
                tvDefaultRemen.setSelected(false);
                tvRemen.setSelected(false);
                tvZuixin.setSelected(false);
                tvReadTimes.setSelected(false);
                tvDownloadTimes.setSelected(false);
                tvLikeSum.setSelected(false);
                tvTextSum.setSelected(true);
                break;
        }
    }


    /**
     * Every constructor routes through initView, so the panel is inflated and bound however it is
     * created.
     */
    public FilterView(Context context) {
        super(context);
        initView(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Each view starts with fresh default parameter objects until setSearchParam replaces the
        // SearchParam.
        searchParam = new SearchParam();
        filterInitBean = new FilterInitBean();
        // Passing this as root attaches the layout to the view, and inflate returns this root
        // view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_popup_filter2, this);
        // Binding must precede initAdapters, which reads the bound views.
        ButterKnife.bind(this, inflate);
        initAdapters();
    }

    /**
     * Lazy, one-time build: the list starts with a synthetic entry (type id 0, the "all" label,
     * selected, no sub-types) followed by every type from asset index 0.
     */
    private void initJinpingTypes() {
        if (jinpingTypes == null){
            jinpingTypes = new ArrayList<>();
            List<FilterTypeBean.TypeBean> typeBeanList = loadTypes(0);
            FilterTypeBean.TypeBean bean = new FilterTypeBean.TypeBean();
            bean.setTypeId(0);
            bean.setTypeName(context.getString(R.string.filter_text_all));
            bean.setSelected(true);
            bean.setSuTypeBeanList(new ArrayList<>());
            jinpingTypes.add(bean);
            jinpingTypes.addAll(typeBeanList);
        }

    }

    /**
     * Same one-time build as initJinpingTypes, using asset index 1.
     */
    private void initNanpingTypes() {
        if (nanpingTypes == null){
            nanpingTypes = new ArrayList<>();
            List<FilterTypeBean.TypeBean> typeBeanList = loadTypes(1);
            FilterTypeBean.TypeBean bean = new FilterTypeBean.TypeBean();
            bean.setTypeId(0);
            bean.setTypeName(context.getString(R.string.filter_text_all));
            bean.setSelected(true);
            bean.setSuTypeBeanList(new ArrayList<>());
            nanpingTypes.add(bean);
            nanpingTypes.addAll(typeBeanList);
        }
    }

    /**
     * Same one-time build as initJinpingTypes, using asset index 2.
     */
    private void initNvpingTypes() {
        if (nvpingTypes == null){
            nvpingTypes = new ArrayList<>();
            List<FilterTypeBean.TypeBean> typeBeanList = loadTypes(2);
            FilterTypeBean.TypeBean bean = new FilterTypeBean.TypeBean();
            bean.setTypeId(0);
            bean.setTypeName(context.getString(R.string.filter_text_all));
            bean.setSelected(true);
            bean.setSuTypeBeanList(new ArrayList<>());
            nvpingTypes.add(bean);
            nvpingTypes.addAll(typeBeanList);
        }
    }

    /**
     * Same one-time build as initJinpingTypes, using asset index 3.
     */
    private void initRouwenTypes() {
        if (rouwenTypes == null){
            rouwenTypes = new ArrayList<>();
            List<FilterTypeBean.TypeBean> typeBeanList = loadTypes(3);
            FilterTypeBean.TypeBean bean = new FilterTypeBean.TypeBean();
            bean.setTypeId(0);
            bean.setTypeName(context.getString(R.string.filter_text_all));
            bean.setSelected(true);
            bean.setSuTypeBeanList(new ArrayList<>());
            rouwenTypes.add(bean);
            rouwenTypes.addAll(typeBeanList);
        }
    }

    /**
     * Sets the initial visual state and wires both RecyclerViews; the three default chips start
     * selected to match a fresh SearchParam.
     */
    private void initAdapters() {
        // tvRouwen is shown only when AppHelper.isAdultContentEnabled() returns true at
        // construction time; the check is not repeated later.
        if (AppHelper.isAdultContentEnabled()) {
                tvRouwen.setVisibility(VISIBLE);
        }else {
            tvRouwen.setVisibility(GONE);
        }
        tvDefaultCategory.setSelected(true);
        tvDefaultLianzaiWanjie.setSelected(true);
        tvDefaultRemen.setSelected(true);
        typeAdapter = new TypeAdapter();
        rvType.setAdapter(typeAdapter);
        // Both type rows scroll horizontally in reading order.
        rvType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        subTypeAdapter = new SubTypeAdapter();
        rvSubtype.setAdapter(subTypeAdapter);
        rvSubtype.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Rebuilds the sub-type row from outside data and always makes it visible, even for an empty
     * list, which yields only the leading "all" entry.
     */
    public void setSubTypeList(List<BookTypeTwo> list) {
        subTypes.clear();
        // The leading entry has id 0 and is marked selected.
        FilterTypeBean.SuTypeBean bean = new FilterTypeBean.SuTypeBean();
        bean.setSubTypeId(0);
        bean.setSubTypeName(context.getString(R.string.filter_text_all));
        bean.setSelected(true);
        subTypes.add(bean);
        for (BookTypeTwo b : list) {
            FilterTypeBean.SuTypeBean suTypeBean = new FilterTypeBean.SuTypeBean();
            // The long id is narrowed to int by the cast, keeping only the low 32 bits.
            suTypeBean.setSubTypeId((int) b.getId());
            suTypeBean.setSubTypeName(b.getName());
            // only restore the sub type selection for the adult category
            if (1 == this.searchParam.getIs_sexy() && this.searchParam.getDict_id_2() != 0 && suTypeBean.getSubTypeId() == this.searchParam.getDict_id_2()) {
                // Example: with is_sexy 1, dict_id_2 7 and list ids [3, 7], the second item is
                // selected and scrollToPosition is called with its index in list, 1.
                suTypeBean.setSelected(true);
                rvSubtype.scrollToPosition(list.indexOf(b));
            } else {
                suTypeBean.setSelected(false);
            }
            subTypes.add(suTypeBean);
        }

        setSubTypeVisible(VISIBLE);
        // The same subTypes instance is handed over on every call, so the adapter always works
        // from this view's list.
        subTypeAdapter.setNewData(subTypes);
    }

    // The type table is parsed from the bundled asset once and cached
    private List<FilterTypeBean.TypeBean> loadTypes(int index) {
        // A later call reuses the parsed table, so the asset is read at most once per view as long
        // as parsing yields a non-null list.
        if (typeList == null) {
            // Relative asset path built with the platform separator, giving
            // json/type_and_sub_.json on Android.
            String jsonPath = "json" + File.separator + "type_and_sub_.json";
            String json = AssetsReader.getJson(context, jsonPath);
            Gson gson = new Gson();
            // The generic target type for Gson comes from FilterTypeAdapter, built with this view.
            typeList = gson.fromJson(json, new FilterTypeAdapter(this).getType());
        }
        // Indices 0..3 each return that tab's type list from the cached table; the list returned
        // is the parsed one, not a copy.
        switch (index) {
            case 0:
                return typeList.get(index).getTypeBeanList();
            case 1:
                return typeList.get(index).getTypeBeanList();
            case 2:
                return typeList.get(index).getTypeBeanList();
            case 3:
                return typeList.get(index).getTypeBeanList();
            // Any other index yields an empty list, so the calling init method would produce only
            // its "all" entry.
            default:
                return new ArrayList<>();
        }
    }
}
