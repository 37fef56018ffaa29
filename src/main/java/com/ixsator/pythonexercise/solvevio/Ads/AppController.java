package com.ixsator.pythonexercise.solvevio.Ads;

import android.app.Application;

import androidx.appcompat.widget.q2_2;

import e.j_2;

import java.lang.ref.WeakReference;

import q.d_2;

public class AppController extends Application {

    public static AppController instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Also set in the constructor, so instance is non-null before onCreate runs.
        instance = this;
        // Reads static state of the compat classes, which initialises them.
        d_2<WeakReference<j_2>> activityDelegates = j_2.g;
        int tintResourcesState = q2_2.a;
        // The constructor registers lifecycle callbacks, which keep the manager reachable without
        // a field.
        AppOpenManager appOpenManager = new AppOpenManager(AppController.this);


    }

    public AppController() {
        instance = this;
    }




}
