/*
 * Shows the current course on the home screen. Each resume fetches the current lesson through the
 * view model's coroutine scope. It then fills the teacher, lesson, progress and status views and
 * builds the chapter list adapter. Two tab labels switch between the synopsis panel and the
 * chapter list by swapping visibility, text color and background on both labels. The report label
 * opens the student report for the lesson id kept from the last successful fetch.
 */
package com.elrenor.calligraphy.ui.home.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.FragmentCourseBinding
import com.elrenor.calligraphy.entity.CurrentLessonEntity
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.ui.report.StudentReportAct
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class CourseFragment : BaseVMFragment<HomeViewModel, FragmentCourseBinding>() {

    /**
     * Id of the last loaded lesson; it stays empty until a fetch returns a lesson, so tapping the
     * report label before then passes an empty string.
     */
    var lessonId = ""

    override fun initParms(parms: Bundle?) {

    }

    /**
     * Registers the fragment as listener for the three labels, and clicks are routed to
     * widgetClick, so a new clickable label needs both a listener here and a branch there.
     */
    override fun initData() {
        viewBinding!!.tvSynopsis.setOnClickListener(this)
        viewBinding!!.tvContents.setOnClickListener(this)
        viewBinding!!.tvReport.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Each tab branch restyles both labels, so the tapped one gets the selected style and
            // the other gets the unselected one.
            R.id.tv_synopsis -> {
                viewBinding!!.layoutSynopsis.visible()
                viewBinding!!.layoutRecyclerLesson.gone()

                viewBinding!!.tvSynopsis.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                viewBinding!!.tvSynopsis.setBackgroundResource(R.drawable.shape_f95727_r30)

                viewBinding!!.tvContents.setTextColor(ContextCompat.getColor(mContext!!, R.color._333333))
                viewBinding!!.tvContents.setBackgroundResource(R.drawable.shape_ffffff_a2a2a2_r30)
            }

            R.id.tv_contents -> {
                viewBinding!!.layoutSynopsis.gone()
                viewBinding!!.layoutRecyclerLesson.visible()

                viewBinding!!.tvSynopsis.setTextColor(ContextCompat.getColor(mContext!!, R.color._333333))
                viewBinding!!.tvSynopsis.setBackgroundResource(R.drawable.shape_ffffff_a2a2a2_r30)

                viewBinding!!.tvContents.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                viewBinding!!.tvContents.setBackgroundResource(R.drawable.shape_f95727_r30)
            }

            // Passes the stored lesson id under the Constant.lessonId key for the report screen to
            // read.
            R.id.tv_report -> {
                val bundle = Bundle()
                bundle.putString(Constant.lessonId, lessonId)
                startActivity(StudentReportAct::class.java, bundle)
            }
        }
    }

    /**
     * Refetches on every resume so progress and status are refreshed after returning from another
     * screen, such as the report.
     */
    override fun onResume() {
        super.onResume()
        currentLesson()
    }

    /**
     *当前课程 未上课 上课中 已上课
     */
    fun currentLesson() {
        viewModel?.viewModelScope?.launch {
            val bean = viewModel!!.currentLesson()
            // Views are updated only when checkHttpCode accepts the response code, and a null data
            // body leaves them as they were.
            if (checkHttpCode(bean.code, bean.msg)) {
                bean.data?.let {
                    viewBinding?.allWork?.text = getEmptyString(it.allWork.toString())
                    viewBinding?.finishWork?.text = getEmptyString(it.finishWork.toString())
                    // Shows the next lesson number as the finished count plus one; for example, 3
                    // finished lessons shows 4.
                    viewBinding?.textView12?.text = getEmptyString((it.finishWork + 1).toString())


                    it.teacher?.let { teacher ->
                        GlideUtils.load(mContext, getEmptyString(teacher.avatar), viewBinding?.imageAvatar)
                        viewBinding?.tvTeacherName?.text = getEmptyString(teacher.teacherName)
                        viewBinding?.tvIntro?.text = getEmptyString(teacher.intro)
                    }

                    if (it.lesson != null) {
                        // Stored before the status is mapped, so the report label then opens this
                        // lesson.
                        lessonId = it.lesson.lessonId
                        // Only these three status values set a label, and any other value leaves
                        // the previous text in place.
                        when (it.lesson.status) {
                            "not_taught" -> {
                                viewBinding?.tvStatus?.text = "未上课"
                            }
                            "finish" -> {
                                viewBinding?.tvStatus?.text = "已上课"
                            }
                            "during" -> {
                                viewBinding?.tvStatus?.text = "上课中"
                            }
                        }

                        it.lesson?.let { lesson ->
                            GlideUtils.load(mContext, getEmptyString(lesson.lessonLogo), viewBinding?.imageView6)
                            viewBinding?.tvLessonName?.text = getEmptyString(lesson.lessonName)
                            // The intro is parsed as HTML markup rather than shown as plain text.
                            viewBinding?.tvLessonIntro?.text = Html.fromHtml(getEmptyString(lesson.intro))
                        }

                        // Every fetch builds a new adapter and a new layout manager, replacing the
                        // previous chapter list.
                        setAdapter(it.lessonChapter)
                        viewBinding?.recyclerLessonTitle?.layoutManager =
                            LinearLayoutManager(mContext)

                        viewBinding?.recyclerLessonTitle?.adapter = adapter
                    }
                }
            }
        }
    }

    var adapter: CommonAdapter<CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1>? = null
    var childAdapter: CommonAdapter<CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1.ChildrenDTO>? = null
    /**
     * Builds the chapter list adapter. Each row shows the title and content joined by two spaces,
     * plus a two-digit index taken from the holder position; for example, position 0 shows 01 and
     * position 11 shows 12. Rows whose title is null are not bound.
     */
    fun setAdapter(list: List<CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1>) {
        adapter = object : CommonAdapter<CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1>(
            mContext!!,
            R.layout.item_children,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1?) {
                t?.let {
                    if (t.title != null){
                        holder?.setText(R.id.tv_children_title,getEmptyString(t.title)+"  "+getEmptyString(t.content))
                        val position = "%02d".format(getPosition(holder) + 1)
                        holder?.setText(R.id.tv_children_index, position)
                    }
                }
            }

        }
    }

    /**
     * Builds the child list adapter, storing it in childAdapter. It uses the same row layout and
     * two-digit numbering as setAdapter but shows only the child title.
     */
    fun setChildAdapter(list: List<CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1.ChildrenDTO>?) {
        childAdapter = object : CommonAdapter<CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1.ChildrenDTO>(
            mContext!!,
            R.layout.item_children,
            list
        ) {
            override fun convert(
                holder: ViewHolder?,
                t: CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1.ChildrenDTO?
            ) {
                t?.let {
                    if (t.title != null){
                        holder?.setText(R.id.tv_children_title,getEmptyString(t.title))
                        val position = "%02d".format(getPosition(holder) + 1)
                        holder?.setText(R.id.tv_children_index, position)
                    }
                }
            }

        }
    }
}
