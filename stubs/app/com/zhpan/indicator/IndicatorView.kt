// Stand-in for com.zhpan.indicator.IndicatorView: the page-indicator library is not served by any
// registry here. A plain View with only the members the onboarding screen uses: it draws one dot per
// page, the current page's dot wider and in another colour, and follows a ViewPager2.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorOptions {
    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var pageSize = 0
    var currentPosition = 0
}

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val mIndicatorOptions = IndicatorOptions().apply {
        normalSliderWidth = 8 * resources.displayMetrics.density
        checkedSliderWidth = normalSliderWidth
    }

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFC3CBE6.toInt() }
    private val checkedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2F5FD0.toInt() }

    fun setupWithViewPager(viewPager: ViewPager2) {
        mIndicatorOptions.pageSize = viewPager.adapter?.itemCount ?: 0
        mIndicatorOptions.currentPosition = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mIndicatorOptions.currentPosition = position
                invalidate()
            }
        })
        requestLayout()
    }

    // The dots are as high as a normal dot is wide, with one normal width between them.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val options = mIndicatorOptions
        val count = options.pageSize
        val dots = if (count > 0) (2 * count - 1) * options.normalSliderWidth + options.checkedSliderWidth - options.normalSliderWidth else 0f
        setMeasuredDimension(
            resolveSize(dots.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(options.normalSliderWidth.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val options = mIndicatorOptions
        val height = options.normalSliderWidth
        val top = (this.height - height) / 2
        var left = paddingLeft.toFloat()
        for (page in 0 until options.pageSize) {
            val checked = page == options.currentPosition
            val width = if (checked) options.checkedSliderWidth else options.normalSliderWidth
            canvas.drawRoundRect(left, top, left + width, top + height, height / 2, height / 2, if (checked) checkedPaint else normalPaint)
            left += width + options.normalSliderWidth
        }
    }
}
