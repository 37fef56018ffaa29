/*
 * Application subclass that publishes itself in the static instance and, in onCreate, creates an
 * AppOpenManager.
 */
package com.ixsator.pythonexercise.solvevio.Ads;

import android.app.Application;

import androidx.appcompat.widget.q2_2;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

import androidx.collection.ArraySet;

public class AppController extends Application {

    public static AppController instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Reads static state of the compat classes, which initialises them.
        ArraySet<WeakReference<AppCompatDelegate>> activityDelegates = AppCompatDelegate.activityDelegates;
        int tintResourcesState = q2_2.a;
        AppOpenManager appOpenManager = new AppOpenManager(AppController.this);


    }

    public AppController() {
        // Setting instance here as well makes it non-null from construction, before onCreate runs.
        instance = this;
    }




}
