// Stand-in for the Agora classroom SDK's AgoraEduCourseware (io.agora.agoraeducore, not served here): the courseware type
// that FCRCloudCoursewareLoadListener.onLoad hands over; nothing reads its contents.
package io.agora.agoraeducore.core.internal.launch.courseware;

public class AgoraEduCourseware {
}
