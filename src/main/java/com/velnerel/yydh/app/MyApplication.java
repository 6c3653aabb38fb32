/*
 * Sets up, in order, the static instance, the global context, Koin, LitePal and the app-wide
 * AppViewModel when the process starts.
 */
package com.velnerel.yydh.app;

import com.velnerel.yydh.viewmodel.AppViewModel;
import com.welsalia.common.AhzyApplication;

import org.litepal.LitePal;

/** The app: starts its services and holds the app-wide view model. */
public class MyApplication extends AhzyApplication {

    public static MyApplication instance;

    private AppViewModel appViewModel;

    public static MyApplication getInstance() {
        return instance;
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the later steps can reach getInstance(); before onCreate
        // it is null.
        instance = this;
        app.context.ContextExtKt.setContext(this);
        AppKoinKt.startAppKoin(this);
        LitePal.initialize(this);
        appViewModel = new AppViewModel(this);
    }
}
