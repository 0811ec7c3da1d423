/*
 * Clips an AppCompatImageView's drawing to a rounded rectangle whose four corner radii come from
 * the Custom_Round_Image_View XML attributes. Construction reads the attributes into the rids
 * array. onDraw then builds a path from that array at the view's current size and clips the canvas
 * before the image is drawn.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pk.mylibrary.R;

/**
 * 圆角ImageView
 * 可统一设置圆角半径，或分别设置左上、右上、左下、右下四个角的半径
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * 四个圆角
     */
    private float rids[] = new float[8];
    /**
     * 四个圆角的值
     */
    private float topLeftRids = 0;
    private float topRightRids = 0;
    private float bottomLeftRids = 0;
    private float bottomRightRids = 0;

    /**
     * The uniform radius; any positive value overrides all four per-corner attributes.
     */
    private float Rids = 0;

    public RoundImageView(Context context) {
        super(context);
        // With null attributes every radius reads as 0, so the clip is a plain rectangle.
        initCustomAttrs(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomAttrs(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initCustomAttrs(context, attrs);
    }

    private void initCustomAttrs(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.Custom_Round_Image_View);

        /**
         *     读取：左上,右上,左下,右下；rids 按 Path.addRoundRect 的顺序：左上,右上,右下,左下
         */
        topLeftRids = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius, 0);
        topRightRids = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius, 0);
        bottomLeftRids = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_bottom_radius, 0);
        bottomRightRids = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_bottom_radius, 0);

        Rids = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_radius, 0);
        typedArray.recycle();

        // With radius 8px and left_top_radius 20px, all four corners end up 8px.
        if (Rids > 0) {
            topLeftRids = Rids;
            topRightRids = Rids;
            bottomLeftRids = Rids;
            bottomRightRids = Rids;
        }
        // Each corner takes an x and a y radius, giving 8 floats in addRoundRect's clockwise order
        // from top-left; equal pairs give circular corners.
        rids[0] = rids[1] = topLeftRids;
        rids[2] = rids[3] = topRightRids;
        rids[4] = rids[5] = bottomRightRids;
        rids[6] = rids[7] = bottomLeftRids;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Path path = new Path();

        // The size is read on every draw, so the clip follows size changes.
        int w = this.getWidth();
        int h = this.getHeight();

        RectF rectF = new RectF(0, 0, w, h);

        path.addRoundRect(rectF, rids, Path.Direction.CW);
        // The clip must be set before super.onDraw so the image pixels are drawn only inside the
        // rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);

    }
}
