/*
 * Fragment that hosts a React Native component. onAttach creates the root view and takes the
 * instance manager from the application's React host, and onCreateView returns that view.
 * onActivityCreated then starts the component named by the subclass, and onDestroyView unmounts
 * it. The host activity's application must be a UcaApplication.
 */
package com.braterix.ucaplatform.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

/**
 * react-native对应的fragment基类
 */

public abstract class ReactFragment extends Fragment {
    private ReactRootView rootView;
    private ReactInstanceManager reactInstanceManager;

    public ReactRootView createRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        return rootView;
    }

    public abstract String getMainComponentName();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started with null initial props, so the component gets no launch properties.
        rootView.startReactApplication(reactInstanceManager, getMainComponentName(), null);
    }

    @Override
    public void onDestroyView() {
        // The same root view starts again when the view is recreated, and must not keep the fragment.
        rootView.unmountReactApplication();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        rootView = new ReactRootView(context);
        // The cast requires the application to be a UcaApplication; any other application class
        // throws here.
        reactInstanceManager = ((UcaApplication) getActivity().getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createRootView(inflater, container, savedInstanceState);
    }
}
