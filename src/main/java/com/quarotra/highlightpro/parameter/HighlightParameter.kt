/*
 * Immutable settings for one guide step, created only through Builder, whose build() rejects a
 * missing highlight view id. Unset fields fall back to defaults: a rect shape, zero padding, the
 * tip placed below the highlight, zero margins, no tip layout and no animation.
 */
package com.quarotra.highlightpro.parameter

import android.view.animation.Animation
import com.quarotra.highlightpro.shape.HighlightShape
import com.quarotra.highlightpro.shape.RectShape

/**
 * 一步引导的参数：高亮哪个view，用哪个布局做提示，镂空形状、内边距、约束、外边距和提示动画
 */
class HighlightParameter private constructor(
    val highlightViewId: Int,
    val tipsViewId: Int,
    val highlightShape: HighlightShape,
    val highlightHorizontalPadding: Float,
    val highlightVerticalPadding: Float,
    val constraints: List<Constraints>,
    val marginOffset: MarginOffset,
    val tipViewDisplayAnimation: Animation?
) {
    class Builder {
        /**
         * -1 marks the id as unset, and build() throws IllegalStateException through check while
         * it is still -1.
         */
        private var highlightViewId = -1
        /**
         * -1 means no tip, and showStep skips inflation in that case.
         */
        private var tipsViewId = -1
        /**
         * Each builder creates its own default shape, so steps that keep the default do not share
         * the rect that showStep writes into it.
         */
        private var highlightShape: HighlightShape = RectShape()
        private var horizontalPadding = 0f
        private var verticalPadding = 0f
        /**
         * The default matches the tip's starting position, so an empty list also places the tip
         * below the highlight.
         */
        private var constraints: List<Constraints> = listOf(Constraints.TopToBottomOfHighlight)
        private var marginOffset = MarginOffset()
        private var animation: Animation? = null

        fun setHighlightViewId(id: Int) = apply { highlightViewId = id }

        /** 提示布局的 layout id */
        fun setTipsViewId(layoutId: Int) = apply { tipsViewId = layoutId }

        fun setHighlightShape(shape: HighlightShape) = apply { highlightShape = shape }

        fun setHighlightHorizontalPadding(padding: Float) = apply { horizontalPadding = padding }

        fun setHighlightVerticalPadding(padding: Float) = apply { verticalPadding = padding }

        fun setConstraints(constraints: List<Constraints>) = apply { this.constraints = constraints }

        fun setMarginOffset(offset: MarginOffset) = apply { marginOffset = offset }

        fun setTipViewDisplayAnimation(animation: Animation) = apply { this.animation = animation }

        fun build(): HighlightParameter {
            check(highlightViewId != -1) { "highlightViewId is required" }
            return HighlightParameter(
                highlightViewId, tipsViewId, highlightShape, horizontalPadding, verticalPadding,
                constraints, marginOffset, animation
            )
        }
    }
}
