// Stand-in for the Agora classroom SDK's AgoraEduHandComponent (com.agora.edu.component.options, not served here): the options bar's
// hand-raise button, a plain FrameLayout that a layout can inflate; no classroom behind it.
package com.agora.edu.component.options;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AgoraEduHandComponent extends FrameLayout {
    public AgoraEduHandComponent(Context context) {
        super(context);
    }

    public AgoraEduHandComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
