/*
 * Wires a FilterView to its inflated layout. The constructor looks up twenty-two views by resource
 * id and stores them in the FilterView's fields. It also attaches a debounced listener to the
 * fifteen tappable text views, and each listener calls FilterView.onViewClicked with the tapped
 * view. The binding keeps its own references to those fifteen views, so unbind can still detach
 * their listeners after clearing the FilterView's fields. The layout must already contain every id
 * when the constructor runs, and unbind works only once; a second call throws.
 */
package com.jaltafen.nightreading.view.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class FilterView_ViewBinding implements Unbinder {
  /**
   * The bound FilterView. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private FilterView target;

  /**
   * Each private View field from here down holds a clickable view found in the constructor, so
   * unbind can remove its listener without going through the target's fields.
   */
  private View categoryView;

  private View jinpingView;

  private View nanpingView;

  private View nvpingView;

  private View rouwenView;

  private View lianzaiWanjieView;

  private View isLianzaiView;

  private View isWanjieView;

  private View defaultRemenView;

  private View remenView;

  private View zuixinView;

  private View readTimesView;

  private View downloadTimesView;

  private View likeSumView;

  private View textSumView;

  /**
   * Utils.findRequiredView throws IllegalStateException naming the field if an id is missing from
   * source, and castView throws if the view is not the expected type. A changed layout therefore
   * fails here at construction instead of leaving a null field.
   */
  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found, cast into the target field, saved in a
    // binding field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvDefaultCategory' and method 'onViewClicked'");
    target.tvDefaultCategory = Utils.castView(view, R.id.tv_category, "field 'tvDefaultCategory'", TextView.class);
    this.categoryView = view;
    // Every listener class attached here ends in target.onViewClicked(v), so FilterView must tell
    // taps apart by the view passed in, for example tv_category versus tv_jinping.
    view.setOnClickListener(new CategoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_jinping, "field 'tvJinping' and method 'onViewClicked'");
    target.tvJinping = Utils.castView(view, R.id.tv_jinping, "field 'tvJinping'", TextView.class);
    this.jinpingView = view;
    view.setOnClickListener(new JinpingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nanping, "field 'tvNanping' and method 'onViewClicked'");
    target.tvNanping = Utils.castView(view, R.id.tv_nanping, "field 'tvNanping'", TextView.class);
    this.nanpingView = view;
    view.setOnClickListener(new NanpingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nvping, "field 'tvNvping' and method 'onViewClicked'");
    target.tvNvping = Utils.castView(view, R.id.tv_nvping, "field 'tvNvping'", TextView.class);
    this.nvpingView = view;
    view.setOnClickListener(new NvpingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rouwen, "field 'tvRouwen' and method 'onViewClicked'");
    target.tvRouwen = Utils.castView(view, R.id.tv_rouwen, "field 'tvRouwen'", TextView.class);
    this.rouwenView = view;
    view.setOnClickListener(new RouwenClickListener(this, target));
    // The two RecyclerViews get neither a listener nor a binding field, so unbind only clears the
    // target's reference to them.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvSubtype = Utils.findRequiredViewAsType(source, R.id.rv_subtype, "field 'rvSubtype'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_default_lianzai_wanjie, "field 'tvDefaultLianzaiWanjie' and method 'onViewClicked'");
    target.tvDefaultLianzaiWanjie = Utils.castView(view, R.id.tv_default_lianzai_wanjie, "field 'tvDefaultLianzaiWanjie'", TextView.class);
    this.lianzaiWanjieView = view;
    // Each of the three lianzai/wanjie views gets its own LianzaiWanjieClickListener instance, and
    // all three still end in the same onViewClicked.
    view.setOnClickListener(new LianzaiWanjieClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_is_lianzai, "field 'tvIsLianzai' and method 'onViewClicked'");
    target.tvIsLianzai = Utils.castView(view, R.id.tv_is_lianzai, "field 'tvIsLianzai'", TextView.class);
    this.isLianzaiView = view;
    view.setOnClickListener(new LianzaiWanjieClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_is_wanjie, "field 'tvIsWanjie' and method 'onViewClicked'");
    target.tvIsWanjie = Utils.castView(view, R.id.tv_is_wanjie, "field 'tvIsWanjie'", TextView.class);
    this.isWanjieView = view;
    view.setOnClickListener(new LianzaiWanjieClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_default_remen, "field 'tvDefaultRemen' and method 'onViewClicked'");
    target.tvDefaultRemen = Utils.castView(view, R.id.tv_default_remen, "field 'tvDefaultRemen'", TextView.class);
    this.defaultRemenView = view;
    // tv_default_remen and tv_remen likewise share the RemenClickListener class, with one instance
    // each.
    view.setOnClickListener(new RemenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_remen, "field 'tvRemen' and method 'onViewClicked'");
    target.tvRemen = Utils.castView(view, R.id.tv_remen, "field 'tvRemen'", TextView.class);
    this.remenView = view;
    view.setOnClickListener(new RemenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_zuixin, "field 'tvZuixin' and method 'onViewClicked'");
    target.tvZuixin = Utils.castView(view, R.id.tv_zuixin, "field 'tvZuixin'", TextView.class);
    this.zuixinView = view;
    view.setOnClickListener(new ZuixinClickListener(this, target));
    // These four are bound as plain View, with no cast and no listener.
    target.viewLineType = Utils.findRequiredView(source, R.id.view_line_rv_type, "field 'viewLineType'");
    target.viewLineSubType = Utils.findRequiredView(source, R.id.view_line_rv_subtype, "field 'viewLineSubType'");
    target.hsLine1 = Utils.findRequiredView(source, R.id.hs_line1, "field 'hsLine1'");
    target.viewLinehs = Utils.findRequiredView(source, R.id.view_line_hs, "field 'viewLinehs'");
    view = Utils.findRequiredView(source, R.id.tv_read_times, "field 'tvReadTimes' and method 'onViewClicked'");
    target.tvReadTimes = Utils.castView(view, R.id.tv_read_times, "field 'tvReadTimes'", TextView.class);
    this.readTimesView = view;
    view.setOnClickListener(new ReadTimesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_download_times, "field 'tvDownloadTimes' and method 'onViewClicked'");
    target.tvDownloadTimes = Utils.castView(view, R.id.tv_download_times, "field 'tvDownloadTimes'", TextView.class);
    this.downloadTimesView = view;
    view.setOnClickListener(new DownloadTimesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_like_sum, "field 'tvLikeSum' and method 'onViewClicked'");
    target.tvLikeSum = Utils.castView(view, R.id.tv_like_sum, "field 'tvLikeSum'", TextView.class);
    this.likeSumView = view;
    view.setOnClickListener(new LikeSumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_text_sum, "field 'tvTextSum' and method 'onViewClicked'");
    target.tvTextSum = Utils.castView(view, R.id.tv_text_sum, "field 'tvTextSum'", TextView.class);
    this.textSumView = view;
    view.setOnClickListener(new TextSumClickListener(this, target));
    // hscView is the HorizontalScrollView that RestoreScrollRunnable later moves with an absolute
    // scrollTo.
    target.hscView = Utils.findRequiredViewAsType(source, R.id.hsc_view, "field 'hscView'", HorizontalScrollView.class);
  }

  /**
   * Clears the target's fields first, then detaches and drops the fifteen listeners. The binding's
   * own View fields are what make the second half possible after the first.
   */
  @Override
  public void unbind() {
    FilterView target = this.target;
    // The first call sets target to null, so a second call throws here instead of calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is cleared, so even if a later step throws, unbind cannot run again
    // on this binding.
    this.target = null;

    target.tvDefaultCategory = null;
    target.tvJinping = null;
    target.tvNanping = null;
    target.tvNvping = null;
    target.tvRouwen = null;
    target.rvType = null;
    target.rvSubtype = null;
    target.tvDefaultLianzaiWanjie = null;
    target.tvIsLianzai = null;
    target.tvIsWanjie = null;
    target.tvDefaultRemen = null;
    target.tvRemen = null;
    target.tvZuixin = null;
    target.viewLineType = null;
    target.viewLineSubType = null;
    target.hsLine1 = null;
    target.viewLinehs = null;
    target.tvReadTimes = null;
    target.tvDownloadTimes = null;
    target.tvLikeSum = null;
    target.tvTextSum = null;
    target.hscView = null;

    // Setting the listener to null means the still-living view no longer holds the listener, and
    // through it this binding and the FilterView.
    this.categoryView.setOnClickListener(null);
    this.categoryView = null;
    this.jinpingView.setOnClickListener(null);
    this.jinpingView = null;
    this.nanpingView.setOnClickListener(null);
    this.nanpingView = null;
    this.nvpingView.setOnClickListener(null);
    this.nvpingView = null;
    this.rouwenView.setOnClickListener(null);
    this.rouwenView = null;
    this.lianzaiWanjieView.setOnClickListener(null);
    this.lianzaiWanjieView = null;
    this.isLianzaiView.setOnClickListener(null);
    this.isLianzaiView = null;
    this.isWanjieView.setOnClickListener(null);
    this.isWanjieView = null;
    this.defaultRemenView.setOnClickListener(null);
    this.defaultRemenView = null;
    this.remenView.setOnClickListener(null);
    this.remenView = null;
    this.zuixinView.setOnClickListener(null);
    this.zuixinView = null;
    this.readTimesView.setOnClickListener(null);
    this.readTimesView = null;
    this.downloadTimesView.setOnClickListener(null);
    this.downloadTimesView = null;
    this.likeSumView.setOnClickListener(null);
    this.likeSumView = null;
    this.textSumView.setOnClickListener(null);
    this.textSumView = null;
  }
}
