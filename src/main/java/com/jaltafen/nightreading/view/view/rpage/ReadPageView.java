/*
 * A custom View that draws a string in red 40px text. It splits the string on newlines into
 * paragraphs and wraps each paragraph to the view's width by the character counts that
 * Paint.breakText measures. It starts with built-in sample text. setContent replaces that text and
 * invalidates, so onDraw repaints. onSizeChanged records the width that drawContent wraps against.
 */
package com.jaltafen.nightreading.view.view.rpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * @description ：具体页面
 */
public class ReadPageView extends View {

    private int width = 0;
    private int height = 0;
    private Context context;

    /**
     * Default text drawn until setContent is called; the leading spaces on each line are the only
     * paragraph indent, since drawing always starts at x 0.
     */
    private String content = "        《神狱至尊》是阿木的第一本书，在创作之初，也从未想过签约会如此顺利，从构思，列大纲，到第一章上传只用了三天的时间，而从三万字开始申请签约到批准也只用了三天，更加巧合的是，从编辑部的编辑大大收到合同，到本书盖章，又只用了三天，阿木只能把它看做是一种幸运。\n" +
            "        签约之后，其实没有什么变化，只是多了一种责任，一种自己赋予自己的使命感。\n" +
            "        作品本身有很多的问题，也有很多不尽如人意的地方。\n" +
            "        阿木想，既然签约了，也许应该坚持下去，即便并没有多少人看，权当是为自己证道吧。\n" +
            "        阿木有自己的工作，只能在工作之余构思和码字，速度可能跟很多大大都没办法比较，但是我只能说，一直都在努力的存稿，努力的不断更，努力的说服自己，无论如何绝对不能TJ。\n" +
            "        如果这部作品有幸有登上榜单的一天，也许会偶尔爆发一下吧。\n" +
            "        感谢所有有意无意来到此处的朋友，感谢你的每一次点击，每朵花，每一个打赏，每一句由衷的点评。\n" +
            "        再次拜谢\n";

    private Paint paint;

    public ReadPageView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public ReadPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public ReadPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setTextSize(40.0f);
        paint.setColor(Color.RED);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for layout; drawing wraps lines to the width.
        width = w;
        height = h;
    }


    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    private void drawContent(Canvas canvas) {
        // Null or empty content draws nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Rect textLine = new Rect();
        paint.getTextBounds(content, 0, content.length(), textLine);
        // Draws each paragraph from x 0, wrapping lines to the view width, starting one ascent down.
        float y = -paint.ascent();
        // split drops trailing empty strings, so a final newline adds no blank row, but an empty
        // line in the middle still runs the loop once and advances y by one row.
        for (String line : content.split("\n")) {
            int start = 0;
            do {
                // breakText counts how many chars from start fit in width. max(1) forces progress
                // when not even one fits (e.g. width 0 gives one char per row). min caps the count
                // at what is left, e.g. 0 for an empty line, which then exits after one pass.
                int count = Math.min(line.length() - start,
                        Math.max(1, paint.breakText(line, start, line.length(), true, width, null)));
                canvas.drawText(line, start, start + count, 0, y, paint);
                start += count;
                // Each drawn row moves the baseline down by the font's recommended line spacing.
                y += paint.getFontSpacing();
            } while (start < line.length());
        }
    }
}
