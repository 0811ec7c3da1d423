/*
 * Shows a paged course list with pull-to-refresh and load-more, and each row opens CourseAct for
 * its class. Both refresh-layout callbacks go through setData, which moves pageNum, fetches
 * pageSize entries from the view model in a coroutine, stops both spinners, and then replaces or
 * extends the adapter's rows. initData must run first so that the adapter is built and attached
 * before any page arrives, and onResume then asks for a fresh first page each time.
 */
package com.elrenor.calligraphy.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.databinding.FragmentCourseListBinding
import com.elrenor.calligraphy.entity.GradepageEntity
import com.elrenor.calligraphy.ui.home.CourseAct
import com.elrenor.calligraphy.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class CourseListFragment : BaseVMFragment<HomeViewModel, FragmentCourseListBinding>() {

    private var adapter : CommonAdapter<GradepageEntity.PageDTO.ListDTO>? = null
    var pageSize = 20
    /**
     * This is the one-based page last asked for. setData resets it to 1 on refresh and rolls it
     * back when a load-more fails or goes past the last page, so it tracks the last page shown.
     */
    var pageNum = 1
    override fun initData() {
        setAdapter(ArrayList())
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.smartRefresh?.autoRefresh(200)
    }

    fun setData(refresh : Boolean){
        // The page number moves before the request: a refresh goes to 1 and a load-more goes from,
        // say, 3 to 4, and the failure paths below undo that step.
        if (refresh) pageNum = 1 else pageNum++
        viewModel!!.viewModelScope.launch {
            var entity = viewModel!!.gradepage(pageNum,pageSize)
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (checkHttpCode(entity.code,entity.msg)){
                if (refresh){
                    // A refresh swaps in the new page wholesale, dropping any rows that earlier
                    // load-mores appended.
                    adapter?.datas = entity.page.list
                }else{
                    // Nothing more to append once the page asked for lies past the last page;
                    // the page number steps back so the next load-more asks for it again.
                    if (pageNum>entity.page.totalPage){
                        pageNum--
                        return@launch
                    }
                    adapter?.addDatas(entity.page.list)
                }
            }else{
                // On failure a refresh empties the list, while a load-more keeps its rows and
                // steps pageNum back so that the same page is retried next time.
                if (refresh){
                    adapter?.clearDatas()
                } else pageNum--
                toast(entity.msg)
            }
        }
    }

    fun setAdapter(adapter: CommonAdapter<GradepageEntity.PageDTO.ListDTO>?){
        this.adapter = adapter
    }

    /**
     * Builds the row adapter over list and attaches it with a vertical linear layout; getMContext
     * must not return null here.
     */
    fun setAdapter(list : ArrayList<GradepageEntity.PageDTO.ListDTO>){
        val mContext = getMContext()!!
        adapter = object : CommonAdapter<GradepageEntity.PageDTO.ListDTO>(
            mContext,
            R.layout.item_stydu_course,
            list
        ) {
            override fun convert(holder: ViewHolder, t: GradepageEntity.PageDTO.ListDTO) {
                var classNames = getEmptyString(t.className)
                var teacherName = if (t.teacher!=null) getEmptyString(t.teacher.teacherName) else ""
                holder.setText(R.id.tv_lessonName,if (t.lesson != null) getEmptyString(t.lesson.lessonName) else "")
                holder.setText(R.id.tv_info,"班级："+classNames+"     "+"老师："+teacherName)
                holder.setText(R.id.tv_allWork,t.allWork.toString())
                holder.setText(R.id.tv_finishWork,t.finishWork.toString())
                // A click passes the row's classId to CourseAct in a Bundle under the key
                // "classId".
                holder.itemView?.setOnClickListener { view: View? ->
                    var bundle = Bundle()
                    bundle.putString("classId",t.classId)
                    startActivity(CourseAct::class.java,bundle)
                }
            }
        }
        viewBinding?.recyclerview?.layoutManager = LinearLayoutManager(mContext)
        viewBinding?.recyclerview?.adapter = adapter
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {

    }

}
