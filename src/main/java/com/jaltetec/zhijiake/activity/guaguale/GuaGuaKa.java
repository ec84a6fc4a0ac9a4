/*
 * Scratch-card view. A cover bitmap holding the scratch image is drawn over whatever lies behind
 * the view, and finger drags build a path that is erased from that bitmap with DST_OUT. The cover
 * is rebuilt on every measure and in resetCard. When the finger lifts, a worker thread counts
 * fully transparent pixels and reports the erased percentage through CallBack; above 15 percent,
 * the view stops drawing the cover. mBitmap and mCanvas are accessed under the view's lock because
 * the worker reads the bitmap while the UI thread may replace it.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaltetec.zhijiake.R;

public class GuaGuaKa extends View {

    private Paint mOutterPaint = new Paint();
    // 刮奖

    // 擦除的路径内容
    private Path mPath = new Path();
    private Paint mBackPint = new Paint();

    // 文字
    private Rect mTextBound = new Rect();
    private static String mText;


    private Bitmap mBitmap;
    private Canvas mCanvas;

    private int mLastX;
    private int mLastY;

    /**
     * Once true, onDraw skips the cover so the whole card shows as scratched; only resetCard sets
     * it back to false.
     */
    private boolean isComplete;

    private CallBack callback;


    interface CallBack {
        /**
         * Called on the worker thread started when the finger lifts, not on the UI thread.
         */
        void callBack(int percent);
    }


    public GuaGuaKa(Context context) {
        this(context, null);
    }

    public GuaGuaKa(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuaGuaKa(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPath = new Path();
        setUpOutPaint();
    }

    // 初始化文字
    private void setUpBackPaint() {
        mBackPint.setStyle(Paint.Style.FILL);
        mBackPint.setColor(Color.DKGRAY);
        mBackPint.setTextSize(60);
        mBackPint.getTextBounds(mText, 0, mText.length(), mTextBound);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The whole path since the last reset is erased again on each draw, so strokes survive a
        // remeasure that rebuilds the cover.
        if (!isComplete) {
            drawPath();
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        synchronized (this) {
            // The new cover is sized to the measured view. A rounded rectangle of radius 30 is
            // filled with the shared paint, then the scratch image is stretched over the full
            // area.
            mBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);


            mOutterPaint.setStyle(Paint.Style.FILL);
            mCanvas.drawRoundRect(new RectF(0, 0, measuredWidth, measuredHeight), 30, 30, mOutterPaint);

            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.guaguale_up_img);

            mCanvas.drawBitmap(bitmap, null, new RectF(0, 0, measuredWidth, measuredHeight), null);
        }


    }

    // 设置绘制线条时的一些属性
    private void setUpOutPaint() {
        mOutterPaint.setColor(Color.parseColor("#c0c0c0"));
        mOutterPaint.setAntiAlias(true);
        //防抖动
        mOutterPaint.setDither(true);
        mOutterPaint.setStyle(Paint.Style.STROKE);
        mOutterPaint.setStrokeJoin(Paint.Join.ROUND);
        mOutterPaint.setStrokeCap(Paint.Cap.ROUND);
        mOutterPaint.setStrokeWidth(30);
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    // 如果想擦除
    private void drawPath() {
        // The style is reset to stroke because the cover builders switch the shared paint to fill.
        mOutterPaint.setStyle(Paint.Style.STROKE);
        mOutterPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        synchronized (this) {
            mCanvas.drawPath(mPath, mOutterPaint);
        }

    }

    public void resetCard(){
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // init replaces the path, discarding all earlier strokes. The view must already be
        // measured, since a zero width or height makes createBitmap fail.
        init();

        synchronized (this) {
            mBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);


            mOutterPaint.setStyle(Paint.Style.FILL);
            mCanvas.drawRoundRect(new RectF(0, 0, measuredWidth, measuredHeight), 30, 30, mOutterPaint);

            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.guaguale_up_img);

            mCanvas.drawBitmap(bitmap, null, new RectF(0, 0, measuredWidth, measuredHeight), null);
            isComplete = false;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x =(int) event.getX();
        int y =(int) event.getY();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                mPath.moveTo(mLastX, mLastY);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.abs(x - mLastX);
                int dy = Math.abs(y - mLastY);
                // A segment is added only when the finger moved more than 3 pixels on either axis
                // since the previous event, and the last point is updated either way.
                if (dx > 3 || dy > 3)
                    mPath.lineTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A new thread starts on every lift, so several counts can run at the same time.
                new Thread(mRunnable).start();
                break;
        }
        invalidate();
        return true;
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            int w = getWidth();
            int h = getHeight();
            float wipeArea = 0;
            float totalArea = w * h;

            Bitmap bitmap;

            int[] mPixels = new int[w * h];
            synchronized (GuaGuaKa.this) {
                bitmap = mBitmap;
                bitmap.getPixels(mPixels, 0, w, 0, 0, w, h);
            }
            for (int i = 0; i < w; i++) {
                // 循环判断所有像素
                for (int j = 0; j < h; j++) {
                    // Pixels are stored row by row, so column i of row j sits at i + j * w. A
                    // value of 0 is fully transparent, which is what the erased strokes leave.
                    int index = i + j * w;
                    if (mPixels[index] == 0) {
                        wipeArea++;
                    }

                }
            }

            if (wipeArea > 0 && totalArea > 0) {
                // For a 200 by 100 card with 4000 cleared pixels, percent is 4000 * 100 / 20000 =
                // 20, which passes the 15 threshold; the cast drops any fraction.
                int percent = (int) (wipeArea * 100 / totalArea);

                if(callback!=null){
                    callback.callBack(percent);
                }
                if (percent > 15) {
                    // 清除掉图层区域
                    synchronized (GuaGuaKa.this) {
                        // Completion is skipped if the cover was rebuilt during the count, so a
                        // fresh card is not hidden by a count of the old one.
                        if (bitmap == mBitmap) {
                            isComplete = true;
                        }
                    }
                    postInvalidate();
                }


            }
        }
    };
}
