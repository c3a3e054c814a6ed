/*
 * Implements a calculator with one pending operator, driven by the click handlers below. State
 * lives in five fields: currentInput is the number being typed, result holds the left operand or
 * the last answer, operator is the pending operation, isNewInput marks that the next digit starts
 * a fresh number, and isDecimalEntered blocks a second point. Operators chain, so 12 + 3 ×
 * evaluates 15 before storing ×. updateUI redraws both text views after each change.
 */
package com.zenreria.zdzq.activty

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.doris.media.picker.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityCalculatorBinding
import java.text.DecimalFormat

class CalculatorActivity : AdActivity<ActivityCalculatorBinding>() {

    private lateinit var tvInput: TextView
    private lateinit var tvResult: TextView
    private var currentInput = ""
    private var result = ""
    private var operator = ""
    /**
     * Set after an operator or equals, so the next digit replaces currentInput instead of
     * appending to it.
     */
    private var isNewInput = false
    private var isDecimalEntered = false

    override fun initView() {
        binding.apply {
            setupBanner(binding.frameLayout)

            topBar.addLeftImageButton(R.drawable.qmui_icon_topbar_back, R.id.qmui_topbar_item_left_back)
                .setOnClickListener {
                    finish()
                }
            topBar.setTitle("计算器")

            // updateUI writes to these views, so it must not run before they are assigned here.
            tvInput = findViewById<TextView>(com.yizdiy.qecpknhqjp.xamm.R.id.tvInput)
            tvResult = findViewById<TextView>(com.yizdiy.qecpknhqjp.xamm.R.id.tvResult)

            updateUI()
        }
    }

    // 数字按钮点击
    fun onNumberClick(view: View) {
        if (isNewInput) {
            currentInput = ""
            isNewInput = false
        }

        val btnText = (view as Button).text.toString()

        // 防止多个0
        if (currentInput == "0" && btnText == "0") return

        // A lone "0" is replaced by the next digit, e.g. "0" then "5" gives "5", while "." is
        // appended to give "0.".
        currentInput = if (currentInput == "0" && btnText != ".") {
            btnText
        } else {
            currentInput + btnText
        }
        updateUI()
    }

    // 小数点按钮点击
    fun onDecimalClick(view: View) {
        if (isNewInput) {
            currentInput = "0."  // 新输入，直接显示 "0."
            isNewInput = false
            isDecimalEntered = true
            updateUI()
            return
        }

        // 防止输入多个小数点
        if (isDecimalEntered) return

        // 如果输入框为空，显示0.（而不是.）
        if (currentInput.isEmpty()) {
            currentInput = "0."
        } else {
            currentInput += "."
        }

        isDecimalEntered = true
        updateUI()
    }

    // 删除按钮点击
    fun onDeleteClick(view: View) {
        if (currentInput.isNotEmpty()) {
            // 检查是否删除的是小数点
            if (currentInput.last() == '.') {
                // Removing the point allows a new one to be entered.
                isDecimalEntered = false
            }
            currentInput = currentInput.dropLast(1)
            updateUI()
        }
    }

    // 清空按钮点击
    fun onClearClick(view: View) {
        currentInput = ""
        result = ""
        operator = ""
        isNewInput = false
        isDecimalEntered = false
        updateUI()
    }

    // 运算符按钮点击
    fun onOperatorClick(view: View) {
        val op = (view as Button).text.toString()

        // After equals or a chained step, the shown result is the left operand of the next one.
        if (currentInput.isNotEmpty() || result.isNotEmpty()) {
            // With a pending operator and a typed second operand, the pending step is evaluated
            // first. Right after another operator, isNewInput is still true, so pressing × after +
            // only swaps the operator.
            if (operator.isNotEmpty() && !isNewInput) {
                if (!calculate()) return
            } else if (currentInput.isNotEmpty()) {
                // With no pending operator, the typed number becomes the left operand and replaces
                // any earlier answer.
                result = currentInput
            }
            operator = op
            isNewInput = true
            isDecimalEntered = false // 重置小数点状态
            updateUI()
        }
    }

    // 等号按钮点击
    fun onEqualsClick(view: View) {
        // Waits for a second operand typed after the operator.
        if (currentInput.isNotEmpty() && operator.isNotEmpty() && !isNewInput) {
            // On division by zero the error text stays shown, and operator and flags are left
            // unchanged.
            if (!calculate()) return
            operator = ""
            isNewInput = true
            isDecimalEntered = false // 重置小数点状态
            updateUI()
        }
    }

    // 计算方法
    private fun calculate(): Boolean {
        // Returns true without computing when an operand or the operator is missing; it returns
        // false only for division by zero.
        if (result.isEmpty() || currentInput.isEmpty() || operator.isEmpty()) return true

        val num1 = result.toDouble()
        val num2 = currentInput.toDouble()
        var calcResult = 0.0

        when (operator) {
            "+" -> calcResult = num1 + num2
            "-" -> calcResult = num1 - num2
            "×" -> calcResult = num1 * num2
            "÷" -> {
                if (num2 == 0.0) {
                    tvResult.text = "错误：除以零"
                    return false
                }
                calcResult = num1 / num2
            }
        }

        // 格式化结果，避免小数点过多
        val decimalFormat = DecimalFormat("#.##########")
        result = decimalFormat.format(calcResult)
        currentInput = ""

        // 移除末尾的 .0
        if (result.endsWith(".0")) {
            // Strips a trailing ".0", e.g. "10.0" becomes "10".
            result = result.substring(0, result.length - 2)
        }
        return true
    }

    // 更新界面
    private fun updateUI() {
        tvInput.text = currentInput
        tvResult.text = if (result.isNotEmpty()) "= $result" else ""
    }

}
