/*
 * Connects MakeScoreActivity's fields to views in the source hierarchy by id, and attaches a click
 * listener to each of the seven clickable views. Each lookup is a required one: a missing id, or a
 * view of the wrong type, fails the binding and names the field in the error. The binding keeps
 * the clickable views so that unbind can detach their listeners. unbind clears every bound field
 * and listener, and it can be called only once.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class MakeScoreActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. It is null after the first unbind, and unbind
     * checks for that.
     */
    private MakeScoreActivity target;

    /**
     * These references exist only so that unbind can remove the listeners that were set up in the
     * constructor.
     */
    private View viewScore1;
    private View viewScore2;
    private View viewScore3;
    private View viewScore4;
    private View viewScore5;
    private View viewSure;
    private View viewClose;

    public MakeScoreActivity_ViewBinding(final MakeScoreActivity target, View source) {
        this.target = target;

        View view;
        // viewStatus is bound as a plain View with no type cast, unlike the other fields.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.ivCover1 = Utils.findRequiredViewAsType(source, R.id.iv_cover_1, "field 'ivCover1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.tvAuthor1 = Utils.findRequiredViewAsType(source, R.id.tv_author_1, "field 'tvAuthor1'", TextView.class);
        target.tvReadNo = Utils.findRequiredViewAsType(source, R.id.tv_read_no, "field 'tvReadNo'", TextView.class);
        target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
        target.tvLabelPingfen = Utils.findRequiredViewAsType(source, R.id.tv_label_pingfen, "field 'tvLabelPingfen'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
        target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
        target.ivStart3 = Utils.findRequiredViewAsType(source, R.id.iv_start_3, "field 'ivStart3'", ImageView.class);
        target.ivStart4 = Utils.findRequiredViewAsType(source, R.id.iv_start_4, "field 'ivStart4'", ImageView.class);
        target.ivStart5 = Utils.findRequiredViewAsType(source, R.id.iv_start_5, "field 'ivStart5'", ImageView.class);
        target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb_1, "field 'pb1'", ProgressBar.class);
        target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb_2, "field 'pb2'", ProgressBar.class);
        target.pb3 = Utils.findRequiredViewAsType(source, R.id.pb_3, "field 'pb3'", ProgressBar.class);
        target.pb4 = Utils.findRequiredViewAsType(source, R.id.pb_4, "field 'pb4'", ProgressBar.class);
        target.pb5 = Utils.findRequiredViewAsType(source, R.id.pb5, "field 'pb5'", ProgressBar.class);
        target.tvShujiaV = Utils.findRequiredViewAsType(source, R.id.tv_shujia_v, "field 'tvShujiaV'", TextView.class);
        target.tvDownV = Utils.findRequiredViewAsType(source, R.id.tv_down_v, "field 'tvDownV'", TextView.class);
        target.tvReadV = Utils.findRequiredViewAsType(source, R.id.tv_read_v, "field 'tvReadV'", TextView.class);
        target.tvWeikou = Utils.findRequiredViewAsType(source, R.id.tv_weikou, "field 'tvWeikou'", TextView.class);
        // Each clickable view is looked up once, then cast into its activity field, stored for
        // unbind and given its own listener object. Each listener object is built with this
        // binding and the target.
        view = Utils.findRequiredView(source, R.id.iv_score_1, "field 'ivScore1' and method 'onViewClicked'");
        target.ivScore1 = Utils.castView(view, R.id.iv_score_1, "field 'ivScore1'", ImageView.class);
        viewScore1 = view;
        view.setOnClickListener(new MakeScoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_score_2, "field 'ivScore2' and method 'onViewClicked'");
        target.ivScore2 = Utils.castView(view, R.id.iv_score_2, "field 'ivScore2'", ImageView.class);
        viewScore2 = view;
        view.setOnClickListener(new MakeScoreClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_score_3, "field 'ivScore3' and method 'onViewClicked'");
        target.ivScore3 = Utils.castView(view, R.id.iv_score_3, "field 'ivScore3'", ImageView.class);
        viewScore3 = view;
        view.setOnClickListener(new MakeScoreClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_score_4, "field 'ivScore4' and method 'onViewClicked'");
        target.ivScore4 = Utils.castView(view, R.id.iv_score_4, "field 'ivScore4'", ImageView.class);
        viewScore4 = view;
        view.setOnClickListener(new MakeScoreClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_score_5, "field 'ivScore5' and method 'onViewClicked'");
        target.ivScore5 = Utils.castView(view, R.id.iv_score_5, "field 'ivScore5'", ImageView.class);
        viewScore5 = view;
        view.setOnClickListener(new MakeScoreClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        viewSure = view;
        view.setOnClickListener(new MakeScoreClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new MakeScoreClickListener7(this, target));
    }

    @Override
    public void unbind() {
        MakeScoreActivity target = this.target;
        // A second call to unbind fails here instead of clearing fields on an activity that was
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.ivCover1 = null;
        target.tvName1 = null;
        target.tvIntro = null;
        target.tvAuthor1 = null;
        target.tvReadNo = null;
        target.rlBook = null;
        target.tvLabelPingfen = null;
        target.tvScore = null;
        target.ivStart1 = null;
        target.ivStart2 = null;
        target.ivStart3 = null;
        target.ivStart4 = null;
        target.ivStart5 = null;
        target.pb1 = null;
        target.pb2 = null;
        target.pb3 = null;
        target.pb4 = null;
        target.pb5 = null;
        target.tvShujiaV = null;
        target.tvDownV = null;
        target.tvReadV = null;
        target.tvWeikou = null;
        target.ivScore1 = null;
        target.ivScore2 = null;
        target.ivScore3 = null;
        target.ivScore4 = null;
        target.ivScore5 = null;
        target.btnSure = null;
        target.ivClose = null;

        // The listeners were built with the target activity, so removing them means the views no
        // longer hold a path back to it.
        viewScore1.setOnClickListener(null);
        viewScore1 = null;
        viewScore2.setOnClickListener(null);
        viewScore2 = null;
        viewScore3.setOnClickListener(null);
        viewScore3 = null;
        viewScore4.setOnClickListener(null);
        viewScore4 = null;
        viewScore5.setOnClickListener(null);
        viewScore5 = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
