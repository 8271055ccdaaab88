// Stand-in for LoadSir 1.3 (com.kingja.loadsir), which no registry here serves: lets a caller
// change a state view (LoadService.setCallBack).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
