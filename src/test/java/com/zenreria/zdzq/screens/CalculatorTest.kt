/*
 * Drives the calculator screen by clicking its own buttons, found by label, and reads back the
 * input and result lines. The cases cover digit entry, the point and deletion, and strict
 * left-to-right evaluation in which each new operator first applies the pending one. They also
 * cover division by zero, replacing an operator and continuing from a result.
 */
package com.zenreria.zdzq.screens

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.CalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    /**
     * Each test gets a new instance and so a fresh activity.
     */
    private val activity = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
    private val input = activity.findViewById<TextView>(R.id.tvInput)
    private val result = activity.findViewById<TextView>(R.id.tvResult)

    private fun buttons(view: View): List<Button> =
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: listOfNotNull(view as? Button)

    /**
     * Maps each label to its Button, and when labels repeat the last button found wins.
     */
    private val keys = buttons(activity.window.decorView).associateBy { it.text.toString() }

    /** Presses the buttons by their labels, separated by spaces. */
    private fun press(labels: String) = labels.split(" ").forEach { keys.getValue(it).performClick() }

    private fun shown() = listOf(input.text.toString(), result.text.toString())

    @Test
    fun digitsPointDeleteAndClear() {
        // Leading zeros are dropped and a second point is ignored, so "0 0 5 . 2 . 5" gives
        // "5.25".
        press("0 0 5 . 2 . 5")
        assertEquals("5.25", input.text.toString())
        press("删除 删除 删除 .")
        assertEquals("5.", input.text.toString())
        press("C")
        assertEquals(listOf("", ""), shown())
        // A point typed into empty input is preceded by 0.
        press(". 5")
        assertEquals("0.5", input.text.toString())
    }

    @Test
    fun operatorsChainLeftToRightThenEquals() {
        // There is no precedence: pressing × computes 2 + 3, shows "= 5" and leaves 4 in the
        // input.
        press("2 + 3 × 4")
        assertEquals(listOf("4", "= 5"), shown())
        // The minus makes 5 × 4 = 20 and the division makes 20 − 6 = 14. Equals then gives 14 ÷
        // 0.5 = 28 and clears the input.
        press("- 6 ÷ . 5 =")
        assertEquals(listOf("", "= 28"), shown())
        press("C 1 ÷ 3 =")
        // Results show up to ten decimals.
        assertEquals("= 0.3333333333", result.text.toString())
    }

    @Test
    fun divisionByZeroShowsItsErrorAndKeepsTheOperands() {
        press("5 ÷ 0 =")
        assertEquals("错误：除以零", result.text.toString())
        // The operands survive the error, so deleting the 0 and entering 2 gives 5 ÷ 2.
        press("删除 2 =")
        assertEquals("= 2.5", result.text.toString())
    }

    @Test
    fun aSecondOperatorReplacesTheFirstAndEqualsWaitsForTheSecondOperand() {
        // × replaces + outright, so the sum is 2 × 3. An equals with no second operand shows the
        // first operand.
        press("2 + × 3 =")
        assertEquals("= 6", result.text.toString())
        press("C 2 + =")
        assertEquals("= 2", result.text.toString())
    }

    @Test
    fun anOperatorAfterAResultGoesOnFromIt() {
        press("2 + 3 = + 4 =")
        assertEquals("= 9", result.text.toString())
        // From 9, × 2 gives 18, then + replaces −, and 18 + 1 = 19.
        press("× 2 - + 1 =")
        assertEquals("= 19", result.text.toString())
    }
}
