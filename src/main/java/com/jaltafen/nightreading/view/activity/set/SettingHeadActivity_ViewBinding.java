/*
 * Connects SettingHeadActivity's layout to its fields and click handling: the constructor finds
 * the header view plus thirty-one clickable views by id, stores thirty of them as CircleImageView
 * fields on the activity, and gives each clickable view its own debouncing listener. Each
 * clickable view is also kept in a private viewIvN field so unbind can detach its listener later.
 * Construction happens once, after the layout exists; unbind must then run exactly once, and a
 * second call throws. The base binding is set up first and released last.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingHeadActivity_ViewBinding extends Base2Activity_ViewBinding {
    /**
     * The bound activity; unbind sets it to null and checks it, so it is null only after unbind
     * has run.
     */
    private SettingHeadActivity target;

    /**
     * Each viewIvN keeps the view found for iv_N so unbind can remove its listener after the
     * activity's fields have been nulled.
     */
    private View viewIv1;
    private View viewIv2;
    private View viewIv3;
    private View viewIv4;
    private View viewIv5;
    private View viewIv6;
    private View viewIv7;
    private View viewIv8;
    private View viewIv9;
    private View viewIv10;
    private View viewIv11;
    private View viewIv12;
    private View viewIv13;
    private View viewIv14;
    private View viewIv15;
    private View viewIv16;
    private View viewIv17;
    private View viewIv18;
    private View viewIv19;
    private View viewIv20;
    private View viewIv21;
    private View viewIv22;
    private View viewIv23;
    private View viewIv24;
    private View viewIv25;
    private View viewIv26;
    private View viewIv27;
    private View viewIv28;
    private View viewIv29;
    private View viewIv30;
    /**
     * viewIv0 has no matching activity field, so this is the only reference the binding keeps to
     * iv_0.
     */
    private View viewIv0;

    /**
     * Needs a source view whose hierarchy contains every listed id; Utils.findRequiredView throws
     * when one is missing, quoting the field or method description, so a layout that drops a view
     * fails here at bind time rather than later on click.
     */
    public SettingHeadActivity_ViewBinding(SettingHeadActivity target, View source) {
        super(target, source);

        // Kept so unbind can reach the activity and detect a repeated call.
        this.target = target;

        // headView is bound but never clicked, so it gets no listener and no viewIv field.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
        // Each block repeats one pattern: find the view, cast it for the activity field, remember
        // it in viewIvN, then attach a listener built with this binding and the activity; the
        // local view variable is reused by every block.
        View view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
        // castView throws if the found view is not a CircleImageView, so changing the widget type
        // in the layout breaks binding immediately.
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", CircleImageView.class);
        // The same view is held typed on the activity and untyped here; unbind clears the activity
        // copy first and uses this one to remove the listener.
        viewIv1 = view;
        view.setOnClickListener(new SettingHeadClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", CircleImageView.class);
        viewIv2 = view;
        view.setOnClickListener(new SettingHeadClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
        target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", CircleImageView.class);
        viewIv3 = view;
        view.setOnClickListener(new SettingHeadClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
        target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", CircleImageView.class);
        viewIv4 = view;
        view.setOnClickListener(new SettingHeadClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onViewClicked'");
        target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", CircleImageView.class);
        viewIv5 = view;
        view.setOnClickListener(new SettingHeadClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.iv_6, "field 'iv6' and method 'onViewClicked'");
        target.iv6 = Utils.castView(view, R.id.iv_6, "field 'iv6'", CircleImageView.class);
        viewIv6 = view;
        view.setOnClickListener(new SettingHeadClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.iv_7, "field 'iv7' and method 'onViewClicked'");
        target.iv7 = Utils.castView(view, R.id.iv_7, "field 'iv7'", CircleImageView.class);
        viewIv7 = view;
        view.setOnClickListener(new SettingHeadClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.iv_8, "field 'iv8' and method 'onViewClicked'");
        target.iv8 = Utils.castView(view, R.id.iv_8, "field 'iv8'", CircleImageView.class);
        viewIv8 = view;
        view.setOnClickListener(new SettingHeadClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.iv_9, "field 'iv9' and method 'onViewClicked'");
        target.iv9 = Utils.castView(view, R.id.iv_9, "field 'iv9'", CircleImageView.class);
        viewIv9 = view;
        view.setOnClickListener(new SettingHeadClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.iv_10, "field 'iv10' and method 'onViewClicked'");
        target.iv10 = Utils.castView(view, R.id.iv_10, "field 'iv10'", CircleImageView.class);
        viewIv10 = view;
        // From iv_10 to iv_19 the HeadIcon listeners are used; each forwards to onViewClicked with
        // the clicked view, so the activity must tell these icons apart by the view, not by the
        // listener.
        view.setOnClickListener(new HeadIcon10ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_11, "field 'iv11' and method 'onViewClicked'");
        target.iv11 = Utils.castView(view, R.id.iv_11, "field 'iv11'", CircleImageView.class);
        viewIv11 = view;
        view.setOnClickListener(new HeadIcon11ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_12, "field 'iv12' and method 'onViewClicked'");
        target.iv12 = Utils.castView(view, R.id.iv_12, "field 'iv12'", CircleImageView.class);
        viewIv12 = view;
        view.setOnClickListener(new HeadIcon12ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_13, "field 'iv13' and method 'onViewClicked'");
        target.iv13 = Utils.castView(view, R.id.iv_13, "field 'iv13'", CircleImageView.class);
        viewIv13 = view;
        view.setOnClickListener(new HeadIcon13ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_14, "field 'iv14' and method 'onViewClicked'");
        target.iv14 = Utils.castView(view, R.id.iv_14, "field 'iv14'", CircleImageView.class);
        viewIv14 = view;
        view.setOnClickListener(new HeadIcon14ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_15, "field 'iv15' and method 'onViewClicked'");
        target.iv15 = Utils.castView(view, R.id.iv_15, "field 'iv15'", CircleImageView.class);
        viewIv15 = view;
        view.setOnClickListener(new HeadIcon15ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_16, "field 'iv16' and method 'onViewClicked'");
        target.iv16 = Utils.castView(view, R.id.iv_16, "field 'iv16'", CircleImageView.class);
        viewIv16 = view;
        view.setOnClickListener(new HeadIcon16ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_17, "field 'iv17' and method 'onViewClicked'");
        target.iv17 = Utils.castView(view, R.id.iv_17, "field 'iv17'", CircleImageView.class);
        viewIv17 = view;
        view.setOnClickListener(new HeadIcon17ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_18, "field 'iv18' and method 'onViewClicked'");
        target.iv18 = Utils.castView(view, R.id.iv_18, "field 'iv18'", CircleImageView.class);
        viewIv18 = view;
        view.setOnClickListener(new HeadIcon18ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_19, "field 'iv19' and method 'onViewClicked'");
        target.iv19 = Utils.castView(view, R.id.iv_19, "field 'iv19'", CircleImageView.class);
        viewIv19 = view;
        view.setOnClickListener(new HeadIcon19ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_20, "field 'iv20' and method 'onViewClicked'");
        target.iv20 = Utils.castView(view, R.id.iv_20, "field 'iv20'", CircleImageView.class);
        viewIv20 = view;
        // Listener numbering is not tied to the view id: iv_20 gets SettingHeadClickListener10 and
        // iv_28 gets SettingHeadClickListener18, because the HeadIcon classes cover iv_10 to
        // iv_19.
        view.setOnClickListener(new SettingHeadClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.iv_21, "field 'iv21' and method 'onViewClicked'");
        target.iv21 = Utils.castView(view, R.id.iv_21, "field 'iv21'", CircleImageView.class);
        viewIv21 = view;
        view.setOnClickListener(new SettingHeadClickListener11(this, target));
        view = Utils.findRequiredView(source, R.id.iv_22, "field 'iv22' and method 'onViewClicked'");
        target.iv22 = Utils.castView(view, R.id.iv_22, "field 'iv22'", CircleImageView.class);
        viewIv22 = view;
        view.setOnClickListener(new SettingHeadClickListener12(this, target));
        view = Utils.findRequiredView(source, R.id.iv_23, "field 'iv23' and method 'onViewClicked'");
        target.iv23 = Utils.castView(view, R.id.iv_23, "field 'iv23'", CircleImageView.class);
        viewIv23 = view;
        view.setOnClickListener(new SettingHeadClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.iv_24, "field 'iv24' and method 'onViewClicked'");
        target.iv24 = Utils.castView(view, R.id.iv_24, "field 'iv24'", CircleImageView.class);
        viewIv24 = view;
        view.setOnClickListener(new SettingHeadClickListener14(this, target));
        view = Utils.findRequiredView(source, R.id.iv_25, "field 'iv25' and method 'onViewClicked'");
        target.iv25 = Utils.castView(view, R.id.iv_25, "field 'iv25'", CircleImageView.class);
        viewIv25 = view;
        view.setOnClickListener(new SettingHeadClickListener15(this, target));
        view = Utils.findRequiredView(source, R.id.iv_26, "field 'iv26' and method 'onViewClicked'");
        target.iv26 = Utils.castView(view, R.id.iv_26, "field 'iv26'", CircleImageView.class);
        viewIv26 = view;
        view.setOnClickListener(new SettingHeadClickListener16(this, target));
        view = Utils.findRequiredView(source, R.id.iv_27, "field 'iv27' and method 'onViewClicked'");
        target.iv27 = Utils.castView(view, R.id.iv_27, "field 'iv27'", CircleImageView.class);
        viewIv27 = view;
        view.setOnClickListener(new SettingHeadClickListener17(this, target));
        view = Utils.findRequiredView(source, R.id.iv_28, "field 'iv28' and method 'onViewClicked'");
        target.iv28 = Utils.castView(view, R.id.iv_28, "field 'iv28'", CircleImageView.class);
        viewIv28 = view;
        view.setOnClickListener(new SettingHeadClickListener18(this, target));
        view = Utils.findRequiredView(source, R.id.iv_29, "field 'iv29' and method 'onViewClicked'");
        target.iv29 = Utils.castView(view, R.id.iv_29, "field 'iv29'", CircleImageView.class);
        viewIv29 = view;
        // iv_29 and iv_30 take the ordinal-named listeners, and iv_0 below takes the third.
        view.setOnClickListener(new SettingHeadFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_30, "field 'iv30' and method 'onViewClicked'");
        target.iv30 = Utils.castView(view, R.id.iv_30, "field 'iv30'", CircleImageView.class);
        viewIv30 = view;
        view.setOnClickListener(new SettingHeadSecondClickListener(this, target));
        // iv_0 is found with only a method description because the activity has no field for it;
        // it is assigned straight to viewIv0 and never cast.
        viewIv0 = Utils.findRequiredView(source, R.id.iv_0, "method 'onViewClicked'");
        viewIv0.setOnClickListener(new SettingHeadThirdClickListener(this, target));
    }

    /**
     * Releases references in a fixed order: check and clear target, null the activity's view
     * fields, detach and drop each stored view, then let the base binding unbind.
     */
    @Override
    public void unbind() {
        SettingHeadActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second call from
        // dereferencing a null target further down.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field steps, so even if a later step throws, the binding no longer
        // holds the activity and any retry hits the check above.
        this.target = null;

        // After this, code in the activity that reads headView or iv1 to iv30 sees null; iv_0 has
        // no field and is skipped.
        target.headView = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
        target.iv8 = null;
        target.iv9 = null;
        target.iv10 = null;
        target.iv11 = null;
        target.iv12 = null;
        target.iv13 = null;
        target.iv14 = null;
        target.iv15 = null;
        target.iv16 = null;
        target.iv17 = null;
        target.iv18 = null;
        target.iv19 = null;
        target.iv20 = null;
        target.iv21 = null;
        target.iv22 = null;
        target.iv23 = null;
        target.iv24 = null;
        target.iv25 = null;
        target.iv26 = null;
        target.iv27 = null;
        target.iv28 = null;
        target.iv29 = null;
        target.iv30 = null;

        // Listeners were each built with the activity, so removing them breaks the
        // view-to-listener-to-activity chain; the viewIv fields are used because the activity's
        // fields are already null.
        viewIv1.setOnClickListener(null);
        viewIv1 = null;
        viewIv2.setOnClickListener(null);
        viewIv2 = null;
        viewIv3.setOnClickListener(null);
        viewIv3 = null;
        viewIv4.setOnClickListener(null);
        viewIv4 = null;
        viewIv5.setOnClickListener(null);
        viewIv5 = null;
        viewIv6.setOnClickListener(null);
        viewIv6 = null;
        viewIv7.setOnClickListener(null);
        viewIv7 = null;
        viewIv8.setOnClickListener(null);
        viewIv8 = null;
        viewIv9.setOnClickListener(null);
        viewIv9 = null;
        viewIv10.setOnClickListener(null);
        viewIv10 = null;
        viewIv11.setOnClickListener(null);
        viewIv11 = null;
        viewIv12.setOnClickListener(null);
        viewIv12 = null;
        viewIv13.setOnClickListener(null);
        viewIv13 = null;
        viewIv14.setOnClickListener(null);
        viewIv14 = null;
        viewIv15.setOnClickListener(null);
        viewIv15 = null;
        viewIv16.setOnClickListener(null);
        viewIv16 = null;
        viewIv17.setOnClickListener(null);
        viewIv17 = null;
        viewIv18.setOnClickListener(null);
        viewIv18 = null;
        viewIv19.setOnClickListener(null);
        viewIv19 = null;
        viewIv20.setOnClickListener(null);
        viewIv20 = null;
        viewIv21.setOnClickListener(null);
        viewIv21 = null;
        viewIv22.setOnClickListener(null);
        viewIv22 = null;
        viewIv23.setOnClickListener(null);
        viewIv23 = null;
        viewIv24.setOnClickListener(null);
        viewIv24 = null;
        viewIv25.setOnClickListener(null);
        viewIv25 = null;
        viewIv26.setOnClickListener(null);
        viewIv26 = null;
        viewIv27.setOnClickListener(null);
        viewIv27 = null;
        viewIv28.setOnClickListener(null);
        viewIv28 = null;
        viewIv29.setOnClickListener(null);
        viewIv29 = null;
        viewIv30.setOnClickListener(null);
        viewIv30 = null;
        // viewIv0 is released last, as it was bound last in the constructor.
        viewIv0.setOnClickListener(null);
        viewIv0 = null;

        // Base bindings are released after this class's own, reversing the constructor's order.
        super.unbind();
    }
}
