/*
 * Builds rounded, state-dependent button backgrounds from colors. The two-int a derives a darker
 * pressed color through ColorUtil.colorDeep from the normal color. The three-int a turns both
 * colors into rounded GradientDrawables through b. The two-Drawable a registers those drawables in
 * a StateListDrawable, together with a gray fallback. StateListDrawable picks the first state set
 * that matches, so the order in which states are added decides which drawable shows.
 */
package com.vector.update_app.b;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * @Description: StateListDrawable常用工具类
 */
public class c_2 {

    /**
     * 根据给定的两种Drawable类型构建StateListDrawable对象
     *
     * @param pressOnDrawable 设置按下时显示的Drawable对象
     * @param autoDrawable    在无按下的状态下显示的Drawable对象
     * @return StateListDrawable
     */
    public static StateListDrawable a(Drawable pressOnDrawable, Drawable autoDrawable) {

        StateListDrawable listDrawable = new StateListDrawable();

        // The order matters: pressed plus enabled must come before plain enabled, or a pressed
        // button would match the enabled entry first. The empty set goes last because it matches
        // any state, which here covers the disabled case.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled},
                new int[]{}};

        listDrawable.addState(states[0], pressOnDrawable);
        listDrawable.addState(states[1], autoDrawable);

        // The fallback is always gray with radius 10, whatever colors or radius the callers passed
        // in.
        int radius = 10;
        int color = Color.GRAY;
        GradientDrawable disableDrawable = b(radius, color);

        listDrawable.addState(states[2], disableDrawable);
        return listDrawable;
    }

    /**
     * 通过设置指定的模式，圆角半径及颜色来构建GradientDrawable
     *
     * @param radius   圆角半径
     * @param drawable 默认颜色,对摸版background的默认颜色
     * @return GradientDrawable
     */
    public static GradientDrawable b(int radius, int drawable) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(drawable);
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return gradientDrawable;
    }

    /**
     * 根据指定的Color值，并以此来设置按下，释放等模式的颜色
     *
     * @param radius    圆角半径
     * @param pressedOn 过渡作用的颜色
     * @param auto      默认的颜色
     * @return StateListDrawable
     */
    public static StateListDrawable a(int radius, int pressedOn, int auto) {
        return a(b(radius, pressedOn), b(radius, auto));
    }

    /**
     * 根据指定的Color值，对其进行过加深或减淡等颜色计算，达到自动调配的过渡色
     *
     * @param radius 圆角半径
     * @param auto   默认颜色
     * @return StateListDrawable
     */
    public static StateListDrawable a(int radius, int auto) {
        // Only the normal color is given, so the pressed color is computed from it before both are
        // passed to the three-int overload.
        int pressedOn = com.vector.update_app.utils.ColorUtil.colorDeep(auto);
        return a(radius, pressedOn, auto);
    }
}
