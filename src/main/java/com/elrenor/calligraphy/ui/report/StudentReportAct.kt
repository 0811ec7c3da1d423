/*
 * Shows a student's lesson report: it reads a lesson id from the launch bundle, requests the
 * report through the view model, and fills count texts, star rows and a four-axis radar chart.
 * doBusiness first styles the chart in initRadarChart, then draws a fixed four-point data set and
 * installs the axis label formatter, and only then starts the request. When the response passes
 * checkHttpCode, setAnalysisData replaces the chart data with the four average scores, in the same
 * axis order as those labels.
 */
package com.elrenor.calligraphy.ui.report

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActStudentReportBinding
import com.elrenor.calligraphy.entity.StudentReportEntity
import com.elrenor.calligraphy.entity.XnChallengeEntity
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class StudentReportAct : BaseFullscreenVMActivity<HomeViewModel, ActStudentReportBinding>() {
    /**
     * Sent as the report request parameter; stays empty when the bundle lacks Constant.lessonId.
     */
    var lessonId: String = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        initRadarChart()
        viewBinding.ivBack.setOnClickListener(this)
        // Four fixed scores (20, 30, 40, 10) give the chart a shape before the report arrives;
        // only score is plotted.
        var list: MutableList<XnChallengeEntity> = mutableListOf()
        var entity1 = XnChallengeEntity().apply {
            score = 20.0
            avgScore = 50.0
            gameType = "01"
            gameTypeName = "1"
        }
        var entity2 = XnChallengeEntity().apply {
            score = 30.0
            avgScore = 50.0
            gameType = "01"
            gameTypeName = "1"
        }
        var entity3 = XnChallengeEntity().apply {
            score = 40.0
            avgScore = 50.0
            gameType = "01"
            gameTypeName = "1"
        }
        var entity4 = XnChallengeEntity().apply {
            score = 10.0
            avgScore = 50.0
            gameType = "01"
            gameTypeName = "1"
        }
        list.add(entity1)
        list.add(entity2)
        list.add(entity3)
        list.add(entity4)
        val dataSets: MutableList<IRadarDataSet> = mutableListOf()
        dataSets.add(creatingData("", list))
        val radarData = RadarData(dataSets)

        viewBinding.readerChart.setData(radarData)
        viewBinding.readerChart.invalidate()
        // This runs after initRadarChart, so the formatter, size 12 and black text set here
        // replace the ones set there.
        viewBinding.readerChart.apply {
            val labels = listOf("相对位置", "间接架构", "相对大小", "核心笔画")
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Entry index maps to a label, e.g. 2.0 gives 相对大小; any index outside 0..3
                    // gets an empty string.
                    return labels.getOrNull(value.toInt()) ?: ""
                }
            }
            xAxis.textSize = 12f
            xAxis.textColor = Color.BLACK
            xAxis.setDrawLabels(true)
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
        }

        studentreport()
    }


    /**
     * Entries take only score, in list order, so an item's position in values decides which axis
     * label it sits on; avgScore is not plotted.
     */
    private fun creatingData(label: String, values: List<XnChallengeEntity>): RadarDataSet {
        val entries: MutableList<RadarEntry> = mutableListOf()
        for (value in values) {
            entries.add(RadarEntry(value.score.toFloat()))
        }
        return RadarDataSet(entries, label).apply {
            color = Color.parseColor("#86F1FF")
            setDrawFilled(true)
            fillColor = Color.parseColor("#86F1FF")
            // Integer division gives 51 of 255, about 20% opaque.
            fillAlpha = 255 / 5 // 80% 透明度
            setDrawValues(false)
            valueFormatter = null
        }
    }

    fun studentreport() {
        // The request runs in the view model's scope; the progress indicator is dismissed as soon
        // as the call returns, whatever its code.
        viewModel.viewModelScope.launch {
            showProgress()

            val data = viewModel.studentreport(lessonId)
            dismissProgress()
            // Views are filled only when checkHttpCode accepts the code; each block below also
            // skips itself when its part of the body is null.
            if (checkHttpCode(data.code, data.msg)) {
                data.data?.apply {
                    viewBinding.tvT1.text = hours.toString()
                    viewBinding.tvT2.text = wordSize.toString()
                    viewBinding.tvT3.text = strokeSize.toString()
                    viewBinding.tvT4.text = attendClassSize.toString()

                    // Stars come from the total fields and are truncated, so 3.7 shows three
                    // stars; the radar uses the avg fields instead.
                    star(viewBinding.linX1, totalCoreStrokes.toInt())
                    star(viewBinding.linX2, totalFrameStructure.toInt())
                    star(viewBinding.linX3, totalRelativePosition.toInt())
                    star(viewBinding.linX4, totalRelativeSize.toInt())
                    setAnalysisData(this)
                }
                //基础信息
                data.data?.student?.apply {
                    GlideUtils.load(mContext!!, avatar, viewBinding.imageAvatar)
                    viewBinding.tvStudentName.text = getEmptyString(studentName)
                }
                data.data?.lesson?.apply {
                    viewBinding.tvLessonName.text = getEmptyString(lessonName)
                }

            }

        }
    }

    /**
     * Each entity pairs an avg field as score with the matching total field.
     */
    private fun setAnalysisData(data: StudentReportEntity.DataDTO) {
        var list: MutableList<XnChallengeEntity> = mutableListOf()
        var entity1 = XnChallengeEntity().apply {
            score = data.avgRelativePosition
            avgScore = data.totalRelativePosition
            gameType = "01"
            gameTypeName = "1"
        }
        var entity2 = XnChallengeEntity().apply {
            score = data.avgFrameStructure
            avgScore = data.totalFrameStructure
            gameType = "02"
            gameTypeName = "2"
        }
        var entity3 = XnChallengeEntity().apply {
            score = data.avgCoreStrokes
            avgScore = data.totalCoreStrokes
            gameType = "03"
            gameTypeName = "3"
        }
        var entity4 = XnChallengeEntity().apply {
            score = data.avgRelativeSize
            avgScore = data.totalRelativeSize
            gameType = "04"
            gameTypeName = "4"
        }
        // Added as position, structure, size, strokes so that indices 0 to 3 match the label list
        // set in doBusiness; reordering these moves values under the wrong labels.
        list.add(entity1)
        list.add(entity2)
        list.add(entity4)
        list.add(entity3)
        val dataSets: MutableList<IRadarDataSet> = mutableListOf()
        dataSets.add(creatingData("", list))
        val radarData = RadarData(dataSets)

        // Replaces the fixed data drawn in doBusiness; invalidate triggers the redraw.
        viewBinding.readerChart.setData(radarData);
        viewBinding.readerChart.invalidate();
    }

    /**
     * Styles the web, offsets and axes once; doBusiness calls it before any data is set.
     */
    fun initRadarChart() {
        viewBinding.readerChart.apply {
            // 自定义网格颜色
            legend.xEntrySpace = 2f
            legend.yEntrySpace = 1f
            webLineWidth = 1f
            setWebColor(Color.parseColor("#4080A4"))
            setWebColorInner(Color.parseColor("#4080A4"))
            webLineWidthInner = 1f;
            webAlpha = 100;
            // 增加顶部间距
            setExtraOffsets(2f, 5f, 2f, 2f)
            // 隐藏描述和图例
            description.isEnabled = false
            legend.isEnabled = false
            // 自定义X轴标签
            xAxis.setTextColor(Color.WHITE)
            xAxis.setDrawLabels(true)
            xAxis.textSize = 9F;
            // Superseded by the formatter doBusiness installs afterwards, which uses a different
            // label order.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val labels =
                        arrayOf("核心笔画", "相对位置", "相对大小", "间架结构")
                    return labels[value.toInt()]
                }
            }

            // Y轴设置
            yAxis.setLabelCount(6, false)
            yAxis.setStartAtZero(true)
            yAxis.setDrawLabels(false)
        }
    }

    /**
     * Clears the row first so repeated reports don't pile up stars, then adds value icons; zero or
     * a negative value leaves the row empty.
     */
    fun star(lin: LinearLayout, value: Int) {
        lin.removeAllViews()
        for (i in 0..value - 1) {
            var imageView = ImageView(mContext)
            imageView.setImageResource(R.mipmap.ic_pf)
            imageView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The fixed width and height replace WRAP_CONTENT, giving 15dp square icons 5dp
                // apart.
                rightMargin = Utils.dpToPx(5f)
                width = Utils.dpToPx(15f)
                height = Utils.dpToPx(15f)
            }
            lin.addView(imageView)
        }

    }

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            // A null bundle leaves lessonId as its initial empty string.
            lessonId = getString(Constant.lessonId, "")
        }
    }

}
