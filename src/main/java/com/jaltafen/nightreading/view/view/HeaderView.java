package com.jaltafen.nightreading.view.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltafen.nightreading_pures.R;

/**
 * Title bar of the Base2Activity screens: a back button that finishes the host activity, a centred
 * title and an optional right text that reports taps to its Listener.
 */
public class HeaderView extends RelativeLayout {

    public interface Listener {
        void onRightClick();
    }

    @BindView(R.id.left_btn)
    LinearLayout mLeftBtn;
    @BindView(R.id.left_iv)
    ImageView mLeftIv;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private Listener mOnRightClickListener;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches view_header's views as children, which the bind
        // below then finds.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_header, this);
        ButterKnife.bind(this, inflate);
    }

    /**
     * Shows the title; the back button is shown only when showBack is true.
     */
    public void setTitle(String title, boolean showBack) {
        mTitleName.setText(title);
        // INVISIBLE rather than GONE, so the back button keeps its space in the layout.
        mLeftBtn.setVisibility(showBack ? VISIBLE : INVISIBLE);
    }

    /**
     * Same as setTitle.
     */
    public void showTitle(String title, boolean showBack) {
        setTitle(title, showBack);
    }

    /**
     * Shows the title and, when showRight is true, the right text.
     */
    public void setTitleWithSubtitle(String title, boolean showBack, boolean showRight, String rightText) {
        setTitle(title, showBack);
        tvRight.setText(rightText);
        // The right text is removed from the layout with GONE, unlike the back button.
        tvRight.setVisibility(showRight ? VISIBLE : GONE);
    }

    /**
     * Same as setTitleWithSubtitle.
     */
    public void showTitleWithRight(String title, boolean showBack, boolean showRight, String rightText) {
        setTitleWithSubtitle(title, showBack, showRight, rightText);
    }

    /**
     * There is only one listener; a new call replaces it and null removes it.
     */
    public void setmOnRightClickListener(Listener listener) {
        this.mOnRightClickListener = listener;
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    @OnClick({R.id.left_btn, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The view must sit in an Activity context; any other context makes the cast throw.
            case R.id.left_btn:
                ((Activity) getContext()).finish();
                break;
            case R.id.tv_right:
                // With no listener set, taps on the right text do nothing.
                if (mOnRightClickListener != null) {
                    mOnRightClickListener.onRightClick();
                }
                break;
        }
    }
}
