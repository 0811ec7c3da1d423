/*
 * Declares a single-method callback that receives one AgoraEduCourseware object.
 */
package io.agora.online.component.teachaids.networkdisk

import io.agora.agoraeducore.core.internal.launch.courseware.AgoraEduCourseware

interface FCRCloudCoursewareLoadListener {
    fun onLoad(courseware: AgoraEduCourseware)
}
