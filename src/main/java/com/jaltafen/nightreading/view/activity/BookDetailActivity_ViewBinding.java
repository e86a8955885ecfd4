/*
 * Butter Knife binding for BookDetailActivity. The constructor looks up each view in the source
 * root and writes it into the activity's fields. For nine clickable views it also keeps the view
 * in this binding and attaches a listener built from this binding and the activity. unbind may be
 * called only once; it nulls every activity field, then detaches and drops those nine listeners,
 * so the views no longer hold the binding or the activity.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.MyScrollView;
import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, which uses it to detect a repeated call.
     */
    private BookDetailActivity target;
    /**
     * These views are kept only so unbind can remove their click listeners; four of them have no
     * matching activity field.
     */
    private View ivDownView;
    private View tvPercentView;
    private View ivStoreView;
    private View tvReadForFreeView;
    private View tvAddShelfView;
    private View ivListTypeView;
    private View llGoToMakeScoreView;
    private View rlChakanmuluView;
    private View rlCommentView;


    /**
     * Runs every lookup eagerly, so a missing or wrongly typed view fails here, before the
     * activity uses any field.
     */
    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;

        // Holds each clickable view between its lookup, its cast into the activity field and its
        // listener setup.
        View view;
        // findRequiredView and findRequiredViewAsType throw when the id is not in the layout, so
        // every id here must exist in the activity's layout; the string only names the field in
        // that error.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvAlsoLike = Utils.findRequiredViewAsType(source, R.id.rv_also_like, "field 'rvAlsoLike'", RecyclerView.class);
        // Typed lookups: a view of another class under these ids makes the cast fail here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'scrollView'", MyScrollView.class);
        target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'ivBookCover'", ImageView.class);
        // Looked up once as a plain View and then cast for the field, so the same instance serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
        target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        ivDownView = view;
// The listener is given this binding and the activity; unbind removes it through ivDownView, not
// through target.ivDown, which is cleared earlier.
ivDownView.setOnClickListener(new BookDetailFirstClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_percent, "field 'tvPercent' and method 'onViewClicked'");
        target.tvPercent = Utils.castView(view, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        tvPercentView = view;
// Each clickable view gets a new listener instance, built from the same two arguments.
tvPercentView.setOnClickListener(new BookDetailSecondClickListener(this,target));
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onViewClicked'");
        target.ivStore = Utils.castView(view, R.id.iv_store, "field 'ivStore'", ImageView.class);
        ivStoreView = view;
ivStoreView.setOnClickListener(new BookDetailThirdClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_read_for_free, "field 'tvReadForFree' and method 'onViewClicked'");
        target.tvReadForFree = Utils.castView(view, R.id.tv_read_for_free, "field 'tvReadForFree'", TextView.class);
        tvReadForFreeView = view;
// Same listener class as rlComment at the end, each with its own instance.
tvReadForFreeView.setOnClickListener(new BookDetailClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_add_shelf, "field 'tvAddShelf' and method 'onViewClicked'");
        target.tvAddShelf = Utils.castView(view, R.id.tv_add_shelf, "field 'tvAddShelf'", TextView.class);
        tvAddShelfView = view;
tvAddShelfView.setOnClickListener(new BookDetailButtonClick(this,target));
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // The five star images are plain bindings with no listener.
        target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
        target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
        target.ivStart3 = Utils.findRequiredViewAsType(source, R.id.iv_start_3, "field 'ivStart3'", ImageView.class);
        target.ivStart4 = Utils.findRequiredViewAsType(source, R.id.iv_start_4, "field 'ivStart4'", ImageView.class);
        target.ivStart5 = Utils.findRequiredViewAsType(source, R.id.iv_start_5, "field 'ivStart5'", ImageView.class);
        target.tvShujiaV = Utils.findRequiredViewAsType(source, R.id.tv_shujia_v, "field 'tvShujiaV'", TextView.class);
        target.tvDownV = Utils.findRequiredViewAsType(source, R.id.tv_down_v, "field 'tvDownV'", TextView.class);
        target.tvReadV = Utils.findRequiredViewAsType(source, R.id.tv_read_v, "field 'tvReadV'", TextView.class);
        // Display-only bindings continue through llAuthor; none of these gets a listener here.
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
        target.tvChakanmulu = Utils.findRequiredViewAsType(source, R.id.tv_chakanmulu, "field 'tvChakanmulu'", TextView.class);
        target.tvGengxin = Utils.findRequiredViewAsType(source, R.id.tv_gengxin, "field 'tvGengxin'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvBookTextSum = Utils.findRequiredViewAsType(source, R.id.tv_book_text_sum, "field 'tvBookTextSum'", TextView.class);
        target.tvChaptersCount = Utils.findRequiredViewAsType(source, R.id.tv_chapters_count, "field 'tvChaptersCount'", TextView.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
        target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
        // The remaining four views are bound only for clicks; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.iv_list_type, "method 'onViewClicked'");
        ivListTypeView = view;
view.setOnClickListener(new BookDetailButtonClick2(this,target));
        view = Utils.findRequiredView(source, R.id.ll_go_to_make_score, "method 'onViewClicked'");
        llGoToMakeScoreView = view;
view.setOnClickListener(new BookDetailButtonClick3(this,target));
        view = Utils.findRequiredView(source, R.id.rl_chakanmulu, "method 'onViewClicked'");
        rlChakanmuluView = view;
view.setOnClickListener(new BookDetailButtonClick4(this,target));
        view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
        rlCommentView = view;
view.setOnClickListener(new BookDetailClickListener(this,target));
    }

    @Override
    public void unbind() {
        // Copies target before clearing it, so a second call finds null and throws.
        BookDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first; the listeners below are then removed through the
        // binding's own view references.
        target.viewStatus = null;
        target.rlTitle = null;
        target.rvAlsoLike = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.ivBookCover = null;
        target.ivDown = null;
        target.tvPercent = null;
        target.tvBookName = null;
        target.ivStore = null;
        target.tvReadForFree = null;
        target.tvAddShelf = null;
        target.tvScore = null;
        target.ivStart1 = null;
        target.ivStart2 = null;
        target.ivStart3 = null;
        target.ivStart4 = null;
        target.ivStart5 = null;
        target.tvShujiaV = null;
        target.tvDownV = null;
        target.tvReadV = null;
        target.tvJianjie = null;
        target.tvChakanmulu = null;
        target.tvGengxin = null;
        target.ivArrow = null;
        target.ivTitle = null;
        target.tvAuthor = null;
        target.tvBookTextSum = null;
        target.tvChaptersCount = null;
        target.tvFlag = null;
        target.rvComments = null;
        target.llAuthor = null;

        // Detaching each listener stops the view from keeping the binding and the activity
        // reachable after unbind.
        ivDownView.setOnClickListener(null);
        ivDownView = null;
        tvPercentView.setOnClickListener(null);
        tvPercentView = null;
        ivStoreView.setOnClickListener(null);
        ivStoreView = null;
        tvReadForFreeView.setOnClickListener(null);
        tvReadForFreeView = null;
        tvAddShelfView.setOnClickListener(null);
tvAddShelfView = null;
        ivListTypeView.setOnClickListener(null);
        ivListTypeView = null;
        llGoToMakeScoreView.setOnClickListener(null);
        llGoToMakeScoreView = null;
        rlChakanmuluView.setOnClickListener(null);
        rlChakanmuluView = null;
        rlCommentView.setOnClickListener(null);
        rlCommentView = null;
    }
}
