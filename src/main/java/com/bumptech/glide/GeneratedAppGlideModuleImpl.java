package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.status.StatusRequestManager;

/**
 * The app module Glide looks up by this name (with a Context constructor); it makes every request
 * manager Glide hands out a StatusRequestManager, as the annotation processor's GlideRequests would.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * The context is unused, but Glide needs this constructor to create the module.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no modules are excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor must match RequestManagerFactory.build's parameters.
        return StatusRequestManager::new;
    }
}
