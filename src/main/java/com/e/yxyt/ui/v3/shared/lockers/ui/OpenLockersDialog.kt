/*
 * Small dialog that tells the user which locker door was opened. The number passed in becomes the
 * hint text when the content is created, and each show centers the window and sizes it to its
 * content.
 */
package com.e.yxyt.ui.v3.shared.lockers.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.e.yxyt.R

//储物柜门已打开提示弹窗
class OpenLockersDialog(context: Context, lockersNum: Int) : Dialog(context, R.style.dialog) {

    private val mNum: Int = lockersNum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lockers_open_hint)
        findViewById<TextView>(R.id.tv_hint).text = mNum.toString() + "号储物柜门已打开"
    }

    override fun show() {
        super.show()
        val window = window
        // The attributes are changed after super.show(), so they apply to a window that is already
        // showing.
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

}
