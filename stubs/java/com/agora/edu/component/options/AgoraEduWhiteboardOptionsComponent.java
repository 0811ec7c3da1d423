// Stand-in for the Agora classroom SDK's AgoraEduWhiteboardOptionsComponent (com.agora.edu.component.options, not served here): the options bar's
// whiteboard options button, a plain FrameLayout that a layout can inflate; no classroom behind it.
package com.agora.edu.component.options;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AgoraEduWhiteboardOptionsComponent extends FrameLayout {
    public AgoraEduWhiteboardOptionsComponent(Context context) {
        super(context);
    }

    public AgoraEduWhiteboardOptionsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
