/*
 * Extension on SignInMapActivity. For a record with an id, every null field is replaced by an
 * empty string and passed to vm.complete, signSucceed is posted true, and summary lines are built.
 * The lines are joined with newlines into an AlertDialog.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.KaoQin

/**
 * 打卡后显示今天的打卡记录：把记录交给页面的 ViewModel（上课/下课时间、地点、评价），
 * 并在对话框里列出这条记录。记录为空（没有 id）时只提示暂无记录。
 */
internal fun SignInMapActivity.showKaoqinListDialog(inflater: LayoutInflater, kaoqin: KaoQin) {
    val lines = ArrayList<String>()
    if (kaoqin.id != null) {
        vm.complete(
            kaoqin.classTime ?: "", kaoqin.finishClassTime ?: "",
            kaoqin.classAdd ?: "", kaoqin.finishClassAdd ?: "",
            kaoqin.curriculumEvaluation ?: "", kaoqin.tutorEvaluation ?: "",
            kaoqin.curriculumStatus == "上课"
        )
        // postValue lets observers receive the value even when this runs off the main thread.
        vm.signSucceed.postValue(true)
        lines.add("上课打卡：${kaoqin.classTime ?: ""} ${kaoqin.classAdd ?: ""}")
        // The class-end line appears only when finishClassTime is set. The evaluation line appears
        // only when curriculumEvaluation is set.
        if (kaoqin.finishClassTime != null) {
            lines.add("下课打卡：${kaoqin.finishClassTime} ${kaoqin.finishClassAdd ?: ""}")
        }
        if (kaoqin.curriculumEvaluation != null) {
            lines.add("课程评价：${kaoqin.curriculumEvaluation}  教师评价：${kaoqin.tutorEvaluation ?: ""}")
        }
    } else {
        lines.add("暂无打卡记录")
    }
    val content = inflater.inflate(R.layout.dialog_kaoqin_list, null)
    content.findViewById<TextView>(R.id.kaoqin_list_tv).text = lines.joinToString("\n")
    // A null button listener means the button just closes the dialog.
    AlertDialog.Builder(this).setTitle("今日打卡").setView(content)
        .setPositiveButton("我知道了", null).show()
}
