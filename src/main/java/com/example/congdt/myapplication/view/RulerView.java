/*
 * A horizontally scrolling ruler view: two tick rulers are drawn between three rows of labelled
 * segments whose layouts repeat in fixed cycles, with a fixed red marker at the screen centre.
 * Scale and row data come from Common during construction: mIntervalValue value units per tick,
 * mIntervalDistance pixels per tick, and the total content width mContentLength derived from them.
 * Drags, flings and setPositionScroll all move the view's scrollX. onValueChange turns that into
 * mSelectedIndex, and adjustPosition animates through the Scroller so the selected tick lands
 * under the centre. Each onDraw paints only the pixel window around mSelectedIndex and reports the
 * centre's content x to the INotifyPosition listener. onDraw calls that listener without a check,
 * so setListener must come before the first draw.
 */
package com.example.congdt.myapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.example.congdt.myapplication.Common.Common;
import com.example.congdt.myapplication.Interface.INotifyPosition;

public class RulerView extends View implements GestureDetector.OnGestureListener {

    /**
     * Receives the content x of the centre marker on every onDraw; it is called without a null
     * check.
     */
    private INotifyPosition notifyPosition;

    private String TAG = getClass().getName();


    /**
     * Shared paints: paint for tick strokes, paintBlack for the horizontal ruler baselines,
     * textPaint for tick numbers, textPaintContent for segment and group text (its size and colour
     * change during each draw), and paintLine for segment dividers.
     */
    private Paint paint, textPaint, textPaintContent, mRulerRedPaint, mRulerYellowPaint, paintLine, paintBlack;

    /**
     * mViewScopeSize is how many ticks fit in half the width, mRulerCount is the number of ticks
     * including both ends, and heightMaxLineRuler is the longest tick length, recomputed in
     * DrawRulers.
     */
    private int mViewScopeSize, mMaxValue, mMinValue, mRulerCount, heightMaxLineRuler, intervalValueDp;
    /**
     * mMaxOverScrollDistance is half the view width, so scrollX ranges from minus that to
     * mContentLength minus that, letting both ends of the ruler reach the centre.
     */
    private float mIntervalValue, mIntervalDistance, mMaxOverScrollDistance;
    private GestureDetectorCompat mGestureDetectorCompat;

    //postion text center
    private int mSelectedIndex = 0;

    private Scroller mScroller;
    /**
     * Set from onFling until the fling animation ends in computeScroll; while it is set, ACTION_UP
     * does not snap.
     */
    private boolean mFling = false;
    private int mContentLength = 0; // in pixel,it's means real width;

    /**
     * Each row has parallel arrays: position ends (ascending value text within a cycle), contents
     * (segment text), values ("0" draws black, anything else red) and cung labels, one per group
     * of segments.
     */
    private String[] mPosition520Ends;
    private String[] mContent520s;

    private String[] mPosition429Ends;
    private String[] mContent429s;

    private String[] mPosition390Ends;
    private String[] mContent390s;

    private String[] mValue520s, mCung520s;
    private String[] mValue429s, mCung429s;
    private String[] mValue390s, mCung390s;

    private int viewHeight = 0, viewWidth = 0;

    /**
     * False after setPositionScroll moves the ruler, and true again once the user drags; it is
     * exposed through isUpdateTextSearch.
     */
    private boolean isUpdateTextSearch = true;


    /**
     * Converts a value to a content pixel and centres it there; with 10 px and 0.1 per tick, 2.5
     * maps to 250 px. Values whose pixel falls outside 0..mContentLength are ignored. The centring
     * uses half of Common.WIDTH_SCREEN rather than the view's own width.
     */
    public void setPositionScroll(float value) {
        int position = (int) (value * mIntervalDistance / mIntervalValue);

        Log.e(TAG, "positionPixel: " + position);

        if (position < 0 || position > mContentLength)
            return;

        // Marks this move as programmatic before the listener hears of it in the next onDraw.
        isUpdateTextSearch = false;
        scrollTo(position - Common.WIDTH_SCREEN / 2, 0);
        onValueChange();
        invalidate();

    }

    public RulerView(Context context) {
        super(context);
        init(context);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The setters return this so init can chain them. They only store the value, so mContentLength
     * and mRulerCount, which init derives, are not recomputed.
     */
    public RulerView setMaxValue(int mMaxValue) {
        this.mMaxValue = mMaxValue;
        return this;
    }

    public RulerView setIntervalValue(float intervalValue) {
        this.mIntervalValue = intervalValue;
        return this;
    }

    public RulerView setMinValue(int mMinValue) {
        this.mMinValue = mMinValue;
        return this;
    }

    private RulerView setIntervalDistance(int intervalDistance) {
        this.mIntervalDistance = intervalDistance;
        return this;
    }

    /**
     * Order matters here: the scale must be set before mContentLength and calculateTotal use it,
     * and mRulerCount must exist before setSelectedIndex clamps the start index.
     */
    private void init(Context context) {
        mScroller = new Scroller(getContext());
        mGestureDetectorCompat = new GestureDetectorCompat(getContext(), this);

        //khởi tạo giá trị ban đầu
        initPaint();
        loadData();

        intervalValueDp = Common.IntervalValueDp;
        // Pixels per tick: Common.IntervalValueDp multiplied by the pixel size of 1 dp.
        int intervalDistancePixel = intervalValueDp * Common.dip2px(context, 1);

        setMaxValue(Common.MAXVALUE).setMinValue(Common.MINVALUE).setIntervalDistance(intervalDistancePixel).setIntervalValue(Common.IntervalValue);

        // Total ruler width in pixels. For example, a range of 0 to 100 with 0.1 per tick and 10
        // px per tick gives 1000 ticks times 10, so 10000 px.
        mContentLength =
                (int) ((((mMaxValue - mMinValue) / mIntervalValue)) * mIntervalDistance);

        Log.e(TAG, "mContentLength: " + mContentLength);

        calculateTotal();

        // Converts the default start value to a tick index, for example 5 / 0.5 = 10.
        setSelectedIndex((int) (Common.DEFAULT_START / mIntervalValue));
    }

    private void initPaint() {

        mRulerRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRulerRedPaint.setStrokeWidth(5);
        mRulerRedPaint.setColor(Color.RED);
        mRulerYellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRulerYellowPaint.setStrokeWidth(5);
        mRulerYellowPaint.setColor(Color.YELLOW);


        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(Common.dip2px(getContext(), 2.0F));
        paint.isAntiAlias();
        paint.setStyle(Paint.Style.STROKE);

        paintBlack = new Paint();
        paintBlack.setColor(Color.BLACK);
        paintBlack.setStrokeWidth(Common.dip2px(getContext(), 2.0F));
        paintBlack.isAntiAlias();
        paintBlack.setStyle(Paint.Style.STROKE);


        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.isAntiAlias();
        textPaint.setTextSize(Common.sp2px(getContext(), 14.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);


        textPaintContent = new Paint();
        textPaintContent.isAntiAlias();
        textPaintContent.setTextSize(Common.sp2px(getContext(), Common.SIZE_TEXT_CONTENT));
        textPaintContent.setTextAlign(Paint.Align.CENTER);

        paintLine = new Paint();
        paintLine.isAntiAlias();
        paintLine.setStrokeWidth(Common.dip2px(getContext(), 2.0F));
        paintLine.setTextAlign(Paint.Align.CENTER);

    }


    /**
     * Stores the clamped index at once but defers the scroll to the UI queue. The runnable reads
     * mMaxOverScrollDistance when it runs; during construction that field is still 0 because
     * onSizeChanged has not run yet.
     */
    private void setSelectedIndex(final int value) {
        mSelectedIndex = clampSelectedIndex(value);
        post(new Runnable() {
            @Override
            public void run() {
                // Places the tick under the centre: scrollX = index × px per tick − half width.
                // For example, 25 × 10 − 200 = 50.
                int position = (int) (mSelectedIndex * mIntervalDistance - mMaxOverScrollDistance);

                Log.e(TAG, "setSelectedIndex position: " + position);

                scrollTo(position, 0);
                Log.e(TAG, "setSelectedIndex: " + mSelectedIndex);
                onValueChange();
                invalidate();
            }
        });
    }


    private void calculateTotal() {
        // Counts ticks including both ends, for example (100 − 0) / 0.1 + 1 = 1001.
        mRulerCount = (((int) ((mMaxValue - mMinValue) / mIntervalValue)) + 1);
        Log.e(TAG, "mRulerCount: " + mRulerCount);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.e(TAG, "onSizeChanged");
        super.onSizeChanged(w, h, oldw, oldh);
        // Width-dependent values are recomputed only when the size actually changes.
        if (w != oldw || h != oldh) {
            mMaxOverScrollDistance = w / 2.0f;

            Log.e(TAG, "mMaxOverScrollDistance: " + mMaxOverScrollDistance);
            // Ticks per half width, rounded up so a partly visible tick is included. For example,
            // 200 px / 30 px = 6.67 becomes 7.
            mViewScopeSize = (int) Math.ceil(mMaxOverScrollDistance / mIntervalDistance);
            Log.e(TAG, "mViewScopeSize: " + mViewScopeSize);
        }
    }

    /**
     * Called by the framework during drawing. It advances both the fling and the snap animations
     * of mScroller and re-derives mSelectedIndex at each step.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        Log.e(TAG, "computeScroll");
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());

            Log.e(TAG, "mScroller.getCurrX(): " + mScroller.getCurrX());
            onValueChange();
            invalidate();
        } else if (mFling) {
            mFling = false;
            adjustPosition();
        }
    }

    private void onValueChange() {
        Log.e(TAG, "onValueChange");
        Log.e(TAG, "getScrollX(): " + getScrollX());
        Log.e(TAG, "mMaxOverScrollDistance: " + mMaxOverScrollDistance);

        // Maps the centre's content x to the nearest tick: the sum is truncated to int, divided by
        // px per tick and rounded. For example, scrollX 140, half width 200 and 30 px per tick
        // give 340 / 30 = 11.33, so index 11.
        mSelectedIndex = clampSelectedIndex(Math.round((int) (getScrollX() + mMaxOverScrollDistance) / mIntervalDistance));

        Log.e(TAG, "mSelectedIndex: " + mSelectedIndex);

    }

    /**
     * To defensive programming for mSelectedIndex
     *
     * @param selectedIndex original selectedIndex
     * @return corrected selectedIndex
     */
    private int clampSelectedIndex(int selectedIndex) {
        if (selectedIndex < 0) {
            selectedIndex = 0;
        } else if (selectedIndex > mRulerCount) {
            selectedIndex = (mRulerCount - 1);
        }
        return selectedIndex;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        Log.e(TAG, "viewHeight: " + viewHeight);
        Log.e(TAG, "viewWidth: " + viewWidth);

        Log.e(TAG, "onDraw");
        Log.e(TAG, "mViewScopeSize: " + mViewScopeSize);
        Log.e(TAG, "mSelectedIndex: " + mSelectedIndex);
        // Only ticks within mViewScopeSize of the selected one on each side are drawn, which
        // covers the visible width around the centre.
        int start = mSelectedIndex - mViewScopeSize;
        int end = mSelectedIndex + mViewScopeSize;

        // When the index equals mMaxValue or mMinValue, the window widens by another
        // mViewScopeSize on that side.
        if (mSelectedIndex == mMaxValue) {
            end += mViewScopeSize;
        } else if (mSelectedIndex == mMinValue) {
            start -= mViewScopeSize;
        }

        Log.e(TAG, "start: " + start);
        Log.e(TAG, "end: " + end);

        int startPositionPx = (int) (start * mIntervalDistance);
        int endPositionPx = (int) (end * mIntervalDistance);


        // Clamped to the content, so nothing is drawn before 0 or past mContentLength.
        if (startPositionPx < 0) startPositionPx = 0;

        if (endPositionPx > mContentLength) endPositionPx = mContentLength;

        Log.e(TAG, "startPositionPx: " + startPositionPx + ", endPositionPx: " + endPositionPx);
        Log.e(TAG, "mContentLength: " + mContentLength);

        drawView(canvas, startPositionPx, endPositionPx);


        //draw ở mid screen
        int startPx = getScrollX() + Common.WIDTH_SCREEN / 2;

        Log.e(TAG, "centerScreen: " + startPx);


        drawLineCenterScreen(canvas, startPx);

        notifyPosition.NotifyPosition(startPx);

    }


    /**
     * Only references are assigned, so these fields hold the same arrays as Common.
     */
    private void loadData() {

        mPosition520Ends = Common.mPosition520Ends;
        mContent520s = Common.mContent520s;
        mPosition429Ends = Common.mPosition429Ends;
        mContent429s = Common.mContent429s;
        mPosition390Ends = Common.mPosition390Ends;
        mContent390s = Common.mContent390s;

        mValue520s = Common.mValue520s;
        mCung520s = Common.mCung520s;

        mValue429s = Common.mValue429s;
        mCung429s = Common.mCung429s;

        mValue390s = Common.mValue390s;
        mCung390s = Common.mCung390s;

    }


    /**
     * Draws the centre marker as a thick red line with thin white lines at its two edges, across
     * the full height. startPx is in content coordinates, so the marker stays at the same screen x
     * as the view scrolls.
     */
    private void drawLineCenterScreen(Canvas canvas, int startPx) {
        float sizeThick = Common.dip2px(getContext(), 3);
        float sizeThin = Common.dip2px(getContext(), 1);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);

        paint.setStrokeWidth(sizeThick);
        canvas.drawLine(startPx, 0, startPx, getHeight(), paint);

        paint.setStrokeWidth(sizeThin);
        paint.setColor(Color.WHITE);

        canvas.drawLine(startPx + sizeThick / 2, 0, startPx + sizeThick / 2, getHeight(), paint);
        canvas.drawLine(startPx - sizeThick / 2, 0, startPx - sizeThick / 2, getHeight(), paint);


    }

    /**
     * Splits the height, less a margin above and below, into twelfths: row 520 runs from 0 to
     * 2/12, the first ruler from 2/12 to 5/12, row 429 from 5/12 to 7/12, the second ruler from
     * 7/12 to 10/12, and row 390 from 10/12 to the bottom.
     */
    private void drawView(Canvas canvas, int start, int end) {
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        int marginView = Common.sp2px(getContext(), 2.0F);
        // viewHeight is overwritten with the height inside the margins, and DrawRulers reads this
        // field afterwards.
        viewHeight = viewHeight - 2 * marginView;

        Log.e(TAG, "mIntervalValue: " + mIntervalValue);

        DrawRulers(canvas, marginView, start, end);

        Log.e(TAG, "*******************");
        Log.e(TAG, "marginView: " + marginView);
        Log.e(TAG, "viewHeight: " + viewHeight);

        DrawContents(canvas, marginView + viewHeight * 2 / 12, 0,
                mPosition520Ends, mValue520s, mCung520s, mContent520s, Common.LENGTH_CYCLE_520, Common.LENGTH_CYCLE_CUNG_520, start, end);

        DrawContents(canvas, marginView + viewHeight * 7 / 12, marginView + viewHeight * 5 / 12, mPosition429Ends,
                mValue429s, mCung429s, mContent429s, Common.LENGTH_CYCLE_429, Common.LENGTH_CYCLE_CUNG_429, start, end);

        DrawContents(canvas, 2 * marginView + viewHeight + Common.dip2px(getContext(), 2.0F) / 2, marginView + viewHeight * 10 / 12, mPosition390Ends,
                mValue390s, mCung390s, mContent390s, Common.LENGTH_CYCLE_390, Common.LENGTH_CYCLE_CUNG_390, start, end);
    }

    /**
     * Draws a row of segments that repeats every lengthCycle value units. The position array
     * holds each segment's end value within a cycle as text, and must be ascending. Segment i
     * spans from the end of segment i-1 (0 for i = 0) to its own end.
     */
    private void
    DrawContents(Canvas canvas, int bottom, int top, String[] positionEnds, String[] values, String[] cungs,
                 String[] contents, float lengthCycle, int lengthCycleCung, int start, int end) {


        int numberContents = contents.length;
        int currentStartPosition, currentEndPosition, cycleStart, cycleEnd;
        int startPositionContent = 0, endPositionContent = 0;

        // Finds the cycles that overlap the pixel window. The cycle length in px is lengthCycle /
        // mIntervalValue * mIntervalDistance; for example, 5 / 0.1 * 10 = 500 px.
        cycleStart = (int) ((start / ((lengthCycle / mIntervalValue) * mIntervalDistance)));
        cycleEnd = (int) (end / ((lengthCycle / mIntervalValue) * mIntervalDistance));

        Log.e(TAG, "cycleStart: " + cycleStart);
        Log.e(TAG, "cycleEnd: " + cycleEnd);

        boolean isBreak = false;
        for (int cycle = cycleStart; cycle <= cycleEnd && !isBreak; cycle++) {
            for (int i = 0; i < numberContents && !isBreak; i++) {
                startPositionContent = 0;
                endPositionContent = 0;

                // Converts the previous end from value text to pixels inside the cycle, for
                // example "2.5" × 10 / 0.1 = 250 px. Segment 0 starts at the cycle start.
                if (i > 0)
                    startPositionContent = (int) (Float.parseFloat(positionEnds[i - 1]) * mIntervalDistance / mIntervalValue);

                endPositionContent = (int) (Float.parseFloat(positionEnds[i]) * mIntervalDistance / mIntervalValue);

                // Adds the cycle's pixel offset to get absolute content positions.
                currentStartPosition = (int) (cycle * lengthCycle / mIntervalValue * mIntervalDistance + startPositionContent);
                currentEndPosition = (int) (cycle * lengthCycle / mIntervalValue * mIntervalDistance + endPositionContent);

                Log.e(TAG, "currentEndPosition : " + currentEndPosition);

                // Segments that end before the window are skipped. Because ends ascend, the
                // first segment that starts after the window ends both loops.
                if (currentEndPosition < start) {
                    Log.e(TAG, "currentStartPosition continue: " + currentStartPosition);

                    continue;
                } else if (currentStartPosition > end) {
                    isBreak = true;
                    break;
                }

                // DrawContent receives the cycle-relative start and end, not the absolute
                // positions computed above.
                DrawContent(canvas, i, cycle, startPositionContent, endPositionContent, bottom, top, lengthCycle,
                        lengthCycleCung, values[i], contents[i], cungs, positionEnds, isBreak);
            }
        }
    }

    /**
     * Draws one segment: the lower part of the band holds its text and right divider. The upper
     * 2/5 holds the filled group-label rectangle spanning all segments of its group, which is
     * redrawn for each segment in that group.
     */
    private void DrawContent(Canvas canvas, int i, int cycle, int startPositionContent, int endPositionContent,
                             int bottom, int top, float lengthCycle, int lengthCycleCung, String value,
                             String content, String[] cungs, String[] positionEnds, boolean isBreak) {

        // The top 2/5 of the band is the group strip; positionY is the middle of the rest.
        int position_top_line = top + (bottom - top) * 2 / 5;
        int positionY = (bottom + position_top_line) / 2;


        // Shortens a segment that runs past the ruler end, so its text centres on the part that
        // exists.
        if (endPositionContent + cycle * lengthCycle / mIntervalValue * mIntervalDistance > mContentLength)
            endPositionContent = (int) (mContentLength - cycle * lengthCycle / mIntervalValue * mIntervalDistance);

        float positionX = (startPositionContent + endPositionContent) / 2 + cycle * lengthCycle / mIntervalValue * mIntervalDistance;

        // Subtracting half of ascent plus descent centres the text vertically on positionY.
        float textY = positionY - (textPaintContent.descent() + textPaintContent.ascent()) / 2;

        // handle change size text
        float size = endPositionContent - startPositionContent;

        // Shrinks the text one sp at a time until the upper-cased content fits the segment width,
        // stopping at 1 sp; the size is restored after the divider is drawn.
        if (size < textPaintContent.measureText(content.toUpperCase())) {
            for (int sizeText = Common.SIZE_TEXT_CONTENT - 1; sizeText > 0; sizeText--) {
                textPaintContent.setTextSize(Common.sp2px(getContext(), sizeText));
                if (size >= textPaintContent.measureText(content.toUpperCase())) {
                    break;
                }
            }
        }

        // A value of "0" draws black and any other value draws red, for both text and divider.
        if (value.equals("0")) {
            textPaintContent.setColor(Color.BLACK);
            paintLine.setColor(Color.BLACK);
        } else {
            textPaintContent.setColor(Color.RED);
            paintLine.setColor(Color.RED);
        }

        //draw text in centerX
        canvas.drawText(content.toUpperCase(), positionX, textY, textPaintContent);

        // Only the very first segment gets a left border, inset by half the 2 dp stroke so it is
        // not clipped at x = 0.
        if (i == 0 && cycle == 0) {
            canvas.drawLine(Common.dip2px(getContext(), 2.0F) / 2, position_top_line,
                    Common.dip2px(getContext(), 2.0F) / 2,
                    bottom - Common.dip2px(getContext(), 2.0F) / 2, paintLine);
        }

        float endCycle = endPositionContent + mIntervalDistance * cycle * lengthCycle / mIntervalValue;

        // Keeps the divider inside the content by half the stroke width.
        if (endCycle > mContentLength - Common.dip2px(getContext(), 2.0F) / 2) {
            endCycle = mContentLength - Common.dip2px(getContext(), 2.0F) / 2;
        }

        Log.e(TAG, "position end ***: " + endPositionContent + mIntervalDistance * cycle * lengthCycle / mIntervalValue);

        canvas.drawLine(endCycle,
                position_top_line,
                endCycle,
                bottom - Common.dip2px(getContext(), 2.0F) / 2, paintLine);

        // Restores the size shrunk above, so the group label and later segments start from the
        // default.
        textPaintContent.setTextSize(Common.sp2px(getContext(), Common.SIZE_TEXT_CONTENT));

        // Every lengthCycleCung consecutive segments share one label. With groups of 3, segments
        // 0–2 use label 0 and segments 3–5 use label 1.
        String text = cungs[i / lengthCycleCung];

        Paint cungPaint = new Paint();
        cungPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        if (value.equals("0")) {
            cungPaint.setColor(Color.BLACK);

        } else {
            cungPaint.setColor(Color.RED);
        }

        Path path = new Path();
        // This is the segment's place within its group, so i - indexInCung is the first segment of
        // the group.
        int indexInCung = i % lengthCycleCung;
        int startCung, endCung;

        // Group start, in ticks: the first group of a cycle starts at the cycle start, and later
        // groups start at the end of the segment before the group's first segment.
        if (i <= lengthCycleCung - 1) {
            startCung = (int) (cycle * lengthCycle / mIntervalValue);
        } else {
            startCung = (int) (Float.parseFloat(positionEnds[i - indexInCung - 1]) / mIntervalValue + cycle * lengthCycle / mIntervalValue);

        }
        // The group ends at the end of its last segment, index i − indexInCung + lengthCycleCung −
        // 1, so positionEnds must hold whole groups. For example, with groups of 3, i = 4 uses
        // ends 2 and 5.
        endCung = (int) (Float.parseFloat(positionEnds[i - indexInCung - 1 + lengthCycleCung]) / mIntervalValue +
                cycle * lengthCycle / mIntervalValue);


        // Converted to pixels and limited to the content end.
        float endCungPx = endCung * mIntervalDistance;

        if (endCungPx > mContentLength) {
            endCungPx = mContentLength;
        }

        // path chữ nhật
        path.moveTo(startCung * mIntervalDistance, top);
        path.lineTo(startCung * mIntervalDistance, position_top_line);
        path.lineTo(endCungPx, position_top_line);
        path.lineTo(endCungPx, top);
        canvas.drawPath(path, cungPaint);

        // White label text on the filled rectangle; the next DrawContent call resets the colour
        // from its own value.
        textPaintContent.setColor(Color.WHITE);

        // The label x is the middle of the unclipped group in pixels.
        float xTextCung = (int) (mIntervalDistance * (startCung + endCung) / 2);
        float yTextCung = (int) ((top + position_top_line) / 2 - (textPaintContent.descent() + textPaintContent.ascent()) / 2);


        canvas.drawText(text.toUpperCase(), xTextCung, yTextCung, textPaintContent);
    }

    /**
     * Both rulers share the same tick positions, drawn every mIntervalDistance px from start to
     * end inclusive.
     */
    private void DrawRulers(Canvas canvas, int marginView, int start, int end) {
        int bottom1 = viewHeight * 5 / 12 + marginView;
        int top1 = viewHeight * 2 / 12 + marginView;

        int bottom2 = viewHeight * 10 / 12 + marginView;
        int top2 = viewHeight * 7 / 12 + marginView;

        // The longest tick is 3/40 of the inner height; half-unit ticks use 3/5 of it and other
        // ticks 2/5.
        heightMaxLineRuler = viewHeight * 3 / 40;

        for (int i = start; i <= end; i = (int) (i + mIntervalDistance)) {
            DrawRuler(canvas, i, top1, bottom1);
            DrawRuler(canvas, i, top2, bottom2);

        }
    }

    /**
     * i is a content pixel, and mIntervalDistance / mIntervalValue is pixels per value unit, so an
     * i divisible by it marks a whole value. With 10 px and 0.1 per tick that is 100 px: i = 300
     * gets the label "03" and the longest ticks, i = 50 a medium tick, and i = 10 a short one.
     */
    private void DrawRuler(Canvas canvas, int i, int top, int bottom) {

        textPaint.setColor(Color.BLACK);
        paint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        if (i % (int) (mIntervalDistance / mIntervalValue) == 0) {
            // When i / 10 is also a multiple of the pixels per unit, tick and label are red; the
            // colours are reset to black at the start of every call.
            if ((i / 10 % ((int) (mIntervalDistance / mIntervalValue))) == 0) {
                textPaint.setColor(Color.RED);
                paint.setColor(Color.RED);
            }

            int number = (int) ((i / mIntervalDistance) * mIntervalValue);

            if (number == 9) {
                Log.e(TAG, "position: " + i);
                Log.e(TAG, "number: " + number);
            }

            // The first and last ticks are moved inward by half the 2 dp stroke so they are not
            // cut at the content edges; the baseline drawn below then ends at the moved position
            // too.
            if (i == 0) i = i + Common.dip2px(getContext(), 2.0F) / 2;

            if (i > mContentLength - Common.dip2px(getContext(), 2.0F) / 2)
                i = mContentLength - Common.dip2px(getContext(), 2.0F) / 2;

            int textY = (int) ((top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2);
            // Values 1 to 9 get a leading zero, while 0 and values from 10 up are drawn as they
            // are.
            canvas.drawText((number <= 9 && number != 0 ? "0" : "") + number, i,
                    textY,
                    textPaint);
            canvas.drawLine(i, bottom - heightMaxLineRuler, i, bottom, paint);

            canvas.drawLine(i, top, i, top + heightMaxLineRuler, paint);

        } else if (i * 2 % (int) (mIntervalDistance / mIntervalValue) == 0) {
            canvas.drawLine(i, bottom - heightMaxLineRuler * 3 / 5, i, bottom, paint);
            canvas.drawLine(i, top, i, top + heightMaxLineRuler * 3 / 5, paint);
        } else {
            canvas.drawLine(i, bottom - heightMaxLineRuler * 2 / 5, i, bottom, paint);
            canvas.drawLine(i, top, i, top + heightMaxLineRuler * 2 / 5, paint);
        }

        // Draws the baseline piece from the previous tick to this one along both edges of the
        // band; it is skipped for the first tick.
        if (i >= mIntervalDistance) {
            canvas.drawLine(i - mIntervalDistance, top, i, top, paintBlack);
            canvas.drawLine(i - mIntervalDistance, bottom, i, bottom, paintBlack);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        Log.e(TAG, "onMeasure");
    }

    private int measureWidth(int measureSpec) {
        //Specify the width of the requested size and mode
        int preferred = getSuggestedMinimumWidth();
        int result = preferred;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                // With an upper limit or a definite size, the size returned by getSize is used.
                result = specSize;
                break;

            case MeasureSpec.UNSPECIFIED:
            default:
                // UNSPECIFIED means that the size of the layout is not constrained,
                // so the suggested minimum width is used.
                result = preferred;
                break;
        }
        return result;
    }

    /**
     * The preferred height is 60 px. AT_MOST takes the smaller of 60 and the limit, and EXACTLY
     * takes the larger, so an exact height under 60 still measures 60. UNSPECIFIED uses 60.
     */
    private int measureHeight(int measureSpec) {

        int defaultHeight = 60;

        int preferred = defaultHeight;
        int result = defaultHeight;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(preferred, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = Math.max(preferred, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = preferred;
                break;
        }
        return result;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e(TAG, "onLayout");
    }

    /**
     * The true result makes onTouchEvent return true for ACTION_DOWN, so the view keeps receiving
     * the rest of the gesture. A running animation is stopped so the ruler halts under the finger.
     * The parent is asked not to intercept, so it does not take the drag.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        Log.e(TAG, "onDown");
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        mFling = false;
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.e(TAG, "onSingleTapUp");
        return false;
    }

    /**
     * distanceX is the old minus the new finger x, so adding it to scrollX follows the finger. It
     * is cut so scrollX stays within −half width and mContentLength − half, keeping the centre on
     * the ruler. For example, scrollX −190, half 200 and distanceX −30 give −10, ending at −200.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.e(TAG, "onScroll");

        float scroll = getScrollX();
        // A user drag marks later positions as user-driven again.
        isUpdateTextSearch = true;

        if (scroll + distanceX <= -mMaxOverScrollDistance) {
            distanceX = -(int) (scroll + mMaxOverScrollDistance);
        } else if (scroll + distanceX >= mContentLength - mMaxOverScrollDistance) {
            distanceX = (int) (mContentLength - mMaxOverScrollDistance - scroll);
        }

        if (distanceX == 0) return true;
        scrollBy((int) distanceX, 0);
        onValueChange();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.e(TAG, "onLongPress");
    }

    /**
     * Ignored when scrollX is already outside the allowed range. The velocity is negated, since a
     * rightward fling must lower scrollX, and halved, so the fling travels less far than the raw
     * velocity would.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        float scroll = getScrollX();
        Log.e(TAG, "scroll: " + scroll);
        Log.e(TAG, "-mMaxOverScrollDistance: " + -mMaxOverScrollDistance);

        if (scroll < -mMaxOverScrollDistance || scroll > mContentLength - mMaxOverScrollDistance) {
            Log.e(TAG, "onFling return false");
            return false;
        }

        mFling = true;
        fling((int) (-velocityX / 2));

        Log.e(TAG, "onFling return true");
        return true;
    }

    private void fling(int velocityX) {
        // The fling bounds equal the drag bounds, so the centre cannot leave 0..mContentLength;
        // the y range is fixed at 0.
        mScroller.fling(getScrollX(), 0, velocityX, 0, (int) (-mMaxOverScrollDistance),
                (int) (mContentLength - mMaxOverScrollDistance), 0, 0);

        // Starts the animation; computeScroll then advances it each frame.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Log.e(TAG, "onTouchEvent");
        boolean isHandled = mGestureDetectorCompat.onTouchEvent(event);
        Log.e(TAG, "mFling: " + mFling);
        Log.e(TAG, "event.getAction(): " + event.getAction());

        // A release that did not start a fling snaps at once; after a fling, computeScroll snaps
        // when the fling ends.
        if (!mFling && MotionEvent.ACTION_UP == event.getAction()) {
            adjustPosition();
            isHandled = true;
        }

        // Falls back to the View's own handling only when neither the detector nor the snap acted.
        if (!isHandled && !super.onTouchEvent(event)) {
            return false;
        }

        return true;
    }

    private void adjustPosition() {
        Log.e(TAG, "adjustPosition");

        int scroll = getScrollX();
        // Distance that brings the selected tick under the centre: index × px − scrollX − half
        // width. For example, 11 × 30 − 140 − 200 = −10.
        float expectedX = mSelectedIndex * mIntervalDistance - scroll - mMaxOverScrollDistance;
        if (expectedX == 0) {
            return;
        }

        // Uses Scroller's default duration; computeScroll applies it frame by frame and keeps
        // updating mSelectedIndex.
        mScroller.startScroll(scroll, 0, (int) expectedX, 0);

        postInvalidate();
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }


    public void setListener(INotifyPosition iNotifyPosition) {
        this.notifyPosition = iNotifyPosition;
    }

    /**
     * Reports whether the latest movement came from the user (true) or from setPositionScroll
     * (false); it starts as true.
     */
    public boolean isUpdateTextSearch() {
        return isUpdateTextSearch;
    }
}
