/*
 * Supplies the three home-screen pages to a ViewPager2. FragmentStateAdapter calls createFragment
 * when a page is first needed and keeps that fragment's state as pages are swapped.
 */
package com.elrenor.calligraphy.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrenor.calligraphy.ui.home.fragment.CourseFragment
import com.elrenor.calligraphy.ui.home.fragment.CourseListFragment
import com.elrenor.calligraphy.ui.home.fragment.MyOpusFragment

/**
 * Home pages: 0 the current lesson, 1 the course list, 2 my works.
 */
class HomeViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CourseFragment()
        1 -> CourseListFragment()
        else -> MyOpusFragment()
    }
}
