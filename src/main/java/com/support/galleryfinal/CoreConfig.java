package com.support.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

/**
 * Set-up of GalleryFinal: the context it starts the picker from, the image loader and options.
 */
public class CoreConfig {

    private final Context context;
    private final ImageLoader imageLoader;
    // Kept as given: the system picker has no photo grid to scroll or to preselect in.
    private final FunctionConfig functionConfig;
    private final AbsListView.OnScrollListener pauseOnScrollListener;
    private final boolean noAnimcation;

    private CoreConfig(Builder b) {
        context = b.context;
        imageLoader = b.imageLoader;
        functionConfig = b.functionConfig;
        pauseOnScrollListener = b.pauseOnScrollListener;
        noAnimcation = b.noAnimcation;
    }

    Context getContext() {
        return context;
    }

    ImageLoader getImageLoader() {
        return imageLoader;
    }

    boolean isNoAnimcation() {
        return noAnimcation;
    }

    public static class Builder {

        private final Context context;
        private final ImageLoader imageLoader;
        private FunctionConfig functionConfig;
        private AbsListView.OnScrollListener pauseOnScrollListener;
        private boolean noAnimcation;

        public Builder(Context context, ImageLoader imageLoader) {
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
            this.imageLoader = imageLoader;
        }

        public Builder setFunctionConfig(FunctionConfig config) {
            functionConfig = config;
            return this;
        }

        /** Scroll listener for photo lists, e.g. one pausing image loads while they scroll. */
        public Builder setPauseOnScrollListener(AbsListView.OnScrollListener listener) {
            pauseOnScrollListener = listener;
            return this;
        }

        /** true: the picker opens and closes without window animations. */
        public Builder setNoAnimcation(boolean noAnimcation) {
            this.noAnimcation = noAnimcation;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
