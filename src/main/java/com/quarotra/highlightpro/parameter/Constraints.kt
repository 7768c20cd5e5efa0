/*
 * A sealed set of tip placement rules that HighlightPro matches when positioning the tip view.
 * plus pairs two rules into a list in that order, and order matters because later rules override
 * earlier ones on the same axis.
 */
package com.quarotra.highlightpro.parameter

/**
 * 提示view相对于高亮区域的约束，可用 + 组合（如 TopToBottomOfHighlight + EndToEndOfHighlight）
 */
sealed class Constraints {
    /** 提示view的顶部对齐高亮区域的底部（在下方） */
    object TopToBottomOfHighlight : Constraints()

    /** 提示view的底部对齐高亮区域的顶部（在上方） */
    object BottomToTopOfHighlight : Constraints()

    /** 提示view的顶部对齐高亮区域的顶部 */
    object TopToTopOfHighlight : Constraints()

    /** 提示view的起始边对齐高亮区域的起始边 */
    object StartToStartOfHighlight : Constraints()

    /** 提示view的结束边对齐高亮区域的结束边 */
    object EndToEndOfHighlight : Constraints()

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}
