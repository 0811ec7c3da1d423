/*
 * Shows one class's current lesson and its progress. On every resume it calls
 * HomeViewModel.gradeInfo with the classId taken from the launch bundle. From the reply it fills
 * the work counts, the teacher card and the lesson header, and it rebuilds the work list adapter.
 * lessonId is set only from that reply, so the report button passes an empty id until a load
 * succeeds. Two tabs switch between the synopsis layout and the lesson list.
 */
package com.elrenor.calligraphy.ui.home

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.ActivityCourseBinding
import com.elrenor.calligraphy.entity.CurrentLessonEntity.LessonChapterDTO.LessonChapterDTO1.ChildrenDTO
import com.elrenor.calligraphy.entity.WorkTeachingEntityList
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.ui.report.StudentReportAct
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class CourseAct : BaseFullscreenVMActivity<HomeViewModel, ActivityCourseBinding>() {
    /**
     * Replaced by a fresh adapter on each successful load, so the list always reflects the latest
     * reply.
     */
    var adapter: CommonAdapter<WorkTeachingEntityList>? = null
    var childAdapter: CommonAdapter<ChildrenDTO>? = null
    /**
     * Stays empty until a reply carries a lesson; tv_report forwards whatever value is here at
     * click time.
     */
    var lessonId = ""
    var classId = ""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_report -> {
                val bundle = Bundle()
                bundle.putString(Constant.lessonId, lessonId)
                startActivity(StudentReportAct::class.java, bundle)
            }

            // Shows the synopsis, hides the list and gives this tab the orange highlight while
            // resetting the other tab; tv_contents does the mirror image.
            R.id.tv_synopsis -> {
                viewBinding!!.also {
                    visible(it.layoutSynopsis)
                    gone(it.layoutRecyclerLesson)
                    it.tvSynopsis.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                    it.tvSynopsis.setBackgroundResource(R.drawable.shape_f95727_r30)
                    it.tvContents.setTextColor(ContextCompat.getColor(mContext!!, R.color._333333))
                    it.tvContents.setBackgroundResource(R.drawable.shape_ffffff_a2a2a2_r30)
                }
            }

            R.id.tv_contents -> {
                viewBinding!!.also {
                    gone(it.layoutSynopsis)
                    visible(it.layoutRecyclerLesson)
                    it.tvSynopsis.setTextColor(ContextCompat.getColor(mContext!!, R.color._333333))
                    it.tvSynopsis.setBackgroundResource(R.drawable.shape_ffffff_a2a2a2_r30)
                    it.tvContents.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                    it.tvContents.setBackgroundResource(R.drawable.shape_f95727_r30)
                }
            }
        }
    }

    /**
     * Routes the four views' clicks to widgetClick; without these registrations none of the
     * branches there would run.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding!!.also {
            it.tvSynopsis.setOnClickListener(this@CourseAct)
            it.tvContents.setOnClickListener(this@CourseAct)
            it.tvReport.setOnClickListener(this@CourseAct)
            it.ivBack.setOnClickListener(this@CourseAct)
        }
    }

    /**
     * A null bundle or a missing "classId" key leaves classId as "", which is then what gradeInfo
     * receives.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            classId = it.getString("classId", "")
        }
    }

    /**
     * Reloading here, not only on create, refreshes the counts and the list after returning from
     * the record or report screens.
     */
    override fun onResume() {
        super.onResume()
        currentLesson()
    }

    private fun currentLesson() {
        // Nothing on screen changes if checkHttpCode rejects the reply or data is null.
        viewModel?.viewModelScope?.launch {
            viewModel!!.gradeInfo(classId).apply {
                if (checkHttpCode(code, msg)) {
                    data?.let { bean ->
                        viewBinding?.apply {
                            allWork.text = getEmptyString(bean.allWork.toString())
                            finishWork.text = getEmptyString(bean.finishWork.toString())
                            // Shows the next work number, e.g. finishWork 3 displays "4".
                            textView12.text = getEmptyString((bean.finishWork + 1).toString())
                        }
                        bean.teacher?.apply {
                            GlideUtils.load(mContext, getEmptyString(avatar), viewBinding?.imageAvatar)
                            viewBinding?.apply {
                                tvTeacherName.text = getEmptyString(teacherName)
                                tvIntro.text = getEmptyString(intro)
                            }
                        }
                        bean.lesson?.apply {
                            // The qualified this is needed because inside lesson.apply a bare
                            // lessonId would name the lesson's own property.
                            this@CourseAct.lessonId = lessonId
                            viewBinding?.apply {
                                // Any status other than these three leaves tvStatus with its
                                // previous text.
                                when (status) {
                                    "not_taught" -> tvStatus.text = "未上课"
                                    "finish" -> tvStatus.text = "已上课"
                                    "during" -> tvStatus.text = "上课中"
                                }
                            }
                            GlideUtils.load(mContext, getEmptyString(lessonLogo), viewBinding?.imageView6)
                            viewBinding?.apply {
                                tvLessonName.text = getEmptyString(lessonName)
                                tvLessonIntro.text =
                                    Html.fromHtml(getEmptyString(intro));
                            }
                            // The adapter and a new LinearLayoutManager are attached on every
                            // load, so each resume rebuilds the list from scratch.
                            setAdapter(bean.workTeachingEntityList)
                            viewBinding?.recyclerLessonTitle?.layoutManager =
                                LinearLayoutManager(mContext)
                            viewBinding?.recyclerLessonTitle?.adapter = adapter
                        }
                    }
                }
            }
        }
    }

    fun setAdapter(list: List<WorkTeachingEntityList>) {
        adapter =
            object : CommonAdapter<WorkTeachingEntityList>(
                mContext!!,
                R.layout.item_children,
                list
            ) {
                override fun convert(holder: ViewHolder?, bean: WorkTeachingEntityList?) {
                    bean?.apply {
                        // The title line is the chapter title and content joined by two spaces,
                        // and it is written only when a chapter is present.
                        if (lessonChapter != null) {
                            holder?.setText(
                                R.id.tv_children_title,
                                getEmptyString(lessonChapter?.title) + "  " + getEmptyString(lessonChapter?.content)
                            )
                        }
                        when (status) {
                            "finish" -> {

                            }

                            "during" -> {

                            }

                            "not_taught" -> {

                            }
                        }
                    }
                    // Record button visibility follows status "finish" and the current marker
                    // follows "during"; a null bean yields false for both.
                    holder?.setInVisible(R.id.btn_children_record, bean?.status == "finish")
                    holder?.setVisible(R.id.tv_children_current, bean?.status == "during")
                    // Only finished items get a click handler, which opens ClassRecordAct with
                    // this item's workId.
                    if (bean?.status == "finish") {
                        holder?.setOnClickListener(R.id.btn_children_record) {
                            val bundle = Bundle()
                            bundle.putString("workId", bean.workId)
                            startActivity(ClassRecordAct::class.java, bundle)
                        }
                    }
                }
            }
    }

    /**
     * Builds childAdapter on the same item layout and stores it in the field.
     */
    fun setChildAdapter(list: List<ChildrenDTO>?) {
        childAdapter = object : CommonAdapter<ChildrenDTO>(mContext!!, R.layout.item_children, list) {
            override fun convert(holder: ViewHolder?, bean: ChildrenDTO?) {
                bean?.apply {
                    if (title != null) {
                        holder?.setText(R.id.tv_children_title, getEmptyString(title))
                        // The shown index is one-based and zero-padded, e.g. position 0 shows "01"
                        // and position 11 shows "12".
                        holder?.setText(R.id.tv_children_index, String.format("%02d", getPosition(holder) + 1))
                    }
                }
            }
        }
    }
}
