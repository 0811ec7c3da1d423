/*
 * Declares an empty view model that only inherits BaseViewModel's behaviour.
 */
package com.elrenor.calligraphy.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel

class CourseViewModel(application: Application) : BaseViewModel(application) {
}
