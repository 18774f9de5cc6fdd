// Stand-in for the cocos2d-x engine's activity: registers itself with Cocos2dxHelper and shows an
// empty FrameLayout where the engine would put its GL view (the renderer is not rebuilt).
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        setContentView(new FrameLayout(this));
    }
}
