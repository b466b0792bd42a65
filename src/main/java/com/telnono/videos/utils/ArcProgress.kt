/*
 * A small gauge view: a 270-degree arc track open at the bottom, with a second arc drawn over it
 * in proportion to progress / maxScale (180 by default). It reads the ap_* attributes of
 * R.styleable.ArcProgress for the stroke widths, colours, start value, direction, scale and
 * rounded ends. ap_progress_touchEnabled is read into touchEnabled, but the view handles no
 * touches itself.
 */
package com.telnono.videos.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.telnono.videos.R
import kotlin.math.max
import kotlin.math.min

class ArcProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DEFAULT_WIDTH_DP * density
        color = Color.LTGRAY
    }

    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DEFAULT_WIDTH_DP * density
        color = Color.GREEN
    }

    private val oval = RectF()

    /**
     * The value that fills the whole arc. Values of 0 or below fall back to 180.
     */
    var maxScale: Float = DEFAULT_MAX
        set(value) {
            field = if (value > 0f) value else DEFAULT_MAX
            invalidate()
        }

    /**
     * The current value, kept within 0..maxScale. Setting it redraws the view.
     */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, maxScale)
            invalidate()
        }

    /**
     * true fills the arc from its start (lower left) clockwise; false fills it from its end.
     */
    var isClockwise: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Round or flat ends on both arcs.
     */
    var roundedCorner: Boolean = true
        set(value) {
            field = value
            val cap = if (value) Paint.Cap.ROUND else Paint.Cap.BUTT
            backgroundPaint.strokeCap = cap
            foregroundPaint.strokeCap = cap
            invalidate()
        }

    /**
     * Read from ap_progress_touchEnabled for callers that want it; the view itself ignores it.
     */
    var touchEnabled: Boolean = false

    var progressBackgroundColor: Int
        get() = backgroundPaint.color
        set(value) {
            backgroundPaint.color = value
            invalidate()
        }

    var progressColor: Int
        get() = foregroundPaint.color
        set(value) {
            foregroundPaint.color = value
            invalidate()
        }

    init {
        roundedCorner = true
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0)
            try {
                backgroundPaint.strokeWidth = a.readSize(
                    R.styleable.ArcProgress_ap_background_progressbar_width,
                    backgroundPaint.strokeWidth
                )
                foregroundPaint.strokeWidth = a.readSize(
                    R.styleable.ArcProgress_ap_foreground_progressbar_width,
                    foregroundPaint.strokeWidth
                )
                backgroundPaint.color = a.getColor(
                    R.styleable.ArcProgress_ap_progress_background_color,
                    backgroundPaint.color
                )
                foregroundPaint.color =
                    a.getColor(R.styleable.ArcProgress_ap_progress_color, foregroundPaint.color)
                isClockwise = a.getBoolean(R.styleable.ArcProgress_ap_progress_isClockwise, true)
                roundedCorner =
                    a.getBoolean(R.styleable.ArcProgress_ap_progress_roundedCorner, true)
                touchEnabled =
                    a.getBoolean(R.styleable.ArcProgress_ap_progress_touchEnabled, false)
                // The scale is set before the value so the value is clamped against it.
                maxScale = a.readFloat(R.styleable.ArcProgress_ap_progress_maxscale, DEFAULT_MAX)
                progress = a.readFloat(R.styleable.ArcProgress_ap_progress, 0f)
            } finally {
                a.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val preferred = (DEFAULT_SIZE_DP * density).toInt()
        setMeasuredDimension(
            resolveSize(preferred, widthMeasureSpec),
            resolveSize(preferred, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = max(backgroundPaint.strokeWidth, foregroundPaint.strokeWidth)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val size = min(contentWidth, contentHeight)
        if (size <= stroke) return

        // A square centred in the content area, inset by half the stroke so nothing is clipped.
        val left = paddingLeft + (contentWidth - size) / 2f + stroke / 2f
        val top = paddingTop + (contentHeight - size) / 2f + stroke / 2f
        oval.set(left, top, left + size - stroke, top + size - stroke)

        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, backgroundPaint)
        val sweep = SWEEP_ANGLE * (progress / maxScale)
        if (sweep > 0f) {
            if (isClockwise) {
                canvas.drawArc(oval, START_ANGLE, sweep, false, foregroundPaint)
            } else {
                canvas.drawArc(oval, START_ANGLE + SWEEP_ANGLE, -sweep, false, foregroundPaint)
            }
        }
    }

    /**
     * Reads a number whether the attribute was declared as float, integer or dimension.
     */
    private fun TypedArray.readFloat(index: Int, default: Float): Float {
        val value = peekValue(index) ?: return default
        return when (value.type) {
            TypedValue.TYPE_FLOAT -> value.float
            TypedValue.TYPE_DIMENSION -> getDimension(index, default)
            in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data.toFloat()
            else -> default
        }
    }

    /**
     * Reads a stroke width in pixels: a dimension as given, a plain number as dp.
     */
    private fun TypedArray.readSize(index: Int, default: Float): Float {
        val value = peekValue(index) ?: return default
        return when (value.type) {
            TypedValue.TYPE_DIMENSION -> getDimension(index, default)
            TypedValue.TYPE_FLOAT -> value.float * density
            in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data * density
            else -> default
        }
    }

    companion object {
        const val DEFAULT_MAX = 180f
        private const val DEFAULT_WIDTH_DP = 4f
        private const val DEFAULT_SIZE_DP = 48f
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
    }
}
