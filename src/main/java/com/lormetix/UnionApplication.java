/*
 * An Application subclass that adds nothing to the base onCreate.
 */
package com.lormetix;

import android.app.Application;

public final class UnionApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
