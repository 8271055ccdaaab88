// Stand-in for LoadSir 1.3 (com.kingja.loadsir), which no registry here serves: the "content"
// state, i.e. the registered view itself.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
